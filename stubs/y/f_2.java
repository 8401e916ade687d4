// Stand-in for the camera library's camera on a plain device with or without a flash unit; it serves as
// its own camera info (flash unit, torch state).
package y;

import androidx.lifecycle.LiveData;

public class f_2 {
    public final boolean b;
    public final app.core.s_2 c;

    public f_2(boolean hasFlashUnit, app.core.s_2 control) {
        this.b = hasFlashUnit;
        this.c = control;
    }

    public f_2 a() {
        return this;
    }

    public boolean g() {
        return b;
    }

    public LiveData<Integer> e() {
        return c.j.b;
    }
}
