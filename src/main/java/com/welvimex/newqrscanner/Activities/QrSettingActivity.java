/*
 * Runs the settings screen. Four switches save the clipboard, vibration, sound and dark-theme
 * choices through ScannerPrefs. Rows open the store search, the rating flow, sharing, the privacy
 * screen and a language picker. A native ad from the Facebook Audience Network SDK is shown only
 * to users with no recorded purchase who are online. onCreate must call setContentView, then
 * ButterKnife.bind, then create prefs, because the click handlers and the initial switch states
 * use both the bound views and prefs. Toggling the theme flips AppCompat's default night mode and
 * relaunches through SplashActivity.
 */
package com.welvimex.newqrscanner.Activities;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.welvimex.newqrscanner.R;

import analytics.Analytics;
import androidx.appcompat.app.AppCompatDelegate;
import language.LanguageMap;
import settings.LocaleUtils;
import settings.ScannerPrefs;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.LanguageClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class QrSettingActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Container for the whole ad area; onCreate hides it when no ad will be requested.
     */
    public LinearLayout settingAdLayout;

    public LinearLayout languageLayout;

    /**
     * onCreate shows only one of the two ad cards: when it requests an ad it hides the admob card
     * and shows this one.
     */
    public CardView fbNativeCard;

    public CardView admobNativeCard;

    public NativeAdLayout fbAdContainer;

    public LinearLayout nativeAdView;

    public LinearLayout adChoicesContainer;

    public ScannerPrefs prefs;

    /**
     * Holds the most recent ad request. onAdLoaded ignores any loaded ad that is not this
     * instance, so an older request finishing late cannot replace a newer one.
     */
    public NativeAd fbNativeAd;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.toolBar)
    public Toolbar toolbar;

    @SuppressLint({"NonConstantResourceId", "UseSwitchCompatOrMaterialCode"})
    @BindView(R.id.switchClipboard)
    public Switch switchClipboard;

    @SuppressLint({"NonConstantResourceId", "UseSwitchCompatOrMaterialCode"})
    @BindView(R.id.switchVibrate)
    public Switch switchVibrate;

    @SuppressLint({"NonConstantResourceId", "UseSwitchCompatOrMaterialCode"})
    @BindView(R.id.switchPlaySound)
    public Switch switchPlaySound;

    @SuppressLint({"NonConstantResourceId", "UseSwitchCompatOrMaterialCode"})
    @BindView(R.id.switchTheme)
    public Switch switchTheme;

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.switchClipboard)
    public void switchClipboardOnClick() {
        // Writes AutoCopy straight through the shared editor, and onCreate reads the same key with
        // a default of false. apply updates the in-memory value at once and writes to disk
        // asynchronously.
        prefs.editor.putBoolean("AutoCopy", switchClipboard.isChecked());
        prefs.editor.apply();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.switchVibrate)
    public void switchVibrateOnClick() {
        // Vibration goes through ScannerPrefs' own setter, which onCreate pairs with isVibratorOn
        // when restoring the switch.
        prefs.setVibrator(switchVibrate.isChecked());
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.switchPlaySound)
    public void switchPlaySoundOnClick() {
        // A Switch toggles its checked state before its click listener runs, so this stores the
        // value the user just chose.
        prefs.editor.putBoolean("PlaySound", switchPlaySound.isChecked());
        prefs.editor.apply();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.switchTheme)
    public void switchThemeOnClick() {

        if (switchTheme.isChecked()) {
            prefs.editor.putBoolean("DarkMode", true);
        } else {
            prefs.editor.putBoolean("DarkMode", false);
        }
        // A single apply covers the DarkMode write from either branch.
        prefs.editor.apply();

        // Flips the default night mode between yes and no. onCreate shows the switch checked
        // exactly when it is yes.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }

        // Ends this screen and opens SplashActivity. FLAG_ACTIVITY_CLEAR_TOP closes any activities
        // above an existing SplashActivity in the task rather than stacking a new copy over them.
        finish();
        Intent intent = new Intent(QrSettingActivity.this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layMoreApps)
    public void layMoreAppsOnClick() {
        // The event is logged before the store is opened, so it is recorded even when no app can
        // handle the link.
        Analytics.logEvent(QrSettingActivity.this, "drawer_more_app");

        try {
            // The market scheme asks an installed store app to run a publisher search. With no
            // handler, startActivity throws ActivityNotFoundException, which is swallowed, so the
            // tap does nothing.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + "Example+Developer"));
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {

        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.layRateApp)
    public void layRateAppOnClick() {
        Analytics.logEvent(QrSettingActivity.this, "drawer_rate_app");
        // Rating is handed to BaseActivity.rateApp with this activity as the context.
        BaseActivity.rateApp(QrSettingActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light-status-bar flag asks for dark status bar icons. setSystemUiVisibility replaces
        // the whole flag set, so it also clears any other visibility flags.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        setContentView(R.layout.activity_qr_setting);
        Analytics.logEvent(QrSettingActivity.this, "qr_setting_activity");

        // Must follow setContentView, because ButterKnife.bind finds QrSettingActivity_ViewBinding
        // by name and runs it over the window's decor view. That throws if the layout lacks any
        // bound id. It must also come before setSupportActionBar, which needs the bound toolbar.
        ButterKnife.bind(QrSettingActivity.this);

        // Created before any switch is read or clicked; the click handlers dereference prefs
        // directly.
        prefs = new ScannerPrefs(QrSettingActivity.this);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.qr_setting));
            getSupportActionBar().setHomeButtonEnabled(true);
            // Shows the up arrow; taps on it arrive in onOptionsItemSelected as android.R.id.home.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The clipboard switch is restored from the raw AutoCopy key with a default of false,
        // matching how switchClipboardOnClick writes it.
        switchClipboard.setChecked(prefs.prefs.getBoolean("AutoCopy", false));
        switchVibrate.setChecked(prefs.isVibratorOn());
        switchPlaySound.setChecked(prefs.isPlaySound());

        // These views are not ButterKnife fields, so they are looked up by hand once the layout is
        // set.
        settingAdLayout = findViewById(R.id.settingAd);
        languageLayout = findViewById(R.id.layLanguage);
        fbNativeCard = findViewById(R.id.cardFbNative);
        admobNativeCard = findViewById(R.id.cardAdmobNative);
        fbAdContainer = findViewById(R.id.native_ad_container);

        // An ad is requested only when no purchase is recorded and a network is available.
        // Otherwise the whole ad area is hidden and no SDK call is made.
        if (!prefs.isPurchased() && isNetworkAvailable(QrSettingActivity.this)) {
            admobNativeCard.setVisibility(View.GONE);
            fbNativeCard.setVisibility(View.VISIBLE);

            try {
                // Exceptions thrown while creating or starting the request are swallowed;
                // fbNativeCard then stays visible with nothing inflated into it.
                loadFbNativeAd();
            } catch (Exception e) {
                // Ignore exception
            }
        } else {
            settingAdLayout.setVisibility(View.GONE);
        }

        // The theme switch follows the default night mode, not the saved DarkMode value.
        switchTheme.setChecked(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES);
        // Language selection is handled by LanguageClickListener with this activity as its
        // context.
        languageLayout.setOnClickListener(new LanguageClickListener(QrSettingActivity.this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the language code stored under key_current_lang in the NewPdfPrefs file,
        // defaulting to en, and maps it through LanguageMap to the label text. Because this runs
        // on every resume, the label refreshes when the user returns to this screen. A code with
        // no map entry yields null, which TextView shows as empty text.
        SharedPreferences tinyDB = getSharedPreferences("NewPdfPrefs", Context.MODE_PRIVATE);
        TextView tv = findViewById(R.id.tvCurrentLang);
        String currentLocale = LanguageMap.getLanguageMap().get(tinyDB.getString("key_current_lang", "en"));
        // Renders the label with whatever the process default locale is at the moment of resume.
        tv.setTextLocale(Locale.getDefault());
        tv.setText(currentLocale);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen; the event still passes to the superclass, and its
        // return value is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Privacy-policy
    public void privacypolicy(View v) {
        Analytics.logEvent(QrSettingActivity.this, "drawer_privacy");
        // Opens the privacy screen inside the app; the View parameter is never read.
        Intent it_privacy = new Intent(this, PrivacyActivity.class);
        QrSettingActivity.this.startActivity(it_privacy);
    }

    public void shareApp(View v) {
        Analytics.logEvent(QrSettingActivity.this, "drawer_share_app");
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            String shareMessage = getString(R.string.share_app_with_your_friends);
            // The message is the share-text resource followed directly by the store link built
            // from this app's package name, then two newlines. Nothing is inserted between the
            // resource text and the link.
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            // The chooser lets the user pick the target app; any exception raised while building
            // or starting it is ignored.
            startActivity(Intent.createChooser(shareIntent, getString(R.string.choose_one)));
        } catch (Exception ignored) {

        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // Wraps the base context with LocaleUtils.applyLocale before the activity uses it, so
        // resource lookups go through the returned context. This has to happen here because
        // attachBaseContext runs before onCreate.
        super.attachBaseContext(LocaleUtils.applyLocale(base));
    }

    public void loadFbNativeAd() {
        // Each call creates a new request and overwrites fbNativeAd; the placement id comes from
        // the native_fb string resource.
        fbNativeAd = new NativeAd(QrSettingActivity.this, getString(R.string.native_fb));

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e("error", "Native ad finished downloading all assets.");
            }

            // Load failures only log the SDK's message, so fbNativeCard stays visible with no ad
            // inflated.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e("error", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                // Race condition, load() called again before last ad was displayed
                if (fbNativeAd == null || fbNativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(fbNativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d("error", "Native ad clicked!");

                // A click starts a fresh request. When that request loads, inflateAd replaces the
                // clicked ad's view, and any late callback from the old ad fails the identity
                // check in onAdLoaded.
                loadFbNativeAd();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d("error", "Native ad impression logged!");
            }
        };

        // Request an ad
        fbNativeAd.setAdListener(nativeAdListener);
        // The listener is attached before loadAd, so no callback can arrive without it.
        fbNativeAd.loadAd();
    }

    private void inflateAd(NativeAd nativeAd) {
        // Releases any view the ad was registered with earlier, so the registration at the end of
        // this method starts clean.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(QrSettingActivity.this);
        // Inflate the Ad view.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.nativradrecsmall, fbAdContainer, false);
        // The view is inflated with attachToRoot false and then added explicitly. This takes
        // layout params from the container and adds the view only once. An ad reloaded after a
        // click replaces the earlier view instead of stacking below it.
        fbAdContainer.removeAllViews();
        fbAdContainer.addView(nativeAdView);

        // Add the AdOptionsView
        AdOptionsView adOptionsView = new AdOptionsView(QrSettingActivity.this, nativeAd, fbAdContainer);
        adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space when there is no call to action, so the layout does
        // not shift; the text is set either way.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are clickable; body, social context and
        // sponsored label are left out of the list.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }
}
