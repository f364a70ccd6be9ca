/*
 * Binds a row layout whose ConstraintLayout root holds two divider views, a Group and a title text
 * view, and gives typed access to each. inflate builds the view tree from the layout resource and
 * hands it to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when every one is found; otherwise it throws, naming the first id that is missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ConferenceBargeMenuNodeTitleBinding implements ViewBinding {
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final Group group;
    @NonNull
    public final ZMCommonTextView titleText;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Returns the same object as getRoot, but typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no parent to resolve against
     * and the root is attached nowhere.
     */
    @NonNull
    public static ConferenceBargeMenuNodeTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root's layout params are resolved against it;
     * attaching is done here with addView. So when attachToParent is true the parent must not be
     * null, or addView throws NullPointerException.
     */
    @NonNull
    public static ConferenceBargeMenuNodeTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_item_conference_barge_menu_node_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConferenceBargeMenuNodeTitleBinding bind(@NonNull View view) {
        // id of the view currently looked up; reported when it is missing
        int id = R.id.divider_bottom;
        View dividerBottom = ViewBindings.findChildViewById(view, id);
        if (dividerBottom != null) {
            id = R.id.divider_top;
            View dividerTop = ViewBindings.findChildViewById(view, id);
            if (dividerTop != null) {
                id = R.id.group;
                Group group = (Group) ViewBindings.findChildViewById(view, id);
                if (group != null) {
                    id = R.id.tvTitle;
                    ZMCommonTextView titleText = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        // The root must be a ConstraintLayout, or this cast throws
                        // ClassCastException after all four lookups have passed.
                        return new ConferenceBargeMenuNodeTitleBinding((ConstraintLayout) view, dividerBottom, dividerTop, group, titleText);
                    }
                }
            }
        }
        // For example, if divider_bottom and divider_top are found but the group is not, id still
        // holds R.id.group, so the message names that resource and tvTitle is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private ConferenceBargeMenuNodeTitleBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull Group group, @NonNull ZMCommonTextView titleText) {
        this.rootView = rootView;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.group = group;
        this.titleText = titleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
