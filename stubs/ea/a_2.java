// Stand-in for zxing-android-embedded's IntentIntegrator under its shortened name; hands on to it.
package ea;

import android.app.Activity;

import com.google.zxing.integration.android.IntentIntegrator;

public class a_2 extends IntentIntegrator {
    // The capture activity the scan intent opens.
    public Class c;

    public a_2(Activity activity) {
        super(activity);
    }

    public void c(boolean locked) {
        setOrientationLocked(locked);
    }

    public void b(boolean beep) {
        setBeepEnabled(beep);
    }

    public void e(int requestCode) {
        setRequestCode(requestCode);
    }

    public void d(String prompt) {
        setPrompt(prompt);
    }

    public void a() {
        if (c != null) {
            setCaptureActivity(c);
        }
        initiateScan();
    }
}
