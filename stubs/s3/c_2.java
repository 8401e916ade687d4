// Stand-in for data transport's CCT backend: its encoder, read timeout, and the HTTP request/response pair
// that TaskDispatcher type 14 sends and maps.
package s3;

import java.net.URL;

public final class c_2 {
    public final a8.d_2 a;
    public final int g;

    public c_2(a8.d_2 a, int g) {
        this.a = a;
        this.g = g;
    }

    public static final class a_2 {
        public final URL a;
        public final Object b;
        public final String c;

        public a_2(URL a, Object b, String c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }

    public static final class b_2 {
        public final int a;
        public final URL b;
        public final long c;

        public b_2(int a, URL b, long c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }
}
