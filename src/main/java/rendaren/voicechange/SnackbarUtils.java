/*
 * Shows text in a long-lasting Snackbar anchored on view; Ex_pre_per passes its content root, and
 * TestHost.snackbarText reads the text back.
 */
package rendaren.voicechange;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows short messages to the user at the bottom of a screen.
 */
public class SnackbarUtils {

    public static void showSnackBar(Context context, View view, String text) {
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).show();
    }
}
