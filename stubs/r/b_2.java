// Stand-in for the camera library's capture request options, with their builder and the request-tag option.
package r;

import androidx.camera.core.impl.m_2;
import androidx.camera.core.impl.s_2;
import androidx.camera.core.impl.t_2;

public final class b_2 extends t_2 {
    public static final m_2.a_2 B = new androidx.camera.core.impl.a_2<>("camera2.captureRequest.tag", Object.class, null);

    public b_2(m_2 config) {
        super(config);
    }

    public static final class a_2 {
        public final s_2 a = s_2.A();

        public r.b_2 c() {
            return new r.b_2(a);
        }
    }
}
