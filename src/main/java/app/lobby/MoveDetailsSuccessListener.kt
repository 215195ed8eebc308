package app.lobby

import android.os.Handler
import com.google.android.gms.tasks.OnSuccessListener
import com.quasatia.ludogame.view.LudoBoardActivity
import unnamed.LudoTurnRunnable

/**
 * Once the move is sent, a six or a capture keeps the turn (auto-play rolls on, a player gets a new
 * timer); any other move passes the turn.
 */
class MoveDetailsSuccessListener(@JvmField val activity: LudoBoardActivity) : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        when {
            !activity.keepTurn -> Handler().postDelayed(LudoTurnRunnable(1, this), activity.moveIntervalDelay)
            activity.autoPlayEnabled -> Handler().postDelayed(LudoTurnRunnable(0, this), activity.moveIntervalDelay)
            else -> activity.playerTimer(activity.myOrigin)
        }
    }
}
