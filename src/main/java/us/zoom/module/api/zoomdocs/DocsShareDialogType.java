package us.zoom.module.api.zoomdocs;

/**
 * This dialog type applies when the host of the meeting is not present for a Docs share.
 */
public enum DocsShareDialogType {
    /**
     * Show the dialog that the host is not in the meeting.
     */
    NO_HOST_FOR_DOCS_TO_NORMAL
}
