/*
 * Application subclass that sets up app-wide services once per process, in order: the mobile ads
 * settings, Firebase, a default notification channel, and then, if ads are allowed, an
 * AppOpenManager. attachBaseContext first wraps the base context with the locale from LocaleUtils,
 * then installs MultiDex. The manager is not stored in a field; its constructor registers it with
 * the application and the process lifecycle, which keep it referenced.
 */
package com.welvimex.newqrscanner.FireBase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.k0_2;
import com.welvimex.newqrscanner.AppOpen.AppOpenManager;

import java.util.Objects;

import k5.jl;
import k5.qo;
import k5.rv0;
import k5.vo;
import k5.zw;

import com.google.firebase.FirebaseApp;

import r5.qb_2;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import app.ui.listeners.BaseActivity;
import settings.LocaleUtils;

public class MyApp extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // One-time initialization of the Mobile Ads SDK
        k0_2 adsSettings = k0_2.a();
        // The flag checks and the update run under one lock, so only the first caller that finds
        // both flags clear runs the setup block.
        synchronized (adsSettings.b) {
            if (!adsSettings.d && !adsSettings.e) {
                adsSettings.d = true;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (rv0.t == null) {
                        rv0.t = new rv0(12);
                    }
                    rv0.t.m(this, null);
                    adsSettings.c(this);
                    adsSettings.c.l3(new zw());
                    adsSettings.c.b();
                    adsSettings.c.T0(null, new i5.b_2<>(null));
                    Objects.requireNonNull(adsSettings.f);
                    Objects.requireNonNull(adsSettings.f);
                    vo.a(this);
                    qo<Boolean> flag = vo.i3;
                    if (!jl.d.c.a(flag).booleanValue() && !adsSettings.b().endsWith("0")) {
                        qb_2.m("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsSettings.g = new rv0(adsSettings);
                    }
                } catch (RemoteException e) {
                    // A remote failure here is only logged, so startup still goes on to Firebase,
                    // the channel and the ad manager.
                    qb_2.q("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        FirebaseApp.initializeApp(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel "1" at default importance; calling this again on later launches with the
            // same id does not make a duplicate channel.
            NotificationChannel mChannel = new NotificationChannel("1", "Channel Name", NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription("Notification");
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(mChannel);
        }

        // The app-open manager exists only when BaseActivity.shouldShowAds allows ads for this
        // context.
        if (BaseActivity.shouldShowAds(this)) {

            new AppOpenManager(this);
        }

    }

    @Override
    public void attachBaseContext(Context base) {
        // The locale-wrapped context becomes the base, so resources resolved through the
        // application follow that locale.
        super.attachBaseContext(LocaleUtils.applyLocale(base));
        MultiDex.install(this);
    }
}
