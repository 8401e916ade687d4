// Stand-in for the ads SDK's AdSize; a(ctx, width) is the adaptive banner size for a width in dp.
package f4;

import android.content.Context;

public class f_2 {
    public final int width;

    public f_2(int width) {
        this.width = width;
    }

    public static f_2 a(Context context, int width) {
        return new f_2(width);
    }
}
