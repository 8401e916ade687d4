/*
 * Runs the code-creation screens end to end under Robolectric. QrTypeActivity picks a type,
 * QrDataActivity validates the form and starts GenerateQRActivity with the composed text, and
 * GenerateQRActivity draws a QR bitmap that can be shared or saved as a PNG with a history row.
 * Each drawn code is decoded with ZXing back to the expected text. setUp starts every test from an
 * empty database and a cleared RoomDB instance, and tearDown closes whatever instance the test
 * opened.
 */
package com.welvimex.newqrscanner.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import com.google.android.gms.ads.AdHooks;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.welvimex.newqrscanner.R;
import com.welvimex.newqrscanner.database.RoomDB;

import data.ScanEntity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateCodeTest {
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AdHooks.reset();
        // Disk-IO and main-thread tasks of the architecture components run inline on the test
        // thread, and isMainThread reports true so main-thread checks pass.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            public void executeOnDiskIO(Runnable r) { r.run(); }
            public void postToMainThread(Runnable r) { r.run(); }
            public boolean isMainThread() { return true; }
        });
        // Deleting the database and clearing the static instance give each test an empty history.
        context.deleteDatabase("database");
        RoomDB.instance = null;
    }

    @After
    public void tearDown() {
        // Lets butterknife's click debouncer re-enable itself before the looper is reset.
        idle();
        if (RoomDB.instance != null) {
            RoomDB.instance.close();
            RoomDB.instance = null;
        }
        // Removing the delegate puts the default executors back for other tests.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Decodes ARGB pixels as a QR code; ZXing throws if no code is found.
     */
    static String decode(int[] pixels, int w, int h) throws Exception {
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return decode(pixels, w, h);
    }

    /**
     * Opens the form for one type and types in field-id/value pairs. Each field's parent must be
     * visible, which proves that the type shows that field.
     */
    QrDataActivity form(String type, Object... fieldsAndValues) {
        QrDataActivity activity = Robolectric.buildActivity(QrDataActivity.class,
                new Intent(context, QrDataActivity.class).putExtra("type", type)).setup().get();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            EditText field = activity.findViewById((Integer) fieldsAndValues[i]);
            // The type is the assertion message, so a failure names its case.
            assertEquals(type, View.VISIBLE, ((View) field.getParent()).getVisibility());
            field.setText((String) fieldsAndValues[i + 1]);
        }
        return activity;
    }

    @Test
    public void typeButtonsOpenTheFormAndGatedOnesGoThroughTheInterstitial() {
        QrTypeActivity activity = Robolectric.buildActivity(QrTypeActivity.class).setup().get();
        activity.findViewById(R.id.layWifi).performClick();
        idle();
        // Wi-Fi is not gated: after idling, the form starts with type wifi.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QrDataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wifi", next.getStringExtra("type"));

        // Mobile is gated: the click first shows an interstitial and starts nothing, and the form
        // opens only after the looper idles.
        activity.findViewById(R.id.layMobile).performClick();
        assertEquals(Arrays.asList("interstitial"), AdHooks.shown);
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle();
        assertEquals("mobile", shadowOf(activity).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void goodInputGivesItsTextAndACodeThatDecodesBackToIt() throws Exception {
        Object[][] cases = {
                {"text", "Text", "Text: hello world", new Object[]{R.id.etText, " hello world "}},
                {"website", "Website", "Url: https://www.example.com", new Object[]{R.id.etUrl, "example"}},
                {"wifi", "Wi-Fi", "SSID: HomeNet\nPassword: s3cret",
                        new Object[]{R.id.etSSID, "HomeNet", R.id.etPassword, "s3cret"}},
                {"email", "Email", "Email: ann@example.com\nSubject: Hi\nBody: See you",
                        new Object[]{R.id.etEmail, "ann@example.com", R.id.etSubject, "Hi", R.id.etBody, "See you"}},
                {"contacts", "Contacts", "Username: Ann\nPhone: 5551234\nEmail: ann@example.com\nUrl: example.org",
                        new Object[]{R.id.etUsername, "Ann", R.id.etMobileNo, "5551234", R.id.etEmail, "ann@example.com",
                                R.id.etUrl, "example.org"}},
                {"facebook", "Facebook", "https://www.facebook.com/ann\nUsername :ann", new Object[]{R.id.etUsername, "ann"}},
                {"clipBoard", "ClipBoard", "copied text", new Object[0]},
        };
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("copied", " copied text "));
        for (Object[] c : cases) {
            QrDataActivity activity = form((String) c[0], (Object[]) c[3]);
            // Each type sets its own action-bar title.
            assertEquals(c[1], activity.getSupportActionBar().getTitle());
            if (c[0].equals("website")) {
                // The helper buttons joined by android:onClick build the address around the typed name.
                activity.findViewById(R.id.www).performClick();
                activity.findViewById(R.id.com).performClick();
                activity.findViewById(R.id.https).performClick();
            } else if (c[0].equals("clipBoard")) {
                // Paste copies the clipboard text into the form, trimmed.
                activity.btnPast.performClick();
            }
            activity.btnGenerate.performClick();
            // Idling lets the work posted by the click start the next activity.
            idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(GenerateQRActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(c[2], next.getStringExtra("qrData"));

            // Opening the started intent as GenerateQRActivity draws the code, which must decode
            // to the same text.
            GenerateQRActivity result = Robolectric.buildActivity(GenerateQRActivity.class, next).setup().get();
            assertEquals(c[2], decode(((BitmapDrawable) result.qrImage.getDrawable()).getBitmap()));
        }
    }

    @Test
    public void aMissingOrInvalidRequiredFieldGetsItsErrorAndOpensNothing() {
        // Each case holds a type, the field expected to show the error, the error text, and the
        // input that causes it: blank text, a malformed email or url, a missing Wi-Fi password or
        // contact phone, a short mobile number, and an empty clipboard field.
        Object[][] cases = {
                {"text", R.id.etText, "Write something", new Object[]{R.id.etText, "   "}},
                {"email", R.id.etEmail, "Invalid Email", new Object[]{R.id.etEmail, "not-an-address"}},
                {"website", R.id.etUrl, "Invalid Url", new Object[]{R.id.etUrl, "not a url"}},
                {"wifi", R.id.etPassword, "Enter password", new Object[]{R.id.etSSID, "HomeNet"}},
                {"contacts", R.id.etMobileNo, "Enter mobile no", new Object[]{R.id.etUsername, "Ann"}},
                {"mobile", R.id.etMobileNo, "Invalid Phone Number", new Object[]{R.id.etMobileNo, "12345"}},
                {"clipBoard", R.id.etClipBoard, "Paste something", new Object[0]},
        };
        for (Object[] c : cases) {
            QrDataActivity activity = form((String) c[0], (Object[]) c[3]);
            activity.btnGenerate.performClick();
            idle();
            // String.valueOf turns a missing error into "null", so a case that sets no error fails
            // with a readable message.
            assertEquals((String) c[0], c[2], String.valueOf(((TextView) activity.findViewById((Integer) c[1])).getError()));
            assertNull(c[0].toString(), shadowOf(activity).getNextStartedActivity());
        }
    }

    /**
     * Stub contacts provider that answers any query with one row holding the number 555 0100.
     */
    public static class Contacts extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{Phone.NUMBER});
            cursor.addRow(new Object[]{"555 0100"});
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void importPicksAContactsPhoneAndACancelSaysSo() {
        // Registered under the contacts authority so that the activity's phone lookup reaches the
        // stub.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        QrDataActivity activity = form("mobile");
        activity.importButton.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Returning a phone row URI as the pick result makes the activity query the provider and
        // fill etMobileNo.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(Phone.CONTENT_URI, "7")));
        assertEquals("555 0100", activity.etMobileNo.getText().toString());

        // A cancel shows the failure toast and keeps the number imported before.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals("Failed to load contact", ShadowToast.getTextOfLatestToast());
        assertEquals("555 0100", activity.etMobileNo.getText().toString());
    }

    @Test
    public void shareSendsTheTextAndSavingNeedsANameThenWritesAPngAndACreatedEntry() throws Exception {
        Intent start = new Intent(context, GenerateQRActivity.class).putExtra("qrData", "Text: saved code");
        GenerateQRActivity activity = Robolectric.buildActivity(GenerateQRActivity.class, start).setup().get();
        activity.findViewById(R.id.btnShare).performClick();
        idle();
        // Share starts a chooser whose inner intent carries qrData as EXTRA_TEXT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Text: saved code", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.btnSave).performClick();
        EditText name = activity.renameDialog.findViewById(R.id.et_name);
        // Done with an empty name sets the error and leaves the dialog open.
        activity.renameDialog.findViewById(R.id.tv_done).performClick();
        assertEquals("Enter name", String.valueOf(name.getError()));
        assertTrue(activity.renameDialog.isShowing());

        name.setText("my code");
        activity.renameDialog.findViewById(R.id.tv_done).performClick();
        // Saving writes the name plus .png into QR Scanner in external storage.
        File png = new File(Environment.getExternalStorageDirectory(), "QR Scanner/my code.png");
        byte[] bytes = Files.readAllBytes(png.toPath());
        // Bytes 1 to 3 of a PNG file's signature spell PNG.
        assertEquals("PNG", new String(bytes, 1, 3, "US-ASCII"));
        BufferedImage image = ImageIO.read(png);
        int w = image.getWidth(), h = image.getHeight();
        // getRGB returns ARGB ints in the layout RGBLuminanceSource reads, so the saved file
        // decodes through the same helper as the on-screen bitmap.
        assertEquals("Text: saved code", decode(image.getRGB(0, 0, w, h, null, 0, w), w, h));

        // A one-element array lets the lambda store the list it receives. With the inline
        // executors, the list is filled before the next line runs.
        List<ScanEntity>[] history = new List[1];
        RoomDB.getInstance(context).getMainDataDao().getAll().observeForever(list -> history[0] = list);
        assertEquals(1, history[0].size());
        // Type 2 marks a saved code, and path holds the PNG's absolute path.
        assertEquals(2, history[0].get(0).type);
        assertEquals("Text: saved code", history[0].get(0).text);
        assertEquals(png.getAbsolutePath(), history[0].get(0).path);

        // After saving, the activity opens HistoryActivity with fromHistory set to true and
        // finishes itself.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromHistory", false));
        assertTrue(activity.isFinishing());
    }
}
