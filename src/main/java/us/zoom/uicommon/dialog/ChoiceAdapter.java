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

/**
 * Single-choice list adapter. selectedIndex -1 means no row is checked.
 */
class ChoiceAdapter extends BaseAdapter {
    private Context context;
    CharSequence[] items;
    private int selectedIndex = -1;

    public ChoiceAdapter(CharSequence[] charSequenceArr, Context context) {
        this.items = charSequenceArr;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.items.length;
    }

    @Override
    public Object getItem(int i11) {
        return this.items[i11];
    }

    @Override
    public long getItemId(int i11) {
        return i11;
    }

    public void setSelectedIndex(int i11) {
        this.selectedIndex = i11;
    }

    @Override
    @NonNull
    public View getView(int i11, @Nullable View view, ViewGroup viewGroup) {
        View view2;
        // Reuses a recycled row when one is given; otherwise a new row is inflated.
        if (view == null) {
            view2 = View.inflate(this.context, R.layout.zm_singlechoiceitem, null);
        } else {
            view2 = view;
        }
        TextView textView = (TextView) view2.findViewById(R.id.name);
        textView.setText(this.items[i11]);
        CheckBox checkBox = (CheckBox) view2.findViewById(R.id.checkbutton);
        // The checkbox must be set on every row, in both branches, so a recycled row never keeps a
        // stale checked state.
        if (this.selectedIndex == i11) {
            checkBox.setChecked(true);
            return view2;
        }
        checkBox.setChecked(false);
        return view2;
    }
}
