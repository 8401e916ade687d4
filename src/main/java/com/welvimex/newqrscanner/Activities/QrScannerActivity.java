/*
 * Runs the scan screen around a CaptureManager, to which every lifecycle, saved state and
 * permission call is forwarded, so those overrides must stay paired with it. It also hosts the
 * drawer and its menu actions, a battery settings dialog shown until acknowledged, and a native ad
 * area: the cardAdmobNative load runs first and ScanLoadCallback can fall back to a
 * com.facebook.ads ad shown through inflateAd. Picked pictures go through onActivityResult to
 * scanImage, which returns the same result intent a camera scan does.
 */
package com.welvimex.newqrscanner.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.welvimex.newqrscanner.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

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

import analytics.Analytics;
import app.core.CallbackDispatcher;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.ScanLoadCallback;
import app.ui.listeners.ScannerActionClickListener;
import settings.LocaleUtils;
import settings.ScannerPrefs;

/**
 * The capture screen that IntentIntegrator opens. CaptureManager decodes the frames of
 * scannerView and returns SCAN_RESULT and SCAN_RESULT_FORMAT with RESULT_OK; a picked picture is
 * decoded with zxing and returned the same way.
 */
public class QrScannerActivity extends BaseActivity {
    /**
     * Request code of the gallery pick; onActivityResult acts only on this code.
     */
    public static final int PICK_IMAGE = 1001;
    /**
     * Not set by findViewById here; ButterKnife.bind in onCreate must run before onBackPressed or
     * any drawer handler uses it.
     */
    public DrawerLayout drawerLayout;
    public DecoratedBarcodeView scannerView;
    public CaptureManager capture;
    public ImageView flashIcon;
    public boolean isFlashOn;
    public ScannerPrefs prefs;
    public Dialog batteryDialog;
    public BatteryAction actionHandler = new BatteryAction();
    public LinearLayout scannerAdLayout;
    /**
     * Only one card is meant to show: the fb card is hidden before the cardAdmobNative load
     * starts.
     */
    public CardView cardAdmobNative, cardFbNative;
    public NativeAdLayout fbAdContainer;
    public LinearLayout nativeAdView;
    /**
     * Holds the ad from the newest loadFbNativeAd call; only that ad reaches inflateAd.
     */
    public NativeAd fbNativeAd;

    /** The battery dialog's settings button: opens the battery optimization settings. */
    public static class BatteryAction {
        public void c(QrScannerActivity activity) {
            // Dismissed before leaving so the dialog is not still showing when the user comes back
            // from the system list of battery optimization exemptions.
            activity.batteryDialog.dismiss();
            activity.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapped before the activity attaches, so every resource lookup on this screen goes
        // through the context LocaleUtils returns.
        super.attachBaseContext(LocaleUtils.applyLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scanner);
        Analytics.logEvent(this, "qr_scanner_activity");
        // Sets drawerLayout and joins the thirteen click handlers below.
        ButterKnife.bind(this);
        prefs = new ScannerPrefs(this);
        scannerView = findViewById(R.id.scannerView);
        flashIcon = findViewById(R.id.flashIcon);
        // ScannerActionClickListener kind 0 serves the flash icon; kinds 1 and 2 serve the battery
        // dialog's buttons below.
        flashIcon.setOnClickListener(new ScannerActionClickListener(this, 0));

        // Takes the beep, orientation lock and prompt that IntentIntegrator put in the intent.
        capture = new CaptureManager(this, scannerView);
        // savedInstanceState lets CaptureManager restore its orientation lock after recreation; it
        // is null on a first start.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        // decode asks for one result; the camera itself starts only when onResume calls
        // capture.onResume.
        capture.decode();

        batteryDialog = new Dialog(this);
        batteryDialog.setContentView(R.layout.battery_dialog);
        batteryDialog.findViewById(R.id.btnBatteryOk).setOnClickListener(new ScannerActionClickListener(this, 1));
        batteryDialog.findViewById(R.id.btnBatterySettings).setOnClickListener(new ScannerActionClickListener(this, 2));
        // Shown on every start until its OK button stores "firstTIme".
        if (!prefs.prefs.getBoolean("firstTIme", false)) {
            batteryDialog.show();
        }

        scannerAdLayout = findViewById(R.id.scannerAd);
        cardAdmobNative = findViewById(R.id.cardAdmobNative);
        cardFbNative = findViewById(R.id.cardFbNative);
        fbAdContainer = findViewById(R.id.native_ad_container);
        // The AdMob card comes first; ScanLoadCallback switches to the Audience Network card when
        // its load fails.
        if (!prefs.isPurchased() && isNetworkAvailable(this)) {
            cardFbNative.setVisibility(View.GONE);
            loadGoogleAd();
        } else {
            // With no ads, the whole ad area is hidden, not just one card.
            scannerAdLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the barcode view and camera; each forward below must stay paired with this one
        // or the camera is left open.
        capture.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera while the screen is not in front.
        capture.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets CaptureManager cancel its pending work, such as its inactivity timer.
        capture.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the orientation lock so initializeFromIntent can restore it after recreation.
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // CaptureManager asks for the camera permission itself and resumes the preview once it is
        // granted, so the result must reach it.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only a press with the drawer closed leaves the screen,
        // returning no scan result.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or empty data is ignored and the camera scan carries on.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            scanImage(data.getData());
        }
    }

