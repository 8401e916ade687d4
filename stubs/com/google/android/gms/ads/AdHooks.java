// Stand-in for the ad servers behind the ads SDKs: every stand-in ad load and full-screen show goes
// through here. Test hooks: failLoads (or failing, per kind) makes loads fail; requests and shown record
// what was asked for.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AdHooks {
    public static final String HEADLINE = "Stand-in ad";
    public static final String BODY = "A plain ad from the stand-in ads SDK.";
    public static final String CALL_TO_ACTION = "Open";
    public static final String ADVERTISER = "Stand-in advertiser";

    public static boolean failLoads;
    public static final Set<String> failing = new HashSet<>();
    public static final List<String> requests = new ArrayList<>();
    public static final List<String> shown = new ArrayList<>();
    public static final List<Activity> shownOver = new ArrayList<>();

    public static void reset() {
        failLoads = false;
        failing.clear();
        requests.clear();
        shown.clear();
        shownOver.clear();
    }

    public static int count(String kind) {
        return Collections.frequency(requests, kind);
    }

    /** Records a request of the kind and answers it later on the main thread. */
    public static void load(String kind, Runnable loaded, Runnable failed) {
        requests.add(kind);
        new Handler(Looper.getMainLooper()).post(failLoads || failing.contains(kind) ? failed : loaded);
    }

    /** Shows a full-screen ad: shown at once, dismissed by the user later. */
    public static void show(String kind, Activity activity, f4.i_2 callback) {
        shown.add(kind);
        shownOver.add(activity);
        if (callback != null) {
            callback.c();
            // Dismissal is posted to the main thread at once, with no user step, unlike a real
            // full-screen ad, which is dismissed only when the user closes it.
            new Handler(Looper.getMainLooper()).post(callback::a);
        }
    }
}
