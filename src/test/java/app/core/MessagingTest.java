/*
 * Checks how a CallbackDispatcher over l8.r_2 turns a Bundle reply into a token or an exception,
 * and how a CallbackDispatcher over a topic name passes it to an l8.i0_2 store. reply continues
 * the task inline, so its result can be read at once.
 */
package app.core;

import static org.junit.Assert.*;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    static Task reply(Task rpc) {
        return rpc.continueWith(Runnable::run, new CallbackDispatcher(new l8.r_2()));
    }

    static Exception error(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        // A null key makes the task's result null instead of a bundle.
        return reply(Tasks.forResult(key == null ? null : bundle)).getException();
    }

    @Test
    public void tokenReplyGivesTokenOrTheErrorItNames() {
        Bundle bundle = new Bundle();
        bundle.putString("unregistered", "old");
        bundle.putString("error", "RST");
        // Without registration_id, the unregistered value is returned even though error is set
        // too; once registration_id is present, it wins.
        assertEquals("old", reply(Tasks.forResult(bundle)).getResult());
        bundle.putString("registration_id", "tok");
        assertEquals("tok", reply(Tasks.forResult(bundle)).getResult());

        // RST maps to INSTANCE_ID_RESET and other known codes pass through. A missing or unrelated
        // entry gives SERVICE_NOT_AVAILABLE as an IOException, and a failed task keeps its own
        // exception.
        assertEquals("INSTANCE_ID_RESET", error("error", "RST").getMessage());
        assertEquals("TOO_MANY_REGISTRATIONS", error("error", "TOO_MANY_REGISTRATIONS").getMessage());
        assertEquals("SERVICE_NOT_AVAILABLE", error("other", "x").getMessage());
        assertEquals("SERVICE_NOT_AVAILABLE", error(null, null).getMessage());
        assertTrue(error(null, null) instanceof IOException);
        IOException down = new IOException("down");
        assertSame(down, reply(Tasks.forException(down)).getException());
    }

    @Test
    public void topicSubscriptionIsQueuedAndCompletedByTheStore() {
        l8.i0_2 store = new l8.i0_2();
        Task task = new CallbackDispatcher("news").then(store);
        assertTrue(task.isComplete() && task.isSuccessful());
        assertEquals(Collections.singleton("news"), store.a);
        assertTrue(store.h.b.isEmpty() && store.e.isEmpty());

        try {
            // A topic containing a space and '!' is rejected before either of the store's queues
            // changes.
            new CallbackDispatcher("bad topic!").then(store);
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(store.h.b.isEmpty() && store.e.isEmpty());
        }
    }
}
