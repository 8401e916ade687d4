// Stand-in for the camera library's session config: the surfaces a capture session runs on.
package androidx.camera.core.impl;

import java.util.List;

public final class w_2 {
    public final List<z.v_2> a;

    public w_2(List<z.v_2> surfaces) {
        this.a = surfaces;
    }

    public List<z.v_2> b() {
        return a;
    }
}
