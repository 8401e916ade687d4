/*
 * Acts as a one-argument function whose behavior is fixed by type. Type 0 ignores its input and
 * returns Boolean.TRUE. Any other type treats the input as an open SQLiteDatabase and returns the
 * transport contexts that at least one event refers to.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;

public final class ContextLoader implements o.a_2, b4.p_2.b_2 {
    public static final ContextLoader TRUE_RESULT = new ContextLoader(0);
    public static final ContextLoader CONTEXT_LOADER = new ContextLoader(2);
    public final int type;

    public ContextLoader(int i) {
        this.type = i;
    }

    @Override
    public Object a(Object obj) {
        switch (this.type) {
            case 0:
                return Boolean.TRUE;
            default:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                r3.b_2 logger = b4.p_2.w;
                // The join keeps only contexts that have events, and distinct stops a context from
                // being listed once per event. Columns 1, 2 and 3 are read, while _id is selected
                // but never read.
                Cursor rawQuery = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                ArrayList arrayList;
                try {
                    r3.b_2 logger2 = b4.p_2.w;
                    arrayList = new ArrayList<>();
                    while (rawQuery.moveToNext()) {
                        u3.r_2.a_2 builder = u3.r_2.a();
                        builder.b(rawQuery.getString(1));
                        builder.c(e4.a_2.b(rawQuery.getInt(2)));
                        String string = rawQuery.getString(3);
                        // A NULL extras column gives null extras rather than an empty array; flag
                        // 0 is Base64.DEFAULT.
                        byte[] extras = string == null ? null : Base64.decode(string, 0);
                        u3.j_2.b_2 contextBuilder = (u3.j_2.b_2) builder;
                        contextBuilder.b = extras;
                        arrayList.add(contextBuilder.a());
                    }
                } finally {
                    // Closes the cursor even when building a row throws, for example on malformed
                    // Base64.
                    rawQuery.close();
                }
                return arrayList;
        }
    }
}
