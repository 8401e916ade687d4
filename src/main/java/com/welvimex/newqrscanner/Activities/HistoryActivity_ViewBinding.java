/*
 * Assigns HistoryActivity's list, toolbar and the two tab buttons from required views, throwing if
 * any of those IDs is missing from the layout.
 */
package com.welvimex.newqrscanner.Activities;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.welvimex.newqrscanner.R;

import butterknife.internal.Utils;

public class HistoryActivity_ViewBinding implements Unbinder {
    /**
     * Only fields are assigned here; no click listeners are set.
     */
    public HistoryActivity_ViewBinding(HistoryActivity target, View view) {
        target.recyclerHistory = Utils.castView(Utils.findRequiredView(view, R.id.recyclerHistory, "field 'recyclerHistory'"), R.id.recyclerHistory, "field 'recyclerHistory'", RecyclerView.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolBar, "field 'toolbar'"), R.id.toolBar, "field 'toolbar'", Toolbar.class);
        target.btnScan = Utils.castView(Utils.findRequiredView(view, R.id.btnScan, "field 'btnScan'"), R.id.btnScan, "field 'btnScan'", Button.class);
        target.btnCreated = Utils.castView(Utils.findRequiredView(view, R.id.btnCreated, "field 'btnCreated'"), R.id.btnCreated, "field 'btnCreated'", Button.class);
    }

    /**
     * Left empty because the constructor registered nothing that would need to be undone.
     */
    @Override
    public void unbind() {
    }
}
