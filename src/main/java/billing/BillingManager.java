/*
 * Wraps a BillingClient for the remove_ads item. The constructor queries its sku details at once
 * and forwards the answer through a TaskDispatcher, but only if listener is set by then; purchase
 * launches the billing flow and, on an OK result with remove_ads among the bought items, writes
 * the flag that isPremium and isPurchased both read.
 */
package billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;

import app.core.TaskDispatcher;
import settings.ScannerPrefs;

/**
 * The one-time purchase that removes ads. The purchase is stored as "purchase" in ScannerPrefs,
 * which every ad check reads.
 */
public class BillingManager {
    public static final String SKU = "remove_ads";

    public ScannerPrefs prefs;
    public BillingClient client = new BillingClient();
    // Shows the store's answers; set by the purchase screen after construction.
    public cb.b_2.a_2 listener;
    public SkuDetails skuDetails;

    public BillingManager(Context context) {
        prefs = new ScannerPrefs(context);
        TaskDispatcher dispatcher = new TaskDispatcher(this);
        // listener is checked when the answer arrives, not at construction, so a listener set
        // right after the constructor still receives it.
        client.querySkuDetails(SKU, (result, list) -> {
            // Only a screen that set a listener shows the price.
            if (listener != null) {
                dispatcher.onSkuDetailsLoaded(result, list);
            }
        });
    }

    public boolean isPremium() {
        return prefs.isPurchased();
    }

    public boolean isPurchased() {
        return prefs.isPurchased();
    }

    public void purchase(Activity activity) {
        client.launchBillingFlow(activity, skuDetails, (result, bought) -> {
            // All three must hold: an OK result, a non-null list, and remove_ads in it; any other
            // outcome leaves the stored flag untouched.
            if (result.a == BillingClient.OK && bought != null && bought.contains(SKU)) {
                prefs.editor.putBoolean("purchase", true);
                // apply stores the flag without blocking the billing callback.
                prefs.editor.apply();
            }
        });
    }
}
