// Stand-in for remote config's activate step, run once the fetched and activated cache tasks are done: a fresh
// fetched container is put into the activated cache, and TaskDispatcher type 22 then clears the fetched one.
package i0;

import app.core.TaskDispatcher;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class c_2 implements Continuation {
    final b9.a_2 a;
    final Task<c9.d_2> b;
    final Task<c9.d_2> c;

    public c_2(b9.a_2 a, Task<c9.d_2> fetched, Task<c9.d_2> activated) {
        this.a = a;
        this.b = fetched;
        this.c = activated;
    }

    @Override
    public Object then(Task all) {
        if (!b.isSuccessful() || b.getResult() == null) {
            return Tasks.forResult(false);
        }
        c9.d_2 fetched = b.getResult();
        if (c.isSuccessful() && c.getResult() != null && c.getResult().a >= fetched.a) {
            return Tasks.forResult(false);
        }
        return a.d.d(fetched).continueWith(a.b, new TaskDispatcher(a));
    }
}
