/*
 * Bridges Java callers to a native cloud whiteboard and document layer. Each public method logs,
 * packs its arguments into a protobuf message or a plain string, calls a private native method,
 * and either parses the returned bytes back into a protobuf or returns the primitive result as is.
 * The render handle is shared state kept in CloudWhiteboardModule's render info:
 * createWhiteboardView stores it, destroyWhiteboardView resets it to 0, and the viewport,
 * display-window, reset and subscribe methods read it. Native calls that need a view only do
 * useful work after createWhiteboardView has run.
 */
package com.belrozo.videobox.confapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.core.helper.ZMLog;
import com.belrozo.annotate.MessageFormatHelper;
import us.zoom.proguard.CloudWhiteboardModule;
import us.zoom.libtools.utils.ThreadUtils;
import us.zoom.libtools.utils.StringUtils;

public class CmmCloudDocumentMgr {
    /**
     * Log tag used by every message this class writes.
     */
    private static final String TAG = "ZmCloudDocumentMgr";
    /**
     * Public methods
     */
    /**
     * 注册Sink
     */
    public void registerSink() {
        ZMLog.i(TAG, "registerCloudDocumentSink");
        registerSinkImpl();
    }
    /**
     * 创建白板视图 renderHandle
     */
    public long createWhiteboardView(int left, int top, int right, int bottom) {
        ZMLog.i(TAG, "createWhiteboardView[%d,%d,%d,%d]", left, top, right, bottom);
        // The view size comes from the rectangle edges, so left=10, right=110, top=20, bottom=70
        // gives a 100x50 view.
        int width = right - left;
        int height = bottom - top;
        // Describes a single render unit that fills the whole view: the unit starts at 0,0, has
        // the view's own width and height, and uses group and unit index 0.
        ConfAppProtos.CreateWhiteboardViewParams params = ConfAppProtos.CreateWhiteboardViewParams.newBuilder()
                .setIsKeyRenderer(false)
                .setGroupIndex(0)
                .setViewWidth(width)
                .setViewHeight(height)
                .setUnitLeft(0)
                .setUnitTop(0)
                .setUnitWidth(width)
                .setUnitHeight(height)
                .setUnitIndex(0)
                .build();

        // The view parameters cross the native boundary as serialized protobuf bytes, and the
        // native side returns the new render handle.
        long result = createWhiteboardViewImpl(params.toByteArray());
        ZMLog.i(TAG, "createWhiteboardView, renderHandle=" + result);
        //记录当前最新的renderHandle
        CloudWhiteboardModule.getInstance().getRenderInfo().setRenderHandle(result);
        return result;
    }
    /**
     * 销毁白板视图
     */
    public void destroyWhiteboardView() {
        // The handle comes from the shared render info rather than from an argument, so this
        // destroys whichever view was created last.
        long mRenderHandle = CloudWhiteboardModule.getInstance().getRenderInfo().getRenderHandle();
        ZMLog.i(TAG, "destroyWhiteboardView, renderHandle=" + mRenderHandle);
        //检查是否在主线程
        ThreadUtils.checkMainThread("destroyWhiteboardView");

        // A handle of 0 means no view is recorded, so the native destroy is skipped; its boolean
        // result is not used.
        if (mRenderHandle != 0) {
            destroyWhiteboardViewImpl(mRenderHandle);
        }
        //记录当前最新的renderHandle
        CloudWhiteboardModule.getInstance().getRenderInfo().setRenderHandle(0);
    }
    /**
     * 根据id查找文档
     */
    @Nullable
    public ConfAppProtos.CloudDocumentItem findCloudDocument(@Nullable String docID) {
        ZMLog.i(TAG, "findCloudDocument, docId=" + docID);

        // The id goes through StringUtils.safeString before reaching the native method, whose
        // parameter is marked NonNull.
        byte[] source = findCloudDocumentImpl(StringUtils.safeString(docID));
        // Null bytes from native and bytes that fail to parse both produce null, so a caller
        // cannot tell "not found" from "corrupt data".
        if (source == null) {
            return null;
        }
        try {
            return ConfAppProtos.CloudDocumentItem.parseFrom(source);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }
    /**
     * 根据id查找模板
     */
    @Nullable
    public ConfAppProtos.CloudWhiteboardTemplateItem findWhiteboardTemplate(@Nullable String docID) {
        ZMLog.i(TAG, "findWhiteboardTemplate, docId=" + docID);

        // Same lookup and null handling as findCloudDocument, but the bytes are parsed as a
        // template item.
        byte[] source = findWhiteboardTemplateImpl(StringUtils.safeString(docID));
        if (source == null) {
            return null;
        }
        try {
            return ConfAppProtos.CloudWhiteboardTemplateItem.parseFrom(source);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }
    /**
     * 获取正在分享的文档ID
     */
    @Nullable
    public String getActiveDocID() {
        // The native string is returned unchanged and may be null.
        String id = getActiveDocIDImpl();
        ZMLog.i(TAG, "getActiveDocID, result=" + id);
        return id;
    }
    /**
     * 获取正在分享人的节点id
     */
    public long getActivePresenter() {
        // Node id of the current presenter, passed straight from native.
        long result = getActivePresenterImpl();
        ZMLog.i(TAG, "getActivePresenter, result=" + result);
        return result;
    }
    /**
     * 获取正在分享的CloudDocumentSource
     */
    @Nullable
    public ConfAppProtos.CloudDocumentSource getActiveSource() {
        ZMLog.i(TAG, "getActiveSource");
        // Null from native or a parse failure returns null; only a successful parse is logged with
        // its full contents.
        byte[] source = getActiveSourceImpl();
        if(source == null){
            return null;
        }
        try {
            ConfAppProtos.CloudDocumentSource result = ConfAppProtos.CloudDocumentSource.parseFrom(source);
            ZMLog.i(TAG, "getActiveSource, result = " + result.toString());
            return result;
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }
    /**
     * 获取错误码
     */
    public int getLastError() {
        int result = getLastErrorImpl();
        ZMLog.i(TAG, "getLastError, result=" + result);
        return result;
    }
    /**
     * 获取白板视图窗口的ViewPort
     */
    @Nullable
    public ConfAppProtos.CloudDocViewPortInfo getWhiteboardViewPort() {
        long mRenderHandle = CloudWhiteboardModule.getInstance().getRenderInfo().getRenderHandle();
        ZMLog.i(TAG, "getWhiteboardViewPort, renderHandle=" + mRenderHandle);
        // Without a view there is nothing to query, so the native call is skipped.
        if (mRenderHandle == 0) {
            return null;
        }
        byte[] viewPortBytes = getWhiteboardViewPortImpl(mRenderHandle);
        // An empty array is treated as "no viewport" because protobuf parses empty input into a
        // default instance. This check keeps callers from receiving an all-default viewport.
        if (viewPortBytes != null && viewPortBytes.length != 0) {
            try {
                ConfAppProtos.CloudDocViewPortInfo info = ConfAppProtos.CloudDocViewPortInfo.parseFrom(viewPortBytes);
                ZMLog.i(TAG, "getWhiteboardViewPort, parse CloudDocViewPortInfo =%s", info);
                return info;
            } catch (InvalidProtocolBufferException e) {
                // The parse failure is logged and the method falls through to return null.
                ZMLog.e(TAG, "getWhiteboardViewPort, parse CloudDocViewPortInfo failed!");
            }
        }
        return null;
    }
    /**
     * 是否所有人都能抢占分享
     */
    public boolean isAllCanGrabShare() {
        boolean result = isAllCanGrabShareImpl();
        ZMLog.i(TAG, MessageFormatHelper.concat("isAllCanGrabShare, result=", result));
        return result;
    }
    /**
     * 是否在会议中不能使用白板
     */
    public boolean isDisableInMeetingWhiteboard() {
        boolean result = isDisableInMeetingWhiteboardImpl();
        ZMLog.i(TAG, MessageFormatHelper.concat("isDisableInMeetingWhiteboard, result=", result));
        return result;
    }
    /**
     * 是否lock
     */
    public boolean isLockShare() {
        boolean result = isLockShareImpl();
        ZMLog.i(TAG, MessageFormatHelper.concat("isLockShare, result=", result));
        return result;
    }
    /**
     * 是否正在分享白板
     */
    public boolean isPresentingWhiteboard() {
        ZMLog.i(TAG, "isPresentingWhiteboard");
        boolean result = isPresentingWhiteboardImpl();
        ZMLog.i(TAG, MessageFormatHelper.concat("isPresentingWhiteboard, result=", result));
        return result;
    }
    /**
     * 新建白板文档
     */
    public boolean newCloudWhiteboard(@Nullable String docName, int privilege, boolean bMakePermanent, @NonNull String templateID) {
        ZMLog.i(TAG, "newCloudWhiteboard, docName=%s, privilege=%d bMakePermanent=%s templateId=%s",
                docName, privilege, bMakePermanent, templateID);

        // The privilege value is stored in the role field; startShareCloudWhiteboard builds the
        // same option from the same kinds of arguments.
        ConfAppProtos.CloudDocShareOption option = ConfAppProtos.CloudDocShareOption.newBuilder()
                .setBMakePermanent(bMakePermanent)
                .setRole(privilege)
                .setTemplateId(templateID)
                .build();
        // A null docName is converted through StringUtils.safeString before the native call.
        boolean result = newCloudWhiteboardImpl(StringUtils.safeString(docName), option.toByteArray());
        ZMLog.i(TAG, MessageFormatHelper.concat("newCloudWhiteboard, result=", result));
        return result;
    }
    /**
     * 重置白板内容
     */
    public boolean resetCloudWhiteboardContent() {
        // Unlike the other handle-based methods, this one passes the stored handle to native even
        // when it is 0.
        long mRenderHandle = CloudWhiteboardModule.getInstance().getRenderInfo().getRenderHandle();
        ZMLog.i(TAG, "resetCloudWhiteboardContent, mRenderHandle=" + mRenderHandle);
        ThreadUtils.checkMainThread("resetCloudWhiteboardContent");
        boolean result = resetCloudWhiteboardContentImpl(mRenderHandle);
        ZMLog.i(TAG, MessageFormatHelper.concat("resetCloudWhiteboardContent, result=", result));
        return result;
    }
    /**
     * 搜索白板
     */
    public boolean searchCloudWhiteboard(int pageSize, int pageNumber, int sortBy, boolean sortAsc, @NonNull String searchKey) {
        ZMLog.i(TAG, "searchCloudWhiteboard, pageSize=%d,pageNumber=%d,sortBy=%d,sortAsc=%b,searchKey=%s",
                pageSize, pageNumber, sortBy, sortAsc, searchKey);

        // searchTemplates builds an identical message. The two searches differ only in the flag
        // passed to the shared native method: false here for whiteboards, true there for
        // templates.
        ConfAppProtos.SearchCloudWhiteboardParams params = ConfAppProtos.SearchCloudWhiteboardParams.newBuilder()
                .setPageSize(pageSize)
                .setPageNumber(pageNumber)
                .setSortBy(sortBy)
                .setSortAsc(sortAsc)
                .setSearchKey(searchKey)
                .build();

        // Only a boolean comes back, so this reports whether the native call succeeded rather than
        // returning any search results.
        boolean result = searchCloudWhiteboardOrTemplateImpl(false, params.toByteArray());
        ZMLog.i(TAG, MessageFormatHelper.concat("searchCloudWhiteboard, result=", result));
        return result;
    }
    /**
     * 搜索绘图模板
     */
    public boolean searchTemplates(int pageSize, int pageNumber, int sortBy, boolean sortAsc, @NonNull String searchKey) {
        ZMLog.i(TAG, "searchTemplates, pageSize=%d,pageNumber=%d,sortBy=%d,sortAsc=%b,searchKey=%s",
                pageSize, pageNumber, sortBy, sortAsc, searchKey);

        ConfAppProtos.SearchCloudWhiteboardParams params = ConfAppProtos.SearchCloudWhiteboardParams.newBuilder()
                .setPageSize(pageSize)
                .setPageNumber(pageNumber)
                .setSortBy(sortBy)
                .setSortAsc(sortAsc)
                .setSearchKey(searchKey)
                .build();

        // Setting the flag to true asks the shared native search for templates instead of
        // whiteboards.
        boolean result = searchCloudWhiteboardOrTemplateImpl(true, params.toByteArray());
        ZMLog.i(TAG, MessageFormatHelper.concat("searchTemplates, result=", result));
        return result;
    }
    /**
     * 设置jni
     */
    public void setAndroidJni(long jView,
                              long jWindow,
                              long jImageFeedRender,
                              long jDocContent,
                              long jUISink,
                              long jKeyStatusRender,
                              boolean bForSharingScreen,
                              boolean bAnnoHDpi) {
        ZMLog.i(TAG, "setAndroidJni");
        // Each argument goes into a differently named field. For example, jKeyStatusRender goes
        // into startbarHeight and jDocContent into contentRender, so changing the field mapping
        // changes what native receives.
        ConfAppProtos.AnnoJniParams param = ConfAppProtos.AnnoJniParams.newBuilder()
                .setViewHandle(jView)
                .setWindowJni(jWindow)
                .setFeedbackRender(jImageFeedRender)
                .setContentRender(jDocContent)
                .setUiSink(jUISink)
                .setStartbarHeight(jKeyStatusRender)
                .setBShareScreen(bForSharingScreen)
                .setBHDpi(bAnnoHDpi)
                .build();

        // The boolean returned by the native call is discarded.
        setAndroidJniImpl(param.toByteArray());
    }
    /**
     * 设置DisplayWnd
     */
    public boolean setDisplayWnd(int left, int top, int right, int bottom) {
        long mRenderHandle = CloudWhiteboardModule.getInstance().getRenderInfo().getRenderHandle();
        ZMLog.i(TAG, "setDisplayWnd, mRenderHandle=%d, left=%d, top=%d, right=%d, bottom=%d",
                mRenderHandle, left, top, right, bottom);
        // Returns false without a native call when no view is recorded.
        if (mRenderHandle == 0) {
            return false;
        }
        // The same handle fills both the window and the display-window fields. The rectangle is
        // passed as raw edges, not as a width and height as in createWhiteboardView.
        ConfAppProtos.DisplayWndParams params = ConfAppProtos.DisplayWndParams.newBuilder()
                .setHWnd(mRenderHandle)
                .setHDisplayWnd(mRenderHandle)
                .setLeft(left)
                .setTop(top)
                .setRight(right)
                .setBottom(bottom)
                .build();
        boolean result = setDisplayWndImpl(params.toByteArray());
        ZMLog.i(TAG, MessageFormatHelper.concat("setDisplayWnd, result=", result));
        return result;
    }
    /**
     * 设置白板视图窗口的ViewPort
     */
    public void setWhiteboardViewPort(@NonNull ConfAppProtos.CloudDocViewPortInfo info) {
        long mRenderHandle = CloudWhiteboardModule.getInstance().getRenderInfo().getRenderHandle();
        ZMLog.i(TAG, "setWhiteboardViewPort, renderHandle=%s, info=%s", mRenderHandle, info);
        // Returns silently with no view, and the int result of the native call below is discarded.
        if (mRenderHandle == 0) {
            return;
        }

        setWhiteboardViewPortImpl(mRenderHandle, info.toByteArray());
    }
    /**
     * 开始分享云白板
     */
    public boolean startShareCloudWhiteboard(@Nullable String docID, int privilege, boolean bMakePermanent, @NonNull String templateID) {
        ZMLog.i(TAG, "startShareCloudWhiteboard, docId=%s, privilege=%d bMakePermanent=%s templateId=%s",
                docID, privilege, bMakePermanent, templateID);

        // The option is built exactly as in newCloudWhiteboard; this sends a document id where
        // that method sends a document name.
        ConfAppProtos.CloudDocShareOption option = ConfAppProtos.CloudDocShareOption.newBuilder()
                .setBMakePermanent(bMakePermanent)
                .setRole(privilege)
                .setTemplateId(templateID)
                .build();

        boolean result = startShareCloudWhiteboardImpl(StringUtils.safeString(docID), option.toByteArray());
        ZMLog.i(TAG, MessageFormatHelper.concat("startShareCloudWhiteboard, result=", result));
        return result;
    }
    /**
     * 停止分享所有文档
     */
    public boolean stopAllCloudWhiteboard() {
        // Stops every shared document at once and needs no document id.
        boolean result = stopAllCloudWhiteboardImpl();
        ZMLog.i(TAG, MessageFormatHelper.concat("stopAllCloudWhiteboard, result=", result));
        return result;
    }
    /**
     * 停止分享绘图文档
     */
    public boolean stopShareCloudWhiteboard(@Nullable String docID) {
        ZMLog.i(TAG, "stopShareCloudWhiteboard, docId=" + docID);
        // A null docID is converted through StringUtils.safeString; no handle is needed to stop
        // sharing.
        boolean result = stopShareCloudWhiteboardImpl(StringUtils.safeString(docID));
        ZMLog.i(TAG, MessageFormatHelper.concat("stopShareCloudWhiteboard, result=", result));
        return result;
    }
    /**
     * 订阅Doc
     */
    public boolean subCloudWhiteboardContent(@Nullable String docID) {
        long mRenderHandle = CloudWhiteboardModule.getInstance().getRenderInfo().getRenderHandle();
        ZMLog.i(TAG, "subCloudWhiteboardContent, mRenderHandle=%d, docId=%s", mRenderHandle, docID);
        // A null or empty id is rejected here, so docID is passed to native without safeString.
        // Both this check and a handle of 0 return false.
        if (StringUtils.isEmpty(docID) || mRenderHandle == 0) {
            return false;
        }
        boolean result = subCloudWhiteboardContentImpl(mRenderHandle, docID);
        ZMLog.i(TAG, MessageFormatHelper.concat("subCloudWhiteboardContent, result=", result));
        return result;
    }
    /**
     * 取消订阅Doc
     */
    public boolean unSubCloudWhiteboardContent(@Nullable String docID) {
        long mRenderHandle = CloudWhiteboardModule.getInstance().getRenderInfo().getRenderHandle();
        ZMLog.i(TAG, "unSubCloudWhiteboardContent, mRenderHandle=%d, docId=%s", mRenderHandle, docID);
        // Only the handle is checked here; an empty or null id still reaches native after
        // safeString.
        if (mRenderHandle == 0) {
            return false;
        }
        boolean result = unSubCloudWhiteboardContentImpl(mRenderHandle, StringUtils.safeString(docID));
        ZMLog.i(TAG, MessageFormatHelper.concat("unSubCloudWhiteboardContent, result=", result));
        return result;
    }
    /**
     * Native methods
     */
    private native void registerSinkImpl();

    /**
     * Takes a serialized CreateWhiteboardViewParams message and returns the render handle that the
     * Java side stores.
     */
    private native long createWhiteboardViewImpl(@NonNull byte[] data);

    private native boolean destroyWhiteboardViewImpl(long handle);

    @Nullable
    private native byte[] findCloudDocumentImpl(@NonNull String id);

    @Nullable
    private native byte[] findWhiteboardTemplateImpl(@NonNull String id);

    @Nullable
    private native String getActiveDocIDImpl();

    private native long getActivePresenterImpl();

    @Nullable
    private native byte[] getActiveSourceImpl();

    private native int getLastErrorImpl();

    /**
     * Not annotated Nullable, yet getWhiteboardViewPort checks the result for both null and empty.
     */
    private native byte[] getWhiteboardViewPortImpl(long handle);

    private native boolean isAllCanGrabShareImpl();

    private native boolean isDisableInMeetingWhiteboardImpl();

    private native boolean isLockShareImpl();

    private native boolean isPresentingWhiteboardImpl();

    private native boolean newCloudWhiteboardImpl(@NonNull String docName, @NonNull byte[] option);

    private native boolean resetCloudWhiteboardContentImpl(long handle);

    /**
     * Shared by both searches; isTemplate selects templates when true and whiteboards when false.
     */
    private native boolean searchCloudWhiteboardOrTemplateImpl(boolean isTemplate, @NonNull byte[] params);

    private native boolean setAndroidJniImpl(@NonNull byte[] params);

    private native boolean setDisplayWndImpl(@NonNull byte[] params);

    /**
     * The only setter that returns an int, which setWhiteboardViewPort ignores.
     */
    private native int setWhiteboardViewPortImpl(long handle, @NonNull byte[] viewPort);

    private native boolean startShareCloudWhiteboardImpl(@NonNull String docId, @NonNull byte[] option);

    private native boolean stopAllCloudWhiteboardImpl();

    private native boolean stopShareCloudWhiteboardImpl(@NonNull String docId);

    /**
     * Called only with a non-empty id and a non-zero handle, as checked in
     * subCloudWhiteboardContent.
     */
    private native boolean subCloudWhiteboardContentImpl(long handle, @NonNull String docId);

    private native boolean unSubCloudWhiteboardContentImpl(long handle, @NonNull String docId);
}
