/*
 * Shows one scan result and leads the user back into the scanner from it. onCreate reads the
 * "scan_url" and "scan_data" extras into scanUrl and scanData, picks the QR or barcode image,
 * loads a native ad when allowed and may copy the text. onClick then copies, shares or opens those
 * two values. Back, the Up button and any menu item call startQrScanner, whose result returns to
 * onActivityResult. That method saves the scan on a worker thread, finishes this screen and starts
 * a fresh ScanResultActivity with the new extras, so each scan replaces the previous result
 * screen.
 */
package com.welvimex.newqrscanner.Activities;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.Vibrator;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.common.internal.Preconditions;
import com.google.zxing.integration.android.IntentIntegrator;
import com.welvimex.newqrscanner.R;

import data.HistoryViewModel;
import data.ScanEntity;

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

import core.ScanInsertTask;
import app.core.TaskDispatcher;

import app.ui.listeners.BaseActivity;
import app.ui.listeners.ScanResultCallback;

import settings.LocaleUtils;
import settings.ScannerPrefs;

import analytics.Analytics;

public class ScanResultActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_INT = 0;
    @BindView(R.id.toolBar)
    @SuppressLint("NonConstantResourceId")
    public Toolbar toolbar;
    @BindView(R.id.ivQr)
    @SuppressLint("NonConstantResourceId")
    public ImageView ivQr;
    /**
     * Raw text and format name of the latest scanner result, filled only in onActivityResult.
     */
    public String scanResult, scannedFormat;
    public LinearLayout copyButton, visitButton, shareButton;
    public RelativeLayout resultAdLayout;
    public ClipboardManager clipboardManager;
    public TextView scanResultText;
    public CardView resultBannerCard, facebookCard;
    public ScannerPrefs appPreferences;
    /**
     * Read from the launching intent in onCreate and left null when it carries no extras. scanData
     * is the labelled text used for display, copy and share; scanUrl is the raw content used by
     * the Visit button.
     */
    public String scanData, scanUrl;
    /**
     * Read from the int extra "format_name" with -1 when that extra is missing; it stays 0 when
     * the intent has no extras at all.
     */
    public int scanFormatName;
    /**
     * Created in onCreate and passed to ScanInsertTask in onActivityResult, so a scan result can
     * only be saved after onCreate has run.
     */
    public HistoryViewModel scanViewModel;

    /**
     * The scan comes back to onActivityResult under IntentIntegrator.REQUEST_CODE, the code it
     * checks.
     */
    public final void startQrScanner() {
        IntentIntegrator scannerLauncher = new IntentIntegrator(this);
        scannerLauncher.setOrientationLocked(true);
        // The beep follows the sound setting, which is read again on every launch.
        scannerLauncher.setBeepEnabled(appPreferences.isPlaySound());

        scannerLauncher.setCaptureActivity(QrScannerActivity.class);
        scannerLauncher.setRequestCode(IntentIntegrator.REQUEST_CODE);
        scannerLauncher.setPrompt("");
        scannerLauncher.initiateScan();
    }

    // Builds the native ad loader with its listeners and requests an ad
    private void loadGoogleAd() {
        String adUnitId = getString(R.string.nativeAd);
        Preconditions.checkNotNull(this, "context cannot be null");
        gl adManager = il.f.b;
        zw adapterCreator = new zw();
        yl adLoaderBuilder = (yl) new el(adManager, this, adUnitId, adapterCreator).d(this, false);
        TaskDispatcher nativeAdListener = new TaskDispatcher(this);
        // Each remote step below has its own RemoteException catch that only logs, so one failing
        // call does not stop the rest of the setup.
        try {
            adLoaderBuilder.N3(new iz(nativeAdListener));
        } catch (RemoteException e) {
            qb_2.q("Failed to add google native ad listener", e);
        }
        ScanResultCallback adListener = new ScanResultCallback(this);
        try {
            adLoaderBuilder.w3(new lk(adListener));
        } catch (RemoteException e) {
            qb_2.q("Failed to set AdListener.", e);
        }
        // If building throws, the catch constructs a replacement loader, so adLoader is always
        // assigned and the load call below still runs.
        f4.d_2 adLoader;
        try {
            adLoader = new f4.d_2(this, adLoaderBuilder.b(), sk.a);
        } catch (RemoteException e) {
            qb_2.n("Failed to build AdLoader.", e);
            xn fallbackLoader = new xn();
            adLoader = new f4.d_2(this, new wn(fallbackLoader), sk.a);
        }
        pn requestBuilder = new pn();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        qn adRequest = new qn(requestBuilder);
        // A failure here is only logged; nothing is hidden on this path, unlike the purchased or
        // offline branch in onCreate.
        try {
            adLoader.c.X(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            qb_2.n("Failed to load ad.", e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or any other request code leaves this screen as it is.
        if (resultCode == RESULT_OK && requestCode == IntentIntegrator.REQUEST_CODE) {
            scanResult = data.getStringExtra("SCAN_RESULT");
            scannedFormat = data.getStringExtra("SCAN_RESULT_FORMAT");
            ScanEntity entityPass = new ScanEntity(scanResult, scannedFormat, 1);
            // Saves the scan to the history on a background thread
            new Thread(new ScanInsertTask(scanViewModel, entityPass)).start();

            Log.e("format", scannedFormat);

            // Vibrates for 1000 ms (one second), and only when the vibration setting is on.
            if (appPreferences.isVibratorOn()) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(1000);
            }
            // Finishing before starting the new instance leaves a single result screen on the back
            // stack.
            finish();
            Intent sendDataIntent = new Intent(this, ScanResultActivity.class);
            sendDataIntent.putExtra("scan_url", scanResult);
            // Example: text abc in format QR_CODE gives "Contents = abc\nFormat = QR_CODE".
            // onCreate of the new instance lowercases this, sees that it ends with qr_code and
            // shows the QR image.
            sendDataIntent.putExtra("scan_data", "Contents = " + scanResult + "\nFormat = " + scannedFormat);

            this.startActivity(sendDataIntent);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btnCopy:
                Analytics.logEvent(this, "button_copy");
                // Copies the labelled scanData, not the raw scanUrl, which is the same text
                // AutoCopy puts on the clipboard.
                ClipData clipData = ClipData.newPlainText("text", scanData);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(this, getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
                break;
            case R.id.btnShare:
                Analytics.logEvent(this, "button_share_qr");
                // If no chooser or app can be started, the exception is swallowed and the tap
                // shows nothing.
                try {
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_app_content));
                    intent.putExtra(Intent.EXTRA_TEXT, scanData);
                    startActivity(Intent.createChooser(intent, getString(R.string.share_via_app)));
                } catch (Exception ignored) {
                }
                break;
            case R.id.btnVisit:
                Analytics.logEvent(this, "button_visit_qr");
                boolean isHttp = scanUrl.contains("http://");
                try {
                    if (isHttp) {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scanUrl));
                    } else {
                        intent = new Intent(this, WebViewActivity.class);
                        intent.putExtra("name", scanUrl);
                    }
                    startActivity(intent);
                } catch (Exception ignored) {
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_result);
        Analytics.logEvent(this, "scan_result_activity");
        // Binding must follow setContentView so ButterKnife can find ivQr and toolbar;
        // setSupportActionBar below needs the bound toolbar.
        ButterKnife.bind(this);
        appPreferences = new ScannerPrefs(this);
        // Scoped to this activity; this is the instance onActivityResult hands to ScanInsertTask.
        scanViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        CardView cardViewWeb = findViewById(R.id.web);
        CardView cardViewSkype = findViewById(R.id.skype);
        CardView cardViewViber = findViewById(R.id.viber);
        CardView cardViewTwitter = findViewById(R.id.twiter);


        CardView cardViewSoundcloud = findViewById(R.id.scloud);
        CardView cardViewSpotfy = findViewById(R.id.spotify);
        CardView cardViewYoutube = findViewById(R.id.youtube);
        CardView cardViewnumbers = findViewById(R.id.numbers);
        facebookCard = findViewById(R.id.facebook);
        facebookCard = findViewById(R.id.facebook);
        CardView cardViewWhats = findViewById(R.id.whatsapp);
        CardView cardViewLinkdeIn = findViewById(R.id.linkedin);
        CardView cardViewInstagram = findViewById(R.id.instagram);
        CardView cardViewAlphabets = findViewById(R.id.alphabets);

        setSupportActionBar(toolbar);
        facebookCard.setVisibility(View.GONE);
        copyButton = findViewById(R.id.btnCopy);
        resultAdLayout = findViewById(R.id.resultAd);
        visitButton = findViewById(R.id.btnVisit);
        shareButton = findViewById(R.id.btnShare);
        resultBannerCard = findViewById(R.id.resultBanner);
        scanResultText = findViewById(R.id.tvScanResult);
        CardView cardFbNative = findViewById(R.id.cardFbNative);
        CardView cardAdmobNative = findViewById(R.id.cardAdmobNative);
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);

        // A TextView's marquee only scrolls while it is selected; this matters only if the layout
        // uses marquee ellipsizing.
        scanResultText.setSelected(true);

        copyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        visitButton.setOnClickListener(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.scan_result));
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Ads load only for users who have not purchased and are online; otherwise both ad
        // containers are hidden.
        if (!appPreferences.isPurchased() && isNetworkAvailable(this))
            loadGoogleAd();
        else {
            resultAdLayout.setVisibility(View.GONE);
            resultBannerCard.setVisibility(View.GONE);
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            scanUrl = bundle.getString("scan_url");
            scanData = bundle.getString("scan_data");
            scanFormatName = bundle.getInt("format_name", -1);

            // SplashActivity and onActivityResult both put the format last in scan_data, so a
            // case-insensitive suffix test tells QR codes from other formats.
            if (scanData.toLowerCase().endsWith("qr_code")) {
                ivQr.setImageResource(R.drawable.sample_qr);
            } else {
                ivQr.setImageResource(R.drawable.barcode);
            }
        }

        // An int format_name of 256 forces the QR image, whatever the text test above chose.
        if (scanFormatName!=-1 && scanFormatName == 256) {
            ivQr.setImageResource(R.drawable.sample_qr);
        }
        // savedInstanceState is null only on a first start, so the AutoCopy check below copies
        // once per scan and not again after rotation or other recreation.
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // With "AutoCopy" on, a new scan is put on the clipboard as the Copy button puts it.
        if (bundle != null && savedInstanceState == null && appPreferences.prefs.getBoolean("AutoCopy", false))
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", scanData));
        scanResultText.setText(scanData);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The context handed to super is the one LocaleUtils.applyLocale returns, so every
        // resource this activity loads, including the strings in onCreate, is resolved through it.
        super.attachBaseContext(LocaleUtils.applyLocale(newBase));
    }

    @Override
    public void onBackPressed() {
        // Back does not simply close this screen: it opens the scanner, and this activity stays
        // until a successful scan result finishes it.
        startQrScanner();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the Up button included, goes back to the scanner
        switch (item.getItemId()) {
            default:
                startQrScanner();
        }
        // super is still called after the scanner launch, and its return value is passed on.
        return super.onOptionsItemSelected(item);
    }
}
