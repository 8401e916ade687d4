// Stand-in for data transport's event store: clean-up, the contexts with events, and recording sent events.
package b4;

public interface d_2 {
    int e();

    Iterable<u3.r_2> C();

    void g(Iterable events);
}
