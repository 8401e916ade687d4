// Stand-in for the ads SDK's internal ad size; D() is the app-open size.
package k5;

public class tk {
    public static tk D() {
        return new tk();
    }
}
