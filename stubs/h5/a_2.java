// Stand-in for the camera library's precondition checks; hands on to androidx.core's Preconditions.
package h5;

import androidx.core.util.Preconditions;

public final class a_2 {
    public static void c(boolean expression, String message) {
        Preconditions.checkArgument(expression, message);
    }

    public static void g(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
