/*
 * Adds a View extension running a rotate animation about the view's own centre, repeating until it
 * is cleared or replaced.
 */
package utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation

/** Spins the view without end. */
fun View.start() = startAnimation(
    RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = 1000
        repeatCount = Animation.INFINITE
    }
)
