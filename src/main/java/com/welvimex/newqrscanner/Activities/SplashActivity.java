/*
 * onCreate registers the update check and its install listener and shows the splash layout. It
 * then posts SplashTimeoutRunnable to run 6000 ms later and gives the start button a
 * LanguageClickListener. openNextScreen reads the "privacy" flag: when it is set, the scanner
 * opens with the same settings ScanResultActivity uses; otherwise this screen closes and
 * PrivacyActivity opens. A successful scan returns to onActivityResult, which writes it to the
 * database directly and hands it to ScanResultActivity.
 */
package com.welvimex.newqrscanner.Activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatDelegate;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.zxing.integration.android.IntentIntegrator;
import com.welvimex.newqrscanner.R;
import com.welvimex.newqrscanner.database.RoomDB;

import e7.d_2;
import e7.j_2;

import k7.r_2;

import core.SplashSuccessListener;
import core.SplashTimeoutRunnable;

import s5.k8_2;
import s5.p5_2;

import app.ui.listeners.BaseActivity;
import app.ui.listeners.InstallStateListener;
import app.ui.listeners.LanguageClickListener;

import settings.LocaleUtils;
import settings.ScannerPrefs;

import analytics.Analytics;

import data.ScanEntity;
import dao.ScanDao;

/**
 * Entry screen. It starts the in-app update check and applies the stored theme, then sends the
 * user to the scanner or to PrivacyActivity.
 */
public class SplashActivity extends BaseActivity {
    public static final int DEFAULT_INT = 0;
    public Button startButton;
    /**
     * Assigned in onCreate after the update listener is registered; openNextScreen reads it, so
     * that method can only run after onCreate.
     */
    public ScannerPrefs appPreferences;
    public String scanResult, scanFormat;
    public AlertDialog dialog;
    public LottieAnimationView splashAnimation;

    public o4.a_2 adHelper;
    public e7.b_2 appUpdateManager;
    public final InstallStateListener installStateListener = new InstallStateListener(this);

    public final void openNextScreen() {
        if (appPreferences.prefs.getBoolean("privacy", false)) {
            IntentIntegrator scannerLauncher = new IntentIntegrator(this);
            scannerLauncher.setOrientationLocked(true);
            scannerLauncher.setBeepEnabled(appPreferences.isPlaySound());

            scannerLauncher.setCaptureActivity(QrScannerActivity.class);
            scannerLauncher.setRequestCode(IntentIntegrator.REQUEST_CODE);
            scannerLauncher.setPrompt("");
            scannerLauncher.initiateScan();
        } else {
            finish();
            Intent mainIntent = new Intent(SplashActivity.this, PrivacyActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing PrivacyActivity in
            // the task instead of stacking another copy.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            SplashActivity.this.startActivity(mainIntent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lazily creates the shared component that provides appUpdateManager
        p5_2 component;
        // The static field is checked and set while holding the class lock, so concurrent callers
        // create a single instance and later launches reuse it.
        synchronized (d_2.class) {
            if (d_2.a == null) {
                Context applicationContext = getApplicationContext();
                // The application context is preferred because it outlives this activity; the
                // activity itself is used only when that context is null.
                j_2 module = new j_2(applicationContext == null ? this : applicationContext);
                k8_2.r(module, j_2.class);
                d_2.a = new p5_2(module);
            }
            component = d_2.a;
        }
        appUpdateManager = (e7.b_2) ((r_2) component.x).zza_2();
        n7.j_2 task = appUpdateManager.d();
        SplashSuccessListener onSuccess = new SplashSuccessListener(this);
        task.a(n7.d_2.a, onSuccess);
        appUpdateManager.b(installStateListener);


        setContentView(R.layout.activity_splash);
        Analytics.logEvent(this, "splash_activity");
        try {
            // A failing topic subscription is ignored so that startup continues.
            FirebaseMessaging.getInstance().subscribeToTopic("Qr");
        } catch (Exception ignored) {
        }
        Bundle params = new Bundle();
        params.putString("screen_name", "Splash Screen");

        appPreferences = new ScannerPrefs(this);
        startButton = findViewById(R.id.btn_start);

        ProgressBar progressBar = findViewById(R.id.progressBar);
        splashAnimation = findViewById(R.id.lottie_anim);
        // 2 selects the dark theme, 1 the light theme
        if (appPreferences.prefs.getBoolean("DarkMode", false)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        // The Handler is created on the main thread here, so SplashTimeoutRunnable runs there 6000
        // ms (six seconds) after this point.
        new Handler().postDelayed(new SplashTimeoutRunnable(this), 6000);
        startButton.setOnClickListener(new LanguageClickListener(this));

    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.applyLocale(newBase));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == IntentIntegrator.REQUEST_CODE) {
            scanResult = data.getStringExtra("SCAN_RESULT");
            scanFormat = data.getStringExtra("SCAN_RESULT_FORMAT");
            RoomDB db = RoomDB.getInstance(this);
            ScanDao scanDao = db.getMainDataDao();
            ScanEntity entityPass = new ScanEntity(scanResult, scanFormat, 1);
            // The insert runs directly in this callback on the main thread, whereas
            // ScanResultActivity hands its insert to a worker thread.
            scanDao.insert(entityPass);
            Log.e("format", scanFormat);

            // Finishing first removes the splash screen from the back stack before the result
            // screen opens.
            finish();
            Intent sendDataIntent = new Intent(this, ScanResultActivity.class);
            // The "" + prefix turns a null result into the text "null" instead of putting a null
            // extra.
            sendDataIntent.putExtra("scan_url", "" + scanResult);
            // The format is appended last, which ScanResultActivity's suffix test for qr_code
            // relies on.
            sendDataIntent.putExtra("scan_data", getString(R.string.content_extra) + scanResult + getString(R.string.format) + scanFormat);
            sendDataIntent.putExtra("format_name", scanFormat);


            this.startActivity(sendDataIntent);
        }
    }


}
