// Stand-in for the camera library's callback-to-future adapter: a completer bound to its own future,
// and the resolver that is handed one.
package o0;

public final class b_2 {
    public interface c_2 {
        Object i(a_2 completer);
    }

    public static final class a_2<T> {
        public final o7.a_2<T> b = new o7.a_2<>();

        public boolean a(T value) {
            return b.complete(value);
        }

        public boolean c(Throwable error) {
            return b.completeExceptionally(error);
        }
    }
}
