/*
 * Robolectric tests for the scanner flow: a result screen opens the scanner, a generated QR or
 * Code 128 picture reaches it through the shadow camera's preview frames or through a picked PNG,
 * and the decoded text and format come back to the result screen and are saved to the database.
 * Helpers feed each stage. `start` records every activity so that `tearDown` can close it,
 * `scanner` and `withCamera` open the scanner the way the result screen does, and `show` and
 * `pick` supply the picture. Tests must call `withCamera` before `show`, because frames are only
 * delivered once the fake surface has started a preview.
 */
package com.welvimex.newqrscanner.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.TextureView;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdHooks;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.CameraManager;
import com.welvimex.newqrscanner.R;
import com.welvimex.newqrscanner.database.RoomDB;

import butterknife.internal.DebouncingOnClickListener;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import settings.ScannerPrefs;

@RunWith(RobolectricTestRunner.class)
public class ScannerTest {
    /**
     * Each row holds the encoded text at index 0 and its `BarcodeFormat` at index 1. Helpers and
     * assertions read both by position.
     */
    static final Object[][] CODES = {{"https://example.com/menu", BarcodeFormat.QR_CODE}, {"ABC-123", BarcodeFormat.CODE_128}};
    Context app = RuntimeEnvironment.getApplication();

    /**
     * Puts the shared static state back to a known baseline before every test: the ad hooks, the
     * click debounce, the `firstTIme` preference and the view model factory.
     */
    @Before
    public void setUp() {
        AdHooks.reset();
        // butterknife's click debounce is static; a test that ended right after a click leaves it off.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        new ScannerPrefs(app).editor.putBoolean("firstTIme", true).commit();
        // The view model factory keeps the first test's Application.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

    /**
     * Encodes a `CODES` row with ZXing. A QR code gets a 200x200 matrix and any other format gets
     * 240x100, so "ABC-123" as CODE_128 comes out 240 wide and 100 high. Both sizes must fit
     * inside the camera preview that `show` draws into.
     */
    static BitMatrix picture(Object[] code) throws Exception {
        boolean qr = code[1] == BarcodeFormat.QR_CODE;
        return new MultiFormatWriter().encode((String) code[0], (BarcodeFormat) code[1], qr ? 200 : 240, qr ? 200 : 100);
    }

    // Screens left alive would be recreated by a later test's night-mode change.
    final List<ActivityController<?>> started = new ArrayList<>();
    <T extends Activity> T start(Class<T> type, Intent intent) {
        // `setup()` takes the activity through create, start and resume. The controller is kept so
        // that `tearDown` can close the screen.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    @After
    public void tearDown() {
        // Every screen is paused, stopped and destroyed in the order it was started, including
        // screens the app has already finished.
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
        // Closes the database singleton and clears it. Without this, the next test would reuse a
        // database opened against an earlier Application.
        if (RoomDB.instance != null) RoomDB.instance.close();
        RoomDB.instance = null;
    }

    // Waits for ScanInsertTask's insert on its own thread; returns the saved format.
    String saved(Object text) throws Exception {
        // Tries up to 100 times and sleeps 20 ms after each miss, which gives about two seconds. A
        // fresh cursor is opened each round and try-with-resources closes it. Returns null if the
        // row never appears.
        for (int i = 0; i < 100; i++, Thread.sleep(20)) {
            try (Cursor row = RoomDB.getInstance(app).getOpenHelper().getReadableDatabase()
                    .query("SELECT format FROM table_name WHERE text = ? AND type = 1", new Object[]{text})) {
                if (row.moveToFirst()) return row.getString(0);
            }
        }
        return null;
    }

    /**
     * Idling the main looper afterwards runs whatever the click posted, such as started activities
     * or drawer actions, before the test asserts.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The scanner as the result screen's back opens it, through IntentIntegrator.
    Intent scanIntent;
    /**
     * The intent is kept in `scanIntent` because `receiveResult` later needs the same request
     * intent to deliver the scan back to the result screen.
     */
    QrScannerActivity scanner(ScanResultActivity from) {
        from.onBackPressed();
        scanIntent = shadowOf(from).getNextStartedActivityForResult().intent;
        return start(QrScannerActivity.class, scanIntent);
    }

    // The camera device is the host's camera shadow; the test plays its surface and preview frames.
    QrScannerActivity withCamera(ScanResultActivity from) {
        // The permission and a camera with id 0 must be in place before the scanner starts, or it
        // would not open a camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        QrScannerActivity a = scanner(from);
        // The barcode view's first child is its `TextureView`. Giving it a surface and calling the
        // listener by hand stands in for the draw pass that would normally create the surface, and
        // that is what starts the preview.
        TextureView view = (TextureView) a.scannerView.getBarcodeView().getChildAt(0);
        SurfaceTexture texture = new SurfaceTexture(0);
        view.setSurfaceTexture(texture);
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, view.getWidth(), view.getHeight());
        return a;
    }

    // Shows the picture to the camera, one preview frame (NV21) at a time, until the screen closes.
    static void show(QrScannerActivity a, BitMatrix m, int frames) throws Exception {
        // Each round sleeps 30 ms and idles the main looper so camera setup and decode results
        // from the scanner's threads can land. Rounds where no camera instance or active preview
        // exists yet are skipped without sending a frame.
        for (int i = 0; i < frames && !a.isFinishing(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            CameraInstance instance = a.scannerView.getBarcodeView().getCameraInstance();
            if (instance == null || !a.scannerView.getBarcodeView().isPreviewActive()) continue;
            Camera camera = ((CameraManager) ReflectionHelpers.getField(instance, "cameraManager")).getCamera();
            Camera.Size size = camera.getParameters().getPreviewSize();
            // An NV21 frame has width*height luminance bytes followed by half as many chroma
            // bytes. Luminance is set to 255, which is white, and chroma to 128, which is neutral.
            byte[] frame = new byte[size.width * size.height * 3 / 2];
            for (int p = 0; p < frame.length; p++) frame[p] = (byte) (p < size.width * size.height ? 255 : 128);
            // Centers the matrix in the frame. For a 640x480 preview and the 200x200 QR matrix,
            // left = 220 and top = 140. Dark modules become luminance 0. The matrix must not be
            // larger than the preview, or the index would leave the luminance plane.
            int left = (size.width - m.getWidth()) / 2, top = (size.height - m.getHeight()) / 2;
            for (int y = 0; y < m.getHeight(); y++)
                for (int x = 0; x < m.getWidth(); x++)
                    if (m.get(x, y)) frame[(top + y) * size.width + left + x] = 0;
            shadowOf(camera).invokePreviewCallback(frame);
        }
    }

    /**
     * Writes the matrix as a black-and-white RGB PNG to a temp file that is removed when the JVM
     * exits, and returns a file Uri for the picker result.
     */
    static Uri png(BitMatrix m) throws Exception {
        BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++)
            for (int x = 0; x < m.getWidth(); x++) image.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
        File file = File.createTempFile("picture", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }

    /**
     * Clicks the gallery button, checks that it asked for content with GET_CONTENT, and answers
     * that request with the picture as if the user had chosen it.
     */
    static void pick(QrScannerActivity a, Uri picture) {
        click(a.findViewById(R.id.layScanImg));
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /**
     * The scanner must be finishing with RESULT_OK, and the `SCAN_RESULT` and `SCAN_RESULT_FORMAT`
     * extras must hold the code's text and format name, such as "QR_CODE".
     */
    static void assertReturned(QrScannerActivity a, Object[] code) {
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(code[0], shadowOf(a).getResultIntent().getStringExtra("SCAN_RESULT"));
        assertEquals(code[1].toString(), shadowOf(a).getResultIntent().getStringExtra("SCAN_RESULT_FORMAT"));
    }

    @Test
    public void cameraScanComesBackToTheResultScreen() throws Exception {
        // The host's speaker: the beep's sound counts as known media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // The first round runs with sound off and the second with sound on. Each round uses a new
        // result screen and a new scanner.
        for (Object[] code : CODES) {
            new ScannerPrefs(app).editor.putBoolean("PlaySound", code == CODES[1]).commit(); // the second scan beeps
            ScanResultActivity from = start(ScanResultActivity.class, null);
            QrScannerActivity a = withCamera(from);
            a.flashIcon.performClick(); // torch on, then off, through DecoratedBarcodeView
            a.flashIcon.performClick();
            assertEquals(R.drawable.ic_flash_off, shadowOf(a.flashIcon.getDrawable()).getCreatedFromResId());
            show(a, picture(code), 100);
            assertReturned(a, code);

            // Hands the scanner's result intent back to the result screen. The screen then starts
            // its next screen with the formatted `scan_data` and stores a row that `saved` can
            // find.
            shadowOf(from).receiveResult(scanIntent, Activity.RESULT_OK, shadowOf(a).getResultIntent());
            Intent next = shadowOf(from).getNextStartedActivity();
            assertEquals("Contents = " + code[0] + "\nFormat = " + code[1], next.getStringExtra("scan_data"));
            assertEquals(code[1].toString(), saved(code[0]));
        }
    }

    @Test
    public void autoCopyPutsANewScanOnTheClipboardOnlyWhenOn() throws Exception {
        // The clipboard is first set to "earlier", so the assertion can tell whether the new scan
        // replaced it.
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        for (boolean on : new boolean[]{true, false}) {
            new ScannerPrefs(app).editor.putBoolean("AutoCopy", on).commit();
            clip.setPrimaryClip(ClipData.newPlainText("text", "earlier"));
            ScanResultActivity from = start(ScanResultActivity.class, null);
            from.onBackPressed();
            // The scanner is skipped here: a result intent is built by hand and delivered for the
            // request that `onBackPressed` started.
            Intent scan = new Intent().putExtra("SCAN_RESULT", "copy " + on).putExtra("SCAN_RESULT_FORMAT", "QR_CODE");
            shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult().intent, Activity.RESULT_OK, scan);
            ScanResultActivity r = start(ScanResultActivity.class, shadowOf(from).getNextStartedActivity());
            // With auto copy on, the clipboard holds the new screen's `scanData`. With it off, it
            // still holds "earlier". The row is saved in both cases.
            assertEquals(on ? r.scanData : "earlier", clip.getPrimaryClip().getItemAt(0).getText().toString());
            assertNotNull(saved("copy " + on));
        }
    }

    @Test
    public void pickedImageComesBackLikeACameraScan() throws Exception {
        // Both formats go through the file picker alone. No camera or permission is set up for
        // this test.
        for (Object[] code : CODES) {
            QrScannerActivity a = scanner(start(ScanResultActivity.class, null));
            pick(a, png(picture(code)));
            assertReturned(a, code);
        }
    }

    @Test
    public void pictureWithoutCodeReturnsNothingAndScanningGoesOn() throws Exception {
        // A new `BitMatrix` has every module clear, so the preview frames and the PNG are plain
        // white.
        BitMatrix blank = new BitMatrix(200, 200);
        QrScannerActivity a = withCamera(start(ScanResultActivity.class, null));
        // Thirty blank frames must not close the scanner. After the blank image is picked, a toast
        // must be shown and no result set, and the same scanner must still decode a real code
        // afterwards.
        show(a, blank, 30);
        pick(a, png(blank));
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getResultIntent());
        assertEquals(a.getString(R.string.no_code_found), ShadowToast.getTextOfLatestToast());
        show(a, picture(CODES[0]), 100);
        assertReturned(a, CODES[0]);
    }

    // Runs the drawer's slide (the host makes no draw passes).
    static void settle(QrScannerActivity a) {
        // Forty steps of 20 ms advance about 800 ms of looper time. `computeScroll` after each
        // step moves the drawer's scroller forward, which normally happens during drawing.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            a.drawerLayout.computeScroll();
        }
    }

