// Stand-in for the camera library's capture config: one capture request's options, template and callbacks.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public final class k_2 {
    public final t_2 a;
    public final List<z.e_2> b;
    public final int c;
    public final boolean e;

    k_2(a_2 builder) {
        this.a = t_2.z(builder.a);
        this.b = new ArrayList<>(builder.b);
        this.c = builder.c;
        this.e = builder.e;
    }

    public static final class a_2 {
        public final s_2 a = s_2.A();
        public final List<z.e_2> b = new ArrayList<>();
        public int c;
        public boolean e;

        public void c(m_2 config) {
            for (Object o : config.c()) {
                m_2.a_2 option = (m_2.a_2) o;
                a.C(option, config.e(option), config.a(option));
            }
        }

        public void b(z.e_2 callback) {
            b.add(callback);
        }

        public k_2 d() {
            return new k_2(this);
        }
    }
}
