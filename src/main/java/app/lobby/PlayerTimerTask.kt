/*
 * Drives one player's turn progress bar. Each run advances it by one and posts the activity's main
 * timer runnable again. On the hundredth run it cancels pending callbacks, resets the bar and
 * calls finishPlayerTimer for playerIndex.
 */
package app.lobby

import android.widget.ProgressBar
import com.quasatia.ludogame.view.LudoBoardActivity

/**
 * One tick of a 100-step turn timer that re-posts mainTimerRunnable every durationMs.
 */
class PlayerTimerTask(
    private val activity : LudoBoardActivity,
    private val progressBar : ProgressBar,
    private val durationMs: Long,
    private val playerIndex: Int
    ) : Runnable {
    private var tickCounter = 0

    override fun run() {
        progressBar.progress = ++tickCounter
        // Runs 1 to 99 reschedule and the run that reaches 100 stops. The turn therefore lasts
        // about 100 × durationMs, for example 100 × 150 ms = 15 s.
        if (tickCounter <= 99) {
            activity.mainTimerHandler.postDelayed(activity.mainTimerRunnable, durationMs)
        } else {
            activity.mainTimerHandler.removeCallbacks(activity.mainTimerRunnable)
            tickCounter = 0
            progressBar.progress = 0
            activity.finishPlayerTimer(playerIndex)
        }
    }
}
