package app.core;

import static org.junit.Assert.*;

import android.os.Bundle;

import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    static b6.i_2 reply(b6.i_2 rpc) {
        return rpc.f(Runnable::run, new CallbackDispatcher(new l8.r_2()));
    }

    static Exception error(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return reply(new b6.i_2<>(Tasks.forResult(key == null ? null : bundle))).h();
    }

    @Test
    public void tokenReplyGivesTokenOrTheErrorItNames() {
        Bundle bundle = new Bundle();
        bundle.putString("unregistered", "old");
        bundle.putString("error", "RST");
        assertEquals("old", reply(new b6.i_2<>(Tasks.forResult(bundle))).i());
        bundle.putString("registration_id", "tok");
        assertEquals("tok", reply(new b6.i_2<>(Tasks.forResult(bundle))).i());

        assertEquals("INSTANCE_ID_RESET", error("error", "RST").getMessage());
        assertEquals("TOO_MANY_REGISTRATIONS", error("error", "TOO_MANY_REGISTRATIONS").getMessage());
        assertEquals("SERVICE_NOT_AVAILABLE", error("other", "x").getMessage());
        assertEquals("SERVICE_NOT_AVAILABLE", error(null, null).getMessage());
        assertTrue(error(null, null) instanceof IOException);
        IOException down = new IOException("down");
        assertSame(down, reply(new b6.i_2<>(Tasks.forException(down))).h());
    }

    @Test
    public void topicSubscriptionIsQueuedAndCompletedByTheStore() {
        l8.i0_2 store = new l8.i0_2();
        b6.i_2 task = new CallbackDispatcher("news").j(store);
        assertTrue(task.a.isComplete() && task.m());
        assertEquals(Collections.singleton("news"), store.a);
        assertTrue(store.h.b.isEmpty() && store.e.isEmpty());

        try {
            new CallbackDispatcher("bad topic!").j(store);
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(store.h.b.isEmpty() && store.e.isEmpty());
        }
    }
}
