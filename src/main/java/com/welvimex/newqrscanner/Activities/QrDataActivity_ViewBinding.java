package com.welvimex.newqrscanner.Activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.welvimex.newqrscanner.R;

import x2.b_2;
import x2.c_2;

/**
 * Binds the QR data form: copies each view from the layout into the activity's fields and attaches
 * the generate button's click handler. Each lookup passes the view id and a description naming the
 * field. The cast on each line must match the field's type, or the assignment throws
 * ClassCastException.
 */
public class QrDataActivity_ViewBinding implements Unbinder {
    public View btnGenerateView;

    public QrDataActivity_ViewBinding(QrDataActivity qrDataActivity, View root) {
        qrDataActivity.wps = (TextView) c_2.a(c_2.b(root, R.id.wps, "field 'wps'"), R.id.wps, "field 'wps'", TextView.class);
        qrDataActivity.wep = (TextView) c_2.a(c_2.b(root, R.id.wep, "field 'wep'"), R.id.wep, "field 'wep'", TextView.class);
        qrDataActivity.https = (TextView) c_2.a(c_2.b(root, R.id.https, "field 'https'"), R.id.https, "field 'https'", TextView.class);
        qrDataActivity.http = (TextView) c_2.a(c_2.b(root, R.id.http, "field 'http'"), R.id.http, "field 'http'", TextView.class);
        qrDataActivity.www = (TextView) c_2.a(c_2.b(root, R.id.www, "field 'www'"), R.id.www, "field 'www'", TextView.class);
        // This field is named comButton, but it is bound from R.id.com.
        qrDataActivity.comButton = (TextView) c_2.a(c_2.b(root, R.id.com, "field 'com'"), R.id.com, "field 'com'", TextView.class);
        qrDataActivity.etText = (EditText) c_2.a(c_2.b(root, R.id.etText, "field 'etText'"), R.id.etText, "field 'etText'", EditText.class);
        qrDataActivity.layIcons = (LinearLayout) c_2.a(c_2.b(root, R.id.layIcons, "field 'layIcons'"), R.id.layIcons, "field 'layIcons'", LinearLayout.class);
        qrDataActivity.etSubject = (EditText) c_2.a(c_2.b(root, R.id.etSubject, "field 'etSubject'"), R.id.etSubject, "field 'etSubject'", EditText.class);
        qrDataActivity.etEmail = (EditText) c_2.a(c_2.b(root, R.id.etEmail, "field 'etEmail'"), R.id.etEmail, "field 'etEmail'", EditText.class);
        qrDataActivity.etUsername = (EditText) c_2.a(c_2.b(root, R.id.etUsername, "field 'etUsername'"), R.id.etUsername, "field 'etUsername'", EditText.class);
        qrDataActivity.etMobileNo = (EditText) c_2.a(c_2.b(root, R.id.etMobileNo, "field 'etMobileNo'"), R.id.etMobileNo, "field 'etMobileNo'", EditText.class);
        qrDataActivity.etBody = (EditText) c_2.a(c_2.b(root, R.id.etBody, "field 'etBody'"), R.id.etBody, "field 'etBody'", EditText.class);
        qrDataActivity.etSSID = (EditText) c_2.a(c_2.b(root, R.id.etSSID, "field 'etSSID'"), R.id.etSSID, "field 'etSSID'", EditText.class);
        qrDataActivity.etPassword = (EditText) c_2.a(c_2.b(root, R.id.etPassword, "field 'etPassword'"), R.id.etPassword, "field 'etPassword'", EditText.class);
        qrDataActivity.etLatitude = (EditText) c_2.a(c_2.b(root, R.id.etLatitude, "field 'etLatitude'"), R.id.etLatitude, "field 'etLatitude'", EditText.class);
        qrDataActivity.etLongitude = (EditText) c_2.a(c_2.b(root, R.id.etLongitude, "field 'etLongitude'"), R.id.etLongitude, "field 'etLongitude'", EditText.class);
        qrDataActivity.etUrl = (EditText) c_2.a(c_2.b(root, R.id.etUrl, "field 'etUrl'"), R.id.etUrl, "field 'etUrl'", EditText.class);
        qrDataActivity.layUrl = (LinearLayout) c_2.a(c_2.b(root, R.id.layUrl, "field 'layUrl'"), R.id.layUrl, "field 'layUrl'", LinearLayout.class);
        qrDataActivity.laySongArtist = (LinearLayout) c_2.a(c_2.b(root, R.id.laySongArtist, "field 'laySongArtist'"), R.id.laySongArtist, "field 'laySongArtist'", LinearLayout.class);
        qrDataActivity.etSongArtist = (EditText) c_2.a(c_2.b(root, R.id.etSongArtist, "field 'etSongArtist'"), R.id.etSongArtist, "field 'etSongArtist'", EditText.class);
        qrDataActivity.layLongitude = (LinearLayout) c_2.a(c_2.b(root, R.id.layLongitude, "field 'layLongitude'"), R.id.layLongitude, "field 'layLongitude'", LinearLayout.class);
        qrDataActivity.layLatitude = (LinearLayout) c_2.a(c_2.b(root, R.id.layLatitude, "field 'layLatitude'"), R.id.layLatitude, "field 'layLatitude'", LinearLayout.class);
        qrDataActivity.layPassword = (LinearLayout) c_2.a(c_2.b(root, R.id.layPassword, "field 'layPassword'"), R.id.layPassword, "field 'layPassword'", LinearLayout.class);
        qrDataActivity.layText = (LinearLayout) c_2.a(c_2.b(root, R.id.layText, "field 'layText'"), R.id.layText, "field 'layText'", LinearLayout.class);
        qrDataActivity.laySSID = (LinearLayout) c_2.a(c_2.b(root, R.id.laySSID, "field 'laySSID'"), R.id.laySSID, "field 'laySSID'", LinearLayout.class);
        qrDataActivity.layBody = (LinearLayout) c_2.a(c_2.b(root, R.id.layBody, "field 'layBody'"), R.id.layBody, "field 'layBody'", LinearLayout.class);
        qrDataActivity.laySubject = (LinearLayout) c_2.a(c_2.b(root, R.id.laySubject, "field 'laySubject'"), R.id.laySubject, "field 'laySubject'", LinearLayout.class);
        qrDataActivity.layEmail = (LinearLayout) c_2.a(c_2.b(root, R.id.layEmail, "field 'layEmail'"), R.id.layEmail, "field 'layEmail'", LinearLayout.class);
        qrDataActivity.layMobile = (LinearLayout) c_2.a(c_2.b(root, R.id.layMobile, "field 'layMobile'"), R.id.layMobile, "field 'layMobile'", LinearLayout.class);
        qrDataActivity.layUsername = (LinearLayout) c_2.a(c_2.b(root, R.id.layUsername, "field 'layUsername'"), R.id.layUsername, "field 'layUsername'", LinearLayout.class);
        qrDataActivity.layClipBoard = (LinearLayout) c_2.a(c_2.b(root, R.id.layClipBoard, "field 'layClipBoard'"), R.id.layClipBoard, "field 'layClipBoard'", LinearLayout.class);
        // etClipBoard is bound as a plain TextView, unlike the other et* fields. Code that needs
        // it as an EditText must change this cast and the field type together.
        qrDataActivity.etClipBoard = (TextView) c_2.a(c_2.b(root, R.id.etClipBoard, "field 'etClipBoard'"), R.id.etClipBoard, "field 'etClipBoard'", TextView.class);
        // The layout id is toolBar, with a capital B, while the activity field is toolbar.
        qrDataActivity.toolbar = (Toolbar) c_2.a(c_2.b(root, R.id.toolBar, "field 'toolbar'"), R.id.toolBar, "field 'toolbar'", Toolbar.class);

        // The button is looked up once and used both for the field and for the click listener.
        // That is why its description names both.
        View findRequiredView = c_2.b(root, R.id.btnGenerate, "field 'btnGenerate' and method 'btnGenerateOnClick'");
        qrDataActivity.btnGenerate = (TextView) c_2.a(findRequiredView, R.id.btnGenerate, "field 'btnGenerate'", TextView.class);
        // Keeps the button in this binding after the constructor returns.
        this.btnGenerateView = findRequiredView;

        // The anonymous listener captures the qrDataActivity parameter. Java allows this only
        // while the parameter is effectively final, so reassigning it anywhere in this constructor
        // would stop this compiling.
        findRequiredView.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                // The clicked view is dropped because btnGenerateOnClick takes no argument.
                qrDataActivity.btnGenerateOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        btnGenerateView.setOnClickListener(null);
    }
}
