/*
 * Wraps one ScanEntity insert through HistoryViewModel as a Runnable, so the caller chooses the
 * thread; each run inserts the same entity again.
 */
package core;

import data.HistoryViewModel;
import data.ScanEntity;

/**
 * Saves one entry through the view model; run on a background thread.
 */
public final class ScanInsertTask implements Runnable {
    public final HistoryViewModel viewModel;
    public final ScanEntity entity;

    public ScanInsertTask(HistoryViewModel viewModel, ScanEntity entity) {
        this.viewModel = viewModel;
        this.entity = entity;
    }

    @Override
    public void run() {
        viewModel.insert(entity);
    }
}
