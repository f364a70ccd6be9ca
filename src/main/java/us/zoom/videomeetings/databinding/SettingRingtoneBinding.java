package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class SettingRingtoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final Button closeButton;

    /**
     * This is the container registered under leftButton, typed as a FrameLayout, which is distinct
     * from the back ImageButton under btnBack.
     */
    @NonNull
    public final FrameLayout leftButtonFrame;

    @NonNull
    public final ZMIOSStyleTitlebarLayout titleBar;

    @NonNull
    public final ZMPrismRecyclerView recyclerView;

    @NonNull
    public final ZMDynTextSizeTextView titleText;

    /**
     * Declared as plain View, so any view class under viewRight satisfies the lookup. Only its
     * absence makes bind fail.
     */
    @NonNull
    public final View rightView;

    /**
     * Arguments arrive in the same order bind resolves them. Because every parameter has a
     * different type apart from the root, a swapped argument would not compile.
     */
    private SettingRingtoneBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
            @NonNull Button closeButton, @NonNull FrameLayout leftButtonFrame,
            @NonNull ZMIOSStyleTitlebarLayout titleBar,
            @NonNull ZMPrismRecyclerView recyclerView, @NonNull ZMDynTextSizeTextView titleText,
            @NonNull View rightView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.leftButtonFrame = leftButtonFrame;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.rightView = rightView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingRingtoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the inflated root. Attaching happens below,
        // so bind always receives the layout root. A true attachToParent with a null parent cannot
        // succeed.
        View root = inflater.inflate(R.layout.zm_setting_ringtone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingRingtoneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups follow this order, so with both btnClose and recyclerView missing, the error
            // names btnClose.
            id = R.id.btnBack;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.btnClose;
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.leftButton;
            // The view with the id leftButton must be a FrameLayout, or the typed assignment
            // throws ClassCastException instead of taking the labeled exit.
            FrameLayout leftButtonFrame = ViewBindings.findChildViewById(rootView, id);
            if (leftButtonFrame == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // The list must be a ZMPrismRecyclerView. A plain RecyclerView under this id would
            // fail the typed assignment.
            ZMPrismRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.viewRight;
            View rightView = ViewBindings.findChildViewById(rootView, id);
            if (rightView == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because the child search never returns
            // the starting view. A root other than a LinearLayout throws ClassCastException here.
            return new SettingRingtoneBinding((LinearLayout) rootView, backButton, closeButton,
                    leftButtonFrame, titleBar, recyclerView, titleText, rightView);
        }
        // Only a break reaches this line. id still holds the failed lookup's value, and
        // getResourceName turns it into the package-qualified id/<name> entry used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
