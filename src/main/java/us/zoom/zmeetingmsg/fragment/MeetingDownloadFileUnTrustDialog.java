package us.zoom.zmeetingmsg.fragment;

import us.zoom.zmsg.dialog.BaseDownloadFileUnTrustDialog;

/**
 * Warns before an untrusted file of the in-meeting chat is downloaded or previewed.
 */
public class MeetingDownloadFileUnTrustDialog extends BaseDownloadFileUnTrustDialog {
}
