/*
 * Handles clicks in the profile dialog: kind 0 asks the lobby activity to pick a profile image,
 * kind 1 dismisses the dialog, and any other kind throws NullPointerException.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.quasatia.ludogame.view.LobbyActivity;

public final class ProfileDialogListener implements View.OnClickListener {
    /**
     * A LobbyActivity for kind 0, or the Dialog to close for kind 1.
     */
    public final Object target;
    public final int kind;

    public ProfileDialogListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ((LobbyActivity) target).pickProfileImage();
                break;
            }

            case 1: {
                ((Dialog) target).dismiss();
                break;
            }

            default:
                throw new NullPointerException();
        }
    }
}
