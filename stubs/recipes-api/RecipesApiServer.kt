// Stand-in for the recipes API the app reads through network/ApiService, whose real server can't be
// had here. A small HTTP server (JDK com.sun.net.httpserver + Gson) serving every ApiService endpoint
// from data.json in this folder, in the JSON shapes of model/api. It is compiled with the test sources.
//   Lists: query (title or keywords, any case), cuisines / categories / ingredients ("[3, 7]": a recipe
//   matches a list when it has any of its ids; lists combine with AND), explore id, sort ("asc"/"desc"
//   by score, "field:dir" for score|sortId|id; none = data.json's order, sortId for all recipes and the
//   listed order in an explore section; suggested recipes come shuffled),
//   1-based page and pageSize with exact pageCount. Unknown ids give 404.
//   Images are solid-colour PNGs drawn here, served from /uploads/ with absolute URLs on this host.
// Start: RecipesApiServer.start(port) (0 = any free port), or main with args [port] [data file].
package recipesapi

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO

/**
 * Answers GET requests by path: under /uploads/ it draws a PNG from the image hash and caches it
 * in pngs, so a repeated hash reuses its bytes; any other path builds a Request from the
 * Host-based base URL and the decoded query, whose route returns maps and lists that send writes
 * as JSON. Data is loaded once by start and only read afterwards. An HttpError becomes a JSON
 * error body with its status, a malformed number gives 400, and the finally block closes the
 * exchange either way.
 */
class RecipesApiServer private constructor(private val data: Data) : HttpHandler {

    class Named(val id: Long, val name: String)
    class Group(val category: String, val items: List<JsonArray>)
    class Recipe(
        val id: Long, val title: String, val description: String, val prepTime: String,
        val totalTime: String, val yield: String, val calories: String, val keywords: String,
        val datePublished: String, val score: Long, val sortId: Long, val cuisine: Long,
        val categories: List<Long>, val ingredients: List<Group>, val steps: List<String>
    )
    class Section(
        val id: Long, val sortId: Long, val name: String?, val type: String, val recipes: List<Long>?,
        val categories: List<Long>?, val cuisines: List<Long>?, val category: Long?, val cuisine: Long?
    )
    class Data(
        val categories: List<Named>, val cuisines: List<Named>, val ingredients: List<Named>,
        val recipes: List<Recipe>, val explore: List<Section>
    )

    private class HttpError(val status: Int, message: String) : Exception(message)

