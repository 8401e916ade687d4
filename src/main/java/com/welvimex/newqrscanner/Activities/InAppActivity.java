/*
 * Sets up the purchase screen. It finds the close icon, the price text and the purchase button,
 * gives the icon a ClickListener and the button a LanguageClickListener, and makes a
 * CallbackDispatcher the listener of this screen's own BillingManager. Nothing in this class
 * writes to the price text.
 */
package com.welvimex.newqrscanner.Activities;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvimex.newqrscanner.R;

import analytics.Analytics;

import billing.BillingManager;

import app.core.CallbackDispatcher;

import settings.LocaleUtils;

import app.ui.listeners.BaseActivity;
import app.ui.listeners.ClickListener;
import app.ui.listeners.LanguageClickListener;

public class InAppActivity extends BaseActivity {

    public ImageView crossIcon;
    public TextView priceText, purchaseButton;

    public BillingManager billingManager;

    public static final int NONE = 0;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.applyLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app);

        // Created before the listener below is assigned, so the listener lands on the instance
        // this activity keeps.
        billingManager = new BillingManager(this);

        Analytics.logEvent(this, "in_app_activity");

        crossIcon = findViewById(R.id.iv_cross);
        priceText = findViewById(R.id.tv_price);
        purchaseButton = findViewById(R.id.btn_purchase);

        crossIcon.setOnClickListener(new ClickListener(this));

        purchaseButton.setOnClickListener(new LanguageClickListener(this));

        // Replaces any listener already set on this billing manager. The dispatcher is given this
        // activity.
        billingManager.listener = new CallbackDispatcher(this);

    }
}
