/*
 * Hands the turn to the next player by calling gotoNextPlayer when run.
 */
package app.game.bot.turn

import com.quasatia.ludogame.view.VsBotActivity

class NextPlayerRunnable(private val activity: VsBotActivity) : Runnable {
    override fun run() {
        activity.gotoNextPlayer()
    }
}
