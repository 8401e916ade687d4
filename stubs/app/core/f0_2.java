// Stand-in for the camera library's capture pipeline: its precapture task (a_2, with the pipeline
// state d_2), its 3A-result listener (e_2) and its torch task (f_2).
package app.core;

public final class f0_2 {
    public static final class a_2 {
        public final s_2 a;
        public final d_2 b;

        public a_2(s_2 control, d_2 state) {
            this.a = control;
            this.b = state;
        }
    }

    public static final class c_2 {
    }

    // b is set once a precapture has been asked for.
    public static final class d_2 {
        public boolean b;
    }

    public static final class e_2 {
        public o0.b_2.a_2 a;

        public interface a_2 {
        }
    }

    public static final class f_2 {
        public final s_2 a;

        public f_2(s_2 control) {
            this.a = control;
        }
    }
}
