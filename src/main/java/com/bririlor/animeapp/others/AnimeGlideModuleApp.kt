/*
 * Configures the Glide image loader for the app. Images are kept in a disk cache named "img"
 * inside the app's internal cache, capped at about 100 MB. URL loads go through the OkHttp client
 * held by AccountSettings, so image requests use that client's settings.
 */
package com.bririlor.animeapp.others

import android.annotation.SuppressLint
import android.content.Context
import com.bririlor.animeapp.settings.AccountSettings
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream

@GlideModule
class AnimeGlideModuleApp : AppGlideModule() {
    // Cache will eat up to 0.1 GB of your storage.

    @SuppressLint("CheckResult")
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // 1024 * 1024 * 100 = 104,857,600 bytes; the factory takes a Long, hence the toLong below.
        val diskCacheSizeBytes = 1024 * 1024 * 100 // 100 MB
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, "img", diskCacheSizeBytes.toLong()))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.append(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(AccountSettings.okHttpClient))
    }
}
