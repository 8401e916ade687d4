/*
 * Checks that each screen binds the ads it loads and takes its fallback when loads fail, steered
 * by the static AdHooks fields. failLoads fails every load, failing fails only the named kinds,
 * and count, requests and shown record what was asked for and displayed. Every activity is built
 * through open, which records its controller so tearDown can take it down. Main-looper idles
 * deliver load and dismiss callbacks before the assertions read them.
 */
package ya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.ui.listeners.NativeAdFragment;

import com.google.android.gms.ads.AdHooks;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.welvimex.newqrscanner.Activities.GenerateQRActivity;
import com.welvimex.newqrscanner.Activities.HistoryActivity;
import com.welvimex.newqrscanner.Activities.QrDataActivity;
import com.welvimex.newqrscanner.Activities.QrScannerActivity;
import com.welvimex.newqrscanner.Activities.QrSettingActivity;
import com.welvimex.newqrscanner.Activities.QrTypeActivity;
import com.welvimex.newqrscanner.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {

    /**
     * Each test gets a new instance and so a new list, which means tearDown destroys only the
     * screens that test opened.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        AdHooks.reset();
    }

    // Screens are destroyed after each test, so a later night-mode change recreates none of them.
    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) {
            // Starting from resumed, this walks the lifecycle back down in order.
            c.pause().stop().destroy();
        }
    }

    /**
     * Extras come as a key followed by its value. Only the first pair is used, and a key without a
     * value throws ArrayIndexOutOfBoundsException.
     */
    private <T extends Activity> T open(Class<T> screen, String... extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extra.length > 0) {
            intent.putExtra(extra[0], extra[1]);
        }
        // setup runs create, start and resume, so the screen has already requested its ads by the
        // time it is returned.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    /**
     * The frame must hold exactly one child, a NativeAdView, and the headline is then looked up
     * anywhere inside the frame.
     */
    private static String headline(View frame) {
        ViewGroup group = (ViewGroup) frame;
        assertEquals(1, group.getChildCount());
        assertTrue(group.getChildAt(0) instanceof NativeAdView);
        return ((TextView) frame.findViewById(R.id.ad_headline)).getText().toString();
    }

    @Test
    public void nativeAdFragmentShowsTheAdInItsContainer() {
        FragmentActivity host = open(FragmentActivity.class);
        NativeAdFragment fragment = new NativeAdFragment();
        // commitNow attaches the fragment at once, so its view exists before the looper is idled.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one native request shows the fragment loads its ad once on attach.
        assertEquals(1, AdHooks.count("native"));
        assertEquals(AdHooks.HEADLINE, headline(fragment.nativeAdContainer));
    }

    @Test
    public void screensBindTheLoadedAdIntoTheirFrames() {
        GenerateQRActivity generate = open(GenerateQRActivity.class, "qrData", "hello");
        assertEquals(AdHooks.HEADLINE, headline(generate.findViewById(R.id.fl_adplaceholder)));
        assertEquals(View.VISIBLE, generate.adCard.getVisibility());
        QrScannerActivity scanner = open(QrScannerActivity.class);
        assertEquals(AdHooks.HEADLINE, headline(scanner.findViewById(R.id.fl_adplaceholder)));

        QrTypeActivity type = open(QrTypeActivity.class);
        assertEquals(AdHooks.HEADLINE, headline(type.findViewById(R.id.fl_adplaceholder2)));
        // The banner is the container's first child, and the banner's own first child is a
        // TextView carrying the headline.
        AdView banner = (AdView) type.bannerContainer.getChildAt(0);
        assertEquals(AdHooks.HEADLINE, ((TextView) banner.getChildAt(0)).getText().toString());
        // The interstitial is shown before the data screen opens, which happens when it is dismissed.
        type.layMobileOnClick();
        assertEquals("interstitial", AdHooks.shown.get(0));
        // Idling runs the dismissal, and only then is the data screen started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(type).getNextStartedActivity();
        assertEquals(QrDataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("mobile", next.getStringExtra("type"));
    }

    @Test
    public void failedLoadsTakeEachScreensFallback() {
        // With every load failing, each screen uses its fallback. The generate and history screens
        // hide their ad containers, and QrTypeActivity hides its ad layout and opens the data
        // screen at once, with no interstitial in between.
        AdHooks.failLoads = true;
        GenerateQRActivity generate = open(GenerateQRActivity.class, "qrData", "hello");
        assertEquals(View.GONE, generate.adCard.getVisibility());
        HistoryActivity history = open(HistoryActivity.class);
        assertEquals(View.GONE, history.adContainer.getVisibility());

        QrTypeActivity type = open(QrTypeActivity.class);
        assertEquals(View.GONE, type.adLayout.getVisibility());
        type.layMobileOnClick();
        assertEquals(QrDataActivity.class.getName(), shadowOf(type).getNextStartedActivity().getComponent().getClassName());

        // With AdMob failing, the data screen switches to the Audience Network card and shows its ad.
        AdHooks.failLoads = false;
        // Now only the native kind fails, so other kinds, fbNative among them, still load.
        AdHooks.failing.add("native");
        QrDataActivity data = open(QrDataActivity.class, "type", "sms");
        assertEquals(View.GONE, data.admobNativeCard.getVisibility());
        assertEquals(View.VISIBLE, data.facebookNativeCard.getVisibility());
        assertEquals(AdHooks.HEADLINE,
                ((TextView) data.nativeAdLayoutContainer.findViewById(R.id.native_ad_title)).getText().toString());
        QrScannerActivity scanner = open(QrScannerActivity.class);
        assertEquals(View.GONE, scanner.cardAdmobNative.getVisibility());
        assertEquals(View.VISIBLE, scanner.cardFbNative.getVisibility());
        assertEquals(AdHooks.HEADLINE,
                ((TextView) scanner.findViewById(R.id.native_ad_title)).getText().toString());
    }

    @Test
    public void settingsInflatesTheAudienceNetworkAd() {
        QrSettingActivity settings = open(QrSettingActivity.class);
        // The first child of fbAdContainer is the inflated ad, holding a title, a body and a
        // choices container with one child.
        View ad = settings.fbAdContainer.getChildAt(0);
        assertEquals(AdHooks.HEADLINE, ((TextView) ad.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals(AdHooks.BODY, ((TextView) ad.findViewById(R.id.native_ad_body)).getText().toString());
        assertEquals(1, ((ViewGroup) ad.findViewById(R.id.ad_choices_container)).getChildCount());
        // A click on the title asks for a fresh ad, which takes the earlier one's place when it arrives.
        ad.findViewById(R.id.native_ad_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // There are two requests in all: the first when the screen opened, the second from the
        // click.
        assertEquals(2, AdHooks.count("fbNative"));
        // The new ad replaces the old one, so the container still holds one child, a different
        // view that again has a title.
        assertEquals(1, settings.fbAdContainer.getChildCount());
        View fresh = settings.fbAdContainer.getChildAt(0);
        assertTrue(fresh != ad && fresh.findViewById(R.id.native_ad_title) != null);
    }
}
