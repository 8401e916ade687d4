// Stand-in for androidx ActivityCompat under its shortened name; hands on to the real one.
package y0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class a_2 {
    public static void d(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
