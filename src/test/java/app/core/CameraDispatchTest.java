/*
 * Checks what CallbackDispatcher and TaskDispatcher do with the objects they wrap: the name i
 * returns for a completer, where that completer is kept, and how it gets settled. Each completer
 * is observed through its b field, waited on with get or isDone. Every executor is Runnable::run,
 * so all work runs inline and each assertion can follow its call directly.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.k_2;
import androidx.camera.core.impl.w_2;

import camera.camera2.control.Camera2CameraControl;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraDispatchTest {
    /**
     * Waits on the completer's b and returns the cause of the ExecutionException; the test fails
     * if b completed normally.
     */
    static Throwable failureOf(o0.b_2.a_2<?> completer) {
        return assertThrows(ExecutionException.class, completer.b::get).getCause();
    }

    @Test
    public void precaptureTriggerIsSentOnlyWithActiveCameraAndItsCallbackSettlesIt() throws Exception {
        s_2 camera = new s_2(Runnable::run);
        f0_2.d_2 pipeline = new f0_2.d_2();
        CallbackDispatcher precapture = new CallbackDispatcher(new f0_2.a_2(camera, pipeline));
        o0.b_2.a_2<Void> inactive = new o0.b_2.a_2<>();
        // With the camera not yet active, the call still returns its name but fails the completer
        // at once and sends no capture config.
        assertEquals("AePreCapture", precapture.i(inactive));
        assertEquals("Camera is not active.", failureOf(inactive).getMessage());
        assertTrue(camera.m.getCaptureConfigs().isEmpty());
        assertTrue(pipeline.b);

        // Setting camera.h.c moves the second call onto the path that sends a request.
        camera.h.c = true;
        o0.b_2.a_2<Void> done = new o0.b_2.a_2<>();
        precapture.i(done);
        k_2 request = camera.m.getCaptureConfigs().get(0);
        // Capture request options are keyed by this prefix plus the framework key name; value 1 is
        // CONTROL_AE_PRECAPTURE_TRIGGER_START. The request must use the preview template, and the
        // completer stays pending until the request's callback answers.
        String triggerId = "camera2.captureRequest.option." + CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER.getName();
        assertEquals(1, request.a.a(new androidx.camera.core.impl.a_2<>(triggerId, Object.class, null)));
        assertEquals(CameraDevice.TEMPLATE_PREVIEW, request.c);
        assertTrue(request.e);
        assertFalse(done.b.isDone());
        // Calling b on the sent request's first callback settles the completer with null.
        request.b.get(0).b(new z.g_2());
        assertNull(done.b.get());

        o0.b_2.a_2<Void> failed = new o0.b_2.a_2<>();
        precapture.i(failed);
        androidx.camera.core.impl.c_2 failure = new androidx.camera.core.impl.c_2();
        // A failure passed to the callback's c becomes the cause, wrapped in z.k_2.b_2, whose a
        // holds the same failure object.
        camera.m.getCaptureConfigs().get(0).b.get(0).c(failure);
        assertSame(failure, ((z.k_2.b_2) failureOf(failed)).a);
    }

    @Test
    public void sessionStartMovesOnAndIssuesPendingRequestOnce() throws Exception {
        d1_2 device = new d1_2();
        t1_2.a_2 processor = new t1_2.a_2();
        CaptureSession session = new t1_2(processor, device);
        // The config has one z.u0_2 surface. Setting it and queuing a request before open must
        // send nothing to the device yet.
        w_2 config = new w_2(Arrays.asList(new z.u0_2()));
        k_2 pending = new k_2.a_2().d();
        session.setSessionConfig(config);
        session.issueCaptureRequests(Collections.singletonList(pending));
        assertTrue(device.b.isEmpty());

        // open completes with null and sends the session config first, then the held request. The
        // pending list is empty afterwards, so the request goes out only once.
        assertNull(session.open(config, null, null).get());
        t1_2 started = (t1_2) session;
        assertEquals(t1_2.b_2.ON_CAPTURE_SESSION_STARTED, started.k);
        assertSame(started.h, processor.a);
        assertEquals(Arrays.asList(config, pending), device.b);
        assertTrue(session.getCaptureConfigs().isEmpty());
    }

    @Test
    public void sessionStartRefusesWrongStateOrSurface() {
        t1_2 plain = new t1_2(new t1_2.a_2(), new d1_2());
        // A config with a z.v_2 surface makes open fail at once, leaving the session in
        // SESSION_INITIALIZED with h still null.
        o7.a_2<Void> refused = plain.open(new w_2(Arrays.asList(new z.v_2())), null, null);
        assertTrue(refused.isCompletedExceptionally());
        assertEquals(t1_2.b_2.SESSION_INITIALIZED, plain.k);
        assertNull(plain.h);

        t1_2 closed = new t1_2(new t1_2.a_2(), new d1_2());
        closed.issueCaptureRequests(Collections.singletonList(new k_2.a_2().d()));
        closed.close();
        // Once the session is closed, a on it throws with the state in the message, and closed.e.b
        // stays empty, so the request queued earlier never went out.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new TaskDispatcher(closed).a(null));
        assertEquals("Invalid state state:CLOSED", e.getMessage());
        assertTrue(closed.e.b.isEmpty());
    }

    @Test
    public void completerKindsStoreTheirCompleterAndNameTheOperation() throws Exception {
        o0.b_2.a_2<Void> c = new o0.b_2.a_2<>();
        f0_2.e_2 listener = new f0_2.e_2();
        // Each kind of wrapped object returns its own operation name from i and keeps the
        // completer in its own field.
        assertEquals("waitFor3AResult", new CallbackDispatcher(listener).i(c));
        assertSame(c, listener.a);
        d1_2 session = new d1_2();
        assertEquals("Release[session=" + session + "]", new TaskDispatcher(session).i(c));
        assertSame(c, session.n);
        // A second completer on the same d1_2 throws IllegalStateException and leaves the first
        // one stored.
        assertThrows(IllegalStateException.class, () -> new TaskDispatcher(session).i(new o0.b_2.a_2<>()));
        assertSame(c, session.n);
        c2_2 streaming = new c2_2();
        assertEquals("StartStreamingFuture[session=" + streaming + "]", new TaskDispatcher(streaming).i(c));
        assertSame(c, streaming.r);
        z.v_2 surface = new z.v_2();
        assertEquals("DeferrableSurface-termination(" + surface + ")", new TaskDispatcher(surface).i(c));
        assertSame(c, surface.d);
        androidx.camera.view.e_2 textureView = new androidx.camera.view.e_2();
        assertEquals("textureViewImpl_waitForNextFrame", new TaskDispatcher(textureView).i(c));
        assertSame(c, textureView.k.get());
        Camera2CameraControl control = new Camera2CameraControl(new s_2(Runnable::run), Runnable::run);
        assertEquals("clearCaptureRequestOptions", new TaskDispatcher(control).i(c));
        assertSame(c, control.captureCompleter);

        s_2 camera = new s_2(Runnable::run);
        o0.b_2.a_2<Void> update = new o0.b_2.a_2<>();
        // Unlike the kinds above, these two settle the completer during i: the update raises
        // camera.i to 1, and TorchOn sets the torch value to 1.
        assertEquals("updateSessionConfigAsync", new TaskDispatcher(camera).i(update));
        assertEquals(1, camera.i);
        assertTrue(update.b.isDone());
        o0.b_2.a_2<Void> torch = new o0.b_2.a_2<>();
        assertEquals("TorchOn", new TaskDispatcher(new f0_2.f_2(camera)).i(torch));
        assertEquals(1, (int) camera.j.b.getValue());
        assertTrue(torch.b.isDone());
    }
}
