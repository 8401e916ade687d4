/*
 * Binds the settings screen's views to QrSettingActivity. The four switches become activity fields
 * and click targets that forward to their handlers, the toolbar is a field only, and the more-apps
 * and rate-app rows are click targets only. ButterKnife.bind in the activity's onCreate finds this
 * class by name and runs the constructor over the window's decor view, so every id here must exist
 * in the content set before binding.
 */
package com.welvimex.newqrscanner.Activities;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.welvimex.newqrscanner.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QrSettingActivity_ViewBinding implements Unbinder {
    public View switchClipboardView;
    public View switchVibrateView;
    public View switchPlaySoundView;
    public View switchThemeView;
    public View layMoreAppsView;
    public View layRateAppView;

    public QrSettingActivity_ViewBinding(QrSettingActivity qrSettingActivity, View root) {
        // Each switch is found once and used as both field and listener target; the description
        // names both, so a missing id reports the field and the handler.
        View findRequiredView = Utils.findRequiredView(root, R.id.switchClipboard, "field 'switchClipboard' and method 'switchClipboardOnClick'");
        qrSettingActivity.switchClipboard = (Switch) Utils.castView(findRequiredView, R.id.switchClipboard, "field 'switchClipboard'", Switch.class);
        this.switchClipboardView = findRequiredView;

        // A Switch flips its own checked state before the click listener fires, so the handler
        // reads the new value with isChecked. The debouncing wrapper drops a second tap that
        // arrives before the first has been handled.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                qrSettingActivity.switchClipboardOnClick();
            }
        });
        View findRequiredView2 = Utils.findRequiredView(root, R.id.switchVibrate, "field 'switchVibrate' and method 'switchVibrateOnClick'");
        qrSettingActivity.switchVibrate = (Switch) Utils.castView(findRequiredView2, R.id.switchVibrate, "field 'switchVibrate'", Switch.class);
        this.switchVibrateView = findRequiredView2;

        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                qrSettingActivity.switchVibrateOnClick();
            }
        });
        View findRequiredView3 = Utils.findRequiredView(root, R.id.switchPlaySound, "field 'switchPlaySound' and method 'switchPlaySoundOnClick'");
        qrSettingActivity.switchPlaySound = (Switch) Utils.castView(findRequiredView3, R.id.switchPlaySound, "field 'switchPlaySound'", Switch.class);
        this.switchPlaySoundView = findRequiredView3;

        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                qrSettingActivity.switchPlaySoundOnClick();
            }
        });
        View findRequiredView4 = Utils.findRequiredView(root, R.id.switchTheme, "field 'switchTheme' and method 'switchThemeOnClick'");
        qrSettingActivity.switchTheme = (Switch) Utils.castView(findRequiredView4, R.id.switchTheme, "field 'switchTheme'", Switch.class);
        this.switchThemeView = findRequiredView4;

        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                qrSettingActivity.switchThemeOnClick();
            }
        });

        // The toolbar gets no listener, so unbind has nothing to release for it.
        qrSettingActivity.toolbar = (Toolbar) Utils.castView(Utils.findRequiredView(root, R.id.toolBar, "field 'toolbar'"), R.id.toolBar, "field 'toolbar'", Toolbar.class);

        // These two rows are stored only here, for unbind; the activity holds no field for either.
        this.layMoreAppsView = Utils.findRequiredView(root, R.id.layMoreApps, "method 'layMoreAppsOnClick'");
        layMoreAppsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                qrSettingActivity.layMoreAppsOnClick();
            }
        });

        this.layRateAppView = Utils.findRequiredView(root, R.id.layRateApp, "method 'layRateAppOnClick'");
        layRateAppView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                qrSettingActivity.layRateAppOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Detaches all six listeners; the switch and toolbar fields on the activity stay assigned.
        switchClipboardView.setOnClickListener(null);
        switchVibrateView.setOnClickListener(null);
        switchPlaySoundView.setOnClickListener(null);
        switchThemeView.setOnClickListener(null);
        layMoreAppsView.setOnClickListener(null);
        layRateAppView.setOnClickListener(null);
    }
}
