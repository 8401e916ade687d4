/*
 * Checks that Camera2CameraControl puts a pending completer's tag into the capture options it
 * sends and completes that completer only when a result with the matching tag arrives. Also checks
 * that Camera2Config.Builder keeps only capture request options. Capture results are faked through
 * Robolectric reflection helpers.
 */
package camera.camera2.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.a_2;
import androidx.camera.core.impl.m_2;
import androidx.camera.core.impl.s_2;

import app.core.CallbackDispatcher;

import java.util.Collections;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.TotalCaptureResultBuilder;
import org.robolectric.util.ReflectionHelpers;

import z.x0_2;

@RunWith(RobolectricTestRunner.class)
public class Camera2ControlTest {
    // A result whose request carries the given tag, as the camera device hands it back.
    static TotalCaptureResult resultTagged(Object tag) {
        // Setting the private mUserTag and mRequest fields lets a listener read the result as
        // coming from a request carrying this tag.
        CaptureRequest request = ReflectionHelpers.callConstructor(CaptureRequest.class);
        ReflectionHelpers.setField(request, "mUserTag", tag);
        TotalCaptureResult result = TotalCaptureResultBuilder.newBuilder().build();
        ReflectionHelpers.setField(result, "mRequest", request);
        return result;
    }

    static TotalCaptureResult resultWithTagOf(Camera2CameraControl control) {
        // Wraps the tag stored under r.b_2.B in an x0_2 keyed by Camera2CameraControl, the shape
        // the listener matches.
        Object tag = control.getCaptureOptions().a(r.b_2.B);
        return resultTagged(new x0_2(Collections.singletonMap("Camera2CameraControl", tag)));
    }

    @Test
    public void optionsCarryPendingCompleterWhichOnlyItsResultCompletesOnce() throws Exception {
        app.core.s_2 camera = new app.core.s_2(Runnable::run);
        Camera2CameraControl control = new Camera2CameraControl(camera, Runnable::run);
        control.isActive = true;
        o0.b_2.a_2<Void> completer = new o0.b_2.a_2<>();
        assertEquals("addCaptureRequestOptions", new CallbackDispatcher(control).i(completer));
        // An active control sends at once: camera.i counts one update, nothing stays pending, and
        // the option under r.b_2.B holds the completer's hash code.
        assertEquals(1, camera.i);
        assertFalse(control.isUpdatePending);
        assertEquals(completer.hashCode(), control.getCaptureOptions().a(r.b_2.B));

        TotalCaptureResult matching = resultWithTagOf(control);
        // A tag one off and a tag of another type are both ignored, so the completer stays
        // pending.
        assertFalse(control.captureListener.a(resultTagged(
                new x0_2(Collections.singletonMap("Camera2CameraControl", completer.hashCode() + 1)))));
        control.captureListener.a(resultTagged("another tag"));
        assertFalse(completer.b.isDone());

        // The listener returns false even for the matching result; the completer receives null,
        // and the control drops its reference.
        assertFalse(control.captureListener.a(matching));
        assertTrue(completer.b.isDone());
        assertNull(completer.b.get());
        assertNull(control.captureCompleter);
    }

    @Test
    public void inactiveControlSendsNothingAndReplacedCompleterIsCanceled() {
        app.core.s_2 camera = new app.core.s_2(Runnable::run);
        Camera2CameraControl control = new Camera2CameraControl(camera, Runnable::run);
        o0.b_2.a_2<Void> first = new o0.b_2.a_2<>();
        o0.b_2.a_2<Void> second = new o0.b_2.a_2<>();
        control.updateCaptureRequest(first);
        assertTrue(control.isUpdatePending);
        assertEquals(0, camera.i);
        // An inactive control only marks the update pending. A newer completer cancels the older
        // one with y.h_2.a_2 and replaces its hash in the options.
        control.updateCaptureRequest(second);
        ExecutionException canceled = assertThrows(ExecutionException.class, first.b::get);
        assertTrue(canceled.getCause() instanceof y.h_2.a_2);
        assertEquals("Camera2CameraControl was updated with new options.", canceled.getCause().getMessage());
        assertFalse(second.b.isDone());
        assertEquals(second.hashCode(), control.getCaptureOptions().a(r.b_2.B));
    }

    @Test
    public void configBuiltFromConfigKeepsOnlyCaptureRequestOptions() {
        s_2 options = s_2.A();
        a_2<Object> aeMode = new a_2<>("camera2.captureRequest.option." + CaptureRequest.CONTROL_AE_MODE.getName(),
                Object.class, CaptureRequest.CONTROL_AE_MODE);
        a_2<Object> sessionCallback = new a_2<>("camera2.cameraCaptureSession.stateCallback", Object.class, null);
        // Only the AE-mode capture request option should survive from; the session callback and
        // the r.b_2.B entry are dropped.
        options.C(aeMode, m_2.c_2.OPTIONAL, 1);
        options.C(sessionCallback, m_2.c_2.OPTIONAL, "callback");
        options.C(r.b_2.B, m_2.c_2.OPTIONAL, 7);

        Camera2Config config = Camera2Config.Builder.from(options).build();
        assertEquals(1, config.c().size());
        assertEquals(1, config.a(aeMode));
        assertEquals(m_2.c_2.OPTIONAL, config.e(aeMode));
        assertFalse(config.b(sessionCallback));
        assertFalse(config.b(r.b_2.B));
        // d returns the given default when the key was dropped.
        assertEquals("none", config.d(r.b_2.B, "none"));
    }
}
