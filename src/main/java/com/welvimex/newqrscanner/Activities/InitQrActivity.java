package com.welvimex.newqrscanner.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.integration.android.IntentIntegrator;
import com.welvimex.newqrscanner.R;

import settings.LocaleUtils;
import settings.ScannerPrefs;

import app.ui.listeners.BaseActivity;

/**
 * Launches the scanner and forwards a successful scan to the result screen. It closes when the
 * scanner returns, so the next resume does not launch it again.
 */
public class InitQrActivity extends BaseActivity {

    public ScannerPrefs preferences;


    @Override
    public void onResume() {
        super.onResume();

        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setOrientationLocked(true);
        // preferences is created in onCreate, which always runs before the first onResume.
        integrator.setBeepEnabled(preferences.isPlaySound());
        integrator.setCaptureActivity(QrScannerActivity.class);
        // This request code must equal the one checked in onActivityResult.
        integrator.setRequestCode(IntentIntegrator.REQUEST_CODE);
        integrator.setPrompt("");
        integrator.initiateScan();

    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.applyLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_init_qr);

        preferences = new ScannerPrefs(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closing on a scan or a cancel keeps onResume from starting the scanner again.
        finish();
        if (resultCode == RESULT_OK && requestCode == IntentIntegrator.REQUEST_CODE) {
            String url = data.getStringExtra("SCAN_RESULT");
            String format = data.getStringExtra("SCAN_RESULT_FORMAT");

            Intent intent = new Intent(this, ScanResultActivity.class);
            // A missing SCAN_RESULT turns into the text "null" here.
            intent.putExtra("scan_url", "" + url);
            intent.putExtra("scan_data", getString(R.string.content_extra) + url + getString(R.string.format) + format);
            startActivity(intent);
        }
    }
}
