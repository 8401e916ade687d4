/*
 * Gives every screen static checks for ad eligibility and a rate action. shouldShowAds combines
 * the stored purchase flag with the live network state, and canLoadAds gives the same answer. Each
 * check builds a new ScannerPrefs, so a purchase stored after one check is seen by the next.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import settings.ScannerPrefs;

/**
 * Base of every screen, with the checks that decide whether ads are requested.
 */
public class BaseActivity extends AppCompatActivity {

    // Ads apply while nothing has been purchased and a network is up.
    public static boolean shouldShowAds(Context context) {
        // The purchase check runs first, so a purchased install never queries connectivity.
        return !new ScannerPrefs(context).isPurchased() && isNetworkAvailable(context);
    }

    public static boolean canLoadAds(Context context) {
        return shouldShowAds(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // Opens this app's store page, in the browser when no store app is installed.
    public static void rateApp(Context context) {
        try {
            // When nothing handles the market scheme, startActivity throws
            // ActivityNotFoundException and the catch retries with the web form of the same page.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }
}