    @Test
    public void drawerItemsOpenTheirScreens() throws Exception {
        QrScannerActivity a = start(QrScannerActivity.class, null);
        click(a.findViewById(R.id.ivDrawer));
        settle(a);
        assertTrue(a.drawerLayout.isDrawerOpen(GravityCompat.START));
        // The drawer's scan entry only closes the drawer. It starts no screen.
        click(a.findViewById(R.id.layScanDrawere));
        settle(a);
        assertFalse(a.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Each row pairs a view id with the activity class its click must start. The assertion
        // compares class names of the started intent's component.
        Object[][] items = {{R.id.layHistory, HistoryActivity.class}, {R.id.layHistoryDrawer, HistoryActivity.class},
                {R.id.layGenDrawere, QrTypeActivity.class}, {R.id.laySetting, QrSettingActivity.class},
                {R.id.layPrivacyDrawer, PrivacyActivity.class}, {R.id.inAppLay, InAppActivity.class}};
        for (Object[] item : items) {
            click(a.findViewById((Integer) item[0]));
            assertEquals(((Class<?>) item[1]).getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        for (int id : new int[]{R.id.ivRate, R.id.layRateDrawer}) {
            click(a.findViewById(id));
            assertEquals("market://details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
        }
        click(a.findViewById(R.id.layMoreDrawer));
        assertEquals(a.getString(R.string.more_apps_link), shadowOf(a).getNextStartedActivity().getDataString());
        click(a.findViewById(R.id.layShareDrawer));
        // The started intent wraps the real share intent under `EXTRA_INTENT`, and the test
        // unwraps that inner intent. Its text must end with the store path for this package
        // followed by two newlines.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + a.getPackageName() + "\n\n"));
    }

    @Test
    public void batteryDialogShowsUntilItsOkIsPressed() {
        // Clearing every preference makes the battery dialog show on the next start.
        new ScannerPrefs(app).editor.clear().commit();
        QrScannerActivity a = start(QrScannerActivity.class, null);
        assertTrue(a.batteryDialog.isShowing());
        a.batteryDialog.findViewById(R.id.btnBatterySettings).performClick();
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        // OK is pressed on a second scanner instance. The third instance not showing the dialog
        // shows that the choice is kept beyond that instance.
        start(QrScannerActivity.class, null).batteryDialog.findViewById(R.id.btnBatteryOk).performClick();
        a = start(QrScannerActivity.class, null);
        assertFalse(a.batteryDialog.isShowing());
    }

    ScanResultActivity result(String text, String format) {
        // Builds the extras that the result screen receives after a scan: the raw text as
        // `scan_url` and the "Contents = …\nFormat = …" text as `scan_data`.
        Intent intent = new Intent().putExtra("scan_url", text).putExtra("scan_data", "Contents = " + text + "\nFormat = " + format);
        return start(ScanResultActivity.class, intent);
    }

    @Test
    public void resultCopiesAndVisitsLinkOrSearch() {
        // A URL gets the QR picture, and Visit opens it directly with ACTION_VIEW. Plain CODE_128
        // text gets the barcode picture, and Visit opens `WebViewActivity`, which loads a Google
        // search for that text.
        ScanResultActivity r = result("http://example.com/a", "QR_CODE");
        assertEquals(R.drawable.sample_qr, shadowOf(r.ivQr.getDrawable()).getCreatedFromResId());
        r.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(r.scanData, clip.getPrimaryClip().getItemAt(0).getText().toString());
        r.findViewById(R.id.btnVisit).performClick();
        Intent visit = shadowOf(r).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, visit.getAction());
        assertEquals("http://example.com/a", visit.getDataString());

        r = result("ABC-123", "CODE_128");
        assertEquals(R.drawable.barcode, shadowOf(r.ivQr.getDrawable()).getCreatedFromResId());
        r.findViewById(R.id.btnVisit).performClick();
        visit = shadowOf(r).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), visit.getComponent().getClassName());
        WebViewActivity web = start(WebViewActivity.class, visit);
        assertEquals("https://www.google.com/search?q=ABC-123", shadowOf(web.webView).getLastLoadedUrl());
    }
}
