/*
 * Sets WebViewActivity's toolbar from the view with id toolBar; ButterKnife's required lookup
 * throws if the layout lacks it. unbind is empty, so the field is never cleared here.
 */
package com.welvimex.newqrscanner.Activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.welvimex.newqrscanner.R;

import butterknife.internal.Utils;

public class WebViewActivity_ViewBinding implements Unbinder {
    public WebViewActivity_ViewBinding(WebViewActivity webViewActivity, View view) {
        webViewActivity.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolBar, "field 'toolbar'"), R.id.toolBar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
    }
}
