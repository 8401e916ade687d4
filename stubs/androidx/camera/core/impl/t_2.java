// Stand-in for the camera library's options bundle: options sorted by id, each with its priority and value.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeMap;

public class t_2 implements m_2 {
    /**
     * Each option keeps one priority here, whereas the camera library's bundle keeps a value per
     * priority and reads the highest.
     */
    public final TreeMap<m_2.a_2, Object[]> f = new TreeMap<>(Comparator.comparing((m_2.a_2 o) -> o.a));

    public t_2(m_2 source) {
        if (source != null) {
            for (Object o : source.c()) {
                m_2.a_2 option = (m_2.a_2) o;
                f.put(option, new Object[]{source.e(option), source.a(option)});
            }
        }
    }

    public static t_2 z(m_2 config) {
        return new t_2(config);
    }

    @Override
    public Object a(m_2.a_2 option) {
        Object[] entry = f.get(option);
        if (entry == null) {
            throw new IllegalArgumentException("Option does not exist: " + option.a);
        }
        return entry[1];
    }

    @Override
    public boolean b(m_2.a_2 option) {
        return f.containsKey(option);
    }

    @Override
    public Set c() {
        return Collections.unmodifiableSet(f.keySet());
    }

    @Override
    public Object d(m_2.a_2 option, Object valueIfMissing) {
        return b(option) ? a(option) : valueIfMissing;
    }

    @Override
    public m_2.c_2 e(m_2.a_2 option) {
        a(option);
        return (m_2.c_2) f.get(option)[0];
    }

    @Override
    public Set g(m_2.a_2 option) {
        return b(option) ? Collections.singleton(e(option)) : Collections.emptySet();
    }

    @Override
    public void o(String idPrefix, m_2.b_2 matcher) {
        for (m_2.a_2 option : f.tailMap(new m_2.a_2<>(idPrefix, Object.class, null)).keySet()) {
            if (!option.a.startsWith(idPrefix) || !matcher.a(option)) {
                return;
            }
        }
    }

    @Override
    public Object p(m_2.a_2 option, m_2.c_2 priority) {
        if (e(option) != priority) {
            throw new IllegalArgumentException("Option does not exist: " + option.a + " with priority " + priority);
        }
        return a(option);
    }
}
