// Stand-in for a shortened observer interface (a value handed to h).
package androidx.lifecycle;

public interface s_2 {
    void h(Object value);
}
