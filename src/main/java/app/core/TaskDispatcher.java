/*
 * Packs many unrelated callbacks into one class. Each constructor overload stores its argument as
 * target and fixes type from that argument's class, and each interface method casts target back to
 * the class its branch expects. Methods that switch on type (a, onComplete, f, i) pick a branch
 * per instance, and types with no case of their own reach the default branch; the other methods
 * serve one type each and cast target unconditionally. An instance handed to the wrong method
 * fails with ClassCastException. Checked exceptions from a() reach the caller unchanged through
 * sneakyThrow.
 */
package app.core;

import android.content.Context;
import android.content.IntentSender;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.welvimex.newqrscanner.Activities.GenerateQRActivity;
import com.welvimex.newqrscanner.Activities.InAppActivity;
import com.welvimex.newqrscanner.Activities.ScanResultActivity;
import com.welvimex.newqrscanner.Activities.SplashActivity;
import com.welvimex.newqrscanner.R;

import billing.BillingManager;

import app.ui.listeners.NativeAdFragment;

import ya.NativeAdBinder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Shared implementation of many small callbacks; {@link #type} selects which one this instance is.
 */
public final class TaskDispatcher implements o0.b_2.c_2, androidx.lifecycle.s_2, f0_2.e_2.a_2, o.a_2,
        androidx.camera.core.l_2.g_2.b_2, c4.b_2.a_2, b4.p_2.b_2, OnFailureListener, Continuation, SuccessContinuation, OnCompleteListener, s4.b_2.c_2, n7.b_2 {
  /**
   * Fixed by the constructor. For example, the Map overload sets 18, which has no case in a() and
   * so reaches its default branch, and 26 reaches the default in f().
   */
  public final int type;
  /**
   * Never reassigned, and its runtime class matches the overload that set type, which is what
   * makes the unchecked casts in each branch hold.
   */
  public final Object target;

  @Override
  public void onFailure(Exception exception) {
    // Used with type 21: passes the RemoteConfigManager target and the exception to its static b.
    RemoteConfigManager.b((RemoteConfigManager) target, exception);
  }

  /**
   * Branches 5, 17 and the default return null and leave their effect in the target's state or in
   * the map.
   */
  @Override
  public Object a(Object taskResult) {
    try {
      switch (type) {
        case 5: {
          t1_2 session = (t1_2) target;
          d1_2 captureSession = session.e;
          // Proceeds only from SESSION_INITIALIZED; h5.a_2.c gets the check together with a
          // message naming the actual state.
          h5.a_2.c(session.k == t1_2.b_2.SESSION_INITIALIZED,
                  android.support.v4.media.c_2.a("Invalid state state:").append(session.k).toString());
          List<z.v_2> surfaces = session.i.b();
          ArrayList<z.u0_2> processorSurfaces = new ArrayList<>();
          for (z.v_2 surface : surfaces) {
            // Every surface must be a z.u0_2 before the p0_2 request processor is built over them.
            h5.a_2.c(surface instanceof z.u0_2, "Surface must be SessionProcessorSurface");
            processorSurfaces.add((z.u0_2) surface);
          }
          p0_2 requestProcessor = session.h = new p0_2(captureSession, processorSurfaces);
          session.a.e(requestProcessor);
          // State becomes ON_CAPTURE_SESSION_STARTED before the stored config g and the queued
          // request l are applied, so both run with the new processor already stored in session.h.
          session.k = t1_2.b_2.ON_CAPTURE_SESSION_STARTED;
          androidx.camera.core.impl.w_2 sessionConfig = session.g;
          if (sessionConfig != null) {
            session.g(sessionConfig);
          }
          // Issue the capture request that was queued before the session started.
          if (session.l != null) {
            List pending = Arrays.asList(new androidx.camera.core.impl.k_2[]{session.l});
            // l is cleared before d runs, so the queued request is issued only once.
            session.l = null;
            session.d(pending);
          }
          return null;
        }

        case 12: {
          Context context = (Context) this.target;
          y.q_2 cameraX = (y.q_2) taskResult;
          androidx.camera.lifecycle.c_2 provider = androidx.camera.lifecycle.c_2.g;
          // Fills the shared provider c_2.g with the CameraX result and a0.c_2.a(context), then
          // returns that same instance.
          provider.e = cameraX;
          provider.f_4 = a0.c_2.a(context);
          return provider;
        }

        case 14: {
          s3.c_2 impl = (s3.c_2) this.target;
          s3.c_2.a_2 requestData = (s3.c_2.a_2) taskResult;
          y3.a_2.e("CctTransportBackend", "Making request to: %s", requestData.a);
          final HttpURLConnection connection = (HttpURLConnection) requestData.a.openConnection();
          // The connect timeout is fixed at 30000 ms (30 s), while the read timeout comes from
          // impl.g.
          connection.setConnectTimeout(30000);
          connection.setReadTimeout(impl.g);
          connection.setDoOutput(true);
          // Redirects are not followed here; 301, 302 and 307 are returned to the caller with the
          // Location URL.
          connection.setInstanceFollowRedirects(false);
          connection.setRequestMethod("POST");
          connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
          connection.setRequestProperty("Content-Encoding", "gzip");
          connection.setRequestProperty("Content-Type", "application/json");
          connection.setRequestProperty("Accept-Encoding", "gzip");
          // Sends the API key header only when requestData.c is non-null.
          String apiKey = requestData.c;
          if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
          }

          // Write the gzip-compressed request body.
          try (OutputStream outputStream = connection.getOutputStream();
               OutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            ((a8.d_2) impl.a).a(requestData.b, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
          } catch (ConnectException | UnknownHostException openError) {
            // ConnectException and UnknownHostException are IOException subclasses, so they are
            // caught first. Connect or lookup failures become status 500, and encoding or other
            // I/O failures become 400, each with no redirect URL and 0 as the next-request time.
            y3.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", openError);
            return new s3.c_2.b_2(500, null, 0L);
          } catch (y7.c_2 | IOException encodeError) {
            y3.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", encodeError);
            return new s3.c_2.b_2(400, null, 0L);
          }

          // An IOException from getResponseCode is not caught here; it reaches the outer catch,
          // which rethrows it unchanged.
          final int responseCode = connection.getResponseCode();
          y3.a_2.e("CctTransportBackend", "Status Code: %d", responseCode);
          y3.a_2.a("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
          y3.a_2.a("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));

          // For example, 404 returns (404, null, 0), 200 reads the body, and 301, 302 or 307 skips
          // to the Location branch.
          if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
              return new s3.c_2.b_2(responseCode, null, 0L);
            }
            try (InputStream inputStream = connection.getInputStream();
                 InputStream reader = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream) : inputStream) {
              // t3.s_2.a parses the body, and field a of the parsed t3.m_2 becomes the
              // next-request time.
              long nextRequestMillis = ((t3.m_2) t3.s_2.a(new BufferedReader(new InputStreamReader(reader)))).a;
              return new s3.c_2.b_2(responseCode, null, nextRequestMillis);
            }
          }
          String location = connection.getHeaderField("Location");
          URL redirectUrl = new URL(location);
          return new s3.c_2.b_2(responseCode, redirectUrl, 0L);
        }

        case 17: {
          b4.p_2 store = (b4.p_2) target;
          SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) taskResult;
          // Deletes every row of log_event_dropped, then stamps last_metrics_upload_ms with
          // store.s.a(), which is concatenated into the SQL text.
          sqLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
          sqLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.s.a()).execute();
          return null;
        }

        default: {
          // Reached by type 18. Groups cursor rows into the target map keyed by the column-0 id,
          // which autoboxes to Long for both get and put.
          Map result = (Map) target;
          Cursor cursor = (Cursor) taskResult;
          while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            Set logEvents = (Set) result.get(eventId);
            // Creates a set on an id's first row. For example, rows with ids 1, 1, 2 leave key 1
            // with up to two entries and key 2 with one.
            if (logEvents == null) {
              logEvents = new HashSet<>();
              result.put(eventId, logEvents);
            }
            String logSourName = cursor.getString(1);
            String logMessage = cursor.getString(2);
            logEvents.add(new b4.p_2.c_2(logSourName, logMessage, null));
          }
          return null;
        }
      }
    } catch (Throwable thrown) {
      // Rethrows any throwable, checked ones included, as is; the throw keyword only tells the
      // compiler that this path ends.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void b(Object taskResult) {
    // Used with type 27. Neither branch runs unless updateInfo.a is 2. a(1) is tried before a(0),
    // so when both are true only the first branch runs.
    SplashActivity activity = (SplashActivity) target;
    e7.a_2 updateInfo = (e7.a_2) taskResult;
    if (updateInfo.a == 2 && updateInfo.a(1)) {
      e7.v_2 requestInfo = (e7.v_2) e7.c_2.c(1);
      // Sets b to true and ORs bit 2 into c on the options from e7.c_2.c(1) before a() builds
      // them.
      requestInfo.b = true;
      requestInfo.c |= 2;
      activity.appUpdateManager.e(updateInfo, activity, requestInfo.a());
    } else if (updateInfo.a == 2 && updateInfo.a(0)) {
      try {
        activity.appUpdateManager.a(updateInfo, 0, activity, 56);
      } catch (IntentSender.SendIntentException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Returns true only when the task succeeded. Experiment parse or update failures are logged and
   * still yield true, and so does a null result.
   */
  @Override
  public Object then(Task task) {
    b9.a_2 remoteConfig = (b9.a_2) target;
    boolean activated;
    if (task.isSuccessful()) {
      // On success, replaces fetchedConfigs.c with a completed null task, then deletes storage.b's
      // file, each step under its own object's lock. The ABT experiments are pushed only when
      // remoteConfig.a is non-null.
      c9.c_2 fetchedConfigs = remoteConfig.c;
      synchronized (fetchedConfigs) {
        fetchedConfigs.c = Tasks.forResult(null);
      }
      c9.f_2 storage = fetchedConfigs.b;
      synchronized (storage) {
        storage.a.deleteFile(storage.b);
      }
      if (task.getResult() != null) {
        JSONArray experiments = ((c9.d_2) task.getResult()).d;
        if (remoteConfig.a != null) {
          try {
            List<Map<String, String>> experimentList = b9.a_2.b(experiments);
            remoteConfig.a.c(experimentList);
          } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
          } catch (q7.a_2 abtException) {
            Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", abtException);
          }
        }
      } else {
        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
      }
      activated = true;
    } else {
      activated = false;
    }
    return activated;
  }

  @Override
  public Object e() {
    ((a4.e_2) target).i.B();
    return null;
  }

  @Override
  public Task then(Object taskResult) {
    com.google.firebase.remoteconfig.internal.a_2.a_3 fetchResponse
            = (com.google.firebase.remoteconfig.internal.a_2.a_3) target;
    // Used with type 23: ignores taskResult and returns an already completed task holding the
    // target.
    return Tasks.forResult(fetchResponse);
  }

  /**
   * Used with type 28. Keeps only the first SKU. A null or empty list changes nothing, so
   * skuDetails keeps any earlier value.
   */
  public void onSkuDetailsLoaded(n3.f_2 billingResult, List skuList) {
    BillingManager billingMan = (BillingManager) target;
    if (skuList != null && !skuList.isEmpty()) {
      SkuDetails details = (SkuDetails) skuList.get(0);
      billingMan.skuDetails = details;
      CallbackDispatcher uiUpdate = (CallbackDispatcher) billingMan.listener;
      // The listener must be a CallbackDispatcher. Kind 15 writes the price to
      // InAppActivity.priceText, and any other kind treats its target as a TextView. optString
      // yields an empty string when "price" is missing.
      switch (uiUpdate.kind) {
        case 15:
          ((InAppActivity) uiUpdate.target).priceText.setText(details.b.optString("price"));
          break;
        default: {
          TextView priceView = (TextView) uiUpdate.target;
          priceView.setText(details.b.optString("price"));
          break;
        }
      }
    }
  }

  @Override
  public void onComplete(Task task) {
    // Type 19 notifies the listener. Any other type, such as 20, cancels the target future without
    // interrupting a running task, which has no effect if the future has already finished.
    switch (type) {
      case 19: {
        l8.m0_2.a_2 listener = (l8.m0_2.a_2) this.target;
        listener.b();
        return;
      }
      default: {
        ScheduledFuture future = (ScheduledFuture) this.target;
        future.cancel(false);
        return;
      }
    }
  }

  @Override
  public void f(s4.b_2 unifiedNativeAd) {
    switch (type) {
      case 24: {
        // Type 24. Falls back to onGetLayoutInflater(null) when getLayoutInflater returns null.
        // The container is emptied before adding, so it holds only the new ad view.
        NativeAdFragment fragment2 = (NativeAdFragment) this.target;

        int inflateLayout = R.layout.big_native_lay;
        LayoutInflater infl = fragment2.getLayoutInflater();
        if (infl == null) {
          infl = fragment2.onGetLayoutInflater(null);
        }

        // Inflating with a null parent means the layout root's own layout params are not applied.
        NativeAdView adView = (NativeAdView) infl.inflate(inflateLayout, null);
        NativeAdBinder.bind(unifiedNativeAd, adView);
        fragment2.nativeAdContainer.removeAllViews();
        fragment2.nativeAdContainer.addView(adView);
        break;
      }

      case 25: {
        // Type 25 and the default branch (type 26) both go through the four-argument bind into the
        // fl_adplaceholder frame. They differ only in layout: big_native_lay versus result_ad.
        GenerateQRActivity generateActivity = (GenerateQRActivity) this.target;
        FrameLayout contentFrame = (FrameLayout) generateActivity.findViewById(R.id.fl_adplaceholder);
        NativeAdView nav = (NativeAdView) generateActivity.getLayoutInflater().inflate(R.layout.big_native_lay, null);
        NativeAdBinder.bind(unifiedNativeAd, nav, contentFrame, nav);
        return;
      }

      default: {
        ScanResultActivity activity = (ScanResultActivity) this.target;
        FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
        NativeAdView view = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.result_ad, null);
        NativeAdBinder.bind(unifiedNativeAd, view, frameLayout, view);
        return;
      }
    }
  }

  @Override
  public void h(Object taskResult) {
    ((z_2.a_2) target).l(taskResult);
  }

  @Override
  public Object i(o0.b_2.a_2 callback) {
    // Each branch stores the completer or hands it to other work, and returns a label naming the
    // operation. Types with no case here, such as 13, reach the default branch.
    switch (type) {
      case 0: {
        s_2 cameraControl = (s_2) this.target;
        Executor executor = cameraControl.c;
        String name = "updateSessionConfigAsync";
        // Hands the completer to a g_2 task run on cameraControl.c; this method returns without
        // waiting for it.
        executor.execute(new g_2(cameraControl, callback));
        return name;
      }
      case 9: {
        androidx.camera.core.q_2 imageReader = (androidx.camera.core.q_2) this.target;
        synchronized (imageReader.a) {
          // Stores the completer while holding imageReader.a.
          imageReader.k = callback;
          return "ProcessingImageReader-close";
        }
      }
      case 10: {
        z.v_2 deferrableSurfaceVar = (z.v_2) this.target;
        synchronized (deferrableSurfaceVar.a) {
          deferrableSurfaceVar.d = callback;
        }
        // The label embeds the surface's string form.
        return "DeferrableSurface-termination(" + deferrableSurfaceVar + ")";
      }
      case 11: {
        o7.a_2 futureCompleter = ((o7.a_2) this.target);
        c0.f_2.g(false, futureCompleter,
                c0.f_2.a, callback, e7.d_2.b());
        return "nonCancellationPropagating[" + futureCompleter + "]";
      }
      case 3: {
        ((f0_2.f_2) this.target).a.j.a(callback, true);
        return "TorchOn";
      }
      case 7: {
        camera.camera2.control.Camera2CameraControl control = (camera.camera2.control.Camera2CameraControl) this.target;
        Executor executor = control.executor;
        // As in case 0, the completer goes to an r_2 task on the control's executor instead of
        // being used on this thread.
        executor.execute(new r_2(control, callback));
        return "clearCaptureRequestOptions";
      }
      case 4: {
        d1_2 captureSession = (d1_2) this.target;
        synchronized (captureSession.a) {
          // Only one release completer may be pending. Because n is checked for null under
          // captureSession.a before it is stored, a second call while n is set fails the check.
          h5.a_2.g(captureSession.n == null, "Release completer expected to be null");
          captureSession.n = callback;
          return "Release[session=" + captureSession + "]";
        }
      }
      case 6: {
        c2_2 captureSession = (c2_2) this.target;
        // Unlike cases 4, 9 and 10, this store takes no lock.
        captureSession.r = callback;
        return "StartStreamingFuture[session=" + captureSession + "]";
      }
      default: {
        androidx.camera.view.e_2 textureView = (androidx.camera.view.e_2) this.target;
        // Type 13 lands here and hands the completer to k.set.
        textureView.k.set(callback);
        return "textureViewImpl_waitForNextFrame";
      }
    }
  }

  /**
   * Each overload fixes type from its parameter class, so overload resolution selects the
   * behavior. A null argument needs a cast to choose an overload.
   */
  public TaskDispatcher(a4.e_2 target) {
    type = 15;
    this.target = target;
  }

  public TaskDispatcher(Context target) {
    type = 12;
    this.target = target;
  }

  public TaskDispatcher(androidx.camera.core.l_2 target) {
    type = 8;
    this.target = target;
  }

  public TaskDispatcher(androidx.camera.core.q_2 target) {
    type = 9;
    this.target = target;
  }

  public TaskDispatcher(androidx.camera.view.e_2 target) {
    type = 13;
    this.target = target;
  }

  public TaskDispatcher(b4.p_2 target) {
    type = 17;
    this.target = target;
  }

  public TaskDispatcher(b9.a_2 target) {
    type = 22;
    this.target = target;
  }

  public TaskDispatcher(BillingManager target) {
    type = 28;
    this.target = target;
  }

  public TaskDispatcher(RemoteConfigManager target) {
    type = 21;
    this.target = target;
  }

  public TaskDispatcher(com.google.firebase.remoteconfig.internal.a_2.a_3 target) {
    type = 23;
    this.target = target;
  }

  public TaskDispatcher(GenerateQRActivity target) {
    type = 25;
    this.target = target;
  }

  public TaskDispatcher(ScanResultActivity target) {
    type = 26;
    this.target = target;
  }

  public TaskDispatcher(SplashActivity target) {
    type = 27;
    this.target = target;
  }

  public TaskDispatcher(Map target) {
    type = 18;
    this.target = target;
  }

  public TaskDispatcher(ScheduledFuture target) {
    type = 20;
    this.target = target;
  }

  public TaskDispatcher(l8.m0_2.a_2 target) {
    type = 19;
    this.target = target;
  }

  public TaskDispatcher(o7.a_2 target) {
    type = 11;
    this.target = target;
  }

  public TaskDispatcher(c2_2 target) {
    type = 6;
    this.target = target;
  }

  public TaskDispatcher(d1_2 target) {
    type = 4;
    this.target = target;
  }

  public TaskDispatcher(f0_2.c_2 target) {
    type = 2;
    this.target = target;
  }

  public TaskDispatcher(f0_2.f_2 target) {
    type = 3;
    this.target = target;
  }

  public TaskDispatcher(s_2 target) {
    type = 0;
    this.target = target;
  }

  public TaskDispatcher(t1_2 target) {
    type = 5;
    this.target = target;
  }

  public TaskDispatcher(z_2.a_2 target) {
    type = 1;
    this.target = target;
  }

  public TaskDispatcher(s3.c_2 target) {
    type = 14;
    this.target = target;
  }

  public TaskDispatcher(NativeAdFragment target) {
    type = 24;
    this.target = target;
  }

  public TaskDispatcher(camera.camera2.control.Camera2CameraControl target) {
    type = 7;
    this.target = target;
  }

  public TaskDispatcher(z.v_2 target) {
    type = 10;
    this.target = target;
  }

  // Rethrows checked exceptions from methods whose interfaces do not declare them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased and unchecked, so no ClassCastException occurs and the original
    // throwable propagates; the RuntimeException return type is never produced.
    throw (T) thrown;
  }
}
