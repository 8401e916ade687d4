// Stand-in for the task library's Tasks helpers; hands on to play-services-tasks' Tasks.
package b6;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public final class l_2 {
    public static <T> i_2<T> e(T result) {
        return new i_2<>(Tasks.forResult(result));
    }

    /** whenAllComplete: completes once every task has finished, whether it failed or not. */
    public static i_2<List<Task<?>>> f(i_2<?>... tasks) {
        Task<?>[] all = new Task<?>[tasks.length];
        for (int n = 0; n < tasks.length; n++) {
            all[n] = tasks[n].a;
        }
        return new i_2<>(Tasks.whenAllComplete(all));
    }
}
