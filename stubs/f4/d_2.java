// Stand-in for the ads SDK's AdLoader: a request factory, the context and the loader it sends through.
package f4;

import android.content.Context;

public class d_2 {
    public final k5.sk a;
    public final Context b;
    public final k5.wn c;

    public d_2(Context context, k5.wn loader, k5.sk factory) {
        this.a = factory;
        this.b = context;
        this.c = loader;
    }
}
