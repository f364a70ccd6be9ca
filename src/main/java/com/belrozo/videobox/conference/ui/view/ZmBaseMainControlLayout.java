/*
 * A FrameLayout that holds optional references to a meeting control container, a meeting status
 * container and a share camera button container, and routes share-out content changes to the last
 * of these. The references are plain fields that change only through their setters, so whoever
 * builds the controls must set them before the getters or updateShareOutInfo are of any use.
 */
package com.belrozo.videobox.conference.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.ui.container.control.BaseMeetingControlContainer;
import com.belrozo.videobox.conference.ui.container.control.MeetingStatusContainer;
import com.belrozo.videobox.conference.ui.container.control.ShareCameraBtnContainer;

import us.zoom.feature.shareout.data.ShareOutContentInfo;

/**
 * Root layout of the meeting screen's controls (toolbar, status bar); a main control container
 * binds to it.
 */
public class ZmBaseMainControlLayout extends FrameLayout {

    public ZmBaseMainControlLayout(Context context) {
        super(context);
    }

    public ZmBaseMainControlLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmBaseMainControlLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each reference stays null until its setter runs; the getters return whatever was last set,
     * null included.
     */
    @Nullable
    private BaseMeetingControlContainer meetingControlContainer;
    @Nullable
    private MeetingStatusContainer meetingStatusContainer;
    @Nullable
    private ShareCameraBtnContainer shareCameraBtnContainer;

    @Nullable
    public BaseMeetingControlContainer getMeetingControlContainer() {
        return meetingControlContainer;
    }

    public void setMeetingControlContainer(@Nullable BaseMeetingControlContainer meetingControlContainer) {
        this.meetingControlContainer = meetingControlContainer;
    }

    @Nullable
    public MeetingStatusContainer getMeetingStatusContainer() {
        return meetingStatusContainer;
    }

    public void setMeetingStatusContainer(@Nullable MeetingStatusContainer meetingStatusContainer) {
        this.meetingStatusContainer = meetingStatusContainer;
    }

    @Nullable
    public ShareCameraBtnContainer getShareCameraBtnContainer() {
        return shareCameraBtnContainer;
    }

    public void setShareCameraBtnContainer(@Nullable ShareCameraBtnContainer shareCameraBtnContainer) {
        this.shareCameraBtnContainer = shareCameraBtnContainer;
    }

    /**
     * Passes info on as given, null included; with no share camera container set the call is
     * dropped, and nothing is kept for a container set later.
     */
    public void updateShareOutInfo(@Nullable ShareOutContentInfo info) {
        if (shareCameraBtnContainer != null) {
            shareCameraBtnContainer.onShareDataChanged(info);
        }
    }
}
