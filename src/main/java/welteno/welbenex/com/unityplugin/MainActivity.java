/*
 * Runs the Unity player and stores itself in a static field during onCreate, so the static
 * Instance() method can return the running activity. It also gets and sets strings in the private
 * "MyPrefsFile" preferences, the same file where InstallStatusReceive stores the referrer.
 */
package welteno.welbenex.com.unityplugin;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

    public static MainActivity m_Instance;

    public static final String PREFS_NAME = "MyPrefsFile";

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Set after super.onCreate, and each new activity creation replaces the previous
        // reference.
        m_Instance = this;
    }

    /**
     * Returns null until onCreate has run at least once.
     */
    public static MainActivity Instance() { return m_Instance; }

    /**
     * Writes synchronously, so the call blocks until the value is saved to the preferences file.
     */
    public void setPreferenceString(String key, String value) {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);

        // Commit the edits!
        editor.commit();
    }

    public String getPreferenceString(String key) {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        // A missing key gives "", so callers cannot tell an absent key from a stored empty string.
        return settings.getString(key, "");
    }
}
