// Stand-in for the camera library's async session-config update: update, then complete.
package app.core;

public final class g_2 implements Runnable {
    public final s_2 a;
    public final o0.b_2.a_2 b;

    public g_2(s_2 control, o0.b_2.a_2 completer) {
        this.a = control;
        this.b = completer;
    }

    @Override
    public void run() {
        a.k();
        b.a(null);
    }
}
