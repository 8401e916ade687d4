/*
 * Shows the privacy screen. On accept it requests camera, storage and location permissions, then
 * launches the barcode scanner. proceedToScanner records acceptance under "privacy" and starts the
 * scan. onActivityResult stores a successful scan as a type 1 record, closes this screen and opens
 * ScanResultActivity with the text and format. If the needed permissions are refused, the app's
 * system settings page opens instead.
 */
package com.welvimex.newqrscanner.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.welvimex.newqrscanner.R;
import com.welvimex.newqrscanner.database.RoomDB;

import analytics.Analytics;

import dao.ScanDao;
import data.ScanEntity;

import settings.LocaleUtils;
import settings.ScannerPrefs;

import app.ui.listeners.BaseActivity;

public class PrivacyActivity extends BaseActivity {

    public ScannerPrefs preferences;
    /**
     * Set from the scanner's result extras, so both stay null until a scan succeeds.
     */
    public String scanFormat, scanResult;

    /**
     * Saves the acceptance flag before scanning, so it is kept even if the scan is cancelled. The
     * scanner is locked in orientation and beeps only when the sound preference allows it. It uses
     * QrScannerActivity as its capture screen, shows no prompt, and replies under
     * IntentIntegrator.REQUEST_CODE.
     */
    public void proceedToScanner() {
        preferences.editor.putBoolean("privacy", true);
        // apply() writes in the background, so the click is not blocked on disk.
        preferences.editor.apply();
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setOrientationLocked(true);
        integrator.setBeepEnabled(preferences.isPlaySound());
        integrator.setCaptureActivity(QrScannerActivity.class);
        integrator.setRequestCode(IntentIntegrator.REQUEST_CODE);
        integrator.setPrompt("");
        integrator.initiateScan();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvAccept)
    public void tvAcceptOnClick() {
        Analytics.logEvent(this, "privacy_button");

        // The prompt appears when storage writing or camera is still ungranted; otherwise the
        // scanner starts at once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The array order matters, because the result handler reads index 0 as camera and
            // index 1 as storage write. Request code 123 is the value onRequestPermissionsResult
            // checks for.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
        } else {
            proceedToScanner();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.applyLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        Analytics.logEvent(this, "privacy_activity");

        ButterKnife.bind(this);

        preferences = new ScannerPrefs(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a different request code leaves this screen open and stores nothing.
        if (resultCode == RESULT_OK && requestCode == IntentIntegrator.REQUEST_CODE) {
            scanResult = data.getStringExtra("SCAN_RESULT");
            scanFormat = data.getStringExtra("SCAN_RESULT_FORMAT");

            ScanDao scanDao = RoomDB.getInstance(PrivacyActivity.this).getMainDataDao();
            // Type 1 marks a scan, the value HistoryActivity's scan tab filters on.
            ScanEntity scanEntity = new ScanEntity(scanResult, scanFormat, 1);
            scanDao.insert(scanEntity);

            Log.e("format", scanFormat);
            Log.e("formatPrivacy", scanFormat);
            // This screen is finished before the result screen starts, so pressing back there does
            // not return here.
            PrivacyActivity.this.finish();
            Intent intent = new Intent(PrivacyActivity.this, ScanResultActivity.class);
            // The "" + prefix turns a null result into the text "null". For result abc and format
            // QR_CODE, scan_data is the content_extra string, abc, the format string and QR_CODE
            // joined with no separators.
            intent.putExtra("scan_url", "" + scanResult);
            intent.putExtra("scan_data", getString(R.string.content_extra) + scanResult + getString(R.string.format) + scanFormat);
            intent.putExtra("format_name", scanFormat);
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Needs the first two results, camera and storage write in request order, to both be
        // granted; from Android 13 on, storage write is always refused, so the camera alone does.
        if (requestCode == 123 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && (grantResults[1] == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= 33)) {
            proceedToScanner();

        } else {
            // A refusal or any other request code opens this app's details page in system
            // settings, with a toast asking for the permissions.
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
            Toast.makeText(this, "Allow the Permissions First", Toast.LENGTH_LONG).show();
        }
    }
}
