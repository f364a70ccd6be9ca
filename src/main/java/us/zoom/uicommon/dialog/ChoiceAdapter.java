/*
 * Backs a single-choice list. It serves the given labels by position, and for each row it inflates
 * or reuses a layout and writes the label into it. It ticks the row's checkbox only when the row's
 * position equals the selected index.
 */
package us.zoom.uicommon.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;

class ChoiceAdapter extends BaseAdapter {
    private Context context;
    CharSequence[] items;
    /**
     * -1 matches no position, since positions start at 0, so no row is checked until
     * setSelectedIndex is called.
     */
    private int selectedIndex = -1;

    public ChoiceAdapter(CharSequence[] items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.items.length;
    }

    @Override
    public Object getItem(int position) {
        return this.items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only stores the index; rows already on screen show the change once the list next calls
     * getView for them.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View view, ViewGroup viewGroup) {
        View rowView;
        // A recycled row is reused when one is offered; otherwise the single-choice row layout is
        // inflated without a parent.
        if (view == null) {
            rowView = View.inflate(this.context, R.layout.zm_singlechoiceitem, null);
        } else {
            rowView = view;
        }
        TextView textView = (TextView) rowView.findViewById(R.id.name);
        textView.setText(this.items[position]);
        CheckBox checkBox = (CheckBox) rowView.findViewById(R.id.checkbutton);
        // The checkbox is set in both branches because a reused row keeps the checked state of the
        // position it showed before.
        if (this.selectedIndex == position) {
            checkBox.setChecked(true);
            return rowView;
        }
        checkBox.setChecked(false);
        return rowView;
    }
}
