// Stand-in for the camera library's mutable options bundle.
package androidx.camera.core.impl;

public final class s_2 extends t_2 implements r_2 {
    private s_2() {
        super(null);
    }

    public static s_2 A() {
        return new s_2();
    }

    @Override
    public void C(m_2.a_2 option, m_2.c_2 priority, Object value) {
        f.put(option, new Object[]{priority, value});
    }
}
