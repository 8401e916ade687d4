/*
 * One class serving five unrelated callback roles, each picked by its constructor. It copies
 * camera options into a Camera2Config builder, stores a completer in an AtomicReference and names
 * it, passes an iterable to g() on an executor's c, removes a key from a callback list when a task
 * finishes, and records a Firebase Remote Config fetch outcome in metadata preferences. target and
 * argument hold the two constructor arguments, with types that depend on kind.
 */
package camera.camera2.control;

import a4.e_2;

import androidx.camera.core.impl.m_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import l8.a0_2;

/**
 * kind records which constructor ran: 0 builder, 1 status reference, 2 executor, 3 callback list,
 * 4 fetch handler. Only then() checks it. i() and e() cast target directly, so they work only for
 * kinds 1 and 2.
 */
public final class MultiCallback implements m_2.b_2, o0.b_2.c_2, c4.b_2.a_2, Continuation {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiCallback(Camera2Config.Builder builder, m_2 config) {
        this.kind = 0;
        this.target = builder;
        this.argument = config;
    }

    public MultiCallback(e_2 executor, Iterable iterable) {
        this.kind = 2;
        this.target = executor;
        this.argument = iterable;
    }

    public MultiCallback(AtomicReference interrupterState, String labelHint) {
        this.kind = 1;
        this.target = interrupterState;
        this.argument = labelHint;
    }

    public MultiCallback(a0_2 callbackList, String str) {
        this.kind = 3;
        this.target = callbackList;
        this.argument = str;
    }

    public MultiCallback(ConfigFetchHandler fetchHandler, Date date) {
        this.kind = 4;
        this.target = fetchHandler;
        this.argument = date;
    }

    @Override
    public boolean a(m_2.a_2 option) {
        // Casts without checking kind, so only builder-constructed instances work here.
        Camera2Config.Builder builder = (Camera2Config.Builder) this.target;
        m_2 config = (m_2) this.argument;
        // Copies the option together with its priority and value from config.
        builder.a().C(option, config.e(option), config.a(option));
        return true;
    }

    @Override
    public Object i(o0.b_2.a_2 completer) {
        AtomicReference atomicReference = (AtomicReference) this.target;
        String str = (String) this.argument;
        // Exposes the completer so outside code can complete it. The returned label appends
        // "-status" to labelHint, so "torch" becomes "torch-status".
        atomicReference.set(completer);
        return str + "-status";
    }

    @Override
    public Object e() {
        e_2 executor = (e_2) this.target;
        Iterable iterable = (Iterable) this.argument;
        // Always returns null once g() has run.
        executor.c.g(iterable);
        return null;
    }

    @Override
    public Object then(Task task) {
        // Only kind 3 takes the first branch. Any other kind is treated as a fetch handler, so
        // then() works only for kinds 3 and 4.
        switch(this.kind) {
            case 3:
                a0_2 callbackList = (a0_2) this.target;
                String str = (String) this.argument;
                // Removal holds the list object's own monitor, and the task is passed through
                // unchanged.
                synchronized (callbackList) {
                    callbackList.b.remove(str);
                }
                return task;
            default:
                ConfigFetchHandler fetchHandler = (ConfigFetchHandler) this.target;
                Date date = (Date) this.argument;
                // Record the outcome of the fetch: -1 success, 2 throttled, 1 failed
                if (task.isSuccessful()) {
                    ConfigMetadataClient metadata = fetchHandler.g;
                    // On success, both the status and the time from date are written under
                    // metadata.b. A Date of 1000 ms since the epoch stores 1000.
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                    }
                } else {
                    Exception exception = task.getException();
                    // A failed task with a null exception writes nothing.
                    if (exception != null) {
                        // Only a b9.d_2 exception gives status 2; any other exception gives 1.
                        // Neither failure path updates last_fetch_time_in_millis.
                        if (exception instanceof b9.d_2) {
                            ConfigMetadataClient metadata = fetchHandler.g;
                            synchronized (metadata.b) {
                                metadata.a.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            ConfigMetadataClient metadata = fetchHandler.g;
                            synchronized (metadata.b) {
                                metadata.a.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }
                // The original task is returned whatever the outcome.
                return task;
        }
    }
}
