/*
 * Holds typed references to an option item layout. Its LinearLayout root doubles as the content
 * layout, and it also has an option panel and three ZMCommonTextView texts. bind casts the root
 * first, then resolves the four children in order. It builds the binding only when all four are
 * found, and otherwise throws with the resource name of the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ScheduleSelectOptionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field refers to the same object as the root view, not to a separate child. Changes made
     * through contentLayout or through getRoot affect the same view.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout optionPanel;

    @NonNull
    public final ZMCommonTextView descText;

    @NonNull
    public final ZMCommonTextView actionText;

    @NonNull
    public final ZMCommonTextView nameText;

    private ScheduleSelectOptionItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout,
            @NonNull LinearLayout optionPanel,
            @NonNull ZMCommonTextView descText,
            @NonNull ZMCommonTextView actionText,
            @NonNull ZMCommonTextView nameText
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.optionPanel = optionPanel;
        this.descText = descText;
        this.actionText = actionText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleSelectOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleSelectOptionItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.schedule_select_option_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleSelectOptionItemBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before a missing child could be reported. No id is looked up for the
        // content layout because the root itself fills that field.
        LinearLayout contentLayout = (LinearLayout) rootView;
        int viewId = R.id.selectTopOptionPanel;
        LinearLayout optionPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (optionPanel != null) {
            viewId = R.id.txtDesc;
            ZMCommonTextView descText = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (descText != null) {
                viewId = R.id.txtOptionAction;
                ZMCommonTextView actionText = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, viewId);
                if (actionText != null) {
                    viewId = R.id.txtOptionName;
                    ZMCommonTextView nameText = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (nameText != null) {
                        // The root is passed twice: once as the private root returned by getRoot
                        // and once as the public contentLayout. As a result, getRoot() and
                        // contentLayout are the same reference.
                        return new ScheduleSelectOptionItemBinding(
                                contentLayout,
                                contentLayout,
                                optionPanel,
                                descText,
                                actionText,
                                nameText
                        );
                    }
                }
            }
        }
        // viewId names the first lookup that returned null. For example, if txtDesc is found but
        // txtOptionAction is not, the message names txtOptionAction and txtOptionName is never
        // searched.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(viewId)));
    }
}
