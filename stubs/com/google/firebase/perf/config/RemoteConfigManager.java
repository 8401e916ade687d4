// Stand-in for the performance SDK's remote-config manager: records the outcome of its fetch-and-activate.
package com.google.firebase.perf.config;

import android.util.Log;

public class RemoteConfigManager {
    public Boolean a;
    public Exception b;

    public static void a(RemoteConfigManager manager, Boolean activated) {
        manager.a = activated;
        manager.b = null;
    }

    public static void b(RemoteConfigManager manager, Exception exception) {
        Log.w("FirebasePerformance", "Call to Remote Config failed", exception);
        manager.b = exception;
    }
}
