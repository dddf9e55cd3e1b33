/*
 * Configures the app-wide Glide instance so that image URLs are fetched through the OkHttp client
 * held by EasyConfig, and sizes its caches before Glide starts. Glide calls applyOptions to build
 * the caches under the app cache directory, then registerComponents to swap in the loader.
 * Manifest scanning for modules is turned off.
 */
package com.melririx.honey.net.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.hjq.http.EasyConfig
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper
import com.bumptech.glide.load.engine.cache.LruResourceCache
import java.io.File
import java.io.InputStream
import com.bumptech.glide.load.model.GlideUrl

@GlideModule
class GlideConfig : com.bumptech.glide.module.AppGlideModule() {

    /**
     * 注册组件：将图片 url 与 InputStream 通过 OkHttpGlideLoader.Factory 注册，使用 EasyConfig 的 OkHttpClient 加载.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // The client is read once here, so the loader keeps whichever client EasyConfig holds at
        // the moment Glide registers components.
        val client = EasyConfig.getInstance().client
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpGlideLoader.Factory(client),
        )
    }

    /**
     * Glide配置：设置内存缓存大小、Bitmap池大小、磁盘缓存路径等
     */

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val glideCacheDir = File(context.cacheDir, "glide")
        // A plain file named glide would stop mkdirs from creating the directory, so it is removed
        // first.
        if (glideCacheDir.exists()) {
            if (glideCacheDir.isFile) {
                glideCacheDir.delete()
            }
        }

        if (!glideCacheDir.exists()) {
            glideCacheDir.mkdirs()
        }

        builder.setDiskCache {
           // 1024.toLong() binds first, so the whole product is a Long: 200 × 1024 × 1024 =
           // 209,715,200 bytes.
           DiskLruCacheWrapper.create(glideCacheDir , 200 * 1024 * 1024.toLong())
        }

        val memorySizeCalculator = com.bumptech.glide.load.engine.cache.MemorySizeCalculator.Builder(context).build()
        val defaultMemoryCacheSize = memorySizeCalculator.memoryCacheSize
        val defaultBitmapPoolSize = memorySizeCalculator.bitmapPoolSize
        // Both caches are set 20% above the device defaults; for example, a 10 MB default memory
        // cache becomes 12 MB.
        builder.setMemoryCache(LruResourceCache((defaultMemoryCacheSize * 1.2).toLong()))
        builder.setBitmapPool(LruBitmapPool((defaultBitmapPoolSize * 1.2).toLong()))
        builder.setDefaultRequestOptions(com.bumptech.glide.request.RequestOptions())
    }

    /**
     * Returning false stops Glide from scanning the manifest for older module declarations.
     */
    override fun isManifestParsingEnabled(): Boolean { return false}

    companion object
}
