/*
 * Wires the scanner activity's layout. The constructor binds the drawer layout as an activity
 * field and attaches a debouncing click listener to thirteen other views, each forwarding to its
 * handler on the activity. Those thirteen views are kept only in this object's fields, so unbind
 * can detach every listener, and the activity receives no reference to them. ButterKnife.bind on
 * the activity finds this class by name and calls the (QrScannerActivity, View) constructor with
 * the root view.
 */
package com.welvimex.newqrscanner.Activities;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.welvimex.newqrscanner.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QrScannerActivity_ViewBinding implements Unbinder {
    /**
     * Each View field holds a click target only so unbind can reach it. Every field assigned in
     * the constructor needs a matching line in unbind, or its listener survives unbinding.
     */
    public View ivDrawerView;
    public View layHistoryView;
    public View ivRateView;
    public View layScanDrawereView;
    public View layGenDrawereView;
    public View layHistoryDrawerView;
    public View layPrivacyDrawerView;
    public View laySettingView;
    public View layShareDrawerView;
    public View layRateDrawerView;
    public View layMoreDrawerView;
    public View inAppLayView;

    public QrScannerActivity_ViewBinding(QrScannerActivity qrScannerActivity, View root) {
        // drawerLayout is the only view handed to the activity. Any id missing from root makes
        // this constructor throw IllegalStateException, with a message naming the field or method
        // from the description string.
        qrScannerActivity.drawerLayout = (DrawerLayout) Utils.castView(Utils.findRequiredView(root, R.id.drawerLayout, "field 'drawerLayout'"), R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);

        // Click-only lookups use a description that names just the handler, since no activity
        // field receives the view.
        View findRequiredView = Utils.findRequiredView(root, R.id.ivDrawer, "method 'ivDrawerOnClick'");
        this.ivDrawerView = findRequiredView;

        // Every listener here is a DebouncingOnClickListener, so a second tap that arrives before
        // the first has been handled is dropped instead of running the handler twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                qrScannerActivity.ivDrawerOnClick();
            }
        });

        View findRequiredView2 = Utils.findRequiredView(root, R.id.layScanDrawere, "method 'layScanDrawereOnClick'");
        this.layScanDrawereView = findRequiredView2;

        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                qrScannerActivity.layScanDrawereOnClick();
            }
        });

        // layHistory and layHistoryDrawer are separate ids with separate handlers; changing one
        // binding does not affect the other.
        View findRequiredView3 = Utils.findRequiredView(root, R.id.layHistory, "method 'layHistoryOnClick'");
        this.layHistoryView = findRequiredView3;

        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                qrScannerActivity.layHistoryOnClick();
            }
        });

        View findRequiredView4 = Utils.findRequiredView(root, R.id.ivRate, "method 'ivRateOnClick'");
        this.ivRateView = findRequiredView4;

        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                qrScannerActivity.ivRateOnClick();
            }
        });

        View findRequiredView5 = Utils.findRequiredView(root, R.id.layHistoryDrawer, "method 'layHistoryDrawerOnClick'");
        this.layHistoryDrawerView = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                qrScannerActivity.layHistoryDrawerOnClick();
            }
        });

        View findRequiredView6 = Utils.findRequiredView(root, R.id.layPrivacyDrawer, "method 'layPrivacyDrawerOnClick'");
        this.layPrivacyDrawerView = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                qrScannerActivity.layPrivacyDrawerOnClick();
            }
        });
        View findRequiredView7 = Utils.findRequiredView(root, R.id.layShareDrawer, "method 'layShareDrawerOnClick'");
        this.layShareDrawerView = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                qrScannerActivity.layShareDrawerOnClick();
            }
        });


        View findRequiredView8 = Utils.findRequiredView(root, R.id.layRateDrawer, "method 'layRateDrawerOnClick'");
        this.layRateDrawerView = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                qrScannerActivity.layRateDrawerOnClick();
            }
        });

        View findRequiredView9 = Utils.findRequiredView(root, R.id.layMoreDrawer, "method 'layMoreDrawerOnClick'");
        this.layMoreDrawerView = findRequiredView9;
        findRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                qrScannerActivity.layMoreDrawerOnClick();
            }
        });


        View findRequiredView10 = Utils.findRequiredView(root, R.id.inAppLay, "method 'inAppLayOnClick'");
        this.inAppLayView = findRequiredView10;
        findRequiredView10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Unlike the other handlers, inAppLayOnClick receives the tapped view, so its
                // signature must keep the View parameter.
                qrScannerActivity.inAppLayOnClick(view);
            }
        });

        View findRequiredView11 = Utils.findRequiredView(root, R.id.laySetting, "method 'laySettingOnClick'");
        this.laySettingView = findRequiredView11;
        findRequiredView11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                qrScannerActivity.laySettingOnClick();
            }
        });

        View findRequiredView12 = Utils.findRequiredView(root, R.id.layGenDrawere, "method 'layGenDrawereOnClick'");
        this.layGenDrawereView = findRequiredView12;
        findRequiredView12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                qrScannerActivity.layGenDrawereOnClick();
            }
        });

        // The last click target; its field is declared after the constructor, which does not
        // affect this assignment.
        View findRequiredView13 = Utils.findRequiredView(root, R.id.layScanImg, "method 'layScanImgOnClick'");
        this.layScanImgView = findRequiredView13;

        findRequiredView13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                qrScannerActivity.layScanImgOnClick();
            }
        });
    }

    /**
     * Set during construction like the other click targets and read only by unbind.
     */
    public View layScanImgView;

    @Override
    public void unbind() {
        // Clears all thirteen listeners so the views stop holding the activity through them;
        // drawerLayout stays assigned on the activity.
        ivDrawerView.setOnClickListener(null);
        layHistoryView.setOnClickListener(null);
        ivRateView.setOnClickListener(null);
        layScanDrawereView.setOnClickListener(null);
        layGenDrawereView.setOnClickListener(null);
        layHistoryDrawerView.setOnClickListener(null);
        layPrivacyDrawerView.setOnClickListener(null);
        laySettingView.setOnClickListener(null);
        layShareDrawerView.setOnClickListener(null);
        layRateDrawerView.setOnClickListener(null);
        layMoreDrawerView.setOnClickListener(null);
        inAppLayView.setOnClickListener(null);
        layScanImgView.setOnClickListener(null);
    }
}
