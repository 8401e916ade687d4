/*
 * Keeps at most one loaded app-open ad and shows it when the app as a whole returns to the
 * foreground. The constructor registers the object for per-activity callbacks, which track the
 * current activity and start loads. It also registers it as a process lifecycle observer, whose
 * ON_START event runs onStart. loadAd's callback stores the loaded ad in appOpenAd and clears
 * isLoading on either outcome. onStart shows the stored ad on the tracked activity, but skips
 * premium users and SplashActivity, and requests a load instead while isShowing is set or no ad is
 * held.
 */
package com.welvimex.newqrscanner.AppOpen;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import billing.BillingManager;

import callbacks.AppOpenAdCallback;

import com.google.android.gms.common.internal.Preconditions;
import com.welvimex.newqrscanner.Activities.SplashActivity;
import com.welvimex.newqrscanner.FireBase.MyApp;
import com.welvimex.newqrscanner.R;

import f4.j_2;

import h4.a_2;

import java.util.Date;
import java.util.Objects;

import k5.cm;
import k5.dg;
import k5.dl;
import k5.gl;
import k5.il;
import k5.pn;
import k5.qn;
import k5.sk;
import k5.tk;
import k5.yk;
import k5.zw;

import r5.qb_2;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Null means no ad is ready, which is one of the two conditions that let loadAd send a
     * request.
     */
    public a_2 appOpenAd = null;
    public BillingManager adConfig;
    public a_2.a_3 loadCallback;
    public MyApp application;
    public Activity currentActivity;
    /**
     * Set just before a request goes out and cleared by either callback, so calls from activity
     * creation and onStart in between send no second request.
     */
    public boolean isLoading = false;
    /**
     * Static, so the flag is shared rather than held per manager; while it is true onStart only
     * asks for a load.
     */
    public static boolean isShowing;

    public AppOpenManager(MyApp application) {
        this.application = application;
        // Activity callbacks keep currentActivity pointing at the visible activity and trigger
        // preloading on each creation.
        this.application.registerActivityLifecycleCallbacks(this);
        // The process-level owner sends ON_START once when the first activity of the app starts,
        // not on every activity switch.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        adConfig = new BillingManager(application);
    }

    public void loadAd() {
        // Both guards must pass: no ad already held and no request pending.
        if (appOpenAd == null && !isLoading) {
            loadCallback = new a_2.a_3() {

                @Override
                public void a(j_2 loadAdError) {
                    // Clearing the flag on failure lets the next activity creation or app start
                    // retry the load.
                    isLoading = false;
                    Log.e("AppOpenManager", "onAdFailedToLoad: ", new Exception(loadAdError.toString()));
                }

                @Override
                public void b(Object ad) {
                    isLoading = false;
                    // The ad is kept here until onStart shows it.
                    appOpenAd = (a_2) ad;
                    new Date().getTime();
                    Log.d("AppOpenManager", "onAdLoaded: ");
                }
            };
            pn requestBuilder = new pn();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            qn request = new qn(requestBuilder);

            isLoading = true;

            // Builds the app-open ad manager and sends the request through it
            Application app = application;
            String adUnitId = app.getString(R.string.AD_UNIT_ID);
            a_2.a_3 callback = loadCallback;
            // Fails fast with this message if the ad unit string resource is null.
            Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
            zw adapterCreator = new zw();
            sk requestFactory = sk.a;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                tk adSize = tk.D();
                gl clientFactory = il.f.b;
                Objects.requireNonNull(clientFactory);
                cm adManager = (cm) new dl(clientFactory, app, adSize, adUnitId, adapterCreator, 1).d(app, false);
                yk orientation = new yk(1);
                if (adManager != null) {
                    adManager.Z1(orientation);
                    adManager.V0(new dg(callback, adUnitId));
                    adManager.X(requestFactory.a(app, request));
                }
            } catch (RemoteException e) {
                // A remote-call failure is logged and swallowed, so lifecycle callbacks calling
                // loadAd never see RemoteException.
                qb_2.s("#007 Could not call remote method.", e);
            }

        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Premium users and the splash screen never get an app-open ad from this path.
        if (!adConfig.isPremium() && !(this.currentActivity instanceof SplashActivity)) {
            // When nothing can be shown now, a load is requested so an ad may be ready on the next
            // foreground start.
            if (isShowing || appOpenAd == null) {
                Log.d("AppOpenManager", "Can not show ad.");
                loadAd();
            } else {
                Log.d("AppOpenManager", "Will show ad.");
                AppOpenAdCallback fullScreenContentCallback = new AppOpenAdCallback(this);
                appOpenAd.a(fullScreenContentCallback);
                appOpenAd.b(currentActivity);

            }

        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Every activity creation tries to preload; the guard in loadAd turns repeat calls into
        // no-ops.
        loadAd();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Recorded on both start and resume so onStart has an activity to show the ad on.
        currentActivity = activity;
    }


    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared on any destroy; the next started or resumed activity sets it again.
        currentActivity = null;
    }


}
