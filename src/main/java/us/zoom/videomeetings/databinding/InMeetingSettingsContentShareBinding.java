/*
 * Binds the content-share settings layout: a LinearLayout root holding two option rows, each with
 * a checked text view, plus a header text view. bind looks up five children in a fixed order,
 * running each lookup only after the one before it succeeded. It builds the binding only when all
 * five are present and otherwise throws, naming the first missing id. inflate creates the tree
 * from the layout resource and delegates to bind.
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

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class InMeetingSettingsContentShareBinding implements ViewBinding {
    @NonNull
    public final ZMCheckedTextView allowAnnotationCheck;
    @NonNull
    public final ZMCommonTextView contentShareText;
    /**
     * Refers to the same object as the root; no separate child is looked up for it.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ZMSettingsCategory allowAnnotationOption;
    @NonNull
    public final ZMSettingsCategory showAnnotatorNameOption;
    @NonNull
    public final ZMCheckedTextView showAnnotatorNameCheck;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed form of getRoot; both return the root LinearLayout.
     */
    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static InMeetingSettingsContentShareBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is handed to the inflater only to resolve the root's layout params; attaching
     * happens through addView here. So attachToParent true with a null parent throws
     * NullPointerException.
     */
    @NonNull
    public static InMeetingSettingsContentShareBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_in_meeting_settings_content_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InMeetingSettingsContentShareBinding bind(@NonNull View view) {
        // id of the view currently looked up; reported when it is missing
        int id = R.id.chkAllowAnnotation;
        ZMCheckedTextView allowAnnotationCheck = (ZMCheckedTextView) ViewBindings.findChildViewById(view, id);
        if (allowAnnotationCheck != null) {
            id = R.id.chkShowAnnotatorName;
            ZMCheckedTextView showAnnotatorNameCheck = (ZMCheckedTextView) ViewBindings.findChildViewById(view, id);
            if (showAnnotatorNameCheck != null) {
                // The root is cast here, after both checked views were found. A root of another
                // type throws ClassCastException at this point, before the option rows are looked
                // up.
                LinearLayout contentLayout = (LinearLayout) view;
                id = R.id.optionAllowAnnotation;
                ZMSettingsCategory allowAnnotationOption = (ZMSettingsCategory) ViewBindings.findChildViewById(view, id);
                if (allowAnnotationOption != null) {
                    id = R.id.optionShowAnnotatorName;
                    ZMSettingsCategory showAnnotatorNameOption = (ZMSettingsCategory) ViewBindings.findChildViewById(view, id);
                    if (showAnnotatorNameOption != null) {
                        id = R.id.txtContentShare;
                        ZMCommonTextView contentShareText = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                        if (contentShareText != null) {
                            // The root reaches the constructor twice, once as rootView after a
                            // fresh cast and once as contentLayout from the cast above.
                            return new InMeetingSettingsContentShareBinding((LinearLayout) view, allowAnnotationCheck, showAnnotatorNameCheck, contentLayout, allowAnnotationOption, showAnnotatorNameOption, contentShareText);
                        }
                    }
                }
            }
        }
        // For example, if both checked views and optionAllowAnnotation are found but
        // optionShowAnnotatorName is missing, id holds R.id.optionShowAnnotatorName and the
        // message names it; txtContentShare is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private InMeetingSettingsContentShareBinding(@NonNull LinearLayout rootView, @NonNull ZMCheckedTextView allowAnnotationCheck, @NonNull ZMCheckedTextView showAnnotatorNameCheck, @NonNull LinearLayout contentLayout, @NonNull ZMSettingsCategory allowAnnotationOption, @NonNull ZMSettingsCategory showAnnotatorNameOption, @NonNull ZMCommonTextView contentShareText) {
        this.rootView = rootView;
        this.allowAnnotationCheck = allowAnnotationCheck;
        this.showAnnotatorNameCheck = showAnnotatorNameCheck;
        this.contentLayout = contentLayout;
        this.allowAnnotationOption = allowAnnotationOption;
        this.showAnnotatorNameOption = showAnnotatorNameOption;
        this.contentShareText = contentShareText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
