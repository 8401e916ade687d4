// Stand-in for the Play billing library's client. No store is reachable here: it lists no
// products and completes no purchase unless a test's own call sets them.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import n3.f_2;

public class BillingClient {
    public static final int OK = 0, USER_CANCELED = 1, ITEM_UNAVAILABLE = 4;
    // Test hooks: the products the store lists, and whether it completes a purchase flow.
    public static final List<SkuDetails> products = new ArrayList<>();
    public static boolean purchasesAccepted;

    public interface Listener {
        void a(f_2 result, List list);
    }

    public final Handler handler = new Handler(Looper.getMainLooper());

    // The store answers later on the main thread.
    public void querySkuDetails(String sku, Listener listener) {
        // Answers only from products; the Play billing client asks Google Play's store instead.
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : products) {
            if (sku.equals(details.b.optString("productId"))) {
                found.add(details);
            }
        }
        handler.post(() -> listener.a(new f_2(OK), found));
    }

    // The bought product ids come back through the listener; the user cancels unless a test accepts.
    public f_2 launchBillingFlow(Activity activity, SkuDetails details, Listener listener) {
        if (details == null) {
            return new f_2(ITEM_UNAVAILABLE);
        }
        // Play billing reports purchases to the listener set when the client is built, whereas
        // this stub reports them through the listener passed here.
        boolean bought = purchasesAccepted;
        handler.post(() -> listener.a(new f_2(bought ? OK : USER_CANCELED),
                bought ? Collections.singletonList(details.b.optString("productId")) : null));
        return new f_2(OK);
    }
}
