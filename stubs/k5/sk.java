// Stand-in for the ads SDK's request parcel factory: a(ctx, request) gives what a loader sends.
package k5;

import android.content.Context;

public class sk {
    public static final sk a = new sk();

    public qn a(Context context, qn request) {
        return request;
    }
}
