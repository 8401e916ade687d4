// Stand-in for the in-app update library's component holder, and its direct executor.
package e7;

import java.util.concurrent.Executor;

public class d_2 {
    public static s5.p5_2 a;

    // Runs each task at once on the calling thread.
    public static Executor b() {
        return Runnable::run;
    }
}
