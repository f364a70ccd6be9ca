package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class LeaveMeetingBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button backStageButton;

    @NonNull
    public final Button leaveMeetingButton;

    /**
     * Holds the same object as rootView, because the scroll view that carries this id is the
     * layout root itself.
     */
    @NonNull
    public final ScrollView contentScrollView;

    private LeaveMeetingBinding(@NonNull ScrollView rootView, @NonNull Button backStageButton,
            @NonNull Button leaveMeetingButton, @NonNull ScrollView contentScrollView) {
        this.rootView = rootView;
        this.backStageButton = backStageButton;
        this.leaveMeetingButton = leaveMeetingButton;
        this.contentScrollView = contentScrollView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LeaveMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeaveMeetingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_fragment_gr_leave_meeting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeaveMeetingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this order, so if both buttons are missing, the error names
            // btnBackStage, the first one checked.
            id = R.id.btnBackStage;
            Button backStageButton = ViewBindings.findChildViewById(rootView, id);
            if (backStageButton == null) {
                break missingId;
            }

            id = R.id.btnGRLeaveMeeting;
            Button leaveMeetingButton = ViewBindings.findChildViewById(rootView, id);
            if (leaveMeetingButton == null) {
                break missingId;
            }

            // The root is cast instead of looked up, because the child search skips the view it
            // starts from and would never return the root. A root that is not a ScrollView throws
            // ClassCastException here.
            ScrollView contentScrollView = (ScrollView) rootView;

            return new LeaveMeetingBinding((ScrollView) rootView, backStageButton,
                    leaveMeetingButton, contentScrollView);
        }
        // Reached only through a break. id then equals whichever of the two ids failed last, which
        // is the first missing one in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
