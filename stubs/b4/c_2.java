// Stand-in for data transport's client health-metrics store: load (h) and reset (B).
package b4;

public interface c_2 {
    Object h();

    void B();
}
