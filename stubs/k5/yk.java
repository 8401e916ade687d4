// Stand-in for the ads SDK's app-open orientation setting.
package k5;

public class yk {
    public final int orientation;

    public yk(int orientation) {
        this.orientation = orientation;
    }
}
