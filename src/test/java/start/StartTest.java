/*
 * Covers how the app starts: the launcher activity and splash, the privacy screen and a refusal of
 * permissions. It also covers the scanner started for a result, the stored scan with its result
 * screen, the InitQrActivity relay, and dark mode read back from preferences. The stored privacy
 * flag decides the route after the splash, so tests preset it to skip the privacy screen. Scans
 * are faked by handing a result intent back to the activity that started the scanner.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.welvimex.newqrscanner.Activities.InitQrActivity;
import com.welvimex.newqrscanner.Activities.PrivacyActivity;
import com.welvimex.newqrscanner.Activities.QrScannerActivity;
import com.welvimex.newqrscanner.Activities.ScanResultActivity;
import com.welvimex.newqrscanner.FireBase.MyApp;
import com.welvimex.newqrscanner.R;
import com.welvimex.newqrscanner.database.RoomDB;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import settings.ScannerPrefs;
import testing.NightMode;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Application app;

    @Before
    @After
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        NightMode.reset();
    }

    // Starts the manifest's launcher activity and lets the splash run its course.
    private Activity launch() throws Exception {
        // The launch intent comes from the manifest, so the test follows whichever activity is
        // marked as the launcher.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(type, intent).setup().get();
        // Ten seconds of simulated time lets the splash's delayed navigation fire.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        return splash;
    }

    /**
     * Both start paths must open the scanner activity with request code 49374, so the two checks
     * live here once.
     */
    private static void assertScanner(ShadowActivity.IntentForResult scan) {
        assertEquals(QrScannerActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(49374, scan.requestCode);
    }

    @Test
    public void firstRunReachesPrivacyWhoseAcceptOpensScanner() throws Exception {
        assertTrue(app instanceof MyApp);
        // With no privacy flag stored, the first activity the splash starts is the privacy screen.
        Intent next = shadowOf(launch()).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), next.getComponent().getClassName());

        // Camera and storage are granted first, so accept goes straight to the scanner instead of
        // asking for permissions.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, next).setup().get();
        click(privacy.findViewById(R.id.tvAccept));
        assertScanner(shadowOf(privacy).getNextStartedActivityForResult());
        // Accepting stores the privacy flag, which is what sends later runs past this screen.
        assertTrue(new ScannerPrefs(app).prefs.getBoolean("privacy", false));
    }

    @Test
    public void refusedPermissionsOpenTheSettingsPage() {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        click(privacy.findViewById(R.id.tvAccept));
        // Nothing is granted in this test, so accept asks for permissions with request code 123.
        ShadowActivity.PermissionsRequest asked = shadowOf(privacy).getLastRequestedPermission();
        assertEquals(123, asked.requestCode);
        // Each -1 is PERMISSION_DENIED, one entry per permission asked, so this simulates the user
        // refusing all of them.
        privacy.onRequestPermissionsResult(123, asked.requestedPermissions, new int[]{-1, -1, -1, -1, -1});
        Intent settings = shadowOf(privacy).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The package: URI makes the settings intent open this app's own detail page.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void laterRunScansStoresTheResultAndShowsIt() throws Exception {
        // commit writes synchronously, so the splash already sees privacy as accepted.
        new ScannerPrefs(app).editor.putBoolean("privacy", true).commit();
        Activity splash = launch();
        ShadowActivity.IntentForResult scan = shadowOf(splash).getNextStartedActivityForResult();
        assertScanner(scan);

        // receiveResult routes the result to the splash as if the scanner had returned; the extras
        // carry the decoded text and format.
        shadowOf(splash).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "https://example.org/a").putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        // The row is read with raw SQL through the open helper, checking what was stored rather
        // than what the app reads back. Type 1 marks a scan. try-with-resources closes the cursor.
        try (Cursor row = RoomDB.getInstance(app).getOpenHelper().getReadableDatabase()
                .query("SELECT text, format, type FROM table_name")) {
            assertTrue(row.moveToFirst());
            assertEquals("https://example.org/a", row.getString(0));
            assertEquals("QR_CODE", row.getString(1));
            assertEquals(1, row.getInt(2));
        }
        Intent shown = shadowOf(splash).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), shown.getComponent().getClassName());
        Activity result = Robolectric.buildActivity(ScanResultActivity.class, shown).setup().get();
        // The result screen's whole text tree, visible or not, must contain the scanned link.
        assertTrue(texts(result.getWindow().getDecorView()).contains("https://example.org/a"));
    }

    @Test
    public void initQrOpensScannerOnResumeAndForwardsTheResult() {
        new ScannerPrefs(app).editor.putBoolean("privacy", true).commit();
        // Building the activity to resumed is enough to start the scanner; no click is needed.
        InitQrActivity init = Robolectric.buildActivity(InitQrActivity.class).setup().get();
        ShadowActivity.IntentForResult scan = shadowOf(init).getNextStartedActivityForResult();
        assertScanner(scan);
        shadowOf(init).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "hello").putExtra("SCAN_RESULT_FORMAT", "EAN_13"));
        Intent shown = shadowOf(init).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("hello", shown.getStringExtra("scan_url"));
        // Android skips onResume for a finishing activity, so no second scanner starts over the result.
        assertTrue(init.isFinishing());

        // A scan cancelled with back closes it too, so the user can leave.
        InitQrActivity cancelled = Robolectric.buildActivity(InitQrActivity.class).setup().get();
        scan = shadowOf(cancelled).getNextStartedActivityForResult();
        // A null data intent with RESULT_CANCELED is how a back press from the scanner arrives.
        shadowOf(cancelled).receiveResult(scan.intent, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void storedDarkModeSetsNightMode() throws Exception {
        // Only the stored DarkMode preference is set; launching must turn it into AppCompat's
        // night mode.
        new ScannerPrefs(app).editor.putBoolean("DarkMode", true).commit();
        launch();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    // Butterknife ignores clicks until its re-enable runs on the main looper.
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Collects the text of every TextView, visible or not, each followed by a newline, depth first
     * in child order.
     */
    private static String texts(View view) {
        String all = view instanceof TextView ? ((TextView) view).getText() + "\n" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all += texts(((ViewGroup) view).getChildAt(i));
        }
        return all;
    }
}
