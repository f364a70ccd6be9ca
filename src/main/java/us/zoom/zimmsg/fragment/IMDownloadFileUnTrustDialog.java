package us.zoom.zimmsg.fragment;

import us.zoom.zmsg.dialog.BaseDownloadFileUnTrustDialog;

/**
 * Warning before opening a downloaded file from an untrusted source of team chat.
 */
public class IMDownloadFileUnTrustDialog extends BaseDownloadFileUnTrustDialog {
}
