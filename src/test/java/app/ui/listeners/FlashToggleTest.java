/*
 * Checks the flash button of QrScannerActivity. FlashToggleClickListener flips the torch value
 * read through camera.a().e(), and FlashIconObserver keeps flashIcon's drawable in step with it.
 * The tests differ only in the boolean passed to y.f_2.
 */
package app.ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.core.s_2;

import com.welvimex.newqrscanner.Activities.QrScannerActivity;
import com.welvimex.newqrscanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FlashToggleTest {
    static int iconOf(QrScannerActivity activity) {
        // Reads the resource id that Robolectric records for the drawable the icon was created
        // from.
        return shadowOf(activity.flashIcon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void torchTogglesAndIconFollowsIt() {
        QrScannerActivity activity = Robolectric.buildActivity(QrScannerActivity.class).setup().get();
        s_2 control = new s_2(Runnable::run);
        y.f_2 camera = new y.f_2(true, control);
        camera.a().e().observe(activity, new FlashIconObserver(activity));
        View.OnClickListener toggle = new FlashToggleClickListener(activity, camera, control);
        assertEquals(R.drawable.ic_flash_off, iconOf(activity));
        // Each click flips the torch value between 0 and 1, and the observer swaps the icon to
        // match.
        toggle.onClick(activity.flashIcon);
        assertEquals(1, (int) camera.a().e().getValue());
        assertEquals(R.drawable.ic_flash_on, iconOf(activity));
        toggle.onClick(activity.flashIcon);
        assertEquals(0, (int) camera.a().e().getValue());
        assertEquals(R.drawable.ic_flash_off, iconOf(activity));
    }

    @Test
    public void withoutFlashUnitOnlyAToastIsShown() {
        QrScannerActivity activity = Robolectric.buildActivity(QrScannerActivity.class).setup().get();
        s_2 control = new s_2(Runnable::run);
        y.f_2 camera = new y.f_2(false, control);
        // With false passed to y.f_2, the click only shows a toast, and the torch value stays 0.
        new FlashToggleClickListener(activity, camera, control).onClick(activity.flashIcon);
        assertEquals("Do not have flash", ShadowToast.getTextOfLatestToast());
        assertEquals(0, (int) camera.a().e().getValue());
    }
}
