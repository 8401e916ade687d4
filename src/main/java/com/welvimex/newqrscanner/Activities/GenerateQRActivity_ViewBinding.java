package com.welvimex.newqrscanner.Activities;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.welvimex.newqrscanner.R;

import x2.b_2;
import x2.c_2;

/**
 * Connects the toolbar, the QR image and the share and save buttons of the given layout to the
 * activity. Each id must exist in that layout; the quoted label names the field or method being
 * bound.
 */
public class GenerateQRActivity_ViewBinding implements Unbinder {
    public View shareButton;
    public View saveButton;

    public GenerateQRActivity_ViewBinding(GenerateQRActivity target, View source) {
        target.toolbar = c_2.a(c_2.b(source, R.id.toolBar, "field 'toolbar'"), R.id.toolBar, "field 'toolbar'",
                Toolbar.class);
        target.qrImage = c_2.a(c_2.b(source, R.id.QR_Image, "field 'qrImage'"), R.id.QR_Image, "field 'qrImage'",
                ImageView.class);
        (shareButton = c_2.b(source, R.id.btnShare, "method 'btnShareOnClick'")).setOnClickListener(new b_2() {
            @Override
            public void a(View clicked) {
                target.btnShareOnClick();
            }
        });
        (saveButton = c_2.b(source, R.id.btnSave, "method 'btnSaveOnClick'")).setOnClickListener(new b_2() {
            @Override
            public void a(View clicked) {
                // Passes the clicked view on, matching the parameter of btnSaveOnClick.
                target.btnSaveOnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        shareButton.setOnClickListener(null);
        saveButton.setOnClickListener(null);
    }
}
