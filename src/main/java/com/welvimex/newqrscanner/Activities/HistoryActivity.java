/*
 * Lists saved history records in a RecyclerView fed by the getAllHistory LiveData of
 * HistoryViewModel. Two buttons switch the adapter between scanned records (type 1) and created
 * records (type 2), with the active button tinted blue and the other black. When started with the
 * "fromHistory" extra, as GenerateQRActivity does after a save, the created tab is selected in
 * onCreate and again on each resume. Non-premium users may also get a native ad in its own
 * container.
 */
package com.welvimex.newqrscanner.Activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.newqrscanner.R;

import adapters.HistoryAdapter;

import analytics.Analytics;

import billing.BillingManager;

import data.HistoryViewModel;

import f4.d_2;

import k5.el;
import k5.gl;
import k5.il;
import k5.iz;
import k5.lk;
import k5.pn;
import k5.qn;
import k5.sk;
import k5.wn;
import k5.xn;
import k5.yl;
import k5.zw;

import r5.qb_2;

import settings.LocaleUtils;

import app.ui.listeners.AdListenerImpl;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.HistoryObserver;
import app.ui.listeners.HistoryObserverFromIntent;

public class HistoryActivity extends BaseActivity {

    public static final int NONE = 0;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.recyclerHistory)
    public RecyclerView recyclerHistory;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.toolBar)
    public Toolbar toolbar;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.btnScan)
    public Button btnScan;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.btnCreated)
    public Button btnCreated;

    /**
     * Obtained from ViewModelProvider with this activity as owner, so the same instance is
     * returned across configuration changes.
     */
    public HistoryViewModel viewModel;
    /**
     * Built around the view model; its filterByType call decides which records are shown.
     */
    public HistoryAdapter historyAdapter;

    public LinearLayout adContainer;
    public BillingManager billingManager;


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.applyLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        Analytics.logEvent(this, "history_activity");

        getSharedPreferences("ScannerPrefs", MODE_PRIVATE).edit();

        billingManager = new BillingManager(this);

        // Created before ButterKnife binding, since it needs no views.
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        adContainer = findViewById(R.id.historyAd);
        // The binding above has already set this field to the same view; this lookup assigns it
        // again.
        recyclerHistory = findViewById(R.id.recyclerHistory);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.history_title));
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The ad is requested only for users who are not premium and are allowed ads. Otherwise
        // the container is set to GONE.
        if (!billingManager.isPremium() && BaseActivity.canLoadAds(this)) {
            // Build the native ad loader and request an ad
            String adUnitId = getString(R.string.nativeAd);
            gl clientFactory = il.f.b;
            zw adapterCreator = new zw();
            yl builtAdLoader = (yl) new el(clientFactory, this, adUnitId, adapterCreator).d(this, false);
            // The native ad callback here is a HistoryObserverFromIntent with argument 1, the same
            // class that later observes history with argument 0.
            HistoryObserverFromIntent nativeAdListener = new HistoryObserverFromIntent(this, 1);
            try {
                builtAdLoader.N3(new iz(nativeAdListener));
            } catch (RemoteException e) {
                qb_2.q("Failed to add google native ad listener", e);
            }
            AdListenerImpl adListener = new AdListenerImpl(this);
            try {
                builtAdLoader.w3(new lk(adListener));
            } catch (RemoteException e) {
                qb_2.q("Failed to set AdListener.", e);
            }
            d_2 adLoader;
            try {
                adLoader = new d_2(this, builtAdLoader.b(), sk.a);
            } catch (RemoteException e) {
                qb_2.n("Failed to build AdLoader.", e);
                xn fallbackLoader = new xn();
                adLoader = new d_2(this, new wn(fallbackLoader), sk.a);
            }
            pn requestBuilder = new pn();
            requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
            qn request = new qn(requestBuilder);
            try {
                adLoader.c.X(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException e) {
                qb_2.n("Failed to load ad.", e);
            }
            adContainer.setVisibility(View.VISIBLE);
        } else {
            adContainer.setVisibility(View.GONE);
        }

        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout.
        recyclerHistory.setHasFixedSize(true);
        recyclerHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        historyAdapter = new HistoryAdapter(viewModel);

        recyclerHistory.setAdapter(historyAdapter);

        // Registered with the activity as lifecycle owner, so updates arrive only while it is
        // started and stop once it is destroyed.
        viewModel.getAllHistory().observe(this, new HistoryObserver(this, 0));

        // The filter is set before the second observer is added, and LiveData delivers nothing
        // until the activity starts, so the created tab is already chosen when data arrives.
        if (getIntent().getBooleanExtra("fromHistory", false)) {
            selectCreatedTab();
            viewModel.getAllHistory().observe(this, new HistoryObserverFromIntent(this, 0));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getIntent().getBooleanExtra("fromHistory", false)) {
            selectCreatedTab();
            viewModel.getAllHistory().observe(this, new HistoryObserver(this, 1));
        }
    }

    /**
     * Has the same effect as tapping the created button but logs no analytics event. It is used
     * when the screen opens after a save.
     */
    public final void selectCreatedTab() {
        historyAdapter.filterByType(2);
        btnScan.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));
        btnCreated.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.blue_color)));
    }

    /**
     * Shows scanned records (type 1) and tints the scan button blue. The View parameter is unused.
     */
    public void scanHistory(View view) {
        Analytics.logEvent(this, "history_scan");
        btnScan.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.blue_color)));
        btnCreated.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));
        historyAdapter.filterByType(1);
    }

    /**
     * The counterpart for created records (type 2), logged under its own event name.
     */
    public void createdHistory(View view) {
        Analytics.logEvent(this, "history_created");
        btnScan.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));
        btnCreated.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.blue_color)));
        historyAdapter.filterByType(2);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


}
