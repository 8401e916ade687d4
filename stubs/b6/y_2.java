// Stand-in for the task library's task implementation (the task a completion source controls).
package b6;

import com.google.android.gms.tasks.Task;

public final class y_2<T> extends i_2<T> {
    public y_2(Task<T> a) {
        super(a);
    }
}
