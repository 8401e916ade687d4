// Stand-in for the Play core listener of state updates (install states here).
package l7;

public interface a_2 {
    void a(Object state);
}
