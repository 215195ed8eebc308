/*
 * Handles clicks in lobby menu dialogs, with kind deciding both the action and how target and view
 * are cast. Kind 0 opens Facebook Messenger through the lobby activity and then closes the dialog.
 * Kinds 1 to 4 each flip one stored boolean setting and relabel the clicked button ON or OFF, and
 * any other kind throws NullPointerException.
 */
package unnamed;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;

import com.quasatia.ludogame.view.LobbyActivity;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * A LobbyActivity for kind 0, or the settings SharedPreferences for kinds 1 to 4.
     */
    public final Object target;
    /**
     * The Dialog to dismiss for kind 0, or the Button to relabel for kinds 1 to 4.
     */
    public final Object view;
    public final int kind;

    public MenuClickListener(int kind, Object target, Object view) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        switch(kind) {
            case 0: {
                ((LobbyActivity) target).openFacebookMessenger();
                ((Dialog) view).dismiss();
                break;
            }

            case 1: {
                SharedPreferences.Editor settingsEditor = ((SharedPreferences) target).edit();
                // Writes the inverse of the stored value; with no value stored yet, sound counts
                // as on, so the first click stores false and shows OFF.
                settingsEditor.putBoolean("settingSound", ! ((SharedPreferences) target).getBoolean("settingSound", true));
                settingsEditor.apply();
                ((Button) view).setText(((SharedPreferences) target).getBoolean("settingSound", true) ? "ON" : "OFF");
                break;
            }

            case 2: {
                SharedPreferences.Editor settingsEditor = ((SharedPreferences) target).edit();
                settingsEditor.putBoolean("settingMusic", ! ((SharedPreferences) target).getBoolean("settingMusic", true));
                settingsEditor.apply();
                ((Button) view).setText(((SharedPreferences) target).getBoolean("settingMusic", true) ? "ON" : "OFF");
                break;
            }

            case 3: {
                SharedPreferences.Editor settingsEditor = ((SharedPreferences) target).edit();
                // Notifications and vibration default to off instead, so their first click stores
                // true and shows ON.
                settingsEditor.putBoolean("settingNoti", ! ((SharedPreferences) target).getBoolean("settingNoti", false));
                settingsEditor.apply();
                ((Button) view).setText(((SharedPreferences) target).getBoolean("settingNoti", false) ? "ON" : "OFF");
                break;
            }

            case 4: {
                SharedPreferences.Editor settingsEditor = ((SharedPreferences) target).edit();
                settingsEditor.putBoolean("settingVibration", ! ((SharedPreferences) target).getBoolean("settingVibration", false));
                settingsEditor.apply();
                ((Button) view).setText(((SharedPreferences) target).getBoolean("settingVibration", false) ? "ON" : "OFF");
                break;
            }

            default:
                throw new NullPointerException();
        }
    }
}
