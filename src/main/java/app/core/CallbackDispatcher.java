/*
 * Routes many unrelated callbacks through one class. Each constructor stores a kind code and the
 * object the callback acts on, and each interface method casts that object back to the type its
 * kind implies. The methods that serve several kinds (e, f, i, then(Object)) switch on kind, and
 * each routes every unmatched kind to its default branch. The instance must be built with the
 * constructor that matches the callback it is registered for, or the cast throws
 * ClassCastException. Flows covered include camera capture triggers, image handling, native ad
 * binding, messaging token parsing, topic queueing and remote config fetches.
 */
package app.core;

import android.content.Intent;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.welvimex.newqrscanner.Activities.InAppActivity;
import com.welvimex.newqrscanner.Activities.QrDataActivity;
import com.welvimex.newqrscanner.Activities.QrScannerActivity;
import com.welvimex.newqrscanner.Activities.QrTypeActivity;
import com.welvimex.newqrscanner.R;

import ya.NativeAdBinder;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Collections;

public final class CallbackDispatcher implements o0.b_2.c_2, s0_2.a_2,
        androidx.camera.core.i_2.a_2, o.a_2, c4.b_2.a_2, SuccessContinuation,
        Continuation, OnFailureListener, OnCompleteListener, cb.b_2.a_2, s4.b_2.c_2, OnSuccessListener {
    /**
     * Set once by the constructor. Methods tied to a single callback interface ignore it and cast
     * target directly.
     */
    public final int kind;
    /**
     * Its runtime type must match kind. Kind 10, for example, holds a String topic, and kind 17
     * holds a QrScannerActivity.
     */
    public final Object target;

    public CallbackDispatcher(a4.f_2 target) {
        kind = 8;
        this.target = target;
    }

    public CallbackDispatcher(Intent target) {
        kind = 12;
        this.target = target;
    }

    public CallbackDispatcher(TextView target) {
        kind = 18;
        this.target = target;
    }

    public CallbackDispatcher(androidx.camera.core.i_2.a_2 target) {
        kind = 4;
        this.target = target;
    }

    public CallbackDispatcher(androidx.camera.core.n_2 target) {
        kind = 19;
        this.target = target;
    }

    public CallbackDispatcher(androidx.camera.view.a_2 target) {
        kind = 5;
        this.target = target;
    }

    public CallbackDispatcher(b4.c_2 target) {
        kind = 7;
        this.target = target;
    }

    public CallbackDispatcher(b4.d_2 target) {
        kind = 6;
        this.target = target;
    }

    public CallbackDispatcher(b9.a_2 target) {
        kind = 14;
        this.target = target;
    }

    public CallbackDispatcher(RemoteConfigManager target) {
        kind = 13;
        this.target = target;
    }

    public CallbackDispatcher(InAppActivity target) {
        kind = 15;
        this.target = target;
    }

    public CallbackDispatcher(QrDataActivity target) {
        kind = 16;
        this.target = target;
    }

    public CallbackDispatcher(QrScannerActivity target) {
        kind = 17;
        this.target = target;
    }

    public CallbackDispatcher(QrTypeActivity target) {
        kind = 20;
        this.target = target;
    }

    public CallbackDispatcher(String target) {
        kind = 10;
        this.target = target;
    }

    public CallbackDispatcher(l8.r_2 target) {
        kind = 11;
        this.target = target;
    }

    public CallbackDispatcher(d1_2 target) {
        kind = 2;
        this.target = target;
    }

    public CallbackDispatcher(f0_2.a_2 target) {
        kind = 0;
        this.target = target;
    }

    public CallbackDispatcher(f0_2.e_2 target) {
        kind = 1;
        this.target = target;
    }

    public CallbackDispatcher(camera.camera2.control.Camera2CameraControl target) {
        kind = 3;
        this.target = target;
    }

    /**
     * Kind 5: moves the preview view to the STREAMING state. The input value is ignored and null
     * is returned.
     */
    @Override
    public Object a(Object v) {
        ((androidx.camera.view.a_2) target).a(PreviewView.e_2.STREAMING);
        return null;
    }

    @Override
    public Object then(Task task) {
        // Looks for a token in a fixed order: registration_id first, then unregistered, and only
        // then the error key. For example, error "RST" becomes INSTANCE_ID_RESET, any other error
        // text is thrown as-is, and a bundle with none of the three keys is logged and reported as
        // SERVICE_NOT_AVAILABLE.
        try {
            Bundle bundle = (Bundle) task.getResult(IOException.class);
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            String token = bundle.getString("registration_id");
            if (token == null) {
                token = bundle.getString("unregistered");
                if (token == null) {
                    String error = bundle.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return token;
        } catch (Throwable thrown) {
            // Lets the checked IOException leave then() even though then() does not declare it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 19: releases the image proxy when the task it was waiting on fails.
     */
    @Override
    public void onFailure(Exception e) {
        ((androidx.camera.core.n_2) target).close();
    }

    @Override
    public Object e() {
        // Kinds 6 and 7 delegate. Every other kind falls into the default branch and is cast to
        // a4.f_2, so only kind 8 is valid there.
        switch (kind) {
            case 6: return ((b4.d_2) target).e();
            case 7: return ((b4.c_2) target).h();
            default: {
                a4.f_2 origin = (a4.f_2) target;
                // Calls c.b with the value 1 once for each element returned by b.C(), then returns
                // null.
                for (u3.r_2 group: origin.b.C()) {
                    origin.c.b(group, 1);
                }
                return null;
            }
        }
    }

    @Override
    public void f(s4.b_2 nativeAd) {
        // Each activity inflates its own ad layout into its placeholder. QrTypeActivity uses the
        // second placeholder and the big layout. The default branch expects kind 20.
        switch (kind) {
            case 16: {
                QrDataActivity activity = (QrDataActivity) target;
                FrameLayout flAdplaceHolder = 
                    (FrameLayout)activity.findViewById(R.id.fl_adplaceholder);
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.result_ad,null);
                NativeAdBinder.bind(nativeAd, adView, flAdplaceHolder, adView);
                break;
            }
            case 17: {
                QrScannerActivity activity = (QrScannerActivity) target;
                FrameLayout flAdplaceHolder = 
                    (FrameLayout)activity.findViewById(R.id.fl_adplaceholder);
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.small_native_ad_view,null);
                NativeAdBinder.bind(nativeAd, adView, flAdplaceHolder, adView);
                break;
            }
            default: {
                QrTypeActivity activity = (QrTypeActivity) target;
                    FrameLayout flAdplaceHolder = 
                    (FrameLayout)activity.findViewById(R.id.fl_adplaceholder2);
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.big_native_lay,null);
                NativeAdBinder.bind(nativeAd, adView, flAdplaceHolder, adView);
                break;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        // Kind 12: the task result is ignored, and the stored Intent is handed on once the task
        // finishes, whether it succeeded or failed.
        l8.k0_2.b((Intent) target);
    }

    /**
     * Kind 4: forwards each image proxy unchanged to the wrapped analyzer.
     */
    @Override
    public void h(androidx.camera.core.n_2 imageProxy) {
        ((androidx.camera.core.i_2.a_2) target).h(imageProxy);
    }

    @Override
    public Object i(o0.b_2.a_2 completer) {
        // Starts an operation whose outcome is reported through completer, and returns a label
        // naming that operation.
        switch (kind) {
            case 0: {
                f0_2.a_2 origin = (f0_2.a_2) target;
                n1_2 precapture = origin.a.h;
                // When the camera is not active, the completer fails at once and no request is
                // sent. A null completer is tolerated here.
                if (!precapture.c) {
                    if (completer != null) {
                        completer.c(new y.h_2.a_2("Camera is not active."));
                    }
                } else {
                    androidx.camera.core.impl.k_2.a_2 builder = new androidx.camera.core.impl.k_2.a_2();
                    // Reuses the stored template value and sets the flag e on the single capture
                    // config.
                    builder.c = precapture.d;
                    builder.e = true;
                    androidx.camera.core.impl.s_2 options = androidx.camera.core.impl.s_2.A();
                    CaptureRequest.Key key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
                    // 1 is CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START.
                    Integer trigger = 1;
                    // Option ids are the fixed prefix plus the key name. For example, this one
                    // ends in "android.control.aePrecaptureTrigger".
                    String optionId = "camera2.captureRequest.option." + key.getName();
                    options.C(new androidx.camera.core.impl.a_2<>(optionId, Object.class, key),
                            androidx.camera.core.impl.m_2.c_2.OPTIONAL, trigger);
                    builder.c(new r.b_2(androidx.camera.core.impl.t_2.z(options)));
                    // The adapter receives the completer, so the capture result resolves the
                    // future.
                    builder.b(new CameraCallbackAdapter(precapture, completer));
                    precapture.a.s(Collections.singletonList(builder.d()));
                }
                // This is set in both branches, even when no request was sent.
                origin.b.b = true;
                return "AePreCapture";
            }
            case 1: {
                ((f0_2.e_2) target).a = completer;
                return "waitFor3AResult";
            }
            default: {
                camera.camera2.control.Camera2CameraControl origin = (camera.camera2.control.Camera2CameraControl) target;
                // Kind 3: the work runs on the control's executor rather than on the calling
                // thread.
                origin.executor.execute(new q_2(origin, completer));
                return "addCaptureRequestOptions";
            }
        }
    }

    @Override
    public Task then(Object v) {
        // Kind 10 queues an operation for the stored topic and returns a task tied to it. Kind 14
        // starts both fetches and chains the next step.
        switch (kind) {
            case 10: {
                String topic = (String) target;
                l8.i0_2 topicsStore = (l8.i0_2) v;
                l8.f0_2 operation = new l8.f0_2("S", topic);
                l8.g0_2 queue = topicsStore.h;
                // The queue is shared, so adding the operation's key happens under its lock.
                synchronized (queue) {
                    queue.b.a(operation.c);
                }
                TaskCompletionSource source = new TaskCompletionSource<>();
                synchronized (topicsStore.e) {
                    String operationKey = operation.c;
                    ArrayDeque<TaskCompletionSource<Void>> deque;
                    // Duplicate keys share one deque, so every caller queuing the same operation
                    // gets its own completion source.
                    if (topicsStore.e.containsKey(operationKey)) {
                        deque = topicsStore.e.get(operationKey);
                    } else {
                        deque = new ArrayDeque<>();
                        topicsStore.e.put(operationKey, deque);
                    }
                    deque.add(source);
                }
                Task result = source.getTask();
                // The source is registered before f() runs, so any completion that f() produces
                // for this key can find it.
                topicsStore.f();
                return result;
            }
            default: {
                b9.a_2 origin = (b9.a_2) target;
                Task<c9.d_2> a = origin.c.b();
                Task<c9.d_2> b = origin.d.b();
                // whenAllComplete completes even if one fetch fails. The continuation runs on
                // origin.b and receives both original tasks, so it can inspect each outcome.
                return Tasks.whenAllComplete(a, b).continueWithTask(origin.b, 
                    new i0.c_2(origin, a, b));
            }
        }
    }

    @Override
    public void onSuccess(Object v) {
        // Kind 13: passes the Boolean result to the manager's static handler.
        RemoteConfigManager.a((RemoteConfigManager) target, (Boolean) v);
    }

    /**
     * Kind 2: the session, sequence id and abort flag are all ignored. Under the lock, l(g) is
     * called only while the state is OPENED, and any other state does nothing.
     */
    public void k(CameraCaptureSession session, int sequenceId, boolean isAbortRequest) {
        d1_2 origin = (d1_2) target;
        synchronized (origin.a) {
            if (origin.l == d1_2.c_2.OPENED) {
                origin.l(origin.g);
            }
        }
    }

    /** Rethrows a checked throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged without a checked-exception
        // declaration. The declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
