// Stand-in for the in-app update library's AppUpdateManager. No store is reachable here, so no
// update is ever pending: the info says none is available and no install state changes.
package e7;

import android.app.Activity;
import android.content.IntentSender;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final List<l7.a_2> listeners = new ArrayList<>();

    public n7.j_2 d() {
        return new n7.j_2(new a_2(1));
    }

    public void b(l7.a_2 listener) {
        listeners.add(listener);
    }

    // Nothing has been downloaded, so there is nothing to install.
    public void c() {
    }

    public boolean e(a_2 info, Activity activity, c_2 options) {
        return false;
    }

    public boolean a(a_2 info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        return false;
    }
}
