// Stand-in for the camera library's config: options looked up by id, each stored with a priority.
package androidx.camera.core.impl;

import java.util.Set;

public interface m_2 {
    Object a(a_2 option);

    boolean b(a_2 option);

    Set c();

    Object d(a_2 option, Object valueIfMissing);

    c_2 e(a_2 option);

    Set g(a_2 option);

    void o(String idPrefix, b_2 matcher);

    Object p(a_2 option, c_2 priority);

    class a_2<T> {
        public final String a;
        public final Class<T> b;
        public final Object c;

        public a_2(String id, Class<T> valueClass, Object token) {
            this.a = id;
            this.b = valueClass;
            this.c = token;
        }
    }

    // Visits options in id order while it returns true.
    interface b_2 {
        boolean a(a_2 option);
    }

    /**
     * Only OPTIONAL exists here; the camera library also has ALWAYS_OVERRIDE and REQUIRED.
     */
    enum c_2 { OPTIONAL }
}
