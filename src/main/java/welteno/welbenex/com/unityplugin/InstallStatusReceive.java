/*
 * Handles an incoming broadcast by copying its "referrer" string extra into the private
 * "MyPrefsFile" preferences under the key "referrer". MainActivity.getPreferenceString("referrer")
 * can read the value back, because both classes open the same preferences file.
 */
package welteno.welbenex.com.unityplugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public class InstallStatusReceive extends BroadcastReceiver {
    private static final String TAG = "InstallReceiver";

    /**
     * Must stay equal to MainActivity.PREFS_NAME, or the stored referrer lands in a file the
     * activity never reads.
     */
    public static final String PREFS_NAME = "MyPrefsFile";

    public InstallStatusReceive() {
    }

    @Override
    public void onReceive(Context context, Intent intent)  {
        Log.d(TAG, "onReceive() called with: context = [" + context + "], intent = [" + intent.toString() + "]");

        // The value is null when the intent carries no "referrer" extra, and putString with null
        // removes any earlier stored referrer.
        String referrer = intent.getStringExtra("referrer");
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("referrer", referrer);
        // apply saves in the background and reports no result, unlike the blocking commit in
        // MainActivity.
        editor.apply();

    }
}
