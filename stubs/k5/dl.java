// Stand-in for the ads SDK's call that creates an ad manager for a format; d() returns a cm.
package k5;

import android.content.Context;

public class dl {
    public final String adUnitId;

    public dl(gl factory, Context context, tk size, String adUnitId, zw adapters, int format) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new cm();
    }
}
