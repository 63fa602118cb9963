/*
 * Declares the Retrofit endpoints for recipes and for their categories, cuisines, ingredients and
 * explore feed. Each method is a suspend call resolved against BASE_URL and typed as a
 * NetworkResult of its response model, so callers must invoke it from a coroutine. Paginated
 * endpoints take page and pageSize with their own defaults. Filter parameters are nullable, and
 * Retrofit leaves out a query whose value is null, so unset filters are absent from the URL.
 */
package com.ixrivia.whattoeat.network

import com.ixrivia.whattoeat.model.api.ApiCategory
import com.ixrivia.whattoeat.model.api.ApiCuisine
import com.ixrivia.whattoeat.model.api.ApiExplore
import com.ixrivia.whattoeat.model.api.ApiIngredient
import com.ixrivia.whattoeat.model.api.ApiListResponse
import com.ixrivia.whattoeat.model.api.ApiRecipe
import com.ixrivia.whattoeat.model.api.ApiRecipeDetails
import com.ixrivia.whattoeat.model.api.ApiResponse
import com.ixrivia.whattoeat.network.utils.NetworkResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    companion object {
        /**
         * The relative endpoint paths below resolve against this base, which ends in a slash as
         * Retrofit requires.
         */
        const val BASE_URL = "https://recipes-api.example/"
    }

    @GET("api/all/categories")
    suspend fun getCategories(): NetworkResult<List<ApiCategory>>

    @GET("api/all/cuisines")
    suspend fun getCuisines(): NetworkResult<List<ApiCuisine>>

    @GET("api/all/ingredients")
    suspend fun getIngredients(): NetworkResult<List<ApiIngredient>>

    /**
     * The populate query is fixed in the path, and Retrofit appends the pagination and sort
     * parameters after it; the defaults request page 1 with 20 items, sorted by score descending.
     */
    @GET("api/recipes?populate[image]=image")
    suspend fun getRecipes(
        @Query("pagination[page]") page: Int = 1,
        @Query("pagination[pageSize]") pageSize: Int = 20,
        @Query("sort") sort: String = "score:desc"
    ): NetworkResult<ApiListResponse<ApiRecipe>>

    @GET("api/recipes/{id}")
    suspend fun getRecipe(@Path("id") id: Long): NetworkResult<ApiResponse<ApiRecipe>>

    @GET("api/explore")
    suspend fun getExplore(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 8,
    ): NetworkResult<ApiListResponse<ApiExplore>>

    /**
     * encoded = true sends the cuisines, categories and ingredients values unescaped, so callers
     * must pre-encode any reserved characters in them.
     */
    @GET("api/suggested/recipes")
    suspend fun getSuggestedRecipes(
        @Query("sort") sort: String? = null,
        @Query(value = "cuisines", encoded = true) cuisines: String? = null,
        @Query(value = "categories", encoded = true) categories: String? = null,
        @Query(value = "ingredients", encoded = true) ingredients: String? = null,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 50
    ): NetworkResult<ApiListResponse<ApiRecipe>>

    @GET("api/explore/recipes")
    suspend fun getExploreRecipes(
        @Query("query") query: String? = null,
        @Query("sort") sort: String? = null,
        @Query(value = "id", encoded = true) exploreId: Long? = null,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): NetworkResult<ApiListResponse<ApiRecipe>>

    /**
     * The three list filters follow the same encoding rule as getSuggestedRecipes, but pageSize
     * defaults to 20 here instead of 50.
     */
    @GET("api/filter/recipes")
    suspend fun getFilteredRecipes(
        @Query("query") query: String? = null,
        @Query("sort") sort: String? = null,
        @Query(value = "cuisines", encoded = true) cuisines: String? = null,
        @Query(value = "categories", encoded = true) categories: String? = null,
        @Query(value = "ingredients", encoded = true) ingredients: String? = null,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): NetworkResult<ApiListResponse<ApiRecipe>>

    @GET("api/recipe/{id}")
    suspend fun getRecipeDetails(@Path("id") id: Long): NetworkResult<ApiRecipeDetails>
}
