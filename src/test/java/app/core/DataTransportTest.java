/*
 * Exercises dispatcher and loader code against real local resources: an HTTP POST to an in-process
 * server, statements on an in-memory SQLite database, and grouping of cursor rows by id. post
 * wraps the URL, the body and the key in s3.c_2.a_2 and casts the result to s3.c_2.b_2; the tests
 * compare its a with the HTTP status, b with the redirect target and c with the wait value in the
 * reply.
 */
package app.core;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.*;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataTransportTest {
    final TaskDispatcher send = new TaskDispatcher(new s3.c_2(new a8.d_2(), 5000));

    s3.c_2.b_2 post(String url, Object body) throws Exception {
        return (s3.c_2.b_2) send.a(new s3.c_2.a_2(new URL(url), body, "key"));
    }

    @Test
    public void postsGzipJsonAndMapsTheAnswer() throws Exception {
        // Port 0 lets the OS choose a free loopback port, read back into base.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> got = new ArrayList<>();
        server.createContext("/", exchange -> {
            // Every request adds its gunzipped body and its X-Goog-Api-Key header, so after the
            // first post got must hold exactly those two entries.
            got.add(new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), UTF_8));
            got.add(exchange.getRequestHeaders().getFirst("X-Goog-Api-Key"));
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/ok")) {
                exchange.getResponseHeaders().add("Content-Encoding", "gzip");
                // A length of 0 sends a chunked body of any size; -1 on the other paths sends no
                // body.
                exchange.sendResponseHeaders(200, 0);
                try (OutputStream out = new GZIPOutputStream(exchange.getResponseBody())) {
                    out.write("{\"nextRequestWaitMillis\":\"1234\"}".getBytes(UTF_8));
                }
            } else if (path.equals("/moved")) {
                exchange.getResponseHeaders().add("Location", "http://127.0.0.1/elsewhere");
                exchange.sendResponseHeaders(302, -1);
            } else {
                exchange.sendResponseHeaders(503, -1);
            }
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            s3.c_2.b_2 ok = post(base + "/ok", Collections.singletonMap("n", 1));
            // The map {n=1} arrives as the JSON text {"n":1}, and the key arrives in the header.
            assertEquals(Arrays.asList("{\"n\":1}", "key"), got);
            assertEquals(200, ok.a);
            // The string "1234" in the gzipped reply comes back in c as the number 1234.
            assertEquals(1234, ok.c);
            s3.c_2.b_2 moved = post(base + "/moved", Collections.emptyList());
            assertEquals(302, moved.a);
            assertEquals("http://127.0.0.1/elsewhere", moved.b.toString());
            assertEquals(503, post(base + "/busy", Collections.emptyList()).a);
            // A plain Object body is expected to give 400, even though /ok would answer 200.
            assertEquals(400, post(base + "/ok", new Object()).a);
        } finally {
            server.stop(0);
        }
        int closedPort;
        // Binding and then closing a socket leaves a port where nothing listens, so the connection
        // is refused and the result is expected to be 500.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        assertEquals(500, post("http://127.0.0.1:" + closedPort + "/ok", Collections.emptyList()).a);
    }

    @Test
    public void storeStatementsAndContextLoading() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE log_event_dropped(log_source TEXT)");
        db.execSQL("CREATE TABLE global_log_event_state(last_metrics_upload_ms INTEGER)");
        db.execSQL("INSERT INTO log_event_dropped VALUES('a'),('b')");
        db.execSQL("INSERT INTO global_log_event_state VALUES(1)");
        // Running b4.p_2 with a clock that returns 777 must empty log_event_dropped and store 777
        // as last_metrics_upload_ms.
        new TaskDispatcher(new b4.p_2(() -> 777L)).a(db);
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "log_event_dropped"));
        assertEquals(777, DatabaseUtils.longForQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state", null));

        db.execSQL("CREATE TABLE transport_contexts(_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events(_id INTEGER PRIMARY KEY, context_id INTEGER)");
        // Context 2 has no events, so only cct and log come back. Extras are Base64, so AQI=
        // decodes to the bytes 1, 2, and priority 2 maps to HIGHEST.
        db.execSQL("INSERT INTO transport_contexts VALUES(1,'cct',2,'AQI='),(2,'idle',0,NULL),(3,'log',1,NULL)");
        db.execSQL("INSERT INTO events(context_id) VALUES(1),(1),(3)");
        Map<String, u3.j_2> contexts = new HashMap<>();
        for (Object context : (List) ContextLoader.CONTEXT_LOADER.a(db)) {
            contexts.put(((u3.j_2) context).a, (u3.j_2) context);
        }
        assertEquals(new HashSet<>(Arrays.asList("cct", "log")), contexts.keySet());
        assertArrayEquals(new byte[] {1, 2}, contexts.get("cct").b);
        assertEquals(e4.a_2.HIGHEST, contexts.get("cct").c);
        assertNull(contexts.get("log").b);
        assertEquals(Boolean.TRUE, ContextLoader.TRUE_RESULT.a(db));
        assertEquals(Boolean.TRUE, TrueMapper.SECOND.a(null));
        assertTrue(TrueMapper.FIRST.then(null).isSuccessful());
    }

    @Test
    public void logEventsAreGroupedById() {
        // Rows 1 and 3 share event_id 1, so that group holds two entries, while event 2 holds one
        // whose b is y.
        MatrixCursor cursor = new MatrixCursor(new String[] {"event_id", "name", "value"});
        cursor.addRow(new Object[] {1L, "a", "x"});
        cursor.addRow(new Object[] {2L, "b", "y"});
        cursor.addRow(new Object[] {1L, "c", "z"});
        Map<Long, Set<b4.p_2.c_2>> groups = new HashMap<>();
        new TaskDispatcher(groups).a(cursor);
        assertEquals(2, groups.get(1L).size());
        assertEquals("y", groups.get(2L).iterator().next().b);
    }
}
