/*
 * Gives typed access to the three child views of one row in the SMS sender-number list: the
 * ImageView ivSelect and two TextViews, txtLabel and txtSubLabel. A row is made with inflate, or
 * with bind for a view that already exists; both paths end in bind. bind checks the three ids in
 * that order and throws a NullPointerException naming the first one it cannot find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * {@link ViewBinding} class for {@code zm_sms_sender_number_list_item.xml}.
 *
 */
public final class SmsSenderNumberListItemBinding implements ViewBinding {
    
    /**
     * Returned by getRoot. bind casts the bound view to RelativeLayout, so a row layout with
     * another root type fails with ClassCastException after the lookups.
     */
    @NonNull
    private final RelativeLayout rootView;
    
    @NonNull
    public final ImageView ivSelect;
    
    @NonNull
    public final TextView txtLabel;
    
    @NonNull
    public final TextView txtSubLabel;
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static SmsSenderNumberListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * Passing a parent with attachToParent false gives the root layout params suited to that
     * parent without adding it. Passing true also calls addView on that parent, which then must
     * not be null.
     */
    @NonNull
    public static SmsSenderNumberListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_sms_sender_number_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static SmsSenderNumberListItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view not found.
        int id;
        missingId: {
            id = R.id.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }
            id = R.id.txtLabel;
            TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtLabel == null) {
                break missingId;
            }
            id = R.id.txtSubLabel;
            TextView txtSubLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtSubLabel == null) {
                break missingId;
            }
            return new SmsSenderNumberListItemBinding((RelativeLayout) rootView, ivSelect, txtLabel,
                txtSubLabel);
        }
        // Example: if ivSelect and txtLabel are found but txtSubLabel is not, the third check
        // breaks with id at R.id.txtSubLabel, and getResourceName turns it into the name shown in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    private SmsSenderNumberListItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivSelect, @NonNull TextView txtLabel,
            @NonNull TextView txtSubLabel) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.txtLabel = txtLabel;
        this.txtSubLabel = txtSubLabel;
    }
}
