/*
 * Carries out one of two deferred turn steps on the private game activity, which it reaches
 * through a selected-token acknowledgement listener. Kind picks the step: kind 0 ends the current
 * player's timer, kind 1 passes the turn to the next player, and any other kind throws
 * NullPointerException.
 */
package unnamed;

import com.quasatia.ludogame.view.PrivateGameActivity;

import app.lobby.SelectedTokenAckListener;

public final class PrivateTurnRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public PrivateTurnRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SelectedTokenAckListener selectedTokenAckListener = ((SelectedTokenAckListener) target);
                PrivateGameActivity parentActivity = selectedTokenAckListener.activity;
                // The origin index is the current turn minus one, so turn 1 reads pIDToOrigin[0].
                parentActivity.finishPlayerTimer(parentActivity.pIDToOrigin[parentActivity.getCurrentTurn() - 1]);
                break;
            }

            case 1: {
                SelectedTokenAckListener selectedTokenAckListener = ((SelectedTokenAckListener) target);
                PrivateGameActivity parentActivity = selectedTokenAckListener.activity;
                parentActivity.moveToNextPlayer();

                break;
            }

            default:
                throw new NullPointerException();
        }
    }
}
