/*
 * Builds the update prompt on the base dialog builder. Init sets the layout and scale animation.
 * The setters fill in the version text, the download link and whether the update is forced.
 * onClick handles both registered buttons.
 */
package com.melririx.honey.widget.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.melririx.base.BaseDialog
import com.melririx.base.action.AnimAction
import com.melririx.honey.R

/**
 * Tells the user that a new version is out. "Update now" opens the download link; a forced update
 * has no close button and cannot be cancelled.
 */
class UpdateDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private var downloadUrl: String? = null

        private val versionView: TextView

        init {
            setContentView(R.layout.update_dialog)
            setAnimStyle(AnimAction.ANIM_SCALE)
            versionView = findViewById(R.id.tv_app_version)
            // Registering both ids routes their taps to onClick below.
            setOnClickListener(R.id.tv_update_now, R.id.iv_close)
        }

        fun setDownloadUrl(url: String?): Builder {
            downloadUrl = url
            return this
        }

        fun setApkVersion(version: String?): Builder {
            versionView.text = version
            return this
        }

        fun setForceUpdate(force: Boolean): Builder {
            findViewById<View>(R.id.iv_close).visibility = if (force) View.GONE else View.VISIBLE
            // Hiding the close button alone would still let back or an outside tap dismiss a
            // forced dialog; setting it not cancelable blocks those too.
            setCancelable(!force)
            return this
        }

        override fun onClick(view: View) {
            when (view.id) {
                R.id.iv_close -> dismiss()
                // A null or empty link makes the button do nothing and leaves the dialog open.
                // Otherwise the link opens in whatever app handles it. NEW_TASK is required
                // because the builder's context need not be an activity.
                R.id.tv_update_now -> downloadUrl?.takeIf { it.isNotEmpty() }?.let {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
        }
    }
}
