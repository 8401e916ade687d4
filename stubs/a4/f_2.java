// Stand-in for data transport's work initializer: the event store and the work scheduler it feeds.
package a4;

public final class f_2 {
    public final b4.d_2 b;
    public final a_2 c;

    public f_2(b4.d_2 b, a_2 c) {
        this.b = b;
        this.c = c;
    }

    /** The work scheduler. */
    public interface a_2 {
        void b(u3.r_2 context, int attempt);
    }
}
