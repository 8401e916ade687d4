/*
 * Drives the settings screen and the purchase screen. Switch states and a picked language must
 * persist and show on freshly built screens. A purchase attempt stays unpaid unless the billing
 * client's static flag accepts it, and once paid no screen requests any ad. setUp resets the ad
 * hooks, the night mode and the billing client's static product list, leaving only remove_ads,
 * because these statics outlive each test. tearDown restores the default locale and night mode for
 * later tests.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.ads.AdHooks;
import com.welvimex.newqrscanner.Activities.GenerateQRActivity;
import com.welvimex.newqrscanner.Activities.HistoryActivity;
import com.welvimex.newqrscanner.Activities.InAppActivity;
import com.welvimex.newqrscanner.Activities.QrDataActivity;
import com.welvimex.newqrscanner.Activities.QrSettingActivity;
import com.welvimex.newqrscanner.Activities.QrTypeActivity;
import com.welvimex.newqrscanner.Activities.ScanResultActivity;
import com.welvimex.newqrscanner.Activities.SplashActivity;
import com.welvimex.newqrscanner.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import language.LanguageMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import testing.NightMode;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Every switch starts off and is turned on by one click. switchTheme also stores DarkMode and
     * changes AppCompat's night mode.
     */
    private static final int[] SWITCHES = {R.id.switchClipboard, R.id.switchVibrate, R.id.switchPlaySound, R.id.switchTheme};
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AdHooks.reset();
        BillingClient.products.clear();
        BillingClient.purchasesAccepted = false;
        // The JSON supplies the product id and the price text that the purchase screen must show.
        BillingClient.products.add(new SkuDetails("{\"productId\":\"remove_ads\",\"price\":\"US$2.49\"}"));
        NightMode.reset();
    }

    @After
    public void tearDown() throws Exception {
        // Restores English as the JVM default, so a locale left behind by the language test does
        // not carry into later tests.
        Locale.setDefault(Locale.ENGLISH);
        NightMode.reset();
    }

    private static QrSettingActivity settings() {
        return Robolectric.buildActivity(QrSettingActivity.class).setup().get();
    }

    @Test
    public void everySwitchSurvivesAReopen() {
        QrSettingActivity first = settings();
        for (int id : SWITCHES) {
            first.findViewById(id).performClick();
            // Idling after each click runs whatever the click posted to the main looper before the
            // next switch is touched.
            ShadowLooper.idleMainLooper();
        }
        assertTrue(first.prefs.prefs.getBoolean("DarkMode", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(SplashActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        // A second, freshly built screen must read all four states back from storage and show
        // every switch on.
        QrSettingActivity again = settings();
        for (int id : SWITCHES) {
            assertTrue(((Switch) again.findViewById(id)).isChecked());
        }
    }

    @Test
    public void eachPickedLanguageStoresItsCodeAndLocalizesNewScreens() {
        // Each row holds the name shown in the dialog, the code it must store, and the localized
        // settings title expected on the next screen.
        for (String[] pick : new String[][]{{"Français", "fr", "Paramètres"}, {"Deutsch", "de", "Einstellungen"}}) {
            QrSettingActivity screen = settings();
            screen.findViewById(R.id.layLanguage).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // The click targets the name's position in LanguageMap.getNames(), which the dialog's
            // items must follow.
            shadowOf(dialog).clickOnItem(Arrays.asList(LanguageMap.getNames()).indexOf(pick[0]));
            // The code is written to two preference files, and both must hold it.
            assertEquals(pick[1], app.getSharedPreferences("NewPdfPrefs", 0).getString("key_current_lang", null));
            assertEquals(pick[1], app.getSharedPreferences("local_pref", 0).getString("local", null));
            assertEquals(SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

            // Only a screen built after the pick shows the new title and the current language
            // name.
            QrSettingActivity next = settings();
            assertEquals(pick[2], next.getSupportActionBar().getTitle().toString());
            assertEquals(pick[0], ((TextView) next.findViewById(R.id.tvCurrentLang)).getText().toString());
        }
    }

    private static InAppActivity purchaseScreen() {
        InAppActivity screen = Robolectric.buildActivity(InAppActivity.class).setup().get();
        // Idling runs the billing callbacks queued on the main looper, so the price text is set
        // before the screen is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void purchaseScreenShowsThePriceAndAnAttemptStaysUnpaid() {
        InAppActivity screen = purchaseScreen();
        assertEquals("US$2.49", screen.priceText.getText().toString());
        screen.purchaseButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With purchasesAccepted false, the attempt leaves both the billing manager and the stored
        // purchase flag unset.
        assertFalse(screen.billingManager.isPremium());
        assertFalse(new ScannerPrefs(app).isPurchased());
        screen.crossIcon.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void afterAPurchaseNoScreenRequestsAnAd() {
        // Confirms that an ad is requested before the purchase, so the empty list at the end can
        // only come from the purchase.
        settings();
        assertTrue(AdHooks.requests.contains("fbNative"));

        BillingClient.purchasesAccepted = true;
        InAppActivity screen = purchaseScreen();
        screen.purchaseButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.billingManager.isPremium());

        AdHooks.reset();
        // The splash is idled for ten seconds so its delayed work runs too. Every screen that
        // shows ads is then built with the extras it needs and idled again before the check that
        // no request was logged.
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        settings();
        Robolectric.buildActivity(QrTypeActivity.class).setup();
        Robolectric.buildActivity(HistoryActivity.class).setup();
        Robolectric.buildActivity(QrDataActivity.class, new Intent().putExtra("type", "website")).setup();
        Robolectric.buildActivity(GenerateQRActivity.class, new Intent().putExtra("qrData", "hello")).setup();
        Robolectric.buildActivity(ScanResultActivity.class, new Intent().putExtra("scan_url", "hello")
                .putExtra("scan_data", "Contents = hello\nFormat = QR_CODE").putExtra("format_name", "QR_CODE")).setup();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(Collections.emptyList(), AdHooks.requests);
    }
}
