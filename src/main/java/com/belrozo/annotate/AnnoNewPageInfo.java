/*
 * Holds a page id, a whiteboard page status and a create-page flag, set through one of three
 * constructors or plain setters, plus a bitmap-changed flag that onBitmapChange flips and logs.
 */
package com.belrozo.annotate;

import us.zoom.core.helper.ZMLog;

public class AnnoNewPageInfo {

    private long mPageId;
    /**
     * 白板某页的状态
     */
    private int wbPageStatus;

    /**
     * 是否创建page
     */
    private boolean isCreatePage;

    private boolean isBitmapChanged;//图片是否改变

    /**
     * Each call inverts the flag rather than setting it, so two calls return it to its earlier
     * value.
     */
    public void onBitmapChange() {
        this.isBitmapChanged = !isBitmapChanged;
        ZMLog.i(getClass().getName(), "onBitmapChange mPageId=" + mPageId);
    }

    public AnnoNewPageInfo(long pageId) {
        mPageId = pageId;
    }

    public AnnoNewPageInfo(long pageId, int pageStatus) {
        mPageId = pageId;
        wbPageStatus = pageStatus;
    }

    /**
     * Leaves mPageId and wbPageStatus at their default 0.
     */
    public AnnoNewPageInfo(boolean createPage) {
        isCreatePage = createPage;
    }

    public long getPageId() {
        return mPageId;
    }

    public int getWbPageStatus() {
        return wbPageStatus;
    }

    public boolean isCreatePage() {
        return isCreatePage;
    }

    public void setCreatePage(boolean createPage) {
        isCreatePage = createPage;
    }

    public void setPageId(long pageId) {
        mPageId = pageId;
    }

    public void setWbPageStatus(int wbPageStatus) {
        this.wbPageStatus = wbPageStatus;
    }
}
