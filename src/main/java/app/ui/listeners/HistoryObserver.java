/*
 * Passes every emission of the history list to HistoryActivity's adapter, which reapplies its
 * current type filter.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvimex.newqrscanner.Activities.HistoryActivity;

import java.util.List;

import data.ScanEntity;

/**
 * Hands the history list to the screen's adapter. Kind 0 keeps the tab shown; kind 1 (a resume
 * from "fromHistory") goes back to the created tab.
 */
public final class HistoryObserver implements Observer<List<ScanEntity>> {
    public final HistoryActivity activity;
    public final int kind;

    public HistoryObserver(HistoryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<ScanEntity> entries) {
        activity.historyAdapter.setEntries(entries);
        // Kind 1 selects the created tab on every emission, not only the first one.
        if (kind == 1) {
            activity.selectCreatedTab();
        }
    }
}
