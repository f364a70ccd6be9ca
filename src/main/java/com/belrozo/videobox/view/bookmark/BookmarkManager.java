package com.belrozo.videobox.view.bookmark;

/**
 * The bookmarks of the web page shared in the meeting; one per share status (ShareStatusMgr).
 */
public class BookmarkManager {
}
