// Stand-in for the camera library's readable config: a config that hands every lookup to l().
package androidx.camera.core.impl;

public interface v_2 extends m_2 {
    m_2 l();
}
