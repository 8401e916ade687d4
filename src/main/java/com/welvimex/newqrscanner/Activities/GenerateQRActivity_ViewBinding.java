/*
 * Connects GenerateQRActivity's views by ID. It assigns the toolbar and QR image fields and routes
 * the share and save buttons to their handler methods through debouncing listeners.
 */
package com.welvimex.newqrscanner.Activities;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.welvimex.newqrscanner.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GenerateQRActivity_ViewBinding implements Unbinder {
    public View shareButton;
    public View saveButton;

    public GenerateQRActivity_ViewBinding(GenerateQRActivity target, View source) {
        // findRequiredView throws an exception naming the field when the ID is absent from source,
        // so a layout without these views fails as soon as it is bound.
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolBar, "field 'toolbar'"), R.id.toolBar, "field 'toolbar'",
                Toolbar.class);
        target.qrImage = Utils.castView(Utils.findRequiredView(source, R.id.QR_Image, "field 'qrImage'"), R.id.QR_Image, "field 'qrImage'",
                ImageView.class);
        (shareButton = Utils.findRequiredView(source, R.id.btnShare, "method 'btnShareOnClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btnShareOnClick();
            }
        });
        (saveButton = Utils.findRequiredView(source, R.id.btnSave, "method 'btnSaveOnClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btnSaveOnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Only the two click listeners are cleared; the target's toolbar and qrImage fields keep
        // their views.
        shareButton.setOnClickListener(null);
        saveButton.setOnClickListener(null);
    }
}
