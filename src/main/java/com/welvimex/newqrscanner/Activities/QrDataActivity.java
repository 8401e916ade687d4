/*
 * Builds QR code text from a form whose rows depend on the "type" extra of the launching intent.
 * onCreate stores that type in contentType, sets the title, shows the matching rows and picture
 * card, and requests a banner or native ad unless a purchase is recorded or the network is
 * unavailable. btnGenerateOnClick validates the same rows, joins their values into qrData and
 * starts GenerateQRActivity with it. Other handlers edit the URL text, paste the clipboard, launch
 * another app, fill the phone from a contact result or switch button tints, and a native-ad
 * callback swaps in a Facebook native ad that inflateAd draws.
 */
package com.welvimex.newqrscanner.Activities;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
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
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.internal.Preconditions;
import com.welvimex.newqrscanner.R;

import f4.f_2;
import f4.j_2;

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

import app.core.CallbackDispatcher;

import app.ui.listeners.LanguageClickListener;
import ui.InputValidator;
import app.ui.listeners.BaseActivity;

import settings.LocaleUtils;
import billing.BillingManager;
import analytics.Analytics;

/**
 * Each screen state is set once in onCreate from contentType, and btnGenerateOnClick and btn_Open
 * test the same string again rather than keeping per-type state, so a new type needs a branch in
 * each of those methods. isNetworkAvailable, used in every ad decision, is not declared here and
 * comes from BaseActivity.
 */
public class QrDataActivity extends BaseActivity {

    @BindView(R.id.toolBar)
    @SuppressLint("NonConstantResourceId")
    public Toolbar toolbar;
    @BindView(R.id.com)
    @SuppressLint("NonConstantResourceId")
    public TextView comButton;
    @BindView(R.id.btnGenerate)
    @SuppressLint("NonConstantResourceId")
    public TextView btnGenerate;
    /**
     * Within this class it is assigned only in onCreate, from the "type" extra. It is compared
     * against twenty exact, case-sensitive strings such as "sms", "wifi" and "soundCloud"; a value
     * matching none of them gets no title, no row changes, no ad, and leaves qrData as it was.
     */
    public String contentType;
    @BindView(R.id.wps)
    @SuppressLint("NonConstantResourceId")
    public TextView wps;
    @BindView(R.id.wep)
    public TextView wep;
    @BindView(R.id.www)
    @SuppressLint("NonConstantResourceId")
    public TextView www;
    @BindView(R.id.https)
    @SuppressLint("NonConstantResourceId")
    public TextView https;
    @BindView(R.id.http)
    @SuppressLint("NonConstantResourceId")
    public TextView http;
    @BindView(R.id.etMobileNo)
    @SuppressLint("NonConstantResourceId")
    public EditText etMobileNo;
    @BindView(R.id.etUsername)
    @SuppressLint("NonConstantResourceId")
    public EditText etUsername;
    @BindView(R.id.etEmail)
    @SuppressLint("NonConstantResourceId")
    public EditText etEmail;
    @BindView(R.id.etUrl)
    @SuppressLint("NonConstantResourceId")
    public EditText etUrl;
    @BindView(R.id.etText)
    @SuppressLint("NonConstantResourceId")
    public EditText etText;
    @BindView(R.id.etSubject)
    @SuppressLint("NonConstantResourceId")
    public EditText etSubject;
    @BindView(R.id.etBody)
    @SuppressLint("NonConstantResourceId")
    public EditText etBody;
    @BindView(R.id.etLatitude)
    @SuppressLint("NonConstantResourceId")
    public EditText etLatitude;
    @BindView(R.id.etLongitude)
    @SuppressLint("NonConstantResourceId")
    public EditText etLongitude;
    @BindView(R.id.etSSID)
    @SuppressLint("NonConstantResourceId")
    public EditText etSSID;
    @BindView(R.id.etPassword)
    @SuppressLint("NonConstantResourceId")
    public EditText etPassword;
    @BindView(R.id.etSongArtist)
    @SuppressLint("NonConstantResourceId")
    public EditText etSongArtist;
    @BindView(R.id.etClipBoard)
    @SuppressLint("NonConstantResourceId")
    public TextView etClipBoard;
    @BindView(R.id.layMobile)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout layMobile;
    @BindView(R.id.layUsername)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout layUsername;
    @BindView(R.id.layEmail)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout layEmail;
    @BindView(R.id.laySubject)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout laySubject;
    @BindView(R.id.layBody)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout layBody;
    @BindView(R.id.layUrl)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout layUrl;
    @BindView(R.id.layText)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout layText;
    @BindView(R.id.layLatitude)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout layLatitude;
    @BindView(R.id.layLongitude)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout layLongitude;
    @BindView(R.id.laySSID)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout laySSID;
    @BindView(R.id.layPassword)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout layPassword;
    @BindView(R.id.layClipBoard)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout layClipBoard;
    @BindView(R.id.layIcons)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout layIcons;
    @BindView(R.id.laySongArtist)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout laySongArtist;
    /**
     * The view fields from here down are not bound by ButterKnife; onCreate assigns most of them
     * with findViewById, which returns null when the layout lacks the id.
     */
    public TextView tvUrl;
    public LinearLayout userUrlLayout;
    public TextView tvUsername;
    public TextView btnOpen;
    /**
     * Rebuilt by btnGenerateOnClick from the visible rows and sent as the "qrData" extra to
     * GenerateQRActivity; it starts null, so a type with no branch there sends null on the first
     * tap and the previous value afterwards.
     */
    public String qrData;
    public Button btnPast;
    public CardView bannerAdCard, wifiImageCard, paypalImageCard;
    public RelativeLayout nativeAdContainer;
    public LinearLayout wifiButtonsLayout;
    public FrameLayout bannerContainer;
    /**
     * admobNativeCard and facebookNativeCard are switched only by the listener built in
     * loadNativeAd: when its c runs, the first is hidden and the second shown.
     */
    public CardView admobNativeCard, facebookNativeCard, textImageCard, mobileImageCard,
            contactsImageCard, locationImageCard, websiteImageCard, gmailImageCard;
    public CardView twitterImageCard, facebookImageCard, youtubeImageCard, spotifyImageCard,
            instagramImageCard, linkedinImageCard, skypeImageCard, viberImageCard, whatsappImageCard, soundCloudImageCard;
    public ImageView importButton;
    /**
     * Holds the latest Facebook NativeAd; loadFacebookNativeAd replaces it on every call, and
     * onAdLoaded compares the loaded ad against it to drop callbacks from an older instance.
     */
    public NativeAd facebookNativeAd;
    public NativeAdLayout nativeAdLayoutContainer;
    /**
     * nativeAdView is reassigned on each inflateAd call and always points at the view of the most
     * recently drawn ad.
     */
    public LinearLayout nativeAdView;
    /**
     * Created in onCreate before the type branches, each of which asks isPurchased whether any ad
     * should be requested at all.
     */
    public BillingManager billingHelper;
    /**
     * Reassigned in inflateAd to the options slot inside the newest nativeAdView.
     */
    public LinearLayout adChoicesContainer;

    /**
     * Accepts only 6 to 13 characters inclusive before trying Patterns.PHONE on the whole text, so
     * a null or out-of-range value never reaches the regex. For example "12345" (5 characters)
     * fails on length alone, while "+1 555 0100" (11 characters) is handed to the regex, which
     * must match the entire string, not a part of it.
     */
    public static boolean isValidPhone(CharSequence target) {
        if (target == null || target.length() < 6 || target.length() > 13) {
            return false;
        } else {
            return Patterns.PHONE.matcher(target).matches();
        }
    }

