// Stands in for GrenderG's Toasty (es.dmoral.toasty.Toasty): plain, unstyled Toasts, not shown.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {
    public static Toast error(Context context, CharSequence message) {
        return normal(context, message, Toast.LENGTH_SHORT, true);
    }

    public static Toast error(Context context, CharSequence message, int duration) {
        return normal(context, message, duration, true);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return normal(context, message, duration, withIcon);
    }

    public static Toast info(Context context, CharSequence message) {
        return normal(context, message, Toast.LENGTH_SHORT, true);
    }

    public static Toast info(Context context, CharSequence message, int duration) {
        return normal(context, message, duration, true);
    }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return normal(context, message, duration, withIcon);
    }

    public static Toast success(Context context, CharSequence message) {
        return normal(context, message, Toast.LENGTH_SHORT, true);
    }

    public static Toast success(Context context, CharSequence message, int duration) {
        return normal(context, message, duration, true);
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return normal(context, message, duration, withIcon);
    }

    public static Toast warning(Context context, CharSequence message) {
        return normal(context, message, Toast.LENGTH_SHORT, true);
    }

    public static Toast warning(Context context, CharSequence message, int duration) {
        return normal(context, message, duration, true);
    }

    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return normal(context, message, duration, withIcon);
    }

    public static Toast normal(Context context, CharSequence message) {
        return normal(context, message, Toast.LENGTH_SHORT, false);
    }

    public static Toast normal(Context context, CharSequence message, int duration) {
        return normal(context, message, duration, false);
    }

    public static Toast normal(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }
}
