/*
 * Binds the meeting toolbar layout: five ToolbarButtons and a ZMRecyclerView under a
 * RelativeLayout root. inflate creates the view and calls bind. bind looks up the six children in
 * a fixed order, stops at the first one missing, and otherwise builds an instance whose public
 * fields let callers reach each control directly.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ToolbarButton;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class MeetingToolbarBinding implements ViewBinding {
    @NonNull
    public final ToolbarButton callRoomButton;
    @NonNull
    public final ToolbarButton joinButton;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ToolbarButton scheduleButton;
    @NonNull
    public final ToolbarButton shareScreenButton;
    @NonNull
    public final ToolbarButton startButton;
    @NonNull
    public final ZMRecyclerView transferListView;

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static MeetingToolbarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MeetingToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params; attachment is the separate addView step, so
        // attachToParent true with a null viewGroup fails there.
        View view = layoutInflater.inflate(R.layout.zm_meeting_toolbar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MeetingToolbarBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so at the throw it holds the ID that failed.
        // Because the checks are nested, views after a missing one are never searched. For
        // example, if btnCallRoom and btnJoin are found but btnSchedule is not, the message names
        // btnSchedule and btnShareScreen is never looked up.
        int id = R.id.btnCallRoom;
        ToolbarButton callRoom = (ToolbarButton) ViewBindings.findChildViewById(view, id);
        if (callRoom != null) {
            id = R.id.btnJoin;
            ToolbarButton join = (ToolbarButton) ViewBindings.findChildViewById(view, id);
            if (join != null) {
                id = R.id.btnSchedule;
                ToolbarButton schedule = (ToolbarButton) ViewBindings.findChildViewById(view, id);
                if (schedule != null) {
                    id = R.id.btnShareScreen;
                    ToolbarButton shareScreen = (ToolbarButton) ViewBindings.findChildViewById(view, id);
                    if (shareScreen != null) {
                        id = R.id.btnStart;
                        ToolbarButton start = (ToolbarButton) ViewBindings.findChildViewById(view, id);
                        if (start != null) {
                            id = R.id.transferListView;
                            ZMRecyclerView transferList = (ZMRecyclerView) ViewBindings.findChildViewById(view, id);
                            if (transferList != null) {
                                // The root is cast only after all six children are found, so a
                                // missing child is reported ahead of a wrong root type.
                                return new MeetingToolbarBinding((RelativeLayout) view, callRoom, join, schedule, shareScreen, start, transferList);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID into its full resource name for the message; this runs
        // only on the failure path.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The constructor is private, so bind is the sole entry point and every field it stores is
     * non-null.
     */
    private MeetingToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ToolbarButton callRoomButton, @NonNull ToolbarButton joinButton, @NonNull ToolbarButton scheduleButton, @NonNull ToolbarButton shareScreenButton, @NonNull ToolbarButton startButton, @NonNull ZMRecyclerView transferListView) {
        this.rootView = rootView;
        this.callRoomButton = callRoomButton;
        this.joinButton = joinButton;
        this.scheduleButton = scheduleButton;
        this.shareScreenButton = shareScreenButton;
        this.startButton = startButton;
        this.transferListView = transferListView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
