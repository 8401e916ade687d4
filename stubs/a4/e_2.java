// Stand-in for data transport's uploader: the event store and client-metrics store its critical sections use.
package a4;

public final class e_2 {
    public final b4.d_2 c;
    public final b4.c_2 i;

    public e_2(b4.d_2 c, b4.c_2 i) {
        this.c = c;
        this.i = i;
    }
}
