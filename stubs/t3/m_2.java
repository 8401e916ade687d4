// Stand-in for data transport's log response value: the wait before the next request, in milliseconds.
package t3;

public final class m_2 extends s_2 {
    public final long a;

    public m_2(long a) {
        this.a = a;
    }
}