    companion object {
        const val DATA_FILE = "stubs/recipes-api/data.json"
        private const val DATE = "2023-01-01T00:00:00.000Z"
        private val KINDS = listOf("recipe", "category", "cuisine", "ingredient")
        private val FORMATS = linkedMapOf(
            "thumbnail" to (156 to 104), "xsmall" to (320 to 213), "small" to (500 to 333),
            "meduim" to (750 to 500), "large" to (1000 to 667), "original" to (1200 to 800)
        )
        private val gson = Gson()

        fun start(port: Int, dataFile: File = File(DATA_FILE)): HttpServer {
            System.setProperty("java.awt.headless", "true")
            val data = dataFile.reader().use { gson.fromJson(it, Data::class.java) }
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            server.createContext("/", RecipesApiServer(data))
            server.start()
            return server
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.getOrNull(0)?.toInt() ?: 8080, File(args.getOrNull(1) ?: DATA_FILE))
            println("Recipes API stand-in on http://localhost:${server.address.port}/")
        }
    }

    private val pngs = ConcurrentHashMap<String, ByteArray>()

    override fun handle(ex: HttpExchange) {
        try {
            if (ex.requestMethod != "GET") throw HttpError(405, "Method Not Allowed")
            val path = ex.requestURI.rawPath.trimEnd('/')
            if (path.startsWith("/uploads/")) {
                val png = png(path.removePrefix("/uploads/").removeSuffix(".png"))
                ex.responseHeaders.add("Content-Type", "image/png")
                ex.sendResponseHeaders(200, png.size.toLong())
                ex.responseBody.write(png)
            } else {
                val host = "http://" + (ex.requestHeaders.getFirst("Host") ?: "localhost:${ex.localAddress.port}")
                send(ex, 200, Request(host, params(ex.requestURI.rawQuery)).route(path))
            }
        } catch (e: HttpError) {
            send(ex, e.status, mapOf("error" to mapOf("status" to e.status, "message" to e.message)))
        } catch (e: NumberFormatException) {
            send(ex, 400, mapOf("error" to mapOf("status" to 400, "message" to "Bad Request: ${e.message}")))
        } finally {
            ex.close()
        }
    }

    private fun send(ex: HttpExchange, status: Int, body: Any) {
        val bytes = gson.toJson(body).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun params(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { part ->
            val (k, v) = (part.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

    /** "[3, 7]" (or "3,7") to ids; absent or empty to null. */
    private fun ids(value: String?) = value?.trim()?.removePrefix("[")?.removeSuffix("]")
        ?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.map { it.toLong() }?.takeIf { it.isNotEmpty() }

    /** Hash of an image (kind_id) or of one of its formats (format_kind_id) to a one-colour PNG. */
    private fun png(hash: String): ByteArray = pngs.getOrPut(hash) {
        val parts = hash.split('_')
        val size = FORMATS[if (parts.size == 3) parts[0] else "original"]
        if (size == null || parts.size !in 2..3 || parts[parts.size - 2] !in KINDS || parts.last().toLongOrNull() == null)
            throw HttpError(404, "Not Found")
        val (w, h) = size
        val key = parts.takeLast(2).joinToString("_")
        val image = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color.getHSBColor((key.hashCode() and 0xffff) / 65535f, 0.45f, 0.9f)
            fillRect(0, 0, w, h)
            dispose()
        }
        ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private inner class Request(private val host: String, private val q: Map<String, String>) {

        fun route(path: String): Any {
            val seg = path.removePrefix("/").split('/')
            return when {
                path == "/api/all/categories" -> data.categories.map { named("category", it) }
                path == "/api/all/cuisines" -> data.cuisines.map { named("cuisine", it) }
                path == "/api/all/ingredients" -> data.ingredients.map { named("ingredient", it) }
                path == "/api/recipes" -> page(
                    sorted(data.recipes, q["sort"]), q["pagination[page]"], q["pagination[pageSize]"]
                ) { recipe(it, wrappedImage = true) }
                seg.size == 3 && seg[1] == "recipes" -> mapOf(
                    "data" to recipeById(seg[2]).let { mapOf("id" to it.id, "attributes" to recipe(it, true)) },
                    "meta" to emptyMap<String, Any>()
                )
                seg.size == 3 && seg[1] == "recipe" -> details(recipeById(seg[2]))
                path == "/api/explore" -> page(data.explore.sortedBy { it.sortId }, q["page"], q["pageSize"]) { section(it) }
                path == "/api/explore/recipes" -> {
                    val section = q["id"]?.toLong()?.let { id ->
                        data.explore.find { it.id == id } ?: throw HttpError(404, "Explore $id not found")
                    }
                    val recipes = section?.let { sectionRecipes(it) } ?: data.recipes
                    recipesPage(sorted(recipes.filter { matchesQuery(it) }, q["sort"]))
                }
                path == "/api/filter/recipes" -> recipesPage(sorted(filtered(), q["sort"]))
                path == "/api/suggested/recipes" ->
                    recipesPage(if (q["sort"] != null) sorted(filtered(), q["sort"]) else filtered().shuffled())
                else -> throw HttpError(404, "Not Found")
            }
        }

        private fun recipeById(id: String) = id.toLong().let { rid ->
            data.recipes.find { it.id == rid } ?: throw HttpError(404, "Recipe $rid not found")
        }

        private fun matchesQuery(r: Recipe) = q["query"]?.takeIf { it.isNotBlank() }?.trim()
            ?.let { r.title.contains(it, true) || r.keywords.contains(it, true) } ?: true

        private fun filtered(): List<Recipe> {
            val cuisines = ids(q["cuisines"])
            val categories = ids(q["categories"])
            val ingredients = ids(q["ingredients"])
            return data.recipes.filter { r ->
                matchesQuery(r) && (cuisines == null || r.cuisine in cuisines) &&
                    (categories == null || r.categories.any { it in categories }) &&
                    (ingredients == null || r.ingredients.any { g -> g.items.any { it[0].asLong in ingredients } })
            }
        }

        private fun sorted(recipes: List<Recipe>, sort: String?): List<Recipe> {
            if (sort.isNullOrBlank()) return recipes
            val (field, dir) = if (':' in sort) sort.split(':', limit = 2) else listOf("score", sort)
            val key: (Recipe) -> Long = when (field) {
                "score" -> { r -> r.score }
                "sortId" -> { r -> r.sortId }
                "id" -> { r -> r.id }
                else -> throw HttpError(400, "Bad Request: sort $sort")
            }
            return when (dir.lowercase()) {
                "asc" -> recipes.sortedWith(compareBy(key, { it.id }))
                "desc" -> recipes.sortedWith(compareByDescending(key).thenByDescending { it.id })
                else -> throw HttpError(400, "Bad Request: sort $sort")
            }
        }

        private fun recipesPage(recipes: List<Recipe>) = page(recipes, q["page"], q["pageSize"]) { recipe(it, true) }

        private fun <T> page(items: List<T>, page: String?, pageSize: String?, map: (T) -> Any): Any {
            val p = page?.toInt() ?: 1
            val size = pageSize?.toInt() ?: 20
            if (p < 1 || size < 1) throw HttpError(400, "Bad Request: page $p, pageSize $size")
            val from = minOf((p - 1).toLong() * size, items.size.toLong()).toInt()
            val rows = items.subList(from, minOf(from + size, items.size))
            return mapOf(
                "data" to rows.map { mapOf("id" to idOf(it), "attributes" to map(it)) },
                "meta" to mapOf("pagination" to mapOf(
                    "page" to p, "pageSize" to size, "pageCount" to (items.size + size - 1) / size, "total" to items.size
                ))
            )
        }

        private fun idOf(item: Any?) = when (item) {
            is Recipe -> item.id
            is Section -> item.id
            else -> null
        }

        private fun image(kind: String, id: Long, name: String): Map<String, Any> {
            val key = "${kind}_$id"
            val formats = FORMATS.filterKeys { it != "original" }.mapValues { (f, size) ->
                mapOf(
                    "ext" to ".png", "hash" to "${f}_$key", "mime" to "image/png", "name" to "${f}_$name.png",
                    "width" to size.first, "height" to size.second, "url" to "$host/uploads/${f}_$key.png"
                )
            }
            return mapOf(
                "id" to (KINDS.indexOf(kind) + 1) * 1000 + id, "name" to "$name.png", "hash" to key,
                "url" to "$host/uploads/$key.png", "ext" to ".png", "mime" to "image/png", "width" to 1200,
                "height" to 800, "createdAt" to DATE, "updatedAt" to DATE, "formats" to formats
            )
        }

        private fun named(kind: String, n: Named) = mapOf("id" to n.id, "name" to n.name, "image" to image(kind, n.id, n.name))

        private fun find(list: List<Named>, id: Long) = list.find { it.id == id } ?: error("data.json: no id $id")

        private fun recipe(r: Recipe, wrappedImage: Boolean): Map<String, Any> {
            val image = image("recipe", r.id, r.title)
            return mapOf(
                "id" to r.id, "title" to r.title, "description" to r.description, "prepTime" to r.prepTime,
                "totalTime" to r.totalTime, "yield" to r.yield, "calories" to r.calories, "keywords" to r.keywords,
                "datePublished" to "${r.datePublished}T00:00:00.000Z", "score" to r.score, "sortId" to r.sortId,
                "image" to if (wrappedImage) mapOf("data" to mapOf("id" to image["id"], "attributes" to image)) else image
            )
        }

        private fun details(r: Recipe) = recipe(r, wrappedImage = false) + mapOf(
            "cuisine" to named("cuisine", find(data.cuisines, r.cuisine)),
            "categories" to r.categories.map { named("category", find(data.categories, it)) },
            "instructions" to r.steps.mapIndexed { i, step ->
                mapOf("id" to r.id * 100 + i + 1, "name" to "Step ${i + 1}", "description" to step)
            },
            "ingredients" to r.ingredients.mapIndexed { g, group ->
                // Ids unique across recipes: recipe id * 10 + group number, recipe id * 100 + row number.
                val first = r.ingredients.take(g).sumOf { it.items.size }
                mapOf("id" to r.id * 10 + g + 1, "category" to group.category, "ingredients" to group.items.mapIndexed { i, item ->
                    val ingredient = find(data.ingredients, item[0].asLong)
                    mapOf(
                        "id" to r.id * 100 + first + i + 1, "ingredient" to named("ingredient", ingredient),
                        "amount" to item[1].asString, "notes" to item.takeIf { it.size() > 2 }?.get(2)?.asString
                    )
                })
            }
        )

        private fun sectionRecipes(s: Section): List<Recipe> = when {
            s.recipes != null -> s.recipes.map { id -> data.recipes.first { it.id == id } }
            s.category != null -> data.recipes.filter { s.category in it.categories }
            s.cuisine != null -> data.recipes.filter { it.cuisine == s.cuisine }
            else -> emptyList()
        }

        private fun section(s: Section) = mapOf(
            "id" to s.id, "sortId" to s.sortId, "name" to s.name, "type" to s.type,
            "category" to s.category?.let { named("category", find(data.categories, it)) },
            "cuisine" to s.cuisine?.let { named("cuisine", find(data.cuisines, it)) },
            "recipes" to sectionRecipes(s).map { recipe(it, wrappedImage = false) },
            "categories" to s.categories?.map { named("category", find(data.categories, it)) },
            "cuisines" to s.cuisines?.map { named("cuisine", find(data.cuisines, it)) }
        )
    }
}
