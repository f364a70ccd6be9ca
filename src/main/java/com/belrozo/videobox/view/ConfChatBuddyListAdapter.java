/*
 * Keeps its own list of attendee items, filled by addItem (nulls skipped) and emptied by clear,
 * and shows each as the platform's one-line list row. Positions index straight into that list.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import us.zoom.common.ConfChatAttendeeItem;

/**
 * The entries of the in-meeting chat's recipient list, one row with the name each.
 */
public class ConfChatBuddyListAdapter extends BaseAdapter {

    @NonNull
    private final Context mContext;
    @NonNull
    private final List<ConfChatAttendeeItem> mItems = new ArrayList<>();

    public ConfChatBuddyListAdapter(@NonNull Context context) {
        mContext = context;
    }

    public void addItem(@Nullable ConfChatAttendeeItem item) {
        if (item != null) {
            mItems.add(item);
        }
    }

    public void clear() {
        mItems.clear();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    @Nullable
    public ConfChatAttendeeItem getItem(int position) {
        // Out-of-range positions give null instead of throwing, which getItemId and getView rely
        // on.
        return position >= 0 && position < mItems.size() ? mItems.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        ConfChatAttendeeItem item = getItem(position);
        // Uses the attendee's nodeID as the row id; a missing item falls back to its position,
        // e.g. position 7 past the end gives 7.
        return item == null ? position : item.nodeID;
    }

    @Override
    public View getView(int position, @Nullable View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // Inflates only when the list offers no recycled row; a reused row just gets its text
            // replaced, and a null item leaves it blank.
            view = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView nameView = view.findViewById(android.R.id.text1);
        ConfChatAttendeeItem item = getItem(position);
        nameView.setText(item == null ? null : item.name);
        return view;
    }
}
