/*
 * Binds the zm_summary_notification_panel layout, whose LinearLayout root also serves as
 * containerLayout, to a close image and a notice text view. inflate creates and optionally
 * attaches the root, then defers to bind. bind casts the root first and then looks up the two
 * children in order. A missing child throws with its resource name.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class SummaryNotificationPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    
    /**
     * The same object as the root layout; bind passes the root in for both parameters.
     */
    @NonNull
    public final LinearLayout containerLayout;
    
    @NonNull
    public final ImageView summaryBtnClose;
    
    @NonNull
    public final ZMCommonTextView txtSummaryNotice;
    
    /**
     * Private, so bind is the only way to build an instance, and it passes non-null views for
     * every argument.
     */
    private SummaryNotificationPanelBinding(@NonNull LinearLayout rootLayout, 
        @NonNull LinearLayout containerLayout, @NonNull ImageView summaryBtnClose, 
        @NonNull ZMCommonTextView txtSummaryNotice) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.summaryBtnClose = summaryBtnClose;
        this.txtSummaryNotice = txtSummaryNotice;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SummaryNotificationPanelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return SummaryNotificationPanelBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SummaryNotificationPanelBinding inflate(@NonNull LayoutInflater layoutInflater, 
        @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToParent false so that the layout root is returned. It is added to
        // viewGroup separately when requested, which needs a non-null viewGroup.
        View rootView = layoutInflater.inflate(
            R.layout.zm_summary_notification_panel, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return SummaryNotificationPanelBinding.bind(rootView);
    }

    @NonNull
    public static SummaryNotificationPanelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any child lookup. A root that is not a LinearLayout throws
            // ClassCastException even when both children exist.
            LinearLayout linearLayout = (LinearLayout) rootView;

            id = R.id.summaryBtnClose;
            // The generic lookup casts to ImageView. A view of another class under this ID throws
            // ClassCastException rather than the missing-view exception.
            ImageView summaryBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (summaryBtnClose == null) {
                break missingId;
            }

            id = R.id.txtSummaryNotice;
            // The generic lookup casts to ZMCommonTextView, so a view of another class under this
            // ID also throws ClassCastException here.
            ZMCommonTextView txtSummaryNotice = ViewBindings.findChildViewById(rootView, id);
            if (txtSummaryNotice == null) {
                break missingId;
            }

            // The root is cast again here; linearLayout already holds the same reference and
            // becomes containerLayout.
            return new SummaryNotificationPanelBinding((LinearLayout) rootView, linearLayout, 
                summaryBtnClose, txtSummaryNotice);
        }
        // id still holds the lookup that broke out of the block. For example, a missing close
        // image reports a name ending in "id/summaryBtnClose".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
