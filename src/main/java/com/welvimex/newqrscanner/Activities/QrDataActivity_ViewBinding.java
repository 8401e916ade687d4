/*
 * Connects the QR data-entry activity to its inflated layout. The constructor finds each view by
 * resource id, casts it to the field's declared type and stores it on the activity. It also routes
 * taps on the generate button to btnGenerateOnClick. ButterKnife.bind on the activity finds this
 * class by its name plus the _ViewBinding suffix and calls the (QrDataActivity, View) constructor
 * with the root view, so that signature must stay as it is. unbind only detaches the generate
 * button's listener, because every other view here is a plain field lookup with no listener.
 */
package com.welvimex.newqrscanner.Activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.welvimex.newqrscanner.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QrDataActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the button after construction; it is the only view in this binding
     * that carries a listener.
     */
    public View btnGenerateView;

    public QrDataActivity_ViewBinding(QrDataActivity qrDataActivity, View root) {
        // findRequiredView throws IllegalStateException when the id is not under root, and the
        // quoted description goes into the message. castView throws when the found view is not the
        // requested class. A layout edit that drops or retypes any of these views therefore fails
        // here at bind time rather than later as a null field.
        qrDataActivity.wps = (TextView) Utils.castView(Utils.findRequiredView(root, R.id.wps, "field 'wps'"), R.id.wps, "field 'wps'", TextView.class);
        qrDataActivity.wep = (TextView) Utils.castView(Utils.findRequiredView(root, R.id.wep, "field 'wep'"), R.id.wep, "field 'wep'", TextView.class);
        qrDataActivity.https = (TextView) Utils.castView(Utils.findRequiredView(root, R.id.https, "field 'https'"), R.id.https, "field 'https'", TextView.class);
        qrDataActivity.http = (TextView) Utils.castView(Utils.findRequiredView(root, R.id.http, "field 'http'"), R.id.http, "field 'http'", TextView.class);
        qrDataActivity.www = (TextView) Utils.castView(Utils.findRequiredView(root, R.id.www, "field 'www'"), R.id.www, "field 'www'", TextView.class);
        // The field name differs from the id: the view with id com is stored in comButton, and a
        // missing-view error names it by the field 'com'.
        qrDataActivity.comButton = (TextView) Utils.castView(Utils.findRequiredView(root, R.id.com, "field 'com'"), R.id.com, "field 'com'", TextView.class);
        qrDataActivity.etText = (EditText) Utils.castView(Utils.findRequiredView(root, R.id.etText, "field 'etText'"), R.id.etText, "field 'etText'", EditText.class);
        qrDataActivity.layIcons = (LinearLayout) Utils.castView(Utils.findRequiredView(root, R.id.layIcons, "field 'layIcons'"), R.id.layIcons, "field 'layIcons'", LinearLayout.class);
        qrDataActivity.etSubject = (EditText) Utils.castView(Utils.findRequiredView(root, R.id.etSubject, "field 'etSubject'"), R.id.etSubject, "field 'etSubject'", EditText.class);
        qrDataActivity.etEmail = (EditText) Utils.castView(Utils.findRequiredView(root, R.id.etEmail, "field 'etEmail'"), R.id.etEmail, "field 'etEmail'", EditText.class);
        qrDataActivity.etUsername = (EditText) Utils.castView(Utils.findRequiredView(root, R.id.etUsername, "field 'etUsername'"), R.id.etUsername, "field 'etUsername'", EditText.class);
        qrDataActivity.etMobileNo = (EditText) Utils.castView(Utils.findRequiredView(root, R.id.etMobileNo, "field 'etMobileNo'"), R.id.etMobileNo, "field 'etMobileNo'", EditText.class);
        qrDataActivity.etBody = (EditText) Utils.castView(Utils.findRequiredView(root, R.id.etBody, "field 'etBody'"), R.id.etBody, "field 'etBody'", EditText.class);
        qrDataActivity.etSSID = (EditText) Utils.castView(Utils.findRequiredView(root, R.id.etSSID, "field 'etSSID'"), R.id.etSSID, "field 'etSSID'", EditText.class);
        qrDataActivity.etPassword = (EditText) Utils.castView(Utils.findRequiredView(root, R.id.etPassword, "field 'etPassword'"), R.id.etPassword, "field 'etPassword'", EditText.class);
        qrDataActivity.etLatitude = (EditText) Utils.castView(Utils.findRequiredView(root, R.id.etLatitude, "field 'etLatitude'"), R.id.etLatitude, "field 'etLatitude'", EditText.class);
        qrDataActivity.etLongitude = (EditText) Utils.castView(Utils.findRequiredView(root, R.id.etLongitude, "field 'etLongitude'"), R.id.etLongitude, "field 'etLongitude'", EditText.class);
        qrDataActivity.etUrl = (EditText) Utils.castView(Utils.findRequiredView(root, R.id.etUrl, "field 'etUrl'"), R.id.etUrl, "field 'etUrl'", EditText.class);
        qrDataActivity.layUrl = (LinearLayout) Utils.castView(Utils.findRequiredView(root, R.id.layUrl, "field 'layUrl'"), R.id.layUrl, "field 'layUrl'", LinearLayout.class);
        qrDataActivity.laySongArtist = (LinearLayout) Utils.castView(Utils.findRequiredView(root, R.id.laySongArtist, "field 'laySongArtist'"), R.id.laySongArtist, "field 'laySongArtist'", LinearLayout.class);
        qrDataActivity.etSongArtist = (EditText) Utils.castView(Utils.findRequiredView(root, R.id.etSongArtist, "field 'etSongArtist'"), R.id.etSongArtist, "field 'etSongArtist'", EditText.class);
        qrDataActivity.layLongitude = (LinearLayout) Utils.castView(Utils.findRequiredView(root, R.id.layLongitude, "field 'layLongitude'"), R.id.layLongitude, "field 'layLongitude'", LinearLayout.class);
        qrDataActivity.layLatitude = (LinearLayout) Utils.castView(Utils.findRequiredView(root, R.id.layLatitude, "field 'layLatitude'"), R.id.layLatitude, "field 'layLatitude'", LinearLayout.class);
        qrDataActivity.layPassword = (LinearLayout) Utils.castView(Utils.findRequiredView(root, R.id.layPassword, "field 'layPassword'"), R.id.layPassword, "field 'layPassword'", LinearLayout.class);
        qrDataActivity.layText = (LinearLayout) Utils.castView(Utils.findRequiredView(root, R.id.layText, "field 'layText'"), R.id.layText, "field 'layText'", LinearLayout.class);
        qrDataActivity.laySSID = (LinearLayout) Utils.castView(Utils.findRequiredView(root, R.id.laySSID, "field 'laySSID'"), R.id.laySSID, "field 'laySSID'", LinearLayout.class);
        qrDataActivity.layBody = (LinearLayout) Utils.castView(Utils.findRequiredView(root, R.id.layBody, "field 'layBody'"), R.id.layBody, "field 'layBody'", LinearLayout.class);
        qrDataActivity.laySubject = (LinearLayout) Utils.castView(Utils.findRequiredView(root, R.id.laySubject, "field 'laySubject'"), R.id.laySubject, "field 'laySubject'", LinearLayout.class);
        qrDataActivity.layEmail = (LinearLayout) Utils.castView(Utils.findRequiredView(root, R.id.layEmail, "field 'layEmail'"), R.id.layEmail, "field 'layEmail'", LinearLayout.class);
        qrDataActivity.layMobile = (LinearLayout) Utils.castView(Utils.findRequiredView(root, R.id.layMobile, "field 'layMobile'"), R.id.layMobile, "field 'layMobile'", LinearLayout.class);
        qrDataActivity.layUsername = (LinearLayout) Utils.castView(Utils.findRequiredView(root, R.id.layUsername, "field 'layUsername'"), R.id.layUsername, "field 'layUsername'", LinearLayout.class);
        qrDataActivity.layClipBoard = (LinearLayout) Utils.castView(Utils.findRequiredView(root, R.id.layClipBoard, "field 'layClipBoard'"), R.id.layClipBoard, "field 'layClipBoard'", LinearLayout.class);
        qrDataActivity.etClipBoard = (TextView) Utils.castView(Utils.findRequiredView(root, R.id.etClipBoard, "field 'etClipBoard'"), R.id.etClipBoard, "field 'etClipBoard'", TextView.class);
        // The id is spelled toolBar with a capital B while the field is toolbar; each spelling has
        // to match its own declaration.
        qrDataActivity.toolbar = (Toolbar) Utils.castView(Utils.findRequiredView(root, R.id.toolBar, "field 'toolbar'"), R.id.toolBar, "field 'toolbar'", Toolbar.class);

        // The button is looked up once and used twice, as the btnGenerate field and as the click
        // target. That is why the description names both the field and the handler for a
        // missing-view error.
        View findRequiredView = Utils.findRequiredView(root, R.id.btnGenerate, "field 'btnGenerate' and method 'btnGenerateOnClick'");
        qrDataActivity.btnGenerate = (TextView) Utils.castView(findRequiredView, R.id.btnGenerate, "field 'btnGenerate'", TextView.class);
        this.btnGenerateView = findRequiredView;

        // DebouncingOnClickListener drops a second tap that arrives before the first tap's
        // handling has been reset, so a quick double tap on generate reaches btnGenerateOnClick
        // once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Calls back into the activity captured by the constructor, so the handler reads
                // the EditText fields bound above as they stand at tap time, not at bind time.
                qrDataActivity.btnGenerateOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing the listener drops the button's reference back to the activity, while the view
        // fields set on the activity stay assigned. A second call just clears the listener again.
        btnGenerateView.setOnClickListener(null);
    }
}
