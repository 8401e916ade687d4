/*
 * Shows a QR image built from the "qrData" intent extra and offers two actions: sharing that text
 * or saving the image. The image is sized to three quarters of the screen's shorter side. Unless
 * the user is premium or ads are barred, onCreate also requests a native ad and reveals its card.
 * saveBitmapToFile writes a PNG under external storage, records it in the Room database as type 2,
 * and then opens HistoryActivity with the "fromHistory" flag, which makes that screen open on its
 * created tab.
 */
package com.welvimex.newqrscanner.Activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.ads.NativeAdLayout;
import com.welvimex.newqrscanner.R;
import com.welvimex.newqrscanner.database.RoomDB;

import analytics.Analytics;

import billing.BillingManager;

import c.c_2;

import app.core.TaskDispatcher;

import dao.ScanDao;
import data.ScanEntity;

import f4.d_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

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

import com.google.zxing.WriterException;

import settings.LocaleUtils;

import app.ui.listeners.AdFailedListener;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.ClickListener;
import app.ui.listeners.RenameClickListener;

public class GenerateQRActivity extends BaseActivity {

    @BindView(R.id.toolBar)
    @SuppressLint("NonConstantResourceId")
    public Toolbar toolbar;

    @BindView(R.id.QR_Image)
    @SuppressLint("NonConstantResourceId")
    public ImageView qrImage;
    /**
     * Set by findViewById in onCreate rather than by annotation. Its click goes to a ClickListener
     * that holds this activity.
     */
    public LinearLayout searchLayout;
    /**
     * Read once from the launching intent. It is encoded into the image, sent by the share button
     * and stored with each saved file.
     */
    public String qrData;
    /**
     * Holds the dialog made by the latest showRenameDialog call, replacing any earlier one.
     */
    public androidx.appcompat.app.AlertDialog renameDialog;

    /**
     * Created in onCreate; its isPremium result decides whether the ad is requested.
     */
    public BillingManager billingManager;
    public CardView adCard;

    public static final int NONE = 0;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with LocaleUtils.applyLocale before anything else uses it, so
        // later getString calls in this activity resolve against the wrapped context.
        super.attachBaseContext(LocaleUtils.applyLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_q_r);
        Analytics.logEvent(this, "generate_qr_activity");

        // Binding must come before setSupportActionBar, because toolbar and qrImage stay null
        // until ButterKnife fills them.
        ButterKnife.bind(this);

        getSharedPreferences("ScannerPrefs", MODE_PRIVATE).edit();

