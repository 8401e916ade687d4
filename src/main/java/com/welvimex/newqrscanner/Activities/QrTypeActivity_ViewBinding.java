package com.welvimex.newqrscanner.Activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.welvimex.newqrscanner.R;

import x2.b_2;
import x2.c_2;

/**
 * Connects the layout to QrTypeActivity by assigning the toolbar field and routing each type
 * button's clicks to its handler. Every id used here must exist in the layout the activity
 * inflates.
 */
public class QrTypeActivity_ViewBinding implements Unbinder {
    /**
     * There is one field per bound button view, kept alongside the listener set on it.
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
     * Runs when ButterKnife.bind is called from onCreate, so the toolbar field is filled before
     * the activity passes it on.
     */
    public QrTypeActivity_ViewBinding(QrTypeActivity target, View source) {

        // The quoted descriptions name the target member, so renaming a field or handler in the
        // activity should update the matching string here too. Toolbar.class is the declared type
        // of that field.
        target.toolbar = c_2.a(c_2.b(source, R.id.toolBar,
                        "field 'toolbar'"),
                R.id.toolBar,
                "field 'toolbar'",
                Toolbar.class);

        // Each listener calls its handler directly, and any ad gating lives in those handlers
        // rather than here. A new button needs both an entry here and an @OnClick method in the
        // activity.
        viewLayText = c_2.b(source, R.id.layText, "method 'layTextOnClick'");
        viewLayText.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.layTextOnClick();
            }
        });
        viewLayEmail = c_2.b(source, R.id.layEmail, "method 'layEmailOnClick'");
        viewLayEmail.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.layEmailOnClick();
            }
        });
        viewLayLocation = c_2.b(source, R.id.layLocation, "method 'layLocationOnClick'");
        viewLayLocation.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.layLocationOnClick();
            }
        });
        viewLayWifi = c_2.b(source, R.id.layWifi, "method 'layWifiOnClick'");
        viewLayWifi.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.layWifiOnClick();
            }
        });
        viewLayMobile = c_2.b(source, R.id.layMobile, "method 'layMobileOnClick'");
        viewLayMobile.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.layMobileOnClick();
            }
        });
        viewLayContacts = c_2.b(source, R.id.layContacts, "method 'layContactsOnClick'");
        viewLayContacts.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.layContactsOnClick();
            }
        });
        viewLayYoutube = c_2.b(source, R.id.layYoutube, "method 'layYoutubeOnClick'");
        viewLayYoutube.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.layYoutubeOnClick();
            }
        });
        viewLayWebsite = c_2.b(source, R.id.layWebsite, "method 'layWebsiteOnClick'");
        viewLayWebsite.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.layWebsiteOnClick();
            }
        });
        viewLayPaypal = c_2.b(source, R.id.layPaypal, "method 'layPaypalOnClick'");
        viewLayPaypal.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.layPaypalOnClick();
            }
        });
        viewLayFacebook = c_2.b(source, R.id.layFacebook, "method 'layFacebookOnClick'");
        viewLayFacebook.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.layFacebookOnClick();
            }
        });
        viewLayInstagram = c_2.b(source, R.id.layInstagram, "method 'layInstagramOnClick'");
        viewLayInstagram.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.layInstagramOnClick();
            }
        });
        viewLayTwitter = c_2.b(source, R.id.layTwitter, "method 'layTwitterOnClick'");
        viewLayTwitter.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.layTwitterOnClick();
            }
        });
        viewLayViber = c_2.b(source, R.id.layViber, "method 'layViberOnClick'");
        viewLayViber.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.layViberOnClick();
            }
        });
        viewLayWhatsApp = c_2.b(source, R.id.layWhatsApp, "method 'layWhatsAppOnClick'");
        viewLayWhatsApp.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.layWhatsAppOnClick();
            }
        });
        viewLaySkype = c_2.b(source, R.id.laySkype, "method 'laySkypeOnClick'");
        viewLaySkype.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.laySkypeOnClick();
            }
        });
        viewLaySpotify = c_2.b(source, R.id.laySpotify, "method 'laySpotifyOnClick'");
        viewLaySpotify.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.laySpotifyOnClick();
            }
        });
        viewLayLinkdin = c_2.b(source, R.id.layLinkdin, "method 'layLinkdinOnClick'");
        viewLayLinkdin.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.layLinkdinOnClick();
            }
        });
        // The sound cloud id keeps the spelling laySClocud, matching the activity's @OnClick id.
        // Both sides must change together.
        viewLaySClocud = c_2.b(source, R.id.laySClocud, "method 'laySClocudOnClick'");
        viewLaySClocud.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.laySClocudOnClick();
            }
        });
    }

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
