/*
 * Sets ScanResultActivity's ivQr and toolbar from the given view by id, using ButterKnife's
 * required lookup, which throws when an id is missing, and casts each view to its field's type.
 */
package com.welvimex.newqrscanner.Activities;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.welvimex.newqrscanner.R;

import butterknife.internal.Utils;

public class ScanResultActivity_ViewBinding implements Unbinder {
    public ScanResultActivity_ViewBinding(ScanResultActivity scanResultActivity, View view) {
        scanResultActivity.ivQr = Utils.castView(Utils.findRequiredView(view, R.id.ivQr, "field 'ivQr'"), R.id.ivQr, "field 'ivQr'", ImageView.class);
        scanResultActivity.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolBar, "field 'toolbar'"), R.id.toolBar, "field 'toolbar'", Toolbar.class);
    }

    /**
     * Empty, so both fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
