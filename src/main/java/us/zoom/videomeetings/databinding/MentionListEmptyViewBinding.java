/*
 * Binds a layout made of an icon and two text views inside a ConstraintLayout root. inflate builds
 * the view tree and passes it to bind. bind finds the three children by ID and fails with a
 * NullPointerException naming the first absent one.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class MentionListEmptyViewBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView emptyIcon;
    @NonNull
    public final ZMTextView emptyTips;
    @NonNull
    public final ZMTextView emptyTipsDesc;
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static MentionListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MentionListEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached during inflation; attaching happens through addView only when
        // asked.
        View root = inflater.inflate(R.layout.zm_mention_list_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MentionListEmptyViewBinding bind(@NonNull View rootView) {
        // Resource IDs carry an ml_tv_ prefix that the field names drop, so searching for the
        // field name will not find the layout entry. A missing ml_tv_empty_tips sets id to id2,
        // and the message then names that resource, not the icon.
        int id = R.id.ml_tv_empty_icon;
        AppCompatImageView emptyIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (emptyIcon != null) {
            int id2 = R.id.ml_tv_empty_tips;
            ZMTextView emptyTips = (ZMTextView) ViewBindings.findChildViewById(rootView, id2);
            if (emptyTips != null) {
                int id3 = R.id.ml_tv_empty_tips_desc;
                ZMTextView emptyTipsDesc = (ZMTextView) ViewBindings.findChildViewById(rootView, id3);
                if (emptyTipsDesc != null) {
                    // Assumes the root is a ConstraintLayout; any other root type throws
                    // ClassCastException.
                    return new MentionListEmptyViewBinding((ConstraintLayout) rootView, emptyIcon, emptyTips, emptyTipsDesc);
                }
                id = id3;
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    private MentionListEmptyViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView emptyIcon, @NonNull ZMTextView emptyTips, @NonNull ZMTextView emptyTipsDesc) {
        this.rootLayout = rootLayout;
        this.emptyIcon = emptyIcon;
        this.emptyTips = emptyTips;
        this.emptyTipsDesc = emptyTipsDesc;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
