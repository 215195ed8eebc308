package app.game.bot.turn

import com.quasatia.ludogame.view.VsBotActivity

/**
 * Plays the bot's move for its roll: a piece leaves the base when it can, otherwise the piece
 * furthest along moves. With no movable piece the turn passes.
 */
class BotMoveRunnable(private val activity: VsBotActivity, private val movablePieceCount: Int) : Runnable {
    override fun run() {
        if (movablePieceCount == 0) {
            activity.finishPlayer = true
            activity.gotoNextPlayer()
            return
        }
        val ludo = activity.ludo
        val player = activity.thePlayer
        val movable = ludo.movablePieces(player, activity.lastRoll)
        val piece = movable.firstOrNull { ludo.piecePosition(player, it) < 0 }
            ?: movable.maxByOrNull { ludo.piecePosition(player, it) } ?: return
        ludo.selectedPiece(piece, ludo.piecePosition(player, piece))
    }
}
