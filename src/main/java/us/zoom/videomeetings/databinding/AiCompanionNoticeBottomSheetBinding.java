/*
 * Wraps the inflated notice bottom-sheet layout and exposes its four required children (a
 * button-like text view, a recycler list and two text views) as typed final fields. Both inflate
 * overloads end in bind, and callers holding an already inflated root can call bind directly. bind
 * either fills the holder with every child or throws, naming the first id it could not find.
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

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class AiCompanionNoticeBottomSheetBinding implements ViewBinding {
    /**
     * The layout root as inflated. getRoot returns it unchanged, and bind casts it to
     * LinearLayout, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ZMCommonTextView turnOffAiButton;
    @NonNull
    public final ZMRecyclerView aiRecyclerView;
    @NonNull
    public final ZMCommonTextView appsDescText;
    @NonNull
    public final ZMCommonTextView appsLearnMoreText;

    private AiCompanionNoticeBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ZMCommonTextView turnOffAiButton, @NonNull ZMRecyclerView aiRecyclerView, @NonNull ZMCommonTextView appsDescText, @NonNull ZMCommonTextView appsLearnMoreText) {
        this.rootView = rootView;
        this.turnOffAiButton = turnOffAiButton;
        this.aiRecyclerView = aiRecyclerView;
        this.appsDescText = appsDescText;
        this.appsLearnMoreText = appsLearnMoreText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AiCompanionNoticeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AiCompanionNoticeBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from the parent
        // while still returning the layout root; with true it would return the parent instead.
        // When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.zm_ai_companion_notice_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static AiCompanionNoticeBottomSheetBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a check fails it still holds the missing
        // id. For example, an absent recyclerViewAIs yields a message ending in its name, in the
        // form package:id/recyclerViewAIs.
        int id = R.id.btnTurnOffAI;
        ZMCommonTextView turnOffAiButton = ViewBindings.findChildViewById(rootView, id);
        if (turnOffAiButton != null) {
            id = R.id.recyclerViewAIs;
            ZMRecyclerView aiRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (aiRecyclerView != null) {
                id = R.id.txtAppsDesc;
                ZMCommonTextView appsDescText = ViewBindings.findChildViewById(rootView, id);
                if (appsDescText != null) {
                    id = R.id.txtAppsLearnMore;
                    ZMCommonTextView appsLearnMoreText = ViewBindings.findChildViewById(rootView, id);
                    if (appsLearnMoreText != null) {
                        return new AiCompanionNoticeBottomSheetBinding((LinearLayout) rootView, turnOffAiButton, aiRecyclerView, appsDescText, appsLearnMoreText);
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
