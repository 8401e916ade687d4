/*
 * Shows, in a RecyclerView, the ScanEntity rows whose type matches the selected type, each row
 * giving the entry's text and format. setEntries stores the full list and reapplies the current
 * filter, and filterByType rebuilds the visible list from allEntries and redraws, so the two lists
 * must change only through these two methods.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvimex.newqrscanner.R;

import java.util.ArrayList;
import java.util.List;

import data.HistoryViewModel;
import data.ScanEntity;

/**
 * Lists the history entries of one type: 1 scanned, 2 created.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Holder> {
    public HistoryViewModel viewModel;
    public List<ScanEntity> allEntries = new ArrayList<>();
    /**
     * Only this list, never allEntries, backs getItemCount and onBindViewHolder, so adapter
     * positions index into it.
     */
    public List<ScanEntity> entries = new ArrayList<>();
    public int type = 1;

    public HistoryAdapter(HistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setEntries(List<ScanEntity> list) {
        // The list is kept by reference, not copied; a null list would make the loop in
        // filterByType throw.
        allEntries = list;
        filterByType(type);
    }

    public void filterByType(int type) {
        this.type = type;
        // A fresh list rather than clear(). Example: allEntries with types 1, 2, 1 and type 2
        // leaves one row.
        entries = new ArrayList<>();
        for (ScanEntity entry : allEntries) {
            if (entry.type == type) {
                entries.add(entry);
            }
        }
        // A full redraw, since rows can appear or vanish anywhere when the filter changes.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.history_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ScanEntity entry = entries.get(position);
        holder.text.setText(entry.text);
        holder.format.setText(entry.format);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView text;
        public TextView format;

        public Holder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.historyText);
            format = itemView.findViewById(R.id.historyFormat);
        }
    }
}
