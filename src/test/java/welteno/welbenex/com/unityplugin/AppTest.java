/*
 * Robolectric tests that start the app through its package's launch intent, then check the
 * activity instance, preference storage, install-referrer broadcast handling and a declared
 * permission's protection level. Each test gets its activity from launch(), and sendReferrer
 * drains the main looper so queued broadcast delivery finishes before assertions read preferences.
 */
package welteno.welbenex.com.unityplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.os.Looper;

import com.welbenex.bath2.Manifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private MainActivity launch() throws Exception {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.welbenex.bath2");
        // Loads the launcher's component class by name and narrows it to MainActivity, so launch
        // throws if that class is not MainActivity or a subclass.
        Class<?> started = Class.forName(intent.getComponent().getClassName());
        // setup() drives the activity through create, start and resume before returning it.
        return Robolectric.buildActivity(started.asSubclass(MainActivity.class), intent).setup().get();
    }

    private void sendReferrer(Intent intent) {
        context.sendBroadcast(intent.setAction("com.android.vending.INSTALL_REFERRER"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherStartsMainActivityAsInstance() throws Exception {
        assertSame(launch(), MainActivity.Instance());
    }

    @Test
    public void preferencesRoundTripAndDefaultToEmpty() throws Exception {
        MainActivity activity = launch();
        activity.setPreferenceString("score", "42");
        assertEquals("42", activity.getPreferenceString("score"));
        // A key that was never written reads back as the empty string.
        assertEquals("", activity.getPreferenceString("never-set"));
    }

    @Test
    public void referrerIsStoredAndMissingExtraLeavesEmpty() throws Exception {
        MainActivity activity = launch();
        sendReferrer(new Intent().putExtra("referrer", "utm_source=store"));
        assertEquals("utm_source=store", activity.getPreferenceString("referrer"));
        // A later broadcast without the extra is expected to replace the stored referrer with the
        // empty string, not keep the old value.
        sendReferrer(new Intent());
        assertEquals("", activity.getPreferenceString("referrer"));
    }

    @Test
    public void appDeclaresItsSignaturePermission() throws Exception {
        PermissionInfo info = context.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
    }
}
