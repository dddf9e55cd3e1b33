/*
 * Lets Glide download GlideUrl models through an OkHttp Call.Factory. Glide registers the Factory,
 * and each build creates a loader that shares the factory's callFactory. Each load is handed to an
 * OkHttpStreamFetcher.
 */
package com.melririx.honey.net.glide

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import okhttp3.Call
import java.io.InputStream

/**
 * 替换Glide加载网络资源的网络加载器
 */
internal class OkHttpGlideLoader private constructor(private val callFactory: Call.Factory) : ModelLoader<GlideUrl, InputStream> {

    /**
     * The cast throws ClassCastException for anything that is not a GlideUrl.
     */
    fun buildLoadDataUnchecked(model: Any, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream> {
        return buildLoadData(model as GlideUrl, width, height, options)
    }

    fun handlesUnchecked(model: Any): Boolean {
        return handles(model as GlideUrl)
    }

    override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream> {
        // The GlideUrl itself serves as the cache key for the fetched stream.
        return ModelLoader.LoadData(model, OkHttpStreamFetcher(callFactory, model))
    }

    override fun handles(url: GlideUrl): Boolean {
        // Accepts every GlideUrl, whatever its scheme or host.
        return true
    }

    internal class Factory(private val callFactory: Call.Factory) : ModelLoaderFactory<GlideUrl, InputStream> {

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> {
            return OkHttpGlideLoader(callFactory)
        }

        /**
         * callFactory is not closed here, so its lifetime stays with whoever supplied it.
         */
        override fun teardown() { // Do nothing.
        }
    }
}
