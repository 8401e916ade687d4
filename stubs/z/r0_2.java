// Stand-in for the camera library's readable-config helpers: each lookup goes to the config's l().
package z;

import androidx.camera.core.impl.m_2;
import androidx.camera.core.impl.v_2;

import java.util.Set;

public final class r0_2 {
    public static Object f(v_2 config, m_2.a_2 option) {
        return config.l().a(option);
    }

    public static boolean a(v_2 config, m_2.a_2 option) {
        return config.l().b(option);
    }

    public static Set e(v_2 config) {
        return config.l().c();
    }

    public static Object g(v_2 config, m_2.a_2 option, Object valueIfMissing) {
        return config.l().d(option, valueIfMissing);
    }

    public static m_2.c_2 c(v_2 config, m_2.a_2 option) {
        return config.l().e(option);
    }

    public static Set d(v_2 config, m_2.a_2 option) {
        return config.l().g(option);
    }

    public static void b(v_2 config, String idPrefix, m_2.b_2 matcher) {
        config.l().o(idPrefix, matcher);
    }

    public static Object h(v_2 config, m_2.a_2 option, m_2.c_2 priority) {
        return config.l().p(option, priority);
    }
}
