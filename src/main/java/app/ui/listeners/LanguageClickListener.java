/*
 * Routes clicks for four screens through one class, with the constructor choosing kind and onClick
 * casting target back. Kind 0 starts from the splash, kind 1 opens the language chooser, kind 2
 * starts the ad removal purchase through the screen's billingManager, and kind 3 asks for a
 * contact's phone number. The splash path either opens the next screen at once or shows a loading
 * dialog and hands control to SplashTaskCallback.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.welvimex.newqrscanner.Activities.InAppActivity;
import com.welvimex.newqrscanner.Activities.QrDataActivity;
import com.welvimex.newqrscanner.Activities.QrSettingActivity;
import com.welvimex.newqrscanner.Activities.SplashActivity;
import com.welvimex.newqrscanner.R;

import language.LanguageMap;

/**
 * One click listener for several screens; kind is fixed by the constructor's target type.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public LanguageClickListener(SplashActivity target) {
        kind = 0;
        this.target = target;
    }

    public LanguageClickListener(QrSettingActivity target) {
        kind = 1;
        this.target = target;
    }

    public LanguageClickListener(InAppActivity target) {
        kind = 2;
        this.target = target;
    }

    public LanguageClickListener(QrDataActivity target) {
        kind = 3;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // Start: an interstitial first when ads apply, then the next screen.
                SplashActivity activity = (SplashActivity) target;
                // shouldShowAds reads the purchase flag and network state afresh on every click,
                // so a purchase or a lost connection changes the path at once.
                if (!BaseActivity.shouldShowAds(activity)) {
                    activity.startButton.setVisibility(View.VISIBLE);
                    activity.splashAnimation.setVisibility(View.GONE);
                    activity.openNextScreen();
                    break;
                }
                // Kept in activity.dialog and not cancelable, so the back key cannot close it; it
                // stays until code holding that field dismisses it.
                activity.dialog = new AlertDialog.Builder(activity).setMessage(R.string.loading_ad).setCancelable(false).show();
                // The ad unit id comes from a string resource, and SplashTaskCallback, given the
                // activity, receives what this call reports.
                o4.a_2.a(activity, activity.getString(R.string.interstitial_full_screen),
                        new f4.e_2(new f4.e_2.a_2()), new SplashTaskCallback(activity));
                break;
            }
            case 1: {
                // The language row: pick one of LanguageMap's names.
                QrSettingActivity activity = (QrSettingActivity) target;
                // The same array goes to LanguageSelectListener, so the tapped index maps back to
                // the name that was shown.
                String[] names = LanguageMap.getNames();
                new AlertDialog.Builder(activity).setTitle(R.string.language)
                        .setItems(names, new LanguageSelectListener(activity, names)).show();
                break;
            }
            case 2: {
                InAppActivity activity = (InAppActivity) target;
                // The purchase result is stored by BillingManager itself; this screen does not
                // write the flag.
                activity.billingManager.purchase(activity);
                break;
            }
            default: {
                // Import: pick a contact's phone number (request 1 in onActivityResult).
                Intent pick = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                ((QrDataActivity) target).startActivityForResult(pick, 1);
                break;
            }
        }
    }
}
