package com.welvimex.newqrscanner.Activities;

import android.view.View;

import butterknife.Unbinder;

import com.welvimex.newqrscanner.R;

import x2.b_2;
import x2.c_2;

/**
 * Wires the accept text to tvAcceptOnClick; the tvAccept id must exist in the bound layout.
 */
public class PrivacyActivity_ViewBinding implements Unbinder {
    public View acceptButton;

    public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
        (acceptButton = c_2.b(source, R.id.tvAccept, "method 'tvAcceptOnClick'")).setOnClickListener(new b_2() {
            @Override
            public void a(View clicked) {
                target.tvAcceptOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        acceptButton.setOnClickListener(null);
    }
}
