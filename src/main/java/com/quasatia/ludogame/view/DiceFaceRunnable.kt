/*
 * Posted after the roll animation starts, it swaps the dice view to the face image for 1 to 6,
 * then clears the background so the animation drawable no longer shows; a roll outside 1 to 6
 * leaves the current image.
 */
package com.quasatia.ludogame.view

import android.widget.ImageView
import com.quasatia.ludogame.R

class DiceFaceRunnable(private val roll: Int, private val view: ImageView) : Runnable {
    override fun run() {
        when (roll) {
            1 -> {
                view.setImageResource(R.drawable.ic_dice_side_1)
            }
            2 -> {
                view.setImageResource(R.drawable.ic_dice_side_2)
            }
            3 -> {
                view.setImageResource(R.drawable.ic_dice_side_3)
            }
            4 -> {
                view.setImageResource(R.drawable.ic_dice_side_4)
            }
            5 -> {
                view.setImageResource(R.drawable.ic_dice_side_5)
            }
            6 -> {
                view.setImageResource(R.drawable.ic_dice_side_6)
            }
        }
        view.background = null
    }
}
