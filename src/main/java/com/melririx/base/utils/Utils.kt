package com.melririx.base.utils

import android.util.Base64
import android.webkit.MimeTypeMap
import java.io.File

object Utils {

    /**
     * The image file as a data URI, "data:image/png;base64,...", its type taken from the file's
     * extension (jpeg when unknown). A missing file gives "".
     */
    fun convertImageToBase64WithPrefix(file: File?): String {
        if (file == null || !file.isFile) return ""
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
            ?.takeIf { it.startsWith("image/") } ?: "image/jpeg"
        return "data:$mime;base64," + Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
    }
}
