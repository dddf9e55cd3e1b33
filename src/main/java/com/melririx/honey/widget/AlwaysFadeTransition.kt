package com.melririx.honey.widget

import android.graphics.drawable.Drawable
import android.widget.ImageView
import e0.a_2
import x0.d_2
import x0.e_2

class AlwaysFadeTransition : e_2<Drawable> {
    override fun build(
        dataSource: a_2,
        isFirstResource: Boolean,
    ): d_2<Drawable> {
        // The fade runs whatever dataSource and isFirstResource say, since neither is read.
        return d_2 { current, adapter ->
            val view = adapter.view
            if (view is ImageView) {
                view.alpha = 0f
                view.setImageDrawable(current)
                view.animate()
                    .alpha(1f)
                    .setDuration(300)
                    .start()
                // Returns true only when it set the drawable on an ImageView itself; any other
                // view gets false.
                true
            } else {
                false
            }
        }
    }
}
