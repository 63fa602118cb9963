/*
 * Creates CustomImageSizeUrlLoader instances for Image-to-InputStream loads. Each loader wraps
 * Glide's existing GlideUrl-to-InputStream loader, and all loaders built by one factory share a
 * single model cache.
 */
package com.ixrivia.whattoeat.utils

import com.ixrivia.whattoeat.model.ui.Image
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream

class CustomImageSizeUrlLoaderFactory : ModelLoaderFactory<Image, InputStream> {
    /**
     * The cache holds up to 500 entries and lives as long as the factory, not as long as any
     * single loader.
     */
    private val modelCache = ModelCache<Image, GlideUrl>(500)
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Image, InputStream> {
        val concreteLoader =
            multiFactory.build(GlideUrl::class.java, InputStream::class.java)
        return CustomImageSizeUrlLoader(concreteLoader, modelCache)
    }

    /**
     * There is nothing to release here.
     */
    override fun teardown() {
    }
}
