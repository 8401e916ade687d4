/*
 * Presents a screen of QR content types. Each tap logs an analytics event and opens QrDataActivity
 * with a type string in the "type" extra. onCreate inflates the layout, binds fields and click
 * handlers through ButterKnife, creates the BillingManager and sets up the toolbar. onStart then
 * either requests an interstitial, a native ad and a banner, or hides the ad containers, depending
 * on premiumHelper.isPremium() and network availability. The mobile tap, the SoundCloud tap and
 * Back store a code in pendingAction and call d on interstitialAd when one has been loaded,
 * instead of navigating or finishing directly. onStart relies on premiumHelper and
 * bannerContainer, which onCreate assigns.
 */
package com.welvimex.newqrscanner.Activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.internal.Preconditions;
import com.welvimex.newqrscanner.R;

import f4.f_2;
import f4.j_2;

import k5.el;
import k5.gl;
import k5.il;
import k5.iz;
import k5.lk;
import k5.pn;
import k5.qn;
import k5.sk;
import k5.wn;
import k5.xn;
import k5.yl;
import k5.zw;

import r5.qb_2;

import app.core.CallbackDispatcher;

import app.ui.listeners.BaseActivity;
import app.ui.listeners.QrTypeActionCallback;
import app.ui.listeners.QrTypeCallback;

import billing.BillingManager;

import analytics.Analytics;

import settings.LocaleUtils;

public class QrTypeActivity extends BaseActivity {
    public static final int DEFAULT_TYPE = 0;
    /**
     * ButterKnife assigns this when bind runs in onCreate, so it is null until then.
     * setSupportActionBar must therefore come after the bind call.
     */
    @BindView(R.id.toolBar) @SuppressLint("NonConstantResourceId")
    public Toolbar toolbar;

    /**
     * Found by R.id.ad1 in onCreate and only hidden, in onStart's premium-or-offline branch.
     */
    public LinearLayout adLayout;
    /**
     * Created in onCreate and queried with isPremium() on every onStart, so it must exist before
     * the first onStart.
     */
    public BillingManager premiumHelper;
    /**
     * Receives a new AdView on each free, online onStart. It is hidden otherwise.
     */
    public FrameLayout bannerContainer;
    /**
     * Stays null until the load callback stores an ad. While it is null, the mobile, SoundCloud
     * and Back handlers act directly instead of calling d on it.
     */
    public o4.a_2 interstitialAd;
    /**
     * This class only writes this field: 1 for Back, 5 for mobile, 7 for SoundCloud. Each handler
     * sets it before its branch, so it holds the latest request whichever path runs.
     */
    public int pendingAction;

