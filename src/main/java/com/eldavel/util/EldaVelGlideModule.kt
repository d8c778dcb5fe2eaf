/*
 * Configures the app-wide Glide instance. The disk cache goes in the app's internal cache
 * directory. SVG support is added as two chained steps: an InputStream is decoded into
 * SvgImageDecodeResource, and that resource is then transcoded into a PictureDrawable. Manifest
 * module parsing is turned off, so Glide does not look up modules declared in the manifest.
 */
package com.eldavel.util

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.module.AppGlideModule
import com.eldavel.svg.SvgImageDecodeResource
import com.eldavel.svg.SvgImageDecoder
import com.eldavel.svg.SvgImageTranscoder
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import java.io.InputStream

class EldaVelGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
        builder.setDiskCache(InternalCacheDiskCacheFactory(context))
    }
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        registry.register(SvgImageDecodeResource::class.java, PictureDrawable::class.java, SvgImageTranscoder())
            .append(InputStream::class.java, SvgImageDecodeResource::class.java, SvgImageDecoder())
    }
    override fun isManifestParsingEnabled(): Boolean = false
}
