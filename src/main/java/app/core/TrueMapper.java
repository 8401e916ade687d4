package app.core;

public final class TrueMapper implements o.a_2, b6.h_2 {
    public static final TrueMapper FIRST = new TrueMapper(0);
    public static final TrueMapper SECOND = new TrueMapper(1);

    /**
     * The kind argument is ignored, so FIRST and SECOND behave identically and both always yield
     * true.
     */
    public TrueMapper(int kind) {}

    @Override
    public b6.i_2 j(Object param) {
        return b6.l_2.e(null);
    }

    @Override
    public Object a(Object v) {
        return Boolean.TRUE;
    }
}