    /**
     * Requests an interstitial for the ad unit id in R.string.interstitial_full_screen, with a
     * request built from a fresh f4.e_2.a_2. onStart calls this each time it runs in the free,
     * online case, so each return to this screen starts a new load.
     */
    public final void loadInterstitialAd() {
        String intersAdUnitId = getString(R.string.interstitial_full_screen);
        f4.e_2 adRequest = new f4.e_2(new f4.e_2.a_2());
        o4.a_2.a(this, intersAdUnitId, adRequest, new o4.b_2() {
            @Override
            public void b(o4.a_2 ad) {
                // Interstitial ad loaded successfully, keep it for later
                interstitialAd = ad;
                // The QrTypeActionCallback for this activity is attached as soon as the ad
                // arrives, so it is already in place before any handler calls d.
                interstitialAd.b(new QrTypeActionCallback(QrTypeActivity.this));
            }

            // A failed load is ignored, and interstitialAd keeps whatever value it had before,
            // possibly null.
            @Override
            public void a(j_2 error) {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_type);
        Analytics.logEvent(this, "qr_type_activity");

        // Must follow setContentView, because binding looks up toolbar and the eighteen clickable
        // layouts in the inflated view tree and wires their listeners.
        ButterKnife.bind(this);

        SharedPreferences sp = getSharedPreferences("ScannerPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        ////////////billing//////////////////////////
        premiumHelper = new BillingManager(this);
        setSupportActionBar(toolbar);
        ////////////Ads//////////////////
        adLayout = findViewById(R.id.ad1);

        ImageView lockFace = findViewById(R.id.iv_lock_face);
        ImageView inStaLock = findViewById(R.id.iv_inStaLock);
        ImageView viberLock = findViewById(R.id.iv_vibErLock);
        ImageView whatsLock = findViewById(R.id.iv_whatsLock);
        ImageView skyPeLock = findViewById(R.id.iv_skyPeLock);
        ImageView emailLock = findViewById(R.id.iv_emailLock);
        CardView cardFBnative = findViewById(R.id.cardFbNative);
        ImageView payPalLock = findViewById(R.id.iv_payPalLock);
        bannerContainer = findViewById(R.id.banner_container);

        ImageView youTubeLock = findViewById(R.id.iv_youTubeLock);
        ImageView twitterLock = findViewById(R.id.iv_twitterLock);
        CardView cardAdmobNative = findViewById(R.id.cardAdmobNative);
        NativeAdLayout fbNativeContainer = findViewById(R.id.native_ad_container);

        // The bar exists only after setSupportActionBar succeeded. Enabling home-as-up makes the
        // arrow produce android.R.id.home, which onOptionsItemSelected handles.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.qr_type_title));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Ads load only when both conditions hold. A premium user who is online, or a free user
        // who is offline, takes the else branch and sees both containers hidden.
        if (!premiumHelper.isPremium() && BaseActivity.isNetworkAvailable(this)) {
            // Load Admob interstitial ad
            loadInterstitialAd();

            // Load google native ad
            String gNativeAdUnitId = getString(R.string.nativeAd);
            Preconditions.checkNotNull(this, "context cannot be null");
            gl builderSource = il.f.b;
            zw adapterCreator = new zw();
            yl googleNativeAdBuilder = (yl) new el(builderSource, this, gNativeAdUnitId, adapterCreator).d(this, false);
            CallbackDispatcher nativeAdHandler = new CallbackDispatcher(this);
            // Each remote step sits in its own try block, so a failure is logged and the later
            // steps still run.
            try {
                googleNativeAdBuilder.N3(new iz(nativeAdHandler));
            } catch (RemoteException e) {
                qb_2.q("Failed to add google native ad listener", e);
            }
            QrTypeCallback adListener = new QrTypeCallback(this);
            try {
                googleNativeAdBuilder.w3(new lk(adListener));
            } catch (RemoteException e) {
                qb_2.q("Failed to set AdListener.", e);
            }
            f4.d_2 googleNativeAdLoader;
            // If building throws, a loader is made around a new wn(xn) instead. This leaves
            // googleNativeAdLoader non-null for the load call below.
            try {
                googleNativeAdLoader = new f4.d_2(this, googleNativeAdBuilder.b(), sk.a);
            } catch (RemoteException e) {
                qb_2.n("Failed to build AdLoader.", e);
                xn emptyLoader = new xn();
                googleNativeAdLoader = new f4.d_2(this, new wn(emptyLoader), sk.a);
            }
            pn nativeRequestBuilder = new pn();
            nativeRequestBuilder.d.add("YOUR_TEST_DEVICE_ID");
            qn nativeRequest = new qn(nativeRequestBuilder);
            try {
                googleNativeAdLoader.c.X(googleNativeAdLoader.a.a(googleNativeAdLoader.b, nativeRequest));
            } catch (RemoteException e) {
                qb_2.n("Failed to load ad.", e);
            }

            // Load admob banner ad
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner_home_footer));
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Converts the screen width from pixels to density-independent units, truncating. For
            // example, 1080 px at density 2.75 gives 392.7, cast to 392, which is passed to f_2.a
            // to get the size.
            int adWidth = (int) (widthPixels / density);
            f_2 adSize = f_2.a(this, adWidth);
            adView.setAdSize(adSize);

            // Clearing first keeps repeated onStart calls, such as returning from QrDataActivity,
            // from stacking several AdViews in the container.
            bannerContainer.removeAllViews();
            bannerContainer.addView(adView);
            f4.e_2 adRequest = new f4.e_2(new f4.e_2.a_2());
            adView.a(adRequest);
            // Set explicitly because an earlier onStart, for example while offline, may have left
            // the container GONE.
            bannerContainer.setVisibility(View.VISIBLE);

        } else { // Hide AD for Premium User
            // hide google native ad layout
            adLayout.setVisibility(View.GONE);
            // hide admob banner
            bannerContainer.setVisibility(View.GONE);
        }



    }

    /**
     * Each tap handler logs its own event name and then opens the data screen with a fixed type
     * string. Only the mobile and SoundCloud handlers go through the interstitial.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layWebsite)
    public void layWebsiteOnClick() {
        Analytics.logEvent(this, "button_website");
        openQrDataScreen("website");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layYoutube)
    public void layYoutubeOnClick() {
        Analytics.logEvent(this, "button_youtube");
        openQrDataScreen("youtube");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layMobile)
    public void layMobileOnClick() {
        Analytics.logEvent(this, "button_mobile");
        // Code 5 is stored before the branch. The data screen opens here only when no interstitial
        // is held.
        pendingAction = 5;
        if (interstitialAd != null) {
            // Show interstitial for free users
            interstitialAd.d(this);
        } else {
            // No interstitial loaded, proceed directly
            openQrDataScreen("mobile");
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layContacts)
    public void layContactsOnClick() {
        Analytics.logEvent(this, "button_contacts");
        openQrDataScreen("contacts");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.laySClocud)
    public void laySClocudOnClick() {
        Analytics.logEvent(this, "button_sound_cloud");
        // Same pattern as the mobile tap, with code 7. The type string is the mixed-case
        // "soundCloud".
        pendingAction = 7;
        if (interstitialAd != null) {
            // Show interstitial for free users
            interstitialAd.d(this);
        } else {
            // No interstitial loaded, proceed directly
            openQrDataScreen("soundCloud");
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layLinkdin)
    public void layLinkdinOnClick() {
        Analytics.logEvent(this, "button_link-din");
        openQrDataScreen("linkedin");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.laySkype)
    public void laySkypeOnClick() {
        Analytics.logEvent(this, "button_skype");
        openQrDataScreen("skype");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layWhatsApp)
    public void layWhatsAppOnClick() {
        Analytics.logEvent(this, "button_whatsapp");
        openQrDataScreen("whatsapp");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layViber)
    public void layViberOnClick() {
        Analytics.logEvent(this, "button_viber");
        openQrDataScreen("viber");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layTwitter)
    public void layTwitterOnClick() {
        Analytics.logEvent(this, "button_twitter");
        openQrDataScreen("twitter");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layInstagram)
    public void layInstagramOnClick() {
        Analytics.logEvent(this, "button_instagram");
        openQrDataScreen("instagram");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layFacebook)
    public void layFacebookOnClick() {
        Analytics.logEvent(this, "button_facebook");
        openQrDataScreen("facebook");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layPaypal)
    public void layPaypalOnClick() {
        Analytics.logEvent(this, "button_paypal");
        openQrDataScreen("paypal");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.laySpotify)
    public void laySpotifyOnClick() {
        Analytics.logEvent(this, "button_spotify");
        openQrDataScreen("spotify");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layText)
    public void layTextOnClick() {
        Analytics.logEvent(this, "button_text");
        openQrDataScreen("text");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layEmail)
    public void layEmailOnClick() {
        Analytics.logEvent(this, "button_email");
        openQrDataScreen("email");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layLocation)
    public void layLocationOnClick() {
        Analytics.logEvent(this, "button_location");
        openQrDataScreen("location");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layWifi)
    public void layWifiOnClick() {
        Analytics.logEvent(this, "button_wifi");
        openQrDataScreen("wifi");
    }

    /**
     * Passes the type string unchanged in the "type" extra, so its exact spelling and case must
     * match what QrDataActivity expects. This activity stays on the back stack.
     */
    public final void openQrDataScreen(String type) {
        Intent intent = new Intent(QrTypeActivity.this, QrDataActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void attachBaseContext(Context base) {
        // Wraps the base context before super, so resources read later through getString, such as
        // the title and ad unit ids, come from the locale LocaleUtils applies.
        super.attachBaseContext(LocaleUtils.applyLocale(base));
    }

    @Override
    public void onBackPressed() {
        // Code 1 marks Back. When an interstitial is held, this method does not finish the
        // activity itself.
        pendingAction = 1;
        if(interstitialAd != null){
            //show interstitial on back button press for free users
            interstitialAd.d(this);
        } else { // No interstitial loaded, proceed directly
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow finishes at once, without the interstitial used by Back. The super
        // result is still returned for every item.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
