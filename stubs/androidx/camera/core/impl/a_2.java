// Stand-in for the camera library's config option (id, value class, token).
package androidx.camera.core.impl;

public final class a_2<T> extends m_2.a_2<T> {
    public a_2(String id, Class<T> valueClass, Object token) {
        super(id, valueClass, token);
    }
}
