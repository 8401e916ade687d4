// Stand-in for the task library's TaskCompletionSource; hands on to play-services-tasks.
package b6;

import com.google.android.gms.tasks.TaskCompletionSource;

public class j_2<T> {
    private final TaskCompletionSource<T> source = new TaskCompletionSource<>();
    public final y_2<T> a = new y_2<>(source.getTask());

    public boolean b(T result) {
        return source.trySetResult(result);
    }
}
