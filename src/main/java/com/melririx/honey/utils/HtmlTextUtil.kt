/*
 * Shows a string as HTML in a TextView, after turning escaped paragraph and line break tags back
 * into real tags.
 */
package com.melririx.honey.utils

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.widget.TextView

object HtmlTextUtil {
    /**
     * 设置 HTML 格式文本并正确渲染换行
     */

    fun setHtmlText(view: TextView, text: String?) {
        if (text.isNullOrEmpty()) {
            view.text = ""
            return
        }

        val htmlText = text.replace("\\u003cp\\u003e", "<p>")
            .replace("\\u003c/p\\u003e", "</p>")
            .replace("\\u003cbr\\u003e", "<br>")
            .replace("\\u003cbr/\\u003e","<br/>")
        val spanned: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(htmlText)
        }

        view.text = spanned
    }
}
