// Stand-in for remote config's config cache: the current container task, loaded from storage when unset.
package c9;

public final class c_2 {
    public final f_2 b;
    public b6.i_2<d_2> c;

    public c_2(f_2 b) {
        this.b = b;
    }

    public synchronized b6.i_2<d_2> b() {
        if (c == null) {
            c = b6.l_2.e(b.c());
        }
        return c;
    }

    public synchronized b6.i_2<d_2> d(d_2 container) {
        b.d(container);
        c = b6.l_2.e(container);
        return c;
    }
}
