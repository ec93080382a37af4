/*
 * Static helpers shared by the activities: a connectivity check, a short toast, and a flag passed
 * between them.
 */
package bn.met.apps.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class Utils {

    /**
     * Set when the player is left with back; DescActivity clears it on create and reads it on
     * resume.
     */
    public static boolean isFromBack = false;

    // True only when the active network is connected.
    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is the default, and the null check turns that into false rather
        // than a crash.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
