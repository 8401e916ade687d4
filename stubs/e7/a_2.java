// Stand-in for the in-app update library's AppUpdateInfo: a = availability (1 none, 2 available).
package e7;

public class a_2 {
    public final int a;

    public a_2(int availability) {
        a = availability;
    }

    // Whether an update of this type (0 flexible, 1 immediate) may start; none may without an update.
    public boolean a(int updateType) {
        // updateType is ignored; both types answer alike.
        return a == 2;
    }
}
