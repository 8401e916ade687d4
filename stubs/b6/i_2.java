// Stand-in for the task library's Task; hands on to play-services-tasks' Task.
package b6;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class i_2<T> {
    public final Task<T> a;

    public i_2(Task<T> a) {
        this.a = a;
    }

    public Exception h() {
        return a.getException();
    }

    public T i() {
        return a.getResult();
    }

    public <X extends Throwable> T j(Class<X> type) throws X {
        return a.getResult(type);
    }

    public boolean m() {
        return a.isSuccessful();
    }

    /** continueWith: the continuation's answer is the new task's result. */
    public <R> i_2<R> f(Executor executor, a_2 continuation) {
        return new i_2<>(a.continueWith(executor, t -> (R) continuation.c(this)));
    }

    /** continueWithTask: the continuation answers a task whose outcome the new task takes. */
    public <R> i_2<R> g(Executor executor, a_2 continuation) {
        return new i_2<>(a.continueWithTask(executor, t -> ((i_2<R>) continuation.c(this)).a));
    }
}
