package com.melririx.honey.net.glide

import e0.i_2
import k0.h_2
import k0.n_2
import k0.o_2
import k0.r_2
import okhttp3.Call

/**
 * 替换Glide加载网络资源的网络加载器
 */
internal class OkHttpGlideLoader private constructor(private val callFactory: Call.Factory) : n_2 {

    override fun a(model: Any, width: Int, height: Int, options: i_2): n_2.a_2 {
        return buildLoadData(model as h_2, width, height, options)
    }

    override fun b(model: Any): Boolean {
        return handles(model as h_2)
    }

    fun buildLoadData(model: h_2, width: Int, height: Int, options: i_2): n_2.a_2 {
        return n_2.a_2(model, h4.g_2(callFactory, model))
    }

    fun handles(url: h_2): Boolean {
        return true
    }

    internal class Factory(private val callFactory: Call.Factory) : o_2 {

        override fun b(multiFactory: r_2): n_2 {
            return OkHttpGlideLoader(callFactory)
        }

        override fun d() { // Do nothing.
        }
    }
}