    /**
     * Builds a fresh AdView on every call and places it in bannerContainer; onCreate calls it only
     * for banner types, only without a recorded purchase and only when the network is available.
     * The width handed to f_2.a is in density-independent pixels rather than raw pixels.
     */
    public final void loadBannerAd(){
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_home_footer));
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The cast truncates: a 1080-pixel-wide screen at density 2.625 gives 411.43, stored as
        // 411; a 720-pixel screen at density 2.0 gives exactly 360.
        int adWidth = (int) (widthPixels / density);
        adView.setAdSize(f_2.a(this, adWidth));

        // Clearing the container first keeps a repeat call from stacking a second banner under the
        // first one.
        bannerContainer.removeAllViews();
        bannerContainer.addView(adView);
        // The request comes from a builder with nothing set on it and is passed to adView.a only
        // after the view is attached to bannerContainer.
        f4.e_2.a_2 builder = new f4.e_2.a_2();
        f4.e_2 adRequest = new f4.e_2(builder);
        adView.a(adRequest);
    }

    /**
     * Requests one native ad through the loader classes below. Each call that can throw
     * RemoteException is wrapped and reported through qb_2, and the method carries on, so no
     * RemoteException escapes it. Callers make nativeAdContainer visible right after this returns,
     * before any ad has arrived.
     */
    public final void loadNativeAd(){

        String adUnitId = getString(R.string.nativeAd);

        // Build the AdMob native ad loader, falling back to the Facebook native ad on failure
        Preconditions.checkNotNull(this, "context cannot be null");
        gl clientFactory = il.f.b;
        zw adapterCreator = new zw();
        // The object returned by d is cast to yl; N3 and w3 are both called on this one builder
        // before b builds the loader from it.
        yl adLoaderBuilder = (yl) new el(clientFactory, this, adUnitId, adapterCreator).d(this, false);
        // CallbackDispatcher receives this activity and is wrapped in iz for N3; if N3 throws
        // RemoteException, the message and exception go to qb_2.q and the method goes on to the
        // next step.
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this);
        try {
            adLoaderBuilder.N3(new iz(callbackDispatcher));
        } catch (RemoteException e) {
            qb_2.q("Failed to add google native ad listener", e);
        }

        // The anonymous f4.b_2 overrides only c. When c runs it hides admobNativeCard, shows
        // facebookNativeCard and then starts loadFacebookNativeAd, so the card switch happens
        // before the Facebook request is made.
        f4.b_2 adListener = new f4.b_2() {
            @Override
            public void c(j_2 loadAdError) {
                admobNativeCard.setVisibility(View.GONE);
                facebookNativeCard.setVisibility(VISIBLE);

                // The try around loadFacebookNativeAd keeps any exception it throws inside this
                // callback instead of letting it propagate out of c.
                try {

                    loadFacebookNativeAd();
                }catch (Exception e){}
            }
        };
        try {
            // The listener is wrapped in lk before being handed to w3; a RemoteException here is
            // passed to qb_2.q and the listener step is skipped.
            adLoaderBuilder.w3(new lk(adListener));
        } catch (RemoteException e) {
            qb_2.q("Failed to set AdListener.", e);
        }

        f4.d_2 adLoader;
        try {
            // If building throws RemoteException, adLoader is instead made from wn around a new
            // xn, so the request step below still has a non-null adLoader to call.
            adLoader = new f4.d_2(this, adLoaderBuilder.b(), sk.a);
        } catch (RemoteException e) {
            qb_2.n("Failed to build AdLoader.", e);
            xn emptyLoader = new xn();
            adLoader = new f4.d_2(this, new wn(emptyLoader), sk.a);
        }

        // qn is built from pn after one fixed entry is added to pn.d; the request then goes
        // through adLoader's fields c, a and b, and a RemoteException there is passed to qb_2.n
        // and the method returns normally.
        pn requestBuilder = new pn();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        qn request = new qn(requestBuilder);
        try {
            adLoader.c.X(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            qb_2.n("Failed to load ad.", e);
        }

    }

    /**
     * Works in two passes. The first pass checks the fields required by contentType and stops at
     * the first failing field, putting the error on that field. The second pass joins the trimmed
     * values into qrData with "\n" between lines; "clipBoard" takes the pasted text alone. For a
     * type without a branch here, nothing is checked and qrData is not rebuilt.
     */
    @OnClick(R.id.btnGenerate)
    @SuppressLint("NonConstantResourceId")
    public void btnGenerateOnClick() {
        // Analytics.logEvent runs before any check, so every tap is logged, including taps that
        // stop on a field error.
        Analytics.logEvent(this , "event_btnGenerate");
        // Contacts needs all four rows filled, checked in the order username, phone, email, URL;
        // only the first empty one gets an error per tap, so several missing fields are reported
        // one tap at a time.
        if (contentType.equals("contacts")) {
            if (InputValidator.isEmpty(etUsername)) {
                etUsername.setError("Enter Username");
                return;
            } else if (InputValidator.isEmpty(etMobileNo)) {
                etMobileNo.setError("Enter mobile no");
                return;
            } else if (InputValidator.isEmpty(etEmail)) {
                etEmail.setError("Enter Username");
                return;
            } else if (InputValidator.isEmpty(etUrl)) {
                etUrl.setError("Enter Username");
                return;
            }
        } else if (contentType.equals("sms")) {
            // Here the phone is only checked for presence, unlike mobile, whatsapp and viber,
            // which also run isValidPhone on it.
            if (InputValidator.isEmpty(etMobileNo)) {
                etMobileNo.setError("Enter mobile no");
                return;
            } else if (InputValidator.isEmpty(etText)) {
                etText.setError("Write something");
                return;
            }
        } else if (contentType.equals("text")) {
            if (InputValidator.isEmpty(etText)) {
                etText.setError("Write something");
                return;
            }
        } else if (contentType.equals("email")) {
            // A blank email gets "Enter Email" and only a non-blank one reaches the
            // Patterns.EMAIL_ADDRESS match, which runs on the untrimmed text and must cover all of
            // it, so a trailing space makes it fail.
            if (InputValidator.isEmpty(etEmail)) {
                etEmail.setError("Enter Email");
                return;
            } else if (!Patterns.EMAIL_ADDRESS.matcher(etEmail.getText().toString()).matches()) {
                etEmail.setError("Invalid Email");
                return;
            } else if (InputValidator.isEmpty(etSubject)) {
                etSubject.setError("Enter subject");
                return;
            } else if (InputValidator.isEmpty(etBody)) {
                etBody.setError("Write something");
                return;
            }
        } else if (contentType.equals("website")) {
            // Patterns.WEB_URL must match the whole untrimmed text; wwwClick, httpClick,
            // httpsClick, comClick and netClick all edit this same etUrl field.
            if (InputValidator.isEmpty(etUrl)) {
                etUrl.setError("Enter url");
                return;
            } else if (!Patterns.WEB_URL.matcher(etUrl.getText().toString()).matches()) {
                etUrl.setError("Invalid Url");
                return;
            }
        } else if (contentType.equals("location")) {
            // Latitude and longitude are checked only for presence; no number parsing or range
            // check happens, so any non-empty text is encoded.
            if (InputValidator.isEmpty(etLatitude)) {
                etLatitude.setError("Enter latitude");
                return;
            } else if (InputValidator.isEmpty(etLongitude)) {
                etLongitude.setError("Enter longitude");
                return;
            }
        } else if (contentType.equals("mobile")) {
            // Emptiness is checked before isValidPhone, so a blank field reports "Enter mobile no"
            // rather than "Invalid Phone Number"; whatsapp and viber repeat this same phone,
            // format, username order.
            if (InputValidator.isEmpty(etMobileNo)) {
                etMobileNo.setError("Enter mobile no");
                return;
            } else if (!isValidPhone(etMobileNo.getText())) {
                etMobileNo.setError("Invalid Phone Number");
                return;
            } else if (InputValidator.isEmpty(etUsername)) {
                etUsername.setError("Enter Username");
                return;
            }
        } else if (contentType.equals("wifi")) {
            // Both SSID and password are required; the wps and wep tint buttons take no part in
            // this check or in the encoded text.
            if (InputValidator.isEmpty(etSSID)) {
                etSSID.setError("Enter SSID");
                return;
            } else if (InputValidator.isEmpty(etPassword)) {
                etPassword.setError("Enter password");
                return;
            }
        } else if (contentType.equals("whatsapp")) {

            if (InputValidator.isEmpty(etMobileNo)) {
                etMobileNo.setError("Enter mobile no");
                return;
            } else if (!isValidPhone(etMobileNo.getText())) {
                etMobileNo.setError("Invalid Phone Number");
                return;
            } else if (InputValidator.isEmpty(etUsername)) {
                etUsername.setError("Username");
                return;
            }
        } else if (contentType.equals("facebook")) {

            // Facebook, instagram, twitter and skype each require only the username, which the
            // second pass then inserts twice: once after the site prefix and once after a label.
            if (InputValidator.isEmpty(etUsername)) {
                etUsername.setError("Enter username");
                return;
            }
        } else if (contentType.equals("instagram")) {

            if (InputValidator.isEmpty(etUsername)) {
                etUsername.setError("Enter username");
                return;
            }
        } else if (contentType.equals("paypal")) {

            // PayPal checks the email for presence, then format, then requires the username; both
            // values end up in qrData.
            if (InputValidator.isEmpty(etEmail)) {
                etEmail.setError("Enter Email");
                return;
            } else if (!Patterns.EMAIL_ADDRESS.matcher(etEmail.getText().toString()).matches()) {
                etEmail.setError("Invalid Email");
                return;
            } else if (InputValidator.isEmpty(etUsername)) {
                etUsername.setError("Enter Username");
                return;
            }
        } else if (contentType.equals("twitter")) {

            if (InputValidator.isEmpty(etUsername)) {
                etUsername.setError("Enter username");
                return;
            }
        } else if (contentType.equals("spotify")) {

            // Spotify and soundCloud keep the song name in etUrl, whose hint onCreate changes to
            // "Song Name", and the artist in etSongArtist; the artist is checked first, and the
            // etUrl error text refers to the song.
            if (InputValidator.isEmpty(etSongArtist)) {
                etSongArtist.setError("Enter artist name");
                return;
            } else if (InputValidator.isEmpty(etUrl)) {
                etUrl.setError("Enter song name");
                return;
            }
        } else if (contentType.equals("skype")) {

            if (InputValidator.isEmpty(etUsername)) {
                etUsername.setError("Enter username");
                return;
            }
        } else if (contentType.equals("viber")) {

            if (InputValidator.isEmpty(etMobileNo)) {
                etMobileNo.setError("Enter mobile no");
                return;
            } else if (!isValidPhone(etMobileNo.getText())) {
                etMobileNo.setError("Invalid Phone Number");
                return;
            } else if (InputValidator.isEmpty(etUsername)) {
                etUsername.setError("Enter username");
                return;
            }
        } else if (contentType.equals("youtube")) {

            // YouTube uses the same presence and Patterns.WEB_URL checks on etUrl as website.
            if (InputValidator.isEmpty(etUrl)) {
                etUrl.setError("Enter url");
                return;
            } else if (!Patterns.WEB_URL.matcher(etUrl.getText().toString()).matches()) {
                etUrl.setError("Invalid Url");
                return;
            }
        } else if (contentType.equals("linkedin")) {
            // LinkedIn needs only a well-formed email; no other field is read for this type.
            if (InputValidator.isEmpty(etEmail)) {
                etEmail.setError("Enter Email");
                return;
            } else if (!Patterns.EMAIL_ADDRESS.matcher(etEmail.getText().toString()).matches()) {
                etEmail.setError("Invalid Email");
                return;
            }
        } else if (contentType.equals("soundCloud")) {

            if (InputValidator.isEmpty(etSongArtist)) {
                etSongArtist.setError("Enter artist name");
                return;
            } else if (InputValidator.isEmpty(etUrl)) {
                etUrl.setError("Enter song name");
                return;
            }

        } else if (contentType.equals("clipBoard")) {
            // etClipBoard is a TextView filled by btn_past rather than typed into; it goes through
            // the same InputValidator.isEmpty check as the edit fields.
            if (InputValidator.isEmpty(etClipBoard)) {
                etClipBoard.setError("Paste something");
                return;
            }
        }
        if (contentType.equals("contacts")) {
            qrData = "Username: " + etUsername.getText().toString().trim()
                    + "\nPhone: " + etMobileNo.getText().toString().trim()
                    + "\nEmail: " + etEmail.getText().toString().trim()
                    + "\nUrl: " + etUrl.getText().toString().trim();
        } else if (contentType.equals("sms")) {
            qrData = "Phone: " + etMobileNo.getText().toString()
                    + "\nSms: " + etText.getText().toString().trim();
        } else if (contentType.equals("text")) {
            qrData = "Text: " + etText.getText().toString().trim();
        } else if (contentType.equals("email")) {
            qrData = "Email: " + etEmail.getText().toString().trim()
                    + "\nSubject: " + etSubject.getText().toString().trim()
                    + "\nBody: " + etBody.getText().toString().trim();
        } else if (contentType.equals("website")) {
            qrData = "Url: " + etUrl.getText().toString().trim();
        } else if (contentType.equals("location")) {
            // Example: "48.85" and "2.35" give "Latitude: 48.85\nLongitude: 2.35"; the values are
            // copied as typed after trimming.
            qrData = "Latitude: " + etLatitude.getText().toString().trim()
                    + "\nLongitude: " + etLongitude.getText().toString().trim();

        } else if (contentType.equals("mobile")) {
            qrData = "Username: " + etUsername.getText().toString().trim()
                    + "\nPhone: " + etMobileNo.getText().toString().trim();
        } else if (contentType.equals("wifi")) {
            qrData = "SSID: " + etSSID.getText().toString().trim()
                    + "\nPassword: " + etPassword.getText().toString().trim();
        } else if (contentType.equals("whatsapp")) {
            qrData = "Username: " + etUsername.getText().toString().trim()
                    + "\nPhone: " + etMobileNo.getText().toString().trim();
        } else if (contentType.equals("facebook")) {
            qrData = "https://www.facebook.com/" + etUsername.getText().toString().trim()
                    + "\nUsername :" + etUsername.getText().toString().trim();
        } else if (contentType.equals("instagram")) {
            qrData = "https://www.instagram.com/" + etUsername.getText().toString().trim()
                    + "\nName: " + etUsername.getText().toString().trim();
        } else if (contentType.equals("paypal")) {
            qrData = "Username: " + etUsername.getText().toString().trim()
                    + "\nEmail: " + etEmail.getText().toString().trim();
        } else if (contentType.equals("twitter")) {
            qrData = "https://twitter.com/" + etUsername.getText().toString().trim()
                    + "\nUsername" + etUsername.getText().toString().trim();
        } else if (contentType.equals("spotify")) {
            // The song comes from etUrl and the artist from etSongArtist, with no space after
            // either colon: "hit" and "band" give "Song Name:hit\nArtist Name:band".
            qrData = "Song Name:" + etUrl.getText().toString().trim()
                    + "\nArtist Name:" + etSongArtist.getText().toString().trim();
        } else if (contentType.equals("skype")) {
            qrData = "https://www.skype.com/" + etUsername.getText().toString().trim()
                    + "\nUsername" + etUsername.getText().toString().trim();

        } else if (contentType.equals("viber")) {
            // Viber puts the phone first and the username second, the reverse of the whatsapp and
            // mobile branches.
            qrData = "Viber Contact: " + etMobileNo.getText().toString().trim()
                    + "\nUsername: " + etUsername.getText().toString().trim();
        } else if (contentType.equals("youtube")) {
            qrData = "Url: " + etUrl.getText().toString().trim();
        } else if (contentType.equals("linkedin")) {
            qrData = "https://www.linkedin.com/" + etEmail.getText().toString().trim();
        } else if (contentType.equals("soundCloud")) {
            qrData = "Song Name:" + etUrl.getText().toString().trim()
                    + "\nArtist Name:" + etSongArtist.getText().toString().trim();
        } else if (contentType.equals("clipBoard")) {
            // The pasted text is used trimmed but with no label, so it is the only type whose
            // qrData carries none of the "Name: value" lines.
            qrData = etClipBoard.getText().toString().trim();
        }
        // The intent is started even when no branch above assigned qrData, carrying whatever
        // qrData last held.
        Intent intent = new Intent(QrDataActivity.this, GenerateQRActivity.class);

        intent.putExtra("qrData", qrData);
        startActivity(intent);
    }

    /**
     * Handles only request code 1, filling etMobileNo from the NUMBER column of the first row at
     * the returned URI; other codes with RESULT_OK are ignored, while any non-OK result, whatever
     * its code, shows the "Failed to load contact" toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case (1):
                    try {
                        Uri contactData = data.getData();
                        // Try-with-resources closes the cursor even when reading the column
                        // throws; a null data intent, null cursor or missing NUMBER column ends in
                        // the outer catch, which prints the trace and leaves etMobileNo as it was.
                        try (Cursor c = getContentResolver().query(contactData, null, null, null, null)) {
                            // Only the first row is read; on an empty cursor the getString below
                            // throws and the outer catch handles it.
                            c.moveToFirst();

                            String number = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            etMobileNo.setText(number);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } else {
            Toast.makeText(this, "Failed to load contact", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Order matters: setContentView must precede ButterKnife.bind and the findViewById calls, and
     * all views must be found before the contentType branches touch them. The extras are read
     * without a null check, so the activity must be started with extras holding "type".
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_data);
        // Logged once per creation of the activity, separately from the per-tap event in
        // btnGenerateOnClick.
        Analytics.logEvent(this, "qr_data_activity");


        ButterKnife.bind(this);
        getSharedPreferences("ScannerPrefs", MODE_PRIVATE).edit();
        // BillingManager is created before the type branches because each of them calls
        // isPurchased to decide on ads.
        billingHelper = new BillingManager(QrDataActivity.this);

        tvUrl = findViewById(R.id.URL);
        userUrlLayout = findViewById(R.id.user_url);
        tvUsername = findViewById(R.id.Username);
        btnOpen = findViewById(R.id.btn_Open);
        btnPast = findViewById(R.id.btn_past);
        bannerAdCard = findViewById(R.id.bannerAd);
        nativeAdContainer = findViewById(R.id.native_ad);
        wifiButtonsLayout = findViewById(R.id.btns_wifi);
        textImageCard = findViewById(R.id.text_Image);
        importButton = findViewById(R.id.btn_import);
        wifiImageCard = findViewById(R.id.wifi_Image);
        gmailImageCard = findViewById(R.id.gmail_Image);
        skypeImageCard = findViewById(R.id.skype_Image);
        viberImageCard = findViewById(R.id.viber_Image);
        paypalImageCard = findViewById(R.id.paypal_Image);
        facebookNativeCard = findViewById(R.id.cardFbNative);
        facebookImageCard = findViewById(R.id.facebook_Img);
        mobileImageCard = findViewById(R.id.mobile_Image);
        youtubeImageCard = findViewById(R.id.youtube_Image);
        spotifyImageCard = findViewById(R.id.spotify_Image);
        twitterImageCard = findViewById(R.id.twitter_Image);
        websiteImageCard = findViewById(R.id.website_Image);
        bannerContainer = findViewById(R.id.banner_container);
        linkedinImageCard = findViewById(R.id.Linkedin_Image);
        whatsappImageCard = findViewById(R.id.whatsApp_Image);
        locationImageCard = findViewById(R.id.location_Image);
        contactsImageCard = findViewById(R.id.contacts_Image);
        admobNativeCard = findViewById(R.id.cardAdmobNative);
        instagramImageCard = findViewById(R.id.instagram_Image);
        soundCloudImageCard  = findViewById(R.id.soundCloud_Image);
        nativeAdLayoutContainer = findViewById(R.id.native_ad_container);

        // The toolbar becomes the action bar before any title is set, so the per-type setTitle
        // calls below land on it.
        setSupportActionBar(toolbar);
        Bundle data = getIntent().getExtras();
        contentType = data.getString("type");
        if (getSupportActionBar() != null) {
            // Enable the Up button

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        importButton.setOnClickListener(new LanguageClickListener(this));

        // Each branch below shows the rows its type needs and hides the common ones; views a
        // branch does not mention keep the visibility given in the layout. A type matching none of
        // the branches keeps the layout as inflated and requests no ad.
        if (contentType.equals("contacts")) {
            // Get ActionBar and set title
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(getString(R.string.contacts_text));
            }
            // Contacts shows the username, mobile, email and URL rows, the four fields
            // btnGenerateOnClick requires for this type, and uses the banner, so the native
            // container is hidden.
            layMobile.setVisibility(VISIBLE);
            layText.setVisibility(GONE);
            layEmail.setVisibility(VISIBLE);
            laySubject.setVisibility(GONE);
            layBody.setVisibility(GONE);
            layUrl.setVisibility(VISIBLE);
            layLatitude.setVisibility(GONE);
            layLongitude.setVisibility(GONE);
            laySSID.setVisibility(GONE);
            contactsImageCard.setVisibility(VISIBLE);
            layPassword.setVisibility(GONE);
            layUsername.setVisibility(VISIBLE);
            nativeAdContainer.setVisibility(GONE);




            // Ad rule shared by every branch: with a purchase recorded the ad view is hidden;
            // otherwise the ad is requested only when isNetworkAvailable is true and hidden when
            // it is not. Contacts, email, website, wifi, whatsapp and spotify use the banner; the
            // other fourteen types use the native ad.
            if (!billingHelper.isPurchased()) {
                if (isNetworkAvailable(this)) {
                    loadBannerAd();
                    bannerAdCard.setVisibility(VISIBLE);
                }else {
                    bannerAdCard.setVisibility(GONE);
                }
            } else {
                bannerAdCard.setVisibility(GONE);
            }
        } else if (contentType.equals("sms")) {

            // Get ActionBar and set title
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("SMS");
            }
            // SMS shows the mobile and text rows with the text picture card; the phone can also be
            // filled from a contact through onActivityResult.
            layMobile.setVisibility(VISIBLE);
            layText.setVisibility(VISIBLE);
            textImageCard.setVisibility(VISIBLE);
            layEmail.setVisibility(GONE);
            laySubject.setVisibility(GONE);
            layBody.setVisibility(GONE);
            layUrl.setVisibility(GONE);
            layLatitude.setVisibility(GONE);
            layLongitude.setVisibility(GONE);
            laySSID.setVisibility(GONE);
            layPassword.setVisibility(GONE);
            layUsername.setVisibility(GONE);
            // nativeAdContainer is made visible here and then set again by the ad rule below,
            // which hides it on a purchase or without network.
            nativeAdContainer.setVisibility(VISIBLE);

            if (!billingHelper.isPurchased()) {
                if (isNetworkAvailable(this)) {
                    loadNativeAd();
                    nativeAdContainer.setVisibility(VISIBLE);
                }else {
                    nativeAdContainer.setVisibility(GONE);
                }
            } else {
                nativeAdContainer.setVisibility(GONE);
            }



        } else if (contentType.equals("text")) {

            // Get ActionBar and set title
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(getString(R.string.text_icon));
            }
            // Only the text row is shown; nativeAdContainer is not set before the ad rule here, so
            // it ends visible only when an ad is requested.
            layMobile.setVisibility(GONE);
            layText.setVisibility(VISIBLE);
            textImageCard.setVisibility(VISIBLE);
            layEmail.setVisibility(GONE);
            laySubject.setVisibility(GONE);
            layBody.setVisibility(GONE);
            layUrl.setVisibility(GONE);
            layLatitude.setVisibility(GONE);
            layLongitude.setVisibility(GONE);
            laySSID.setVisibility(GONE);
            layPassword.setVisibility(GONE);
            layUsername.setVisibility(GONE);




            if (!billingHelper.isPurchased()) {
                if (isNetworkAvailable(this)) {
                    loadNativeAd();
                    nativeAdContainer.setVisibility(VISIBLE);
                }else {
                    nativeAdContainer.setVisibility(GONE);
                }
            } else {
                nativeAdContainer.setVisibility(GONE);
            }


        } else if (contentType.equals("email")) {

            // Get ActionBar and set title
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("Email");
            }
            // Email shows the email, subject and body rows, the three fields that become the
            // Email, Subject and Body lines.
            layMobile.setVisibility(GONE);
            layText.setVisibility(GONE);
            layEmail.setVisibility(VISIBLE);
            gmailImageCard.setVisibility(VISIBLE);
            laySubject.setVisibility(VISIBLE);
            layBody.setVisibility(VISIBLE);
            layUrl.setVisibility(GONE);
            layLatitude.setVisibility(GONE);
            layLongitude.setVisibility(GONE);
            laySSID.setVisibility(GONE);
            layPassword.setVisibility(GONE);
            layUsername.setVisibility(GONE);
            nativeAdContainer.setVisibility(GONE);


            if (!billingHelper.isPurchased()) {
                if (isNetworkAvailable(this)) {
                    loadBannerAd();
                    bannerAdCard.setVisibility(VISIBLE);
                }else {
                    bannerAdCard.setVisibility(GONE);
                }
            } else {
                bannerAdCard.setVisibility(GONE);
            }


        } else if (contentType.equals("website")) {

            // Get ActionBar and set title
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(getString(R.string.website_text));
            }
            // Website shows the URL row and layIcons; the www, http, https, com and net handlers
            // below edit etUrl for this row.
            layMobile.setVisibility(GONE);
            layText.setVisibility(GONE);
            layEmail.setVisibility(GONE);
            laySubject.setVisibility(GONE);
            layBody.setVisibility(GONE);
            layUrl.setVisibility(VISIBLE);
            websiteImageCard.setVisibility(VISIBLE);
            layLatitude.setVisibility(GONE);
            layLongitude.setVisibility(GONE);
            laySSID.setVisibility(GONE);
            layPassword.setVisibility(GONE);
            layUsername.setVisibility(GONE);
            layIcons.setVisibility(VISIBLE);



            nativeAdContainer.setVisibility(GONE);

            if (!billingHelper.isPurchased()) {
                if (isNetworkAvailable(this)) {
                    loadBannerAd();
                    bannerAdCard.setVisibility(VISIBLE);
                }else {
                    bannerAdCard.setVisibility(GONE);
                }
            } else {
                bannerAdCard.setVisibility(GONE);
            }


        } else if (contentType.equals("location")) {


            // Get ActionBar and set title
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(getString(R.string.location_text));
            }
            // Location shows only the latitude and longitude rows with its picture card.
            layMobile.setVisibility(GONE);
            layText.setVisibility(GONE);
            layEmail.setVisibility(GONE);
            laySubject.setVisibility(GONE);
            layBody.setVisibility(GONE);
            layUrl.setVisibility(GONE);
            layLatitude.setVisibility(VISIBLE);
            layLongitude.setVisibility(VISIBLE);
            locationImageCard.setVisibility(VISIBLE);
            laySSID.setVisibility(GONE);
            layPassword.setVisibility(GONE);
            layUsername.setVisibility(GONE);

            if (!billingHelper.isPurchased()) {
                if (isNetworkAvailable(this)) {
                    loadNativeAd();
                    nativeAdContainer.setVisibility(VISIBLE);
                }else {
                    nativeAdContainer.setVisibility(GONE);
                }
            } else {
                nativeAdContainer.setVisibility(GONE);
            }


        } else if (contentType.equals("mobile")) {

            // Get ActionBar and set title
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(getString(R.string.mobile_text));
            }
            // Mobile shows the mobile and username rows, both of which btnGenerateOnClick requires
            // along with a valid phone.
            layMobile.setVisibility(VISIBLE);
            mobileImageCard.setVisibility(VISIBLE);
            layUsername.setVisibility(VISIBLE);
            layText.setVisibility(GONE);
            layEmail.setVisibility(GONE);
            laySubject.setVisibility(GONE);
            layBody.setVisibility(GONE);
            layUrl.setVisibility(GONE);
            layLatitude.setVisibility(GONE);
            layLongitude.setVisibility(GONE);
            laySSID.setVisibility(GONE);
            layPassword.setVisibility(GONE);

            if (!billingHelper.isPurchased()) {
                if (isNetworkAvailable(this)) {
                    loadNativeAd();
                    nativeAdContainer.setVisibility(VISIBLE);
                }else {
                    nativeAdContainer.setVisibility(GONE);
                }
            } else {
                nativeAdContainer.setVisibility(GONE);
            }


        } else if (contentType.equals("wifi")) {





            // Get ActionBar and set title
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("Wi-Fi");
            }

            // Wi-Fi shows the SSID, password and wifiButtonsLayout; in the banner path
            // nativeAdContainer is hidden only when the network is available.
            layMobile.setVisibility(GONE);
            layText.setVisibility(GONE);
            layEmail.setVisibility(GONE);
            laySubject.setVisibility(GONE);
            layBody.setVisibility(GONE);
            layUrl.setVisibility(GONE);
            wifiButtonsLayout.setVisibility(VISIBLE);
            layLatitude.setVisibility(GONE);
            layLongitude.setVisibility(GONE);
            laySSID.setVisibility(VISIBLE);
            layPassword.setVisibility(VISIBLE);
            wifiImageCard.setVisibility(VISIBLE);
            layUsername.setVisibility(GONE);




            if (!billingHelper.isPurchased()) {
                if (isNetworkAvailable(this)) {
                    loadBannerAd();
                    nativeAdContainer.setVisibility(GONE);
                    bannerAdCard.setVisibility(VISIBLE);
                }else {
                    bannerAdCard.setVisibility(GONE);
                }
            } else {
                bannerAdCard.setVisibility(GONE);
            }

        } else if (contentType.equals("whatsapp")) {

            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("WhatsApp");
            }
            // WhatsApp shows username and mobile; btnGenerate takes the type's round background,
            // and btnOpen receives the same one while set to GONE.
            layUsername.setVisibility(VISIBLE);
            layMobile.setVisibility(VISIBLE);
            whatsappImageCard.setVisibility(VISIBLE);
            layText.setVisibility(GONE);
            layEmail.setVisibility(GONE);
            laySubject.setVisibility(GONE);
            layBody.setVisibility(GONE);
            layUrl.setVisibility(GONE);
            layLatitude.setVisibility(GONE);
            layLongitude.setVisibility(GONE);
            laySSID.setVisibility(GONE);
            layPassword.setVisibility(GONE);
            btnOpen.setVisibility(GONE);
            nativeAdContainer.setVisibility(GONE);
            btnOpen.setBackgroundResource(R.drawable.whatsapp_round);
            btnGenerate.setBackgroundResource(R.drawable.whatsapp_round);



            if (!billingHelper.isPurchased()) {
                if (isNetworkAvailable(this)) {
                    loadBannerAd();
                    bannerAdCard.setVisibility(VISIBLE);
                }else {
                    bannerAdCard.setVisibility(GONE);
                }
            } else {
                bannerAdCard.setVisibility(GONE);
            }

        } else if (contentType.equals("facebook")) {

            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("Facebook");
            }
            // Facebook shows the username row and userUrlLayout; usernameClick and urlClick change
            // only tints and the etUsername hint, so qrData is built from etUsername either way.
            layMobile.setVisibility(GONE);
            layText.setVisibility(GONE);
            layEmail.setVisibility(GONE);
            laySubject.setVisibility(GONE);
            layBody.setVisibility(GONE);
            layUrl.setVisibility(GONE);
            layLatitude.setVisibility(GONE);
            layLongitude.setVisibility(GONE);
            laySSID.setVisibility(GONE);
            layPassword.setVisibility(GONE);

            layUsername.setVisibility(VISIBLE);
            facebookImageCard.setVisibility(VISIBLE);
            btnOpen.setVisibility(GONE);
            userUrlLayout.setVisibility(VISIBLE);
            btnOpen.setBackgroundResource(R.drawable.facebook_round);
            btnGenerate.setBackgroundResource(R.drawable.facebook_round);

            if (!billingHelper.isPurchased()) {
                if (isNetworkAvailable(this)) {
                    loadNativeAd();
                    nativeAdContainer.setVisibility(View.VISIBLE);
                }else {
                    nativeAdContainer.setVisibility(GONE);
                }
            } else {
                nativeAdContainer.setVisibility(GONE);
            }


        } else if (contentType.equals("instagram")) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("Instagram");
            }
            // Instagram shows the same rows as facebook with its own picture card and round button
            // background.
            layMobile.setVisibility(GONE);
            layText.setVisibility(GONE);
            layEmail.setVisibility(GONE);
            laySubject.setVisibility(GONE);
            layBody.setVisibility(GONE);
            layUrl.setVisibility(GONE);
            layLatitude.setVisibility(GONE);
            layLongitude.setVisibility(GONE);
            laySSID.setVisibility(GONE);
            layPassword.setVisibility(GONE);

            layUsername.setVisibility(VISIBLE);
            instagramImageCard.setVisibility(VISIBLE);
            userUrlLayout.setVisibility(VISIBLE);
            btnOpen.setVisibility(GONE);
            btnOpen.setBackgroundResource(R.drawable.insta_round);
            btnGenerate.setBackgroundResource(R.drawable.insta_round);



            if (!billingHelper.isPurchased()) {
                if (isNetworkAvailable(this)) {
                    loadNativeAd();
                    nativeAdContainer.setVisibility(View.VISIBLE);
                }else {
                    nativeAdContainer.setVisibility(GONE);
                }
            } else {
                nativeAdContainer.setVisibility(GONE);
            }


        } else if (contentType.equals("paypal")) {

            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("PayPal");
            }

            // PayPal shows the email and username rows, the two fields validated and encoded for
            // this type.
            layMobile.setVisibility(GONE);
            layText.setVisibility(GONE);
            layEmail.setVisibility(VISIBLE);
            paypalImageCard.setVisibility(VISIBLE);
            laySubject.setVisibility(GONE);
            layBody.setVisibility(GONE);
            layUrl.setVisibility(GONE);
            layLatitude.setVisibility(GONE);
            layLongitude.setVisibility(GONE);
            laySSID.setVisibility(GONE);
            layPassword.setVisibility(GONE);
            layUsername.setVisibility(VISIBLE);



            if (!billingHelper.isPurchased()) {
                if (isNetworkAvailable(this)) {
                    loadNativeAd();
                    nativeAdContainer.setVisibility(View.VISIBLE);
                }else {
                    nativeAdContainer.setVisibility(GONE);
                }
            } else {
                nativeAdContainer.setVisibility(GONE);
            }


        } else if (contentType.equals("twitter")) {

            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("Twitter");
            }
            // Twitter shows the username row and userUrlLayout, like facebook, with its own card
            // and background.
            layMobile.setVisibility(GONE);
            layText.setVisibility(GONE);
            layEmail.setVisibility(GONE);
            laySubject.setVisibility(GONE);
            layBody.setVisibility(GONE);
            layUrl.setVisibility(GONE);
            layLatitude.setVisibility(GONE);
            layLongitude.setVisibility(GONE);
            laySSID.setVisibility(GONE);
            layPassword.setVisibility(GONE);

            layUsername.setVisibility(VISIBLE);
            twitterImageCard.setVisibility(VISIBLE);
            userUrlLayout.setVisibility(VISIBLE);
            btnOpen.setVisibility(GONE);
            btnOpen.setBackgroundResource(R.drawable.twitter_round);
            btnGenerate.setBackgroundResource(R.drawable.twitter_round);



            if (!billingHelper.isPurchased()) {
                if (isNetworkAvailable(this)) {
                    loadNativeAd();
                    nativeAdContainer.setVisibility(View.VISIBLE);
                }else {
                    nativeAdContainer.setVisibility(GONE);
                }
            } else {
                nativeAdContainer.setVisibility(GONE);
            }


        } else if (contentType.equals("viber")) {

            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("Viber");
            }

            // Viber shows mobile and username, and hides userUrlLayout, since its qrData holds a
            // phone rather than a profile link.
            layMobile.setVisibility(VISIBLE);
            viberImageCard.setVisibility(VISIBLE);
            layText.setVisibility(GONE);
            layEmail.setVisibility(GONE);
            laySubject.setVisibility(GONE);
            layBody.setVisibility(GONE);
            layUrl.setVisibility(GONE);
            layLatitude.setVisibility(GONE);
            layLongitude.setVisibility(GONE);
            laySSID.setVisibility(GONE);
            layPassword.setVisibility(GONE);

            layUsername.setVisibility(VISIBLE);
            userUrlLayout.setVisibility(GONE);
            btnOpen.setVisibility(GONE);
            btnOpen.setBackgroundResource(R.drawable.viber_round);
            btnGenerate.setBackgroundResource(R.drawable.viber_round);



            if (!billingHelper.isPurchased()) {
                if (isNetworkAvailable(this)) {
                    loadNativeAd();
                    nativeAdContainer.setVisibility(View.VISIBLE);
                }else {
                    nativeAdContainer.setVisibility(GONE);
                }
            } else {
                nativeAdContainer.setVisibility(GONE);
            }


        } else if (contentType.equals("skype")) {

            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("Skype");
            }

            // Skype shows the username row and userUrlLayout with its own card and round
            // background.
            layMobile.setVisibility(GONE);
            layText.setVisibility(GONE);
            layEmail.setVisibility(GONE);
            laySubject.setVisibility(GONE);
            layBody.setVisibility(GONE);
            layUrl.setVisibility(GONE);
            layLatitude.setVisibility(GONE);
            layLongitude.setVisibility(GONE);
            laySSID.setVisibility(GONE);
            layPassword.setVisibility(GONE);

            layUsername.setVisibility(VISIBLE);
            skypeImageCard.setVisibility(VISIBLE);
            userUrlLayout.setVisibility(VISIBLE);
            btnOpen.setVisibility(GONE);
            btnOpen.setBackgroundResource(R.drawable.skype_round);
            btnGenerate.setBackgroundResource(R.drawable.skype_round);



            if (!billingHelper.isPurchased()) {
                if (isNetworkAvailable(this)) {
                    loadNativeAd();
                    nativeAdContainer.setVisibility(View.VISIBLE);
                } else {
                    nativeAdContainer.setVisibility(GONE);
                }
            } else {
                nativeAdContainer.setVisibility(GONE);
            }


        } else if (contentType.equals("spotify")) {

            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("Spotify");
            }

            // Spotify reuses etUrl for the song name: only its hint changes, so btnGenerateOnClick
            // reads the song from etUrl and labels it "Song Name:".
            layMobile.setVisibility(GONE);
            layText.setVisibility(GONE);
            layEmail.setVisibility(GONE);
            laySubject.setVisibility(GONE);
            layBody.setVisibility(GONE);
            layUrl.setVisibility(VISIBLE);
            etUrl.setHint("Song Name");

            laySongArtist.setVisibility(VISIBLE);
            layLatitude.setVisibility(GONE);
            layLongitude.setVisibility(GONE);
            laySSID.setVisibility(GONE);
            layPassword.setVisibility(GONE);
            layUsername.setVisibility(GONE);
            spotifyImageCard.setVisibility(VISIBLE);
            btnOpen.setVisibility(GONE);
            btnOpen.setBackgroundResource(R.drawable.spotify_round);
            btnGenerate.setBackgroundResource(R.drawable.spotify_round);





            if (!billingHelper.isPurchased()) {
                if (isNetworkAvailable(this)) {
                    loadBannerAd();
                    // Spotify is the only branch that sets nativeAdContainer to GONE on all three
                    // ad paths.
                    nativeAdContainer.setVisibility(GONE);
                    bannerAdCard.setVisibility(VISIBLE);
                }else {
                    bannerAdCard.setVisibility(GONE);
                    nativeAdContainer.setVisibility(GONE);
                }
            } else {
                bannerAdCard.setVisibility(GONE);
                nativeAdContainer.setVisibility(GONE);
            }


        } else if (contentType.equals("youtube")) {

            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("Youtube");
            }
            // YouTube shows only the URL row, checked with the same Patterns.WEB_URL rule as
            // website.
            layMobile.setVisibility(GONE);
            layText.setVisibility(GONE);
            layEmail.setVisibility(GONE);
            laySubject.setVisibility(GONE);
            layBody.setVisibility(GONE);
            layUrl.setVisibility(VISIBLE);
            youtubeImageCard.setVisibility(VISIBLE);
            layLatitude.setVisibility(GONE);
            layLongitude.setVisibility(GONE);
            laySSID.setVisibility(GONE);
            layPassword.setVisibility(GONE);
            layUsername.setVisibility(GONE);
            userUrlLayout.setVisibility(GONE);
            btnOpen.setVisibility(GONE);
            btnOpen.setBackgroundResource(R.drawable.youtube_round);
            btnGenerate.setBackgroundResource(R.drawable.youtube_round);


            if (!billingHelper.isPurchased()) {
                if (isNetworkAvailable(this)) {
                    loadNativeAd();
                    nativeAdContainer.setVisibility(View.VISIBLE);
                }else {
                    nativeAdContainer.setVisibility(GONE);
                }
            } else {
                nativeAdContainer.setVisibility(GONE);
            }


        } else if (contentType.equals("linkedin")) {

            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("Linkedin");
            }

            // LinkedIn shows only the email row, whose text is appended to the site prefix in
            // qrData.
            layMobile.setVisibility(GONE);
            layText.setVisibility(GONE);
            layEmail.setVisibility(VISIBLE);
            laySubject.setVisibility(GONE);
            layBody.setVisibility(GONE);
            layUrl.setVisibility(GONE);
            linkedinImageCard.setVisibility(VISIBLE);
            layLatitude.setVisibility(GONE);
            layLongitude.setVisibility(GONE);
            laySSID.setVisibility(GONE);
            layPassword.setVisibility(GONE);
            layUsername.setVisibility(GONE);
            btnOpen.setVisibility(GONE);
            btnOpen.setBackgroundResource(R.drawable.linkedin_round);
            btnGenerate.setBackgroundResource(R.drawable.linkedin_round);


            if (!billingHelper.isPurchased()) {
                if (isNetworkAvailable(this)) {
                    loadNativeAd();
                    nativeAdContainer.setVisibility(VISIBLE);
                } else {
                    nativeAdContainer.setVisibility(GONE);
                }
            } else {
                nativeAdContainer.setVisibility(GONE);
            }


        }  else if (contentType.equals("soundCloud")) {

            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("Sound Cloud");
            }

            // SoundCloud uses the same row layout as spotify, including the "Song Name" hint on
            // etUrl, but takes the native ad instead of the banner.
            layMobile.setVisibility(GONE);
            layText.setVisibility(GONE);
            layEmail.setVisibility(GONE);
            laySubject.setVisibility(GONE);
            layBody.setVisibility(GONE);
            layUrl.setVisibility(VISIBLE);
            etUrl.setHint("Song Name");
            laySongArtist.setVisibility(VISIBLE);
            soundCloudImageCard.setVisibility(VISIBLE);
            layLatitude.setVisibility(GONE);
            layLongitude.setVisibility(GONE);
            laySSID.setVisibility(GONE);
            layPassword.setVisibility(GONE);
            layUsername.setVisibility(GONE);
            btnOpen.setVisibility(GONE);
            btnOpen.setBackgroundResource(R.drawable.scloud_round);
            btnGenerate.setBackgroundResource(R.drawable.scloud_round);

            if (!billingHelper.isPurchased()) {
                if (isNetworkAvailable(this)) {

                    loadNativeAd();
                    nativeAdContainer.setVisibility(VISIBLE);
                } else {
                    nativeAdContainer.setVisibility(GONE);
                }
            } else {
                nativeAdContainer.setVisibility(GONE);
            }


        }else if (contentType.equals("clipBoard")) {

            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("ClipBoard");
            }
            // The Paste button fills etClipBoard, which btnGenerateOnClick encodes.
            layClipBoard.setVisibility(VISIBLE);
            // btnPast is made visible only in this branch; its click handler is btn_past below.
            btnPast.setVisibility(VISIBLE);

            layMobile.setVisibility(GONE);
            layText.setVisibility(GONE);
            layEmail.setVisibility(GONE);
            laySubject.setVisibility(GONE);
            layBody.setVisibility(GONE);
            layUrl.setVisibility(GONE);
            layLatitude.setVisibility(GONE);
            layLongitude.setVisibility(GONE);
            laySSID.setVisibility(GONE);
            layPassword.setVisibility(GONE);
            layUsername.setVisibility(GONE);
            btnOpen.setVisibility(GONE);

            btnOpen.setBackgroundResource(R.drawable.scloud_round);
            btnGenerate.setBackgroundResource(R.drawable.scloud_round);


            if (!billingHelper.isPurchased()) {
                if (isNetworkAvailable(this)) {
                    loadNativeAd();
                    nativeAdContainer.setVisibility(VISIBLE);
                } else {
                    nativeAdContainer.setVisibility(GONE);
                }
            } else {
                nativeAdContainer.setVisibility(GONE);
            }


        }

    }

    /**
     * Runs before onCreate, wrapping the base context with LocaleUtils.applyLocale so resource
     * lookups such as the getString titles in onCreate use the context it returns.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        Context context = LocaleUtils.applyLocale(newBase);
        super.attachBaseContext(context);
    }

    /**
     * Launches the installed app tied to contentType by its package name.
     * getLaunchIntentForPackage gives null when the package is absent, and any exception from
     * starting it is caught and ignored, so the tap then does nothing. Ten types are handled;
     * contacts, sms, text, email, website, location, mobile, wifi, paypal and clipBoard fall
     * through without action.
     */
    public void btn_Open(View view) {
        if (contentType.equals("facebook")) {
            try {
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.facebook.katana");
                startActivity(launchIntent);
            } catch (Exception e) {

            }
        } else if (contentType.equals("youtube")) {
            try {
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.google.android.youtube");
                startActivity(launchIntent);
            } catch (Exception e) {

            }
        } else if (contentType.equals("whatsapp")) {
            try {
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
                startActivity(launchIntent);
            } catch (Exception e) {

            }
        } else if (contentType.equals("skype")) {
            try {
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.skype.raider");
                startActivity(launchIntent);
            } catch (Exception e) {

            }
        } else if (contentType.equals("viber")) {
            try {
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.viber.voip");
                startActivity(launchIntent);
            } catch (Exception e) {

            }
        } else if (contentType.equals("twitter")) {
            try {
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.twitter.android");
                startActivity(launchIntent);
            } catch (Exception e) {

            }
        } else if (contentType.equals("instagram")) {
            try {
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.instagram.android");
                startActivity(launchIntent);
            } catch (Exception e) {

            }
        } else if (contentType.equals("spotify")) {
            try {
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.spotify.music");
                startActivity(launchIntent);
            } catch (Exception e) {

            }
        } else if (contentType.equals("linkedin")) {
            try {
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.linkedin.android");
                startActivity(launchIntent);
            } catch (Exception e) {

            }
        } else if (contentType.equals("soundCloud")) {
            try {
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.soundcloud.android");
                startActivity(launchIntent);
            } catch (Exception e) {

            }
        }
    }

    public void wwwClick(View view) {
        etUrl.setText("www." + etUrl.getText().toString());
    }

    /**
     * Appends ".net" to the current text; the empty strings around it do not change the result.
     */
    public void netClick(View view) {
        etUrl.setText("" + etUrl.getText().toString() + ".net" + "");
    }

    public void comClick(View view) {
        etUrl.setText("" + etUrl.getText().toString() + ".com" + "");
    }

    public void httpsClick(View view) {
        etUrl.setText("https://" + etUrl.getText().toString());
    }

    public void httpClick(View view) {
        etUrl.setText("http://" + etUrl.getText().toString());
    }

    /**
     * The Up arrow finishes the activity; every item, home included, is then passed to the
     * superclass, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Creates a new NativeAd on each call and stores it in facebookNativeAd before loading, so the
     * field always refers to the latest request and the listener draws an ad only when it is that
     * latest one. It is first reached from the native-ad listener in loadNativeAd and again after
     * each click.
     */
    public void loadFacebookNativeAd(){

        facebookNativeAd = new NativeAd(this, getString(R.string.native_fb));
        facebookNativeAd.setAdListener(new NativeAdListener() {

            // Errors are only logged; facebookNativeCard, already made visible by the caller,
            // stays as it is.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e("error", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (facebookNativeAd == null || facebookNativeAd != ad) {
                    // Returning here drops a load from an earlier NativeAd once a click has
                    // started a newer one, so an old ad never replaces the newer view.
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(facebookNativeAd);
            }

            // A click starts a fresh load, which replaces facebookNativeAd and, once loaded, the
            // drawn view.
            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked

                Log.d("error", "Native ad clicked!");
                loadFacebookNativeAd();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d("error", "Native ad impression logged!");
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e("error", "Native ad finished downloading all assets.");
            }
        });

        // Request an ad
        facebookNativeAd.loadAd();
    }

    /**
     * Draws a loaded Facebook native ad into nativeAdLayoutContainer from the nativradrecsmall
     * layout and registers it for clicks; each call replaces the previous view rather than adding
     * to it.
     */
    private void inflateAd(NativeAd nativeAd) {


        // unregisterView clears any earlier registration for this ad before
        // registerViewForInteraction runs at the end, so the ad is not tied to two view trees.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.nativradrecsmall, nativeAdLayoutContainer, false);
        // A reload after a click replaces the earlier ad view instead of stacking below it.
        nativeAdLayoutContainer.removeAllViews();
        nativeAdLayoutContainer.addView(nativeAdView);

        // Create native UI using the ad metadata.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayoutContainer);
        // The options slot is emptied and the AdOptionsView inserted at index 0, so each redraw
        // leaves exactly one options view in it.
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
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action,
        // so the rest of the ad layout does not shift.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and call-to-action button are passed as clickable; the media and icon
        // views are given to registerViewForInteraction separately.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Tints tvUsername blue and tvUrl black and sets the etUsername hint to "Username"; the choice
     * is kept only in these tints and hint.
     */
    public void usernameClick(View view) {

        tvUsername.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.blue_color)));
        tvUrl.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));
        etUsername.setHint("Username");
    }

    /**
     * Mirror of usernameClick: tvUrl turns blue, tvUsername black, and the hint becomes "URL",
     * with no change to how qrData is built.
     */
    public void urlClick(View view) {
        tvUrl.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.blue_color)));
        tvUsername.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));
        etUsername.setHint("URL");
    }

    /**
     * Reads only the first item of the primary clip; coerceToText turns a non-text item such as a
     * URI or intent into text. When the clipboard has no primary clip, etClipBoard is left
     * unchanged.
     */
    public void btn_past(View view) {
        ClipData clip = ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).getPrimaryClip();
        if (clip != null) {
            etClipBoard.setText(clip.getItemAt(0).coerceToText(this));
        }
    }

    /**
     * wps and wep each tint their own button blue and reset the other to black; the selection
     * lives only in these tints and is not part of qrData.
     */
    public void wps(View view) {
        wps.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.blue_color)));
        wep.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));
    }

    public void wep(View view) {
        wep.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.blue_color)));
        wps.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));
    }
}
