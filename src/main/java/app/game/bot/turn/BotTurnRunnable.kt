package app.game.bot.turn

import com.quasatia.ludogame.view.VsBotActivity

// A bot's turn starts: it rolls.
class BotTurnRunnable(private val activity: VsBotActivity) : Runnable {
    override fun run() {
        activity.playSameAiPlayer()
    }
}
