// Stand-in for the ads SDK's feature flag with its default value.
package k5;

public class qo<T> {
    public final T a;

    public qo(T defaultValue) {
        this.a = defaultValue;
    }
}
