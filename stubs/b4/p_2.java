// Stand-in for data transport's SQLite event store: its payload encoding, clock, database-function type and
// event-metadata entry; the statements themselves run in app.core's TaskDispatcher and ContextLoader.
package b4;

public final class p_2 {
    public static final r3.b_2 w = new r3.b_2("proto");
    public final a_2 s;

    public p_2(a_2 s) {
        this.s = s;
    }

    /** The wall clock, in milliseconds. */
    public interface a_2 {
        long a();
    }

    /** A function run on the store's SQLiteDatabase. */
    public interface b_2 {
        Object a(Object database);
    }

    /** One metadata entry (name, value) of a log event. */
    public static final class c_2 {
        public final String a;
        public final String b;

        public c_2(String a, String b, Object unused) {
            this.a = a;
            this.b = b;
        }
    }
}
