/*
 * Provides two shared no-op callbacks that ignore their input. then returns an already completed
 * null task and a returns Boolean.TRUE. The constructor argument is discarded, so FIRST and SECOND
 * behave identically.
 */
package app.core;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TrueMapper implements o.a_2, SuccessContinuation {
    public static final TrueMapper FIRST = new TrueMapper(0);
    public static final TrueMapper SECOND = new TrueMapper(1);

    public TrueMapper(int kind) {}

    @Override
    public Task then(Object param) {
        return Tasks.forResult(null);
    }

    @Override
    public Object a(Object v) {
        return Boolean.TRUE;
    }
}
