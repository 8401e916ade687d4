// Stand-in for a one-argument function (apply).
package o;

public interface a_2 {
    Object a(Object v);
}
