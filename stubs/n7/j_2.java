// Stand-in for the Play core task library's Task, already complete with its result.
package n7;

import java.util.concurrent.Executor;

public class j_2 {
    public final Object a;

    public j_2(Object result) {
        a = result;
    }

    public j_2 a(Executor executor, b_2 listener) {
        executor.execute(() -> listener.b(a));
        return this;
    }
}
