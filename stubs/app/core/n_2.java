// Stand-in for the camera library's helper that fails a completer as an operation canceled.
package app.core;

public final class n_2 {
    public static void a(String message, o0.b_2.a_2 completer) {
        completer.c(new y.h_2.a_2(message));
    }
}
