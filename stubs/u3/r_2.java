// Stand-in for data transport's transport context (backend name, extras, priority) and its builder.
package u3;

public abstract class r_2 {
    public static a_2 a() {
        return new j_2.b_2();
    }

    public abstract static class a_2 {
        public abstract a_2 b(String backendName);

        public abstract a_2 c(e4.a_2 priority);
    }
}
