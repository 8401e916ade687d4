// Stand-in for a shortened string helper: a StringBuilder started with the given text.
package android.support.v4.media;

public final class c_2 {
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
