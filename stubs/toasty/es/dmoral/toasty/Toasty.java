// Stand-in for Toasty: written from this project's calls, not the library's source.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for errors, successes and information.
 */
public class Toasty {

    public static Toast error(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast success(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast info(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
