package com.belrozo.videobox.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import us.zoom.uicommon.widget.listview.QuickSearchListView;

/**
 * A list of meeting users to choose from, filtered by the search text against each item's sort
 * key. Subclasses load the users and draw the rows.
 */
public abstract class SelectParticipantsAdapter extends QuickSearchListView.QuickSearchListDataAdapter {
    @NonNull
    private final List<Object> allItems = new ArrayList<>();
    @NonNull
    private final List<Object> shownItems = new ArrayList<>();
    @Nullable
    private String filter;

    /** The users to offer, freshly read from the meeting. */
    @NonNull
    protected abstract List<?> loadItems();

    /** Reads the users again and applies the current filter to them. */
    public void reloadAll() {
        allItems.clear();
        allItems.addAll(loadItems());
        applyFilter();
    }

    /** Shows only the users whose sort key contains the text (any case); null or empty shows all. */
    public void setFilter(@Nullable String text) {
        filter = text == null ? null : text.trim().toLowerCase(Locale.getDefault());
        applyFilter();
        notifyDataSetChanged();
    }

    /** Back to the first state: no filter and no users until the next reloadAll. */
    public void reset() {
        filter = null;
        allItems.clear();
        shownItems.clear();
        notifyDataSetChanged();
    }

    /** How many users there are, ignoring the filter. */
    public int getAllCount() {
        return allItems.size();
    }

    private void applyFilter() {
        shownItems.clear();
        for (Object item : allItems) {
            String key = getItemSortKey(item);
            if (filter == null || filter.isEmpty()
                    || (key != null && key.toLowerCase(Locale.getDefault()).contains(filter))) {
                shownItems.add(item);
            }
        }
    }

    @Override
    public int getCount() {
        return shownItems.size();
    }

    @Override
    @Nullable
    public Object getItem(int position) {
        return position >= 0 && position < shownItems.size() ? shownItems.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
