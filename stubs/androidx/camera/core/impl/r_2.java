// Stand-in for the camera library's mutable config.
package androidx.camera.core.impl;

public interface r_2 extends m_2 {
    void C(m_2.a_2 option, m_2.c_2 priority, Object value);
}
