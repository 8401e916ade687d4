/*
 * Drives activation and fetch bookkeeping. The fetched and active caches are stored as JSON files
 * in the app's files dir, and abt records the experiments passed on to it. activate starts
 * activation through a CallbackDispatcher over config, then idles the main looper so the work
 * queued there finishes before the result is read.
 */
package app.core;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.SharedPreferences;

import camera.camera2.control.MultiCallback;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    final Application app = RuntimeEnvironment.getApplication();
    final q7.b_2 abt = new q7.b_2();
    final c9.c_2 fetched = new c9.c_2(new c9.f_2(app, "fetched.json"));
    final c9.c_2 active = new c9.c_2(new c9.f_2(app, "active.json"));
    final b9.a_2 config = new b9.a_2(abt, Runnable::run, fetched, active);

    /**
     * Builds a container from a time and an experiments array parsed from JSON text.
     */
    static c9.d_2 container(long time, String experiments) throws Exception {
        return new c9.d_2(time, new JSONArray(experiments));
    }

    Object activate() {
        Task activated = new CallbackDispatcher(config).then((Object) null);
        ShadowLooper.idleMainLooper();
        return activated.getResult();
    }

    @Test
    public void fetchOutcomeIsRecorded() {
        SharedPreferences prefs = app.getSharedPreferences("meta", 0);
        MultiCallback record = new MultiCallback(new ConfigFetchHandler(new ConfigMetadataClient(prefs)), new Date(1234));
        Task ok = Tasks.forResult(null);
        assertSame(ok, record.then(ok));
        // A successful task records status -1 and the Date's millis, 1234. Failures change only
        // the status: 2 for b9.d_2 and 1 for an IOException.
        assertEquals(-1, prefs.getInt("last_fetch_status", 0));
        assertEquals(1234, prefs.getLong("last_fetch_time_in_millis", 0));
        record.then(Tasks.forException(new b9.d_2("throttled")));
        assertEquals(2, prefs.getInt("last_fetch_status", 0));
        record.then(Tasks.forException(new IOException("offline")));
        assertEquals(1, prefs.getInt("last_fetch_status", 0));
        assertEquals(1234, prefs.getLong("last_fetch_time_in_millis", 0));
    }

    @Test
    public void activateWaitsForBothCachesAndHandsExperimentsOn() throws Exception {
        // A failed read of the fetched cache makes activation return false.
        fetched.c = Tasks.forException(new IOException("fetch failed"));
        assertEquals(false, activate());

        // Once a fetched container is stored, activation returns true, passes its experiment on,
        // copies it to the active cache, and clears the fetched cache and its file. A second
        // activation then finds nothing and returns false.
        fetched.d(container(10, "[{\"experimentId\":\"e1\",\"variantId\":\"v1\"}]"));
        assertEquals(true, activate());
        assertEquals("v1", abt.a.get(0).get("variantId"));
        assertEquals(10, active.b().getResult().a);
        assertNull(fetched.b().getResult());
        assertFalse(new File(app.getFilesDir(), "fetched.json").exists());
        assertEquals(false, activate());

        com.google.firebase.remoteconfig.internal.a_2.a_3 response = new com.google.firebase.remoteconfig.internal.a_2.a_3(0, null);
        // then ignores its argument and returns a task holding the wrapped response.
        assertSame(response, new TaskDispatcher(response).then("ignored").getResult());
    }

    @Test
    public void activationCompletesDespiteBadExperimentsButNotAfterAFailedPut() throws Exception {
        TaskDispatcher done = new TaskDispatcher(config);
        fetched.d(container(1, "[]"));
        // A failed put into the active cache reports false and keeps the fetched file.
        assertEquals(false, done.then(Tasks.forException(new IOException("disk full"))));
        assertTrue(new File(app.getFilesDir(), "fetched.json").exists());
        // An experiments array holding a bare number or an entry with no variantId still ends in
        // true but gives abt nothing; a null container also gives true.
        assertEquals(true, done.then(Tasks.forResult(container(2, "[1]"))));
        assertEquals(true, done.then(Tasks.forResult(container(3, "[{\"experimentId\":\"e\"}]"))));
        assertEquals(true, done.then(Tasks.forResult(null)));
        assertTrue(abt.a.isEmpty());
        assertFalse(new File(app.getFilesDir(), "fetched.json").exists());
    }
}
