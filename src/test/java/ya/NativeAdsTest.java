package ya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.welvimex.newqrscanner.Activities.QrSettingActivity;
import com.welvimex.newqrscanner.Activities.QrTypeActivity;
import com.welvimex.newqrscanner.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {

    @Before
    public void setUp() {
        AdHooks.reset();
    }

    private static String headline(View frame) {
        ViewGroup group = (ViewGroup) frame;
        assertEquals(1, group.getChildCount());
        assertTrue(group.getChildAt(0) instanceof NativeAdView);
        return ((TextView) frame.findViewById(R.id.ad_headline)).getText().toString();
    }

    private static Intent intent(Class<?> screen, String key, String value) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
    }

    @Test
    public void nativeAdFragmentShowsTheAdInItsContainer() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NativeAdFragment fragment = new NativeAdFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AdHooks.count("native"));
        assertEquals(AdHooks.HEADLINE, headline(fragment.nativeAdContainer));
    }

    @Test
    public void screensBindTheLoadedAdIntoTheirFrames() {
        GenerateQRActivity generate = Robolectric.buildActivity(GenerateQRActivity.class,
                intent(GenerateQRActivity.class, "qrData", "hello")).setup().get();
        assertEquals(AdHooks.HEADLINE, headline(generate.findViewById(R.id.fl_adplaceholder)));
        assertEquals(View.VISIBLE, generate.adCard.getVisibility());

        QrTypeActivity type = Robolectric.buildActivity(QrTypeActivity.class).setup().get();
        assertEquals(AdHooks.HEADLINE, headline(type.findViewById(R.id.fl_adplaceholder2)));
        AdView banner = (AdView) type.bannerContainer.getChildAt(0);
        assertEquals(AdHooks.HEADLINE, ((TextView) banner.getChildAt(0)).getText().toString());
        // The interstitial is shown before the data screen opens, which happens when it is dismissed.
        type.layMobileOnClick();
        assertEquals("interstitial", AdHooks.shown.get(0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(type).getNextStartedActivity();
        assertEquals(QrDataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("mobile", next.getStringExtra("type"));
    }

    @Test
    public void failedLoadsTakeEachScreensFallback() {
        AdHooks.failLoads = true;
        GenerateQRActivity generate = Robolectric.buildActivity(GenerateQRActivity.class,
                intent(GenerateQRActivity.class, "qrData", "hello")).setup().get();
        assertEquals(View.GONE, generate.adCard.getVisibility());
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        assertEquals(View.GONE, history.adContainer.getVisibility());

        QrTypeActivity type = Robolectric.buildActivity(QrTypeActivity.class).setup().get();
        assertEquals(View.GONE, type.adLayout.getVisibility());
        type.layMobileOnClick();
        assertEquals(QrDataActivity.class.getName(), shadowOf(type).getNextStartedActivity().getComponent().getClassName());

        // With AdMob failing, the data screen switches to the Audience Network card and shows its ad.
        AdHooks.failLoads = false;
        AdHooks.failing.add("native");
        QrDataActivity data = Robolectric.buildActivity(QrDataActivity.class,
                intent(QrDataActivity.class, "type", "sms")).setup().get();
        assertEquals(View.GONE, data.admobNativeCard.getVisibility());
        assertEquals(View.VISIBLE, data.facebookNativeCard.getVisibility());
        assertEquals(AdHooks.HEADLINE,
                ((TextView) data.nativeAdLayoutContainer.findViewById(R.id.native_ad_title)).getText().toString());
    }

    @Test
    public void settingsInflatesTheAudienceNetworkAd() {
        QrSettingActivity settings = Robolectric.buildActivity(QrSettingActivity.class).setup().get();
        View ad = settings.fbAdContainer.getChildAt(0);
        assertEquals(AdHooks.HEADLINE, ((TextView) ad.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals(AdHooks.BODY, ((TextView) ad.findViewById(R.id.native_ad_body)).getText().toString());
        assertEquals(1, ((ViewGroup) ad.findViewById(R.id.ad_choices_container)).getChildCount());
        // A click on the title asks for a fresh ad, which inflateAd adds when it arrives.
        ad.findViewById(R.id.native_ad_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, AdHooks.count("fbNative"));
        View fresh = settings.fbAdContainer.getChildAt(settings.fbAdContainer.getChildCount() - 1);
        assertTrue(fresh != ad && fresh.findViewById(R.id.native_ad_title) != null);
    }
}
