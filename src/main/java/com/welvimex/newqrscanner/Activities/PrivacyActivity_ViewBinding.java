/*
 * Routes taps on the accept text to PrivacyActivity.tvAcceptOnClick through a debouncing listener,
 * and unbind removes that listener again.
 */
package com.welvimex.newqrscanner.Activities;

import android.view.View;

import butterknife.Unbinder;

import com.welvimex.newqrscanner.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PrivacyActivity_ViewBinding implements Unbinder {
    public View acceptButton;

    public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
        (acceptButton = Utils.findRequiredView(source, R.id.tvAccept, "method 'tvAcceptOnClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.tvAcceptOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        acceptButton.setOnClickListener(null);
    }
}
