package com.melririx.honey.net.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.hjq.http.EasyConfig
import h0.k_2
import i0.e_2
import i0.g_2
import java.io.File
import java.io.InputStream
import k0.h_2

@GlideModule
class GlideConfig : t0.a_2() {

    /**
     * 注册组件：将图片 url 与 InputStream 通过 OkHttpGlideLoader.Factory 注册，使用 EasyConfig 的 OkHttpClient 加载.
     */
    override fun a(context: Context, glide: Glide, registry: Registry) {
        val client = EasyConfig.getInstance().client
        registry.q(
            h_2::class.java,
            InputStream::class.java,
            OkHttpGlideLoader.Factory(client),
        )
    }

    /**
     * Glide配置：设置内存缓存大小、Bitmap池大小、磁盘缓存路径等
     */

    override fun b(context: Context, builder: GlideBuilder) {
        val glideCacheDir = File(context.cacheDir, "glide")
        if (glideCacheDir.exists()) {
            if (glideCacheDir.isFile) {
                glideCacheDir.delete()
            }
        }

        if (!glideCacheDir.exists()) {
            glideCacheDir.mkdirs()
        }

        builder.e {
           e_2.c(glideCacheDir , 200 * 1024 * 1024.toLong())
        }

        val memorySizeCalculator = i0.i_2.a_2(context).a()
        val defaultMemoryCacheSize = memorySizeCalculator.memoryCacheSize
        val defaultBitmapPoolSize = memorySizeCalculator.bitmapPoolSize
        builder.f(g_2((defaultMemoryCacheSize * 1.2).toLong()))
        builder.b(k_2((defaultBitmapPoolSize * 1.2).toLong()))
        builder.d(v0.h_2())
    }

    override fun c(): Boolean { return false}

    companion object
}
