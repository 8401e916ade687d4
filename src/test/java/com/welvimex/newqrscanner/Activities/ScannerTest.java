package com.welvimex.newqrscanner.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.TextureView;

import androidx.core.view.GravityCompat;

import com.google.android.gms.ads.AdHooks;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.CameraManager;
import com.welvimex.newqrscanner.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import settings.ScannerPrefs;

@RunWith(RobolectricTestRunner.class)
public class ScannerTest {
    static final Object[][] CODES = {{"https://example.com/menu", BarcodeFormat.QR_CODE}, {"ABC-123", BarcodeFormat.CODE_128}};
    Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AdHooks.reset();
        new ScannerPrefs(app).editor.putBoolean("firstTIme", true).commit();
    }

    static BitMatrix picture(Object[] code) throws Exception {
        boolean qr = code[1] == BarcodeFormat.QR_CODE;
        return new MultiFormatWriter().encode((String) code[0], (BarcodeFormat) code[1], qr ? 200 : 240, qr ? 200 : 100);
    }

    static void idle() throws InterruptedException {
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The scanner as the result screen's back opens it, through IntentIntegrator.
    static QrScannerActivity scanner(ScanResultActivity from) {
        from.onBackPressed();
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(QrScannerActivity.class, intent).setup().get();
    }

    // The camera device: the host's camera shadow, which zxing-android-embedded opens; the test
    // plays the camera's surface and its preview frames.
    QrScannerActivity withCamera(ScanResultActivity from) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        QrScannerActivity a = scanner(from);
        TextureView view = (TextureView) a.scannerView.getBarcodeView().getChildAt(0);
        SurfaceTexture texture = new SurfaceTexture(0);
        view.setSurfaceTexture(texture);
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, view.getWidth(), view.getHeight());
        return a;
    }

    // Shows the picture to the camera, one preview frame (NV21) at a time, until the screen closes.
    static void show(QrScannerActivity a, BitMatrix m, int frames) throws Exception {
        for (int i = 0; i < frames && !a.isFinishing(); i++) {
            idle();
            CameraInstance instance = a.scannerView.getBarcodeView().getCameraInstance();
            if (instance == null || !a.scannerView.getBarcodeView().isPreviewActive()) continue;
            Camera camera = ((CameraManager) ReflectionHelpers.getField(instance, "cameraManager")).getCamera();
            Camera.Size size = camera.getParameters().getPreviewSize();
            byte[] frame = new byte[size.width * size.height * 3 / 2];
            for (int p = 0; p < frame.length; p++) frame[p] = (byte) (p < size.width * size.height ? 255 : 128);
            int left = (size.width - m.getWidth()) / 2, top = (size.height - m.getHeight()) / 2;
            for (int y = 0; y < m.getHeight(); y++)
                for (int x = 0; x < m.getWidth(); x++)
                    if (m.get(x, y)) frame[(top + y) * size.width + left + x] = 0;
            shadowOf(camera).invokePreviewCallback(frame);
        }
    }

    static Uri png(BitMatrix m) throws Exception {
        BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++)
            for (int x = 0; x < m.getWidth(); x++) image.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
        File file = File.createTempFile("picture", ".png");
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }

    static void pick(QrScannerActivity a, Uri picture) {
        a.findViewById(R.id.layScanImg).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
    }

    static void assertReturned(QrScannerActivity a, Object[] code) {
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(code[0], shadowOf(a).getResultIntent().getStringExtra("SCAN_RESULT"));
        assertEquals(code[1].toString(), shadowOf(a).getResultIntent().getStringExtra("SCAN_RESULT_FORMAT"));
    }

    @Test
    public void cameraScanComesBackToTheResultScreen() throws Exception {
        for (Object[] code : CODES) {
            ScanResultActivity from = Robolectric.buildActivity(ScanResultActivity.class).setup().get();
            QrScannerActivity a = withCamera(from);
            // The flash button toggles the torch through DecoratedBarcodeView.
            a.flashIcon.performClick();
            assertTrue(a.isFlashOn);
            a.flashIcon.performClick();
            assertFalse(a.isFlashOn);
            assertEquals(R.drawable.ic_flash_off, shadowOf(a.flashIcon.getDrawable()).getCreatedFromResId());
            show(a, picture(code), 100);
            assertReturned(a, code);

            shadowOf(from).receiveResult(new Intent(), Activity.RESULT_OK, shadowOf(a).getResultIntent());
            Intent next = shadowOf(from).getNextStartedActivity();
            assertEquals(ScanResultActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(code[0], next.getStringExtra("scan_url"));
            assertEquals("Contents = " + code[0] + "\nFormat = " + code[1], next.getStringExtra("scan_data"));
        }
    }

    @Test
    public void pickedImageComesBackLikeACameraScan() throws Exception {
        for (Object[] code : CODES) {
            QrScannerActivity a = scanner(Robolectric.buildActivity(ScanResultActivity.class).setup().get());
            pick(a, png(picture(code)));
            assertReturned(a, code);
        }
    }

    @Test
    public void pictureWithoutCodeReturnsNothingAndScanningGoesOn() throws Exception {
        BitMatrix blank = new BitMatrix(200, 200);
        QrScannerActivity a = withCamera(Robolectric.buildActivity(ScanResultActivity.class).setup().get());
        show(a, blank, 30);
        pick(a, png(blank));
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getResultIntent());
        assertEquals(a.getString(R.string.no_code_found), ShadowToast.getTextOfLatestToast());
        show(a, picture(CODES[0]), 100);
        assertReturned(a, CODES[0]);
    }

    @Test
    public void drawerItemsOpenTheirScreens() throws Exception {
        QrScannerActivity a = Robolectric.buildActivity(QrScannerActivity.class).setup().get();
        a.findViewById(R.id.ivDrawer).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(a.drawerLayout.isDrawerOpen(GravityCompat.START));
        a.findViewById(R.id.layScanDrawere).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertFalse(a.drawerLayout.isDrawerOpen(GravityCompat.START));
        Object[][] items = {{R.id.layHistory, HistoryActivity.class}, {R.id.layHistoryDrawer, HistoryActivity.class},
                {R.id.layGenDrawere, QrTypeActivity.class}, {R.id.laySetting, QrSettingActivity.class},
                {R.id.layPrivacyDrawer, PrivacyActivity.class}, {R.id.inAppLay, InAppActivity.class}};
        for (Object[] item : items) {
            a.findViewById((Integer) item[0]).performClick();
            assertEquals(((Class<?>) item[1]).getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        for (int id : new int[]{R.id.ivRate, R.id.layRateDrawer}) {
            a.findViewById(id).performClick();
            assertEquals("market://details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
        }
        a.findViewById(R.id.layMoreDrawer).performClick();
        assertEquals(a.getString(R.string.more_apps_link), shadowOf(a).getNextStartedActivity().getDataString());
        a.findViewById(R.id.layShareDrawer).performClick();
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + a.getPackageName() + "\n\n"));
    }

    @Test
    public void batteryDialogShowsUntilItsOkIsPressed() {
        new ScannerPrefs(app).editor.clear().commit();
        QrScannerActivity a = Robolectric.buildActivity(QrScannerActivity.class).setup().get();
        assertTrue(a.batteryDialog.isShowing());
        a.batteryDialog.findViewById(R.id.btnBatterySettings).performClick();
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        a = Robolectric.buildActivity(QrScannerActivity.class).setup().get();
        assertTrue(a.batteryDialog.isShowing());
        a.batteryDialog.findViewById(R.id.btnBatteryOk).performClick();
        assertFalse(a.batteryDialog.isShowing());
        a = Robolectric.buildActivity(QrScannerActivity.class).setup().get();
        assertFalse(a.batteryDialog.isShowing());
    }

    static ScanResultActivity result(String text, String format) {
        Intent intent = new Intent().putExtra("scan_url", text).putExtra("scan_data", "Contents = " + text + "\nFormat = " + format);
        return Robolectric.buildActivity(ScanResultActivity.class, intent).setup().get();
    }

    @Test
    public void resultCopiesAndVisitsLinkOrSearch() {
        ScanResultActivity r = result("http://example.com/a", "QR_CODE");
        assertEquals(R.drawable.sample_qr, shadowOf(r.ivQr.getDrawable()).getCreatedFromResId());
        r.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(r.scanData, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        r.findViewById(R.id.btnVisit).performClick();
        Intent visit = shadowOf(r).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, visit.getAction());
        assertEquals("http://example.com/a", visit.getDataString());

        r = result("ABC-123", "CODE_128");
        assertEquals(R.drawable.barcode, shadowOf(r.ivQr.getDrawable()).getCreatedFromResId());
        r.findViewById(R.id.btnVisit).performClick();
        visit = shadowOf(r).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), visit.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, visit).setup().get();
        assertEquals("https://www.google.com/search?q=ABC-123", shadowOf(web.webView).getLastLoadedUrl());
    }
}