    /**
     * Decodes a picked picture and returns it like a camera scan. A picture without a readable
     * code returns nothing, and the scanner stays open.
     */
    public void scanImage(Uri uri) {
        // try-with-resources closes the stream even when decoding fails.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // decodeStream returns null for data it cannot read; getWidth then throws and lands in
            // the same catch, giving the same toast.
            Bitmap picture = BitmapFactory.decodeStream(in);
            int width = picture.getWidth();
            int height = picture.getHeight();
            // One int per pixel, all held at once: a 1000 by 800 picture needs 800000 ints.
            int[] pixels = new int[width * height];
            picture.getPixels(pixels, 0, width, 0, 0, width, height);
            // HybridBinarizer turns luminance into black and white by local thresholds, which
            // copes with uneven lighting in photos.
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            // MultiFormatReader tries every supported format and throws NotFoundException when
            // none matches; the catch turns that into a toast.
            Result result = new MultiFormatReader().decode(bitmap);
            // resultIntent fills the same extras a camera scan returns, so the caller cannot tell
            // the two apart; the null path leaves out a barcode image.
            setResult(RESULT_OK, CaptureManager.resultIntent(new BarcodeResult(result, null), null));
            finish();
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.no_code_found), Toast.LENGTH_SHORT).show();
        }
    }

    public void ivDrawerOnClick() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    public void layScanDrawereOnClick() {
        // This screen is the scanner, so the drawer just closes.
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * This and layHistoryDrawerOnClick open the same screen and differ only in the logged event,
     * so the button and the drawer row can be told apart.
     */
    public void layHistoryOnClick() {
        Analytics.logEvent(this, "button_history");
        startActivity(new Intent(this, HistoryActivity.class));
    }

    public void layHistoryDrawerOnClick() {
        Analytics.logEvent(this, "drawer_history");
        startActivity(new Intent(this, HistoryActivity.class));
    }

    public void layGenDrawereOnClick() {
        Analytics.logEvent(this, "drawer_generate");
        startActivity(new Intent(this, QrTypeActivity.class));
    }

    public void laySettingOnClick() {
        Analytics.logEvent(this, "drawer_setting");
        startActivity(new Intent(this, QrSettingActivity.class));
    }

    public void layPrivacyDrawerOnClick() {
        Analytics.logEvent(this, "drawer_privacy");
        startActivity(new Intent(this, PrivacyActivity.class));
    }

    /**
     * The View parameter is unused; ButterKnife binds handlers with or without it.
     */
    public void inAppLayOnClick(View view) {
        Analytics.logEvent(this, "drawer_in_app");
        startActivity(new Intent(this, InAppActivity.class));
    }

    public void layShareDrawerOnClick() {
        Analytics.logEvent(this, "drawer_share_app");
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            String shareMessage = getString(R.string.share_app_with_your_friends);
            // This app's store address is built from the package name and appended to the resource
            // text, followed by two line breaks.
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            // createChooser shows the picker every time instead of using a remembered default app.
            startActivity(Intent.createChooser(shareIntent, getString(R.string.choose_one)));
        } catch (Exception ignored) {
        }
    }

    public void ivRateOnClick() {
        Analytics.logEvent(this, "button_rate");
        rateApp(this);
    }

    public void layRateDrawerOnClick() {
        Analytics.logEvent(this, "drawer_rate");
        rateApp(this);
    }

    public void layMoreDrawerOnClick() {
        Analytics.logEvent(this, "drawer_more_apps");
        try {
            // The address comes from the more_apps_link resource; when nothing can open it the
            // exception is ignored and the screen stays as it is.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_apps_link))));
        } catch (Exception ignored) {
        }
    }

    public void layScanImgOnClick() {
        Analytics.logEvent(this, "scan_image");
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.setType("image/*");
        startActivityForResult(pickIntent, PICK_IMAGE);
    }

    // Builds the native ad loader with its listeners and requests an ad
    private void loadGoogleAd() {
        String adUnitId = getString(R.string.nativeAd);
        gl adManager = il.f.b;
        zw adapterCreator = new zw();
        yl adLoaderBuilder = (yl) new el(adManager, this, adUnitId, adapterCreator).d(this, false);
        try {
            // Each step has its own try, so a RemoteException in one is logged and the following
            // steps still run; CallbackDispatcher and ScanLoadCallback both get this activity so
            // their results reach its views.
            adLoaderBuilder.N3(new iz(new CallbackDispatcher(this)));
        } catch (RemoteException e) {
            qb_2.q("Failed to add google native ad listener", e);
        }
        try {
            adLoaderBuilder.w3(new lk(new ScanLoadCallback(this)));
        } catch (RemoteException e) {
            qb_2.q("Failed to set AdListener.", e);
        }
        f4.d_2 adLoader;
        try {
            adLoader = new f4.d_2(this, adLoaderBuilder.b(), sk.a);
        } catch (RemoteException e) {
            qb_2.n("Failed to build AdLoader.", e);
            // When building throws, a loader is still made from wn and xn, so the request step
            // below always has an object to call.
            adLoader = new f4.d_2(this, new wn(new xn()), sk.a);
        }
        qn adRequest = new qn(new pn());
        try {
            // None of these RemoteExceptions is rethrown, so onCreate always completes even when
            // the ad setup fails.
            adLoader.c.X(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            qb_2.n("Failed to load ad.", e);
        }
    }

    public void loadFbNativeAd() {
        // onAdLoaded ignores an ad that a later call has replaced.
        fbNativeAd = new NativeAd(this, getString(R.string.native_fb));
        // An anonymous class, so it holds this activity for as long as the ad keeps it as its
        // listener.
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // An error is only logged; nothing is added to fbAdContainer.
                Log.e("error", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (fbNativeAd == null || fbNativeAd != ad) {
                    return;
                }
                inflateAd(fbNativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        fbNativeAd.setAdListener(nativeAdListener);
        fbNativeAd.loadAd();
    }

    private void inflateAd(NativeAd nativeAd) {
        // Detaches the ad from views registered earlier before new ones are registered below.
        nativeAd.unregisterView();
        // fbAdContainer supplies layout params but attachToRoot is false, so the view joins the
        // container only through the addView on the next line.
        nativeAdView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.nativradrecsmall, fbAdContainer, false);
        fbAdContainer.addView(nativeAdView);

        LinearLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        // Cleared so the options view is the only child, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(new AdOptionsView(this, nativeAd, fbAdContainer), 0);

        AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call to action take clicks; body, social context and sponsored
        // label do not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Ties the ad's impressions and clicks to nativeAdView, with the media and icon views
        // filled by the library.
        nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }
}
