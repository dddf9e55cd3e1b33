/*
 * Routes deep-link URLs to in-app screens. jumpTo sends the raw URL to SplashActivity or
 * MainActivity, chosen by isScheme, when AppApplication.mainActivityActive is false or the URL
 * lacks the prefix. Otherwise it strips the prefix, getPage maps the path to an ARouter route, and
 * stringToMap turns the query into params. navigateToPageWithParams then builds and fires that
 * route, falling back to MainActivity on any exception.
 */
package com.melririx.honey.utils

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.melririx.honey.AppApplication
import com.melririx.honey.view.MainActivity
import com.melririx.honey.view.SplashActivity
import timber.log.Timber

object SchemeUtil {

    /**
     * Prefix that marks a routable link; jumpTo removes it to leave the path and the query.
     */
    val scheme="jawn://com.melririx.honey/"

    fun jumpTo(isScheme:Boolean,context: Activity?,url: String){
        if(!AppApplication.mainActivityActive){
            context?.let {
                Timber.e("chy-------没有打开过app,跳转")
                if(isScheme)
                    SplashActivity.launch(it,url)
                else MainActivity.startWithSchemeUrl(it,url) }


        }else{
            when{
                (url.contains(scheme)) -> {
                    val pathAndQuery = url.replace(scheme, "").split("?")
                    when (pathAndQuery.size) {
                        1 -> {
                            val page = getPage(pathAndQuery[0])
                            SchemeUtil.navigateToPageWithParams(context, page, null)
                        }
                        2 -> {
                            val page = getPage(pathAndQuery[0])
                            val params = SchemeUtil.stringToMap(pathAndQuery[1])
                            SchemeUtil.navigateToPageWithParams(context, page, params)
                        }
                    }

                }
                else -> {
                    context?.let {
                        if(isScheme)
                            SplashActivity.launch(it,url)
                        else MainActivity.startWithSchemeUrl(it,url) }


                }
            }

        }
    }

    /**
     * Only String, Int, Double and Float values are attached and other types are skipped; params
     * from stringToMap are always strings.
     */
    fun navigateToPageWithParams(context: Context?, path: String?, params: HashMap<String, Any>?) {
        //path：页面路由地址     params：参数
        Timber.e("chy--------------$path------${Gson().toJson(params)}")
        try {
            val builder = ARouter.getInstance().build(path)
            if (params != null) {
                val set: Set<Map.Entry<String, Any>> = params.entries
                for ((k, v) in set) {
                    if (v != null) {
                        when (v) {
                            is String -> builder.withString(k, v)
                            is Int -> builder.withInt(k, v)
                            is Double -> builder.withDouble(k, v)
                            is Float -> builder.withFloat(k, v)
                        }
                    }
                }
            }
            builder.navigation(context)
        } catch (e: Exception) {
            // Any failure while building or navigating opens MainActivity instead; with a null
            // context nothing opens.
            context?.let { MainActivity.start(it) }

        }
    }

    //路由跳转到页面
    fun getPage(url: String?): String {

        Timber.e("chy------page$url")
        // Only memberCenter has its own route; null, empty, main and any unknown name resolve to
        // MainActivity.
        return when {
            url.isNullOrEmpty() -> {
                "/app/MainActivity"
            }
            url == "main" -> {
                "/app/MainActivity"
            }
            url == "memberCenter" -> {
                "/app/MemberCenterActivity"
            }
            else -> {
                "/app/MainActivity"
            }
        }
    }

    fun stringToMap(query: String): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        val params = query.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (param in params) {
            val keyText= param.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Entries without a nonempty value are skipped, since a= loses its empty trailing
            // piece. In a=b=c only b is kept, and a repeated key overwrites the earlier one.
            if (keyText.size >= 2) {

                val key = keyText[0]
                val value = keyText[1]
                map[key] = value.trim { it <= ' ' }
            }
        }
        return map
    }

}
