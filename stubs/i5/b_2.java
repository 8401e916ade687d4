// Stand-in for the ads SDK's ObjectWrapper (wraps a value passed to the SDK).
package i5;

public class b_2<T> {
    public final T a;

    public b_2(T value) {
        this.a = value;
    }
}
