/*
 * Supplies a Glide transition that fades each loaded drawable into an ImageView over 300 ms,
 * whatever the data source or whether it is the first resource.
 */
package com.melririx.honey.widget

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory

class AlwaysFadeTransition : TransitionFactory<Drawable> {
    override fun build(
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Transition<Drawable> {
        return Transition { current, adapter ->
            val view = adapter.view
            if (view is ImageView) {
                // Starting from zero alpha makes the animation run from fully transparent to
                // opaque.
                view.alpha = 0f
                view.setImageDrawable(current)
                view.animate()
                    .alpha(1f)
                    .setDuration(300)
                    .start()
                // Returning true tells Glide the drawable was set here; false, for a non-ImageView
                // target, leaves Glide to set it itself.
                true
            } else {
                false
            }
        }
    }
}
