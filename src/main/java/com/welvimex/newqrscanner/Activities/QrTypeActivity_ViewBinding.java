/*
 * Wires QrTypeActivity's layout to its toolbar field and its tap handlers. The constructor looks
 * up the toolbar and eighteen clickable layouts in the given root view. It stores each layout in a
 * field and gives it a DebouncingOnClickListener that calls the matching handler on the target
 * activity. unbind clears those listeners again and relies on the constructor having filled every
 * field. Lookups use Utils.findRequiredView, which throws when an id is absent, so every id listed
 * here must exist in the inflated layout.
 */
package com.welvimex.newqrscanner.Activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.welvimex.newqrscanner.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implementing Unbinder lets the owner later detach the listeners through unbind.
 */
public class QrTypeActivity_ViewBinding implements Unbinder {
    /**
     * Each field keeps the view that received a listener, so unbind can reach it without another
     * lookup. unbind does not null these fields.
     */
    public View viewLayText;
    public View viewLayEmail;
    public View viewLayLocation;
    public View viewLayWifi;
    public View viewLayMobile;
    public View viewLayContacts;
    public View viewLayYoutube;
    public View viewLayWebsite;
    public View viewLayPaypal;
    public View viewLayFacebook;
    public View viewLayInstagram;
    public View viewLayTwitter;
    public View viewLayViber;
    public View viewLayWhatsApp;
    public View viewLaySkype;
    public View viewLaySpotify;
    public View viewLayLinkdin;
    public View viewLaySClocud;

    /**
     * source is the root of the inflated activity_qr_type layout. The target's toolbar field must
     * be writable from this package, and the handler methods must be callable from here.
     */
    public QrTypeActivity_ViewBinding(QrTypeActivity target, View source) {

        // castView checks that the found view is a Toolbar. The "field 'toolbar'" text names the
        // field in the exception message if the lookup or cast fails.
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolBar,
                        "field 'toolbar'"),
                R.id.toolBar,
                "field 'toolbar'",
                Toolbar.class);

        viewLayText = Utils.findRequiredView(source, R.id.layText, "method 'layTextOnClick'");
        // ButterKnife's debouncing listener ignores a tap that arrives before its shared enable
        // flag is re-posted. A quick second tap is dropped instead of starting QrDataActivity
        // twice.
        viewLayText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Forwards to the activity handler, which logs the event and opens QrDataActivity
                // with "text" as the type.
                target.layTextOnClick();
            }
        });
        viewLayEmail = Utils.findRequiredView(source, R.id.layEmail, "method 'layEmailOnClick'");
        viewLayEmail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.layEmailOnClick();
            }
        });
        viewLayLocation = Utils.findRequiredView(source, R.id.layLocation, "method 'layLocationOnClick'");
        viewLayLocation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.layLocationOnClick();
            }
        });
        viewLayWifi = Utils.findRequiredView(source, R.id.layWifi, "method 'layWifiOnClick'");
        viewLayWifi.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.layWifiOnClick();
            }
        });
        // This handler routes through layMobileOnClick, which may call d on the interstitial
        // instead of opening the data screen.
        viewLayMobile = Utils.findRequiredView(source, R.id.layMobile, "method 'layMobileOnClick'");
        viewLayMobile.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.layMobileOnClick();
            }
        });
        viewLayContacts = Utils.findRequiredView(source, R.id.layContacts, "method 'layContactsOnClick'");
        viewLayContacts.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.layContactsOnClick();
            }
        });
        viewLayYoutube = Utils.findRequiredView(source, R.id.layYoutube, "method 'layYoutubeOnClick'");
        viewLayYoutube.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.layYoutubeOnClick();
            }
        });
        viewLayWebsite = Utils.findRequiredView(source, R.id.layWebsite, "method 'layWebsiteOnClick'");
        viewLayWebsite.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.layWebsiteOnClick();
            }
        });
        viewLayPaypal = Utils.findRequiredView(source, R.id.layPaypal, "method 'layPaypalOnClick'");
        viewLayPaypal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.layPaypalOnClick();
            }
        });
        viewLayFacebook = Utils.findRequiredView(source, R.id.layFacebook, "method 'layFacebookOnClick'");
        viewLayFacebook.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.layFacebookOnClick();
            }
        });
        viewLayInstagram = Utils.findRequiredView(source, R.id.layInstagram, "method 'layInstagramOnClick'");
        viewLayInstagram.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.layInstagramOnClick();
            }
        });
        viewLayTwitter = Utils.findRequiredView(source, R.id.layTwitter, "method 'layTwitterOnClick'");
        viewLayTwitter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.layTwitterOnClick();
            }
        });
        viewLayViber = Utils.findRequiredView(source, R.id.layViber, "method 'layViberOnClick'");
        viewLayViber.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.layViberOnClick();
            }
        });
        viewLayWhatsApp = Utils.findRequiredView(source, R.id.layWhatsApp, "method 'layWhatsAppOnClick'");
        viewLayWhatsApp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.layWhatsAppOnClick();
            }
        });
        viewLaySkype = Utils.findRequiredView(source, R.id.laySkype, "method 'laySkypeOnClick'");
        viewLaySkype.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.laySkypeOnClick();
            }
        });
        viewLaySpotify = Utils.findRequiredView(source, R.id.laySpotify, "method 'laySpotifyOnClick'");
        viewLaySpotify.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.laySpotifyOnClick();
            }
        });
        viewLayLinkdin = Utils.findRequiredView(source, R.id.layLinkdin, "method 'layLinkdinOnClick'");
        viewLayLinkdin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.layLinkdinOnClick();
            }
        });
        // Like the mobile tile, this one may go through the interstitial, with code 7 in
        // pendingAction.
        viewLaySClocud = Utils.findRequiredView(source, R.id.laySClocud, "method 'laySClocudOnClick'");
        viewLaySClocud.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.laySClocudOnClick();
            }
        });
    }

    /**
     * Removes every listener the constructor set, so taps after unbinding no longer reach the
     * activity. The target's toolbar field is left assigned. Calling this twice only sets null
     * listeners again.
     */
    @Override
    public void unbind() {
        viewLayText.setOnClickListener(null);
        viewLayEmail.setOnClickListener(null);
        viewLayLocation.setOnClickListener(null);
        viewLayWifi.setOnClickListener(null);
        viewLayMobile.setOnClickListener(null);
        viewLayContacts.setOnClickListener(null);
        viewLayYoutube.setOnClickListener(null);
        viewLayWebsite.setOnClickListener(null);
        viewLayPaypal.setOnClickListener(null);
        viewLayFacebook.setOnClickListener(null);
        viewLayInstagram.setOnClickListener(null);
        viewLayTwitter.setOnClickListener(null);
        viewLayViber.setOnClickListener(null);
        viewLayWhatsApp.setOnClickListener(null);
        viewLaySkype.setOnClickListener(null);
        viewLaySpotify.setOnClickListener(null);
        viewLayLinkdin.setOnClickListener(null);
        viewLaySClocud.setOnClickListener(null);
    }
}
