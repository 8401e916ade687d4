// Stand-in for remote config's fetch-throttled exception.
package b9;

public class d_2 extends Exception {
    public d_2(String message) {
        super(message);
    }
}