        billingManager = new BillingManager(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.result));
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        searchLayout = findViewById(R.id.btnSearch);
        adCard = findViewById(R.id.cardAdmobNative);
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);

        // An ad is requested only when both conditions hold. Otherwise the card is set to GONE so
        // it takes no space.
        if (!billingManager.isPremium() && BaseActivity.canLoadAds(this)) {
            // Build the native ad loader and request an ad
            String adUnitId = getString(R.string.nativeAd);
            gl clientFactory = il.f.b;
            zw adapterCreator = new zw();
            yl builtAdLoader = (yl) new el(clientFactory, this, adUnitId, adapterCreator).d(this, false);
            TaskDispatcher nativeAdListener = new TaskDispatcher(this);
            // Each remote call has its own catch, so if registering one listener fails, the later
            // listener, build and load steps still run.
            try {
                builtAdLoader.N3(new iz(nativeAdListener));
            } catch (RemoteException e) {
                qb_2.q("Failed to add google native ad listener", e);
            }
            AdFailedListener adListener = new AdFailedListener(this);
            try {
                builtAdLoader.w3(new lk(adListener));
            } catch (RemoteException e) {
                qb_2.q("Failed to set AdListener.", e);
            }
            d_2 adLoader;
            // If building throws, a loader over a fresh fallback object is used instead, so the
            // load call below always has a non-null adLoader.
            try {
                adLoader = new d_2(this, builtAdLoader.b(), sk.a);
            } catch (RemoteException e) {
                qb_2.n("Failed to build AdLoader.", e);
                xn fallbackLoader = new xn();
                adLoader = new d_2(this, new wn(fallbackLoader), sk.a);
            }
            pn requestBuilder = new pn();
            requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
            qn request = new qn(requestBuilder);
            try {
                adLoader.c.X(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException e) {
                qb_2.n("Failed to load ad.", e);
            }
            // The card is made visible as soon as the request is sent, before any ad has arrived.
            adCard.setVisibility(View.VISIBLE);
        } else {
            adCard.setVisibility(View.GONE);
        }

        // The launching intent must carry extras, because a null from getExtras() throws here. A
        // missing "qrData" key gives null.
        qrData = getIntent().getExtras().getString("qrData");

        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int i = size.x;
        int i2 = size.y;
        // Multiplying before dividing keeps integer precision. For a 1080 by 2340 screen the
        // shorter side is 1080, so the side length is 1080 * 3 / 4 = 810 pixels.
        int smallerDimension = (i < i2 ? i : i2) * 3 / 4;
        c_2 qrEncoder = new c_2(qrData, null, "TEXT_TYPE", smallerDimension);
        // On a WriterException only a log line is written and the image view stays empty. Sharing
        // still uses qrData.
        try {
            Bitmap bitmap = qrEncoder.a();
            this.qrImage.setImageBitmap(bitmap);
        } catch (WriterException e2) {
            Log.e("qrError", "" + e2.getMessage());
        }

        this.searchLayout.setOnClickListener(new ClickListener(this));
    }

    /**
     * Inflates rename_dialog and hands its name field to a RenameClickListener on the Done text.
     * The window is adjusted only after show(), with a null check, to get a transparent background
     * and the sliding animation style.
     */
    public void showRenameDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.rename_dialog, null);
        EditText etNewName = dialogLayout.findViewById(R.id.et_name);
        TextView tvDone = dialogLayout.findViewById(R.id.tv_done);
        tvDone.setOnClickListener(new RenameClickListener(this, etNewName));
        builder.setView(dialogLayout);
        renameDialog = builder.create();
        renameDialog.show();

        if (renameDialog.getWindow() != null) {
            renameDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            renameDialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
        }
    }

    @OnClick(R.id.btnShare)
    @SuppressLint("NonConstantResourceId")
    public void btnShareOnClick() {
        Analytics.logEvent(this, "button_share_qr");
        // Shares the encoded text as plain text through a chooser, not the image.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_app_content));
        intent.putExtra(Intent.EXTRA_TEXT, qrData);
        startActivity(Intent.createChooser(intent, getString(R.string.share_via_app)));
    }

    @OnClick(R.id.btnSave)
    @SuppressLint("NonConstantResourceId")
    public void btnSaveOnClick(View view) {
        Analytics.logEvent(this, "button_download_qr");
        try {
            showRenameDialog();
        } catch (Exception ignored) {
        }
    }

    /**
     * Finishes this screen first, then starts HistoryActivity. CLEAR_TOP brings an existing
     * instance forward by clearing the activities above it, and the true "fromHistory" extra makes
     * that screen select its created tab.
     */
    public final void openHistory() {
        finish();
        Intent historyIntent = new Intent(this, HistoryActivity.class);
        historyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        historyIntent.putExtra("fromHistory", true);
        startActivity(historyIntent);
    }

    /**
     * Sends a media scanner broadcast on the given context for the file at filePath, so the saved
     * PNG gets indexed for gallery apps.
     */
    public final void broadcastMediaScan(String filePath, Context context) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(filePath)));
        context.sendBroadcast(scanIntent);
    }

    /**
     * Writes the bitmap as a PNG to external storage, in a folder named by the app_name string;
     * for fileName "menu" the file is menu.png. A file with the same name is deleted first, so
     * repeating a name overwrites it. On success it broadcasts the scan, shows a toast, inserts a
     * type 2 record, opens history and returns the file; on any failure it returns null.
     */
    public final File saveBitmapToFile(Bitmap bitmap, String fileName) {
        String extStorageDirectory = Environment.getExternalStorageDirectory().toString();

        File folder = new File(extStorageDirectory + "/" + getString(R.string.app_name));
        // The boolean result is ignored. If the folder cannot be made, opening the stream below
        // fails.
        folder.mkdirs();
        File file2 = new File(folder, fileName + ".png");
        if (file2.exists()) {
            file2.delete();
        }
        try {
            FileOutputStream outStream = new FileOutputStream(file2);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);

            outStream.flush();
            outStream.close();

            broadcastMediaScan(file2.getPath(), this);
            Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();

            ScanDao mainDao = RoomDB.getInstance(this).getMainDataDao();
            // Type 2 marks a created code. HistoryActivity filters on the same value for its
            // created tab, while scans are stored as 1.
            ScanEntity scanEntity = new ScanEntity(file2.getAbsolutePath(), qrData, file2.getName(), 2);
            mainDao.insert(scanEntity);
            openHistory();
            return file2;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.somthing_wrong), Toast.LENGTH_SHORT).show();
        }
        return null;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow finishes the activity, but the item is still passed to the superclass and
        // its result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
