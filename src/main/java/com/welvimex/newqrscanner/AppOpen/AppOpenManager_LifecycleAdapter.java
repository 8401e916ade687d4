package com.welvimex.newqrscanner.AppOpen;

import a9.d_2;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

/**
 * Forwards only ON_START to AppOpenManager.onStart. Passes made for ON_ANY return without doing
 * anything.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager manager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.manager = receiver;
    }

    @Override
    public void a(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, d_2 logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Records the call and skips it if onStart was already dispatched
                Integer calls = (Integer) ((Map) logger.r).get("onStart");
                int mask;
                if (calls != null) {
                    mask = calls;
                } else {
                    mask = 0;
                }
                // Bit 1 of the stored value for "onStart" marks it as already called for this
                // dispatch. A second call with the same logger is skipped, so the ad logic runs
                // once per start.
                boolean alreadyCalled = (mask & 1) != 0;
                ((Map) logger.r).put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            manager.onStart();
        }
    }
}
