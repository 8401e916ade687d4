// Stand-in for the camera library's future helpers: an identity function, and a transform of a future's
// result handed on to a completer.
package c0;

import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

public final class f_2 {
    public static final o.a_2 a = value -> value;

    public static void g(boolean propagateCancel, o7.a_2 input, o.a_2 function, o0.b_2.a_2 completer, Executor executor) {
        // propagateCancel is ignored, whereas in the camera library true makes cancelling the
        // completer cancel input.
        input.whenCompleteAsync((value, error) -> {
            if (error != null) {
                completer.c(error instanceof CompletionException ? ((Throwable) error).getCause() : (Throwable) error);
                return;
            }
            try {
                completer.a(function.a(value));
            } catch (RuntimeException e) {
                completer.c(e);
            }
        }, executor);
    }
}
