/*
 * Binds a summary title bar whose RelativeLayout root holds an icon, a pull bar inside its
 * container, and a title text. inflate builds the layout and hands it to bind. bind resolves three
 * children by id, takes the root itself as rootContainer, and then resolves the title. A missing
 * id aborts the bind with that id's resource name.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PbxSmsSummaryTitlebarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView pullBar;

    @NonNull
    public final LinearLayoutCompat pullBarContainer;

    /**
     * Not found by id: this is the root view itself, so it and rootView are the same object and it
     * is always present once bind gets past the cast.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final AppCompatTextView summaryTitle;

    private PbxSmsSummaryTitlebarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
            @NonNull ImageView pullBar, @NonNull LinearLayoutCompat pullBarContainer,
            @NonNull RelativeLayout rootContainer, @NonNull AppCompatTextView summaryTitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.pullBar = pullBar;
        this.pullBarContainer = pullBarContainer;
        this.rootContainer = rootContainer;
        this.summaryTitle = summaryTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PbxSmsSummaryTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PbxSmsSummaryTitlebarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that a null parent works, and the optional addView below is the
        // only place the view gets attached.
        View root = inflater.inflate(R.layout.zm_pbx_sms_summary_titlebar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PbxSmsSummaryTitlebarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // Lookup order is iv_icon, pullBar, pull_bar_container, then tvSummaryTitle, and the
            // first absent one is the id reported.
            id = R.id.iv_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.pullBar;
            ImageView pullBar = ViewBindings.findChildViewById(rootView, id);
            if (pullBar == null) {
                break missingId;
            }

            id = R.id.pull_bar_container;
            LinearLayoutCompat pullBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (pullBarContainer == null) {
                break missingId;
            }

            // Because this cast runs before the tvSummaryTitle lookup, a root that is not a
            // RelativeLayout throws ClassCastException here even when the title is also missing.
            // id is not reassigned for this step.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            id = R.id.tvSummaryTitle;
            AppCompatTextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (summaryTitle == null) {
                break missingId;
            }

            // rootView and rootContainer receive the same object, so callers reach the root both
            // through getRoot and through a public field.
            return new PbxSmsSummaryTitlebarBinding((RelativeLayout) rootView, icon, pullBar,
                    pullBarContainer, rootContainer, summaryTitle);
        }
        // Example: with only tvSummaryTitle absent, id still holds R.id.tvSummaryTitle from the
        // step before the failed lookup, and the message ends in id/tvSummaryTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
