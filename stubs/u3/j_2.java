// Stand-in for data transport's transport-context value class and its builder.
package u3;

public final class j_2 extends r_2 {
    public final String a;
    public final byte[] b;
    public final e4.a_2 c;

    j_2(String a, byte[] b, e4.a_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static final class b_2 extends r_2.a_2 {
        public String a;
        public byte[] b;
        public e4.a_2 c;

        @Override
        public r_2.a_2 b(String backendName) {
            // Null is stored here, unlike data transport's builder, which throws
            // NullPointerException at once.
            a = backendName;
            return this;
        }

        @Override
        public r_2.a_2 c(e4.a_2 priority) {
            c = priority;
            return this;
        }

        public r_2 a() {
            if (a == null || c == null) {
                throw new IllegalStateException("Missing required properties: backendName or priority");
            }
            return new j_2(a, b, c);
        }
    }
}
