/*
 * Adapter for a list of ZMReportIssueMapping rows, each showing its label and a check image. At
 * most one issue type is selected at a time, and -1 means none. setData replaces the rows and the
 * selection together. Each row's click toggles the selection, redraws all rows and tells the
 * listener whether its type is now selected.
 */
package com.belrozo.videobox.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import us.zoom.videomeetings.databinding.SipDiagnosticsProblemItemBinding;

/**
 * Lists the reportable issues with a check mark on the one selected. Tapping an issue selects it,
 * tapping the selected one clears the selection; the listener hears each change.
 */
public class ModifierComposables2 extends RecyclerView.Adapter<ModifierComposables2.IssueViewHolder> {

    public interface SelectionListener {
        /**
         * selected is false when a tap clears the current selection; type is the tapped issue's
         * type.
         */
        void onSelectionChanged(boolean selected, int type);
    }

    @Nullable
    private final SelectionListener listener;
    @NonNull
    private final List<ZMReportIssueMapping> items = new ArrayList<>();
    /**
     * Stores a type, not a position, so a selection still applies after setData changes the order
     * of the rows.
     */
    private int selectedType = -1;

    public ModifierComposables2(@Nullable SelectionListener listener) {
        this.listener = listener;
    }

    /** Shows the given issues, with the issue of selectedType (-1: none) checked. */
    public void setData(@Nullable List<ZMReportIssueMapping> data, int selectedType) {
        // Copies into the adapter's own list; a null list shows no rows.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        this.selectedType = selectedType;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public IssueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IssueViewHolder(SipDiagnosticsProblemItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IssueViewHolder holder, int position) {
        final ZMReportIssueMapping item = items.get(position);
        holder.binding.tvSelectIssue.setText(item.getLabelRes());
        // INVISIBLE keeps the check's space, so rows stay aligned whether checked or not.
        holder.binding.imgSelectIssue.setVisibility(item.getType() == selectedType ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With type 3 selected, tapping it sets -1 and reports (false, 3); tapping type 5
                // then sets 5 and reports (true, 5).
                boolean selected = item.getType() != selectedType;
                selectedType = selected ? item.getType() : -1;
                // Redraws every row, so the check leaves the previously selected row as well as
                // appearing on the new one.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onSelectionChanged(selected, item.getType());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the inflated row binding so onBindViewHolder can reach its text and check image.
     */
    static class IssueViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        final SipDiagnosticsProblemItemBinding binding;

        IssueViewHolder(@NonNull SipDiagnosticsProblemItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
