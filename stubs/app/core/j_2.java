// Stand-in for a camera-library task posted to the camera control's executor; kind 1 updates the session config.
package app.core;

public final class j_2 implements Runnable {
    public final s_2 a;
    public final int b;

    public j_2(s_2 control, int kind) {
        this.a = control;
        this.b = kind;
    }

    @Override
    public void run() {
        if (b == 1) {
            a.k();
        }
    }
}
