package com.belrozo.videobox.fragment;

import us.zoom.uicommon.fragment.ZMFragment;

/**
 * The main panel a SimpleInMeetingActivity hosts: it hears the webinar promote and demote results
 * that the activity's dialog session forwards to it.
 */
public abstract class MainPanelFragment extends ZMFragment {

    /** The attendee declined to be promoted to panelist. */
    public abstract void onPromotePanelistDeclined(long userId);

    /** The result of promoting an attendee to panelist. */
    public abstract void onPromotePanelistResult(long result);

    /** The result of demoting a panelist to attendee. */
    public abstract void onDePromotePanelist(long result);
}
