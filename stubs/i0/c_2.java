// Stand-in for remote config's activate step, run once the fetched and activated cache tasks are done: a fresh
// fetched container is put into the activated cache, and TaskDispatcher type 22 then clears the fetched one.
package i0;

import app.core.TaskDispatcher;

public final class c_2 implements b6.a_2 {
    final b9.a_2 a;
    final b6.i_2<c9.d_2> b;
    final b6.i_2<c9.d_2> c;

    public c_2(b9.a_2 a, b6.i_2<c9.d_2> fetched, b6.i_2<c9.d_2> activated) {
        this.a = a;
        this.b = fetched;
        this.c = activated;
    }

    @Override
    public Object c(b6.i_2 all) {
        if (!b.m() || b.i() == null) {
            return b6.l_2.e(false);
        }
        c9.d_2 fetched = b.i();
        if (c.m() && c.i() != null && c.i().a >= fetched.a) {
            return b6.l_2.e(false);
        }
        return a.d.d(fetched).f(a.b, new TaskDispatcher(a));
    }
}
