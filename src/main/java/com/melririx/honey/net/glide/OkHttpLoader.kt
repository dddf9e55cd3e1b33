/*
 * A Glide ModelLoader that fetches GlideUrl models as streams through an OkHttp Call.Factory. Its
 * constructor is private, so the loader is created only through Factory.build. Every loader built
 * by a Factory shares that factory's Call.Factory, and each load is handed to an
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

class OkHttpLoader private constructor(private val factory: Call.Factory) : ModelLoader<GlideUrl, InputStream> {

    /**
     * Accepts every GlideUrl, including GlideUrlIgnoreSign.
     */
    override fun handles(url: GlideUrl): Boolean = true

    /**
     * The model is the load's source key, so its getCacheKey decides caching; the width, height
     * and options are ignored.
     */
    override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options)
            : ModelLoader.LoadData<InputStream> =
        ModelLoader.LoadData(model, OkHttpStreamFetcher(factory, model))

    class Factory(
        private val factory: Call.Factory) : ModelLoaderFactory<GlideUrl, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> = OkHttpLoader(factory)
        // Nothing is released here, and the Call.Factory is left open.
        override fun teardown() {}
    }
}
