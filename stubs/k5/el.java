// Stand-in for the ads SDK's call that creates a native ad loader builder; d() returns a yl.
package k5;

import android.content.Context;

public class el {
    public final String adUnitId;

    public el(gl factory, Context context, String adUnitId, zw adapters) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new yl();
    }
}
