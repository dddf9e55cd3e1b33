/*
 * Builds a themed AppCompatDialog from choices gathered on a chained Builder. Setters only store
 * values; create applies them to a new dialog and keeps it, so setter calls made afterwards reach
 * only a dialog made by a later create. show creates on first use, then reuses the kept dialog,
 * and isShowing and dismiss act on that same dialog.
 */
package com.melririx.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialog
import com.melririx.common.R

/** A dialog built by a [Builder]: a content layout, its clickable views and window settings. */
open class BaseDialog(context: Context) : AppCompatDialog(context, R.style.BaseDialogTheme) {

    /**
     * The unchecked `this as B` casts hold when each subclass names itself as B, e.g. class
     * MyBuilder : Builder<MyBuilder>, so every setter returns MyBuilder for chaining.
     */
    @Suppress("UNCHECKED_CAST")
    open class Builder<B : Builder<B>>(val context: Context) : View.OnClickListener {

        private var dialog: BaseDialog? = null
        private var contentView: View? = null
        private var animStyle = -1
        private var cancelable = true
        private var canceledOnTouchOutside = true
        private var backgroundDimEnabled = true

        fun setContentView(@LayoutRes id: Int): B {
            // A throwaway FrameLayout parent gives the layout root its layout params without
            // attaching it.
            contentView = LayoutInflater.from(context).inflate(id, FrameLayout(context), false)
            return this as B
        }

        /** A window animation style; -1 for none. */
        fun setAnimStyle(id: Int): B {
            animStyle = id
            return this as B
        }

        fun setCancelable(cancelable: Boolean): B {
            this.cancelable = cancelable
            return this as B
        }

        fun setCanceledOnTouchOutside(cancel: Boolean): B {
            canceledOnTouchOutside = cancel
            return this as B
        }

        fun setBackgroundDimEnabled(enabled: Boolean): B {
            backgroundDimEnabled = enabled
            return this as B
        }

        /** The views with these ids send their clicks to [onClick]. */
        fun setOnClickListener(@IdRes vararg ids: Int): B {
            // Views are looked up in the content view as it stands, so setContentView must come
            // first; ids not found, or no content view, are skipped.
            for (id in ids) contentView?.findViewById<View>(id)?.setOnClickListener(this)
            return this as B
        }

        override fun onClick(view: View) {}

        fun getString(@StringRes id: Int): String = context.getString(id)

        fun <V : View?> findViewById(@IdRes id: Int): V = contentView?.findViewById<View>(id) as V

        open fun create(): BaseDialog {
            val d = BaseDialog(context)
            contentView?.let { d.setContentView(it) }
            d.setCancelable(cancelable)
            // Outside touches cancel only when back-cancel is on too: setCancelable(false) keeps
            // the dialog up on an outside touch, whatever setCanceledOnTouchOutside says.
            d.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside)
            d.window?.let { w ->
                if (animStyle != -1) w.setWindowAnimations(animStyle)
                if (!backgroundDimEnabled) w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            dialog = d
            return d
        }

        fun show(): BaseDialog {
            val d = dialog ?: create()
            if (!d.isShowing) d.show()
            return d
        }

        fun isShowing(): Boolean = dialog?.isShowing == true

        fun dismiss() {
            dialog?.dismiss()
        }
    }
}
