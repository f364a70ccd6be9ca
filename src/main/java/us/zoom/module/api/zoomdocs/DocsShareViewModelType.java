package us.zoom.module.api.zoomdocs;

/**
 * Each value selects which LiveData stream getLiveData returns, so a new value here needs a
 * matching stream.
 */
public enum DocsShareViewModelType {
    /**
     * The user starts sharing Docs.
     */
    START,
    /**
     * The user stops sharing Docs.
     */
    STOP,
    /**
     * The status of sharing Docs changes.
     */
    STATUS_CHANGE,
    /**
     * Refresh the share icon.
     */
    REFRESH_SHARE_ICON,
    /**
     * Refresh the share toolbar.
     */
    REFRESH_TOOLBAR,
}
