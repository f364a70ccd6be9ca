/*
 * Backs a ListView of MenuItemModel rows. The list methods change the items and notify the view.
 * getView inflates getLayoutId() once per new row and hands every row, new or recycled, to
 * onBindView, which a subclass can override together with its layout. onBindView finds each part
 * by id and skips any part the layout lacks, so a custom layout may leave out the label, the icon
 * or the check.
 */
package us.zoom.uicommon.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

/**
 * The rows of a menu dialog (ZMAlertDialog.Builder.setAdapter): each item's icon and label, and,
 * with radio on, a check mark on the selected one. Subclasses may use their own row layout and
 * binding.
 */
public class ZMMenuAdapter<T extends MenuItemModel> extends BaseAdapter {

    @NonNull
    protected final Context mContext;
    /**
     * Fixed at construction. It decides whether the check view is shown at all, while
     * mShowSelectedStatus only decides whether the check may appear checked.
     */
    private final boolean mRadioEnable;
    @NonNull
    private final List<T> mItems = new ArrayList<>();
    private boolean mShowSelectedStatus = true;

    public ZMMenuAdapter(@NonNull Context context, boolean radioEnable) {
        mContext = context;
        mRadioEnable = radioEnable;
    }

    /** Whether a row shows its item's selected state (on by default). */
    public void setShowSelectedStatus(boolean show) {
        mShowSelectedStatus = show;
        // Rebinds the visible rows at once, so the check marks update without new items.
        notifyDataSetChanged();
    }

    public void addItem(@NonNull T item) {
        mItems.add(item);
        notifyDataSetChanged();
    }

    public void addAll(@Nullable Collection<? extends T> items) {
        if (items != null) {
            mItems.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void setItems(@Nullable Collection<? extends T> items) {
        mItems.clear();
        // addAll already notifies for a non-null collection. The extra notify covers null, where
        // the list was only cleared.
        addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public T getItem(int position) {
        // An out-of-range position throws from List.get rather than returning null.
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows whose item reports disabled are not clickable in the ListView.
        return mItems.get(position).isEnabled();
    }

    @LayoutRes
    public int getLayoutId() {
        // Subclasses override this to supply another row layout; onBindView still looks for the
        // ids txtLabel, imgIcon and check.
        return R.layout.zm_dialog_list_item;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled row still shows its last item's state, so onBindView must set every part it
        // touches on each call.
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
        onBindView(view, getItem(position));
        return view;
    }

    /** Fills a row: label, icon (hidden when the item has none) and, with radio on, the check. */
    public void onBindView(@NonNull View view, @NonNull T item) {
        TextView txtLabel = view.findViewById(R.id.txtLabel);
        if (txtLabel != null) {
            txtLabel.setText(item.getLabel());
        }
        ImageView imgIcon = view.findViewById(R.id.imgIcon);
        if (imgIcon != null) {
            Drawable icon = item.getIcon();
            // A drawable wins over a resource id. With neither, the icon is hidden, so a recycled
            // row never keeps an old icon.
            if (icon != null) {
                imgIcon.setImageDrawable(icon);
                imgIcon.setVisibility(View.VISIBLE);
            } else if (item.getIconRes() != 0) {
                imgIcon.setImageResource(item.getIconRes());
                imgIcon.setVisibility(View.VISIBLE);
            } else {
                imgIcon.setVisibility(View.GONE);
            }
        }
        View check = view.findViewById(R.id.check);
        if (check != null) {
            // Example: with radio off, the check is gone on every row whatever the item's
            // selection.
            check.setVisibility(mRadioEnable ? View.VISIBLE : View.GONE);
            // Only a ZMCheckedTextView gets a checked state; any other view type under that id is
            // only shown or hidden.
            if (check instanceof ZMCheckedTextView) {
                ((ZMCheckedTextView) check).setChecked(mShowSelectedStatus && item.isSelected());
            }
        }
    }
}
