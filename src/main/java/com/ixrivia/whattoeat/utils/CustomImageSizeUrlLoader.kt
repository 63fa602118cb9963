/*
 * A Glide model loader that turns an Image into the URL of its best-fitting rendition. It uses the
 * larger requested dimension to pick the smallest format whose size limit covers it. Formats with
 * no URL are skipped, and the image's own url is the last resort. The returned string is fetched
 * by the concrete GlideUrl loader that the factory supplies.
 */
package com.ixrivia.whattoeat.utils

import com.ixrivia.whattoeat.model.ui.Image
import com.ixrivia.whattoeat.model.uitls.ImageSize
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import java.io.InputStream

class CustomImageSizeUrlLoader(
    concreteLoader: ModelLoader<GlideUrl, InputStream>,
    modelCache: ModelCache<Image, GlideUrl>
) : BaseGlideUrlLoader<Image>(concreteLoader, modelCache) {

    /**
     * Every Image is accepted, so this loader handles all Image models.
     */
    override fun handles(customImageSizeModel: Image): Boolean {
        return true
    }

    override fun getUrl(
        image: Image, width: Int, height: Int, options: Options
    ): String? {
        // An image without any formats yields no URL, even if image.url is set.
        val formats = image.formats ?: return null
        // The larger side decides. For example, a 300x200 target compares 300 against the size
        // limits.
        val maxWidth = width.coerceAtLeast(height)
        // Each branch also needs a non-empty URL, so a missing rendition falls through to the next
        // larger one.
        val url = when {
            maxWidth <= ImageSize.THUMBNAIL_SIZE && !formats.thumbnail?.url.isNullOrEmpty() -> formats.thumbnail?.url
            maxWidth <= ImageSize.XSMALL_SIZE && !formats.xsmall?.url.isNullOrEmpty() -> formats.xsmall?.url
            maxWidth <= ImageSize.SMALL_SIZE && !formats.small?.url.isNullOrEmpty() -> formats.small?.url
            maxWidth <= ImageSize.MEDIUM_SIZE && !formats.medium?.url.isNullOrEmpty() -> formats.medium?.url
            maxWidth <= ImageSize.LARGE_SIZE && !formats.large?.url.isNullOrEmpty() -> formats.large?.url
            maxWidth <= ImageSize.XLARGE_SIZE && !formats.xlarge?.url.isNullOrEmpty() -> formats.xlarge?.url
            else -> image.url
        }
        // Only the else branch can reach this point with an empty url, and then the result is
        // image.url, or null if that is empty too.
        if (url.isNullOrEmpty()) {
            if (image.url.isNullOrEmpty()) return null
            return image.url
        }
        return url
    }
}
