// Stand-in for remote config's config cache: the current container task, loaded from storage when unset.
package c9;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class c_2 {
    public final f_2 b;
    public Task<d_2> c;

    public c_2(f_2 b) {
        this.b = b;
    }

    public synchronized Task<d_2> b() {
        if (c == null) {
            // Storage is read on the caller's thread here, not on an executor as in remote config.
            c = Tasks.forResult(b.c());
        }
        return c;
    }

    public synchronized Task<d_2> d(d_2 container) {
        b.d(container);
        c = Tasks.forResult(container);
        return c;
    }
}
