/*
 * Relays annotation and whiteboard UI events from native code to Java listeners, and owns the
 * native peer behind those events. The constructor calls nativeInit and keeps the returned handle;
 * release or finalize later passes it to nativeUninit. Most event methods log the event, sometimes
 * record a value in the annotation data manager reached through ZmAnnotationMgr, and then call the
 * matching method on mListener. Events that arrive as byte arrays are parsed as protocol buffer
 * messages first, and callers register receivers through addListener and removeListener, which
 * delegate to the listener implementation.
 */
package com.belrozo.annotate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.callback.AnnoCallbackUtil;
import com.belrozo.annotate.protos.AnnotationProtos;

import java.util.List;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.core.helper.ZMLog;
import us.zoom.core.interfaces.IListener;
import us.zoom.proguard.NumberTextBuilder;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.proguard.StringBuilderFactory;
import us.zoom.libtools.utils.ErrorReporter;

/**
 * Implements the module interface of ZmAnnotationInstance; its release override below is how the
 * native peer is freed deterministically instead of waiting for finalization.
 */
public class AnnoUIControllerEventSink implements ZmAnnotationInstance.IAnnoModule {
    @NonNull
    private static final String TAG = "AnnoUIControllerEventSink";

    /**
     * Handle of the native peer returned by nativeInit. Zero means init failed or release already
     * ran, and both release and finalize test for zero before calling nativeUninit, so the handle
     * is freed at most once through those two paths.
     */
    private long mNativeHandle = 0L;

    @NonNull
    private final IAnnoUIControllerEventSinkListener mListener = new AnnoUIControllerEventSinkListenerImpl();

    /**
     * Creates the native peer at once, so a caller that needs getNativeHandle can read it right
     * after construction.
     */
    public AnnoUIControllerEventSink() {
        init();
    }

    private void init() {
        // Catching Throwable covers errors such as UnsatisfiedLinkError when the native method
        // cannot be bound; in that case only an error is logged and mNativeHandle stays 0, so the
        // sink still forwards events but has no native peer to free.
        try {
            ZMLog.d(TAG, "init: ");
            mNativeHandle = nativeInit();
        } catch (Throwable th) {
            ZMLog.e(TAG, "init AnnoUIControllerEventSink failed");
        }
    }

    /**
     * Returns 0 when init failed or after release, so callers passing it to native code should
     * check for zero.
     */
    public long getNativeHandle() {
        return this.mNativeHandle;
    }

    /**
     * Callback contract every receiver implements; each event method of the sink, after parsing
     * and logging, calls the same-named method here, except capture events, which go to
     * AnnoViewMgr, and setUIControllerHandle, which arrives as onReady.
     */
    public interface IAnnoUIControllerEventSinkListener extends IListener {
        void onReady(long uiControllerHandle);
        void doLoading(boolean isLoading, int loadCode);
        void startWBMenu();
        void endWBMenu();
        void setShareSheetVisible(boolean visible);
        void setProfileAvatarVisible(boolean visible);
        void setExportDisable(boolean disable);
        void hideContextualMenu();
        void showContextualMenuNote(float viewportLeft, float viewportTop, float viewportRight, float viewportBottom, int color, int fontSize, int alignment, boolean bold, boolean italic, boolean underline, String text);
        void showContextualMenuText(float viewportLeft, float viewportTop, float viewportRight, float viewportBottom, int color, int fontSize, int alignment, boolean bold, boolean italic, boolean underline, String text);
        void showContextualMenuScribble(float viewportLeft, float viewportTop, float viewportRight, float viewportBottom, int color, int lineWidth);
        void showContextualMenuLine(float viewportLeft, float viewportTop, float viewportRight, float viewportBottom, int color, int lineWidth, int startHeadType, int endHeadType, int dashStyle, int lineStyle);
        void showContextualMenuMulti(float viewportLeft, float viewportTop, float viewportRight, float viewportBottom, int color, boolean isGroupPoint, boolean isMulticolor, int alignment, int distribute, boolean isGroupBbox);
        void showContextualMenuShape(float shapeLeft, float shapeTop, float shapeRight, float shapeBottom, int lineColor, int lineWidth, int shapeType, int shapeInnerColor, int shapeLineColor, int shapeLineWidth, boolean isTextEditable);
        void showContextualMenuTextEx(float viewportLeft, float viewportTop, float viewportRight, float viewportBottom);
        void showCDCContextualMenuNote(float viewportLeft, float viewportTop, float viewportRight, float viewportBottom, int color);
        void showCDCContextualMenuText(float viewportLeft, float viewportTop, float viewportRight, float viewportBottom);
        void onUserRoleChanged(int oldUserId);
        void updateCurrentTool(AnnoToolType toolType);
        void updatePenWidth(int lineWidth);
        void updateColor(int annoColor);
        void updateScaleFactor(int scaleFactor);
        void updatePageList(@NonNull long[] pageIds);
        void updateCurrentPage(long pageId);
        void updateCurrentToolWidth(int toolWidth);
        void updateUndoRedoStatus(boolean canUndo, boolean canRedo);
        void updateWbPageStatus(long pageID, int status);
        void onUserJoined(int userID, int type);
        void onUserLeft(int userID, int type);
        void onCurrentUserUpdate();
        void onUserSummoned(@NonNull List<AnnotationProtos.AnnoUserInfo> userList);
        void onAsyncRespondUserAvatar(int result, String avatarPath, String userId);
        void onAsyncRespondDASUserList(int result, List<AnnotationProtos.AnnoUserInfo> userList, String userName);
        void onAsyncRespondQueryUsers(int rspCode, @Nullable String filter, @Nullable List<AnnotationProtos.CloudWBContact> contacts);
        void onAsyncRespondChangingDASUserRole(int rspCode, List<AnnotationProtos.CloudWBUser> userList);
        void onAsyncRespondShareLink(int result, String link, int linkScope, int allowType);
        void onAsyncRespondSharing(int result);
        void onAsyncRespondDASUserRemove(int result);
        void onAsyncRespondDeleteWhiteboard(int result);
        void onDocTitleUpdated(String title);
        void notifyUI(int what, int param1, int param2);
        void onFollowerJoined();
        void onFollowerLeft();
        void onFollowStatusUpdated(@NonNull AnnotationProtos.FollowStatusUpdatedInfo info);
        void showWhiteboardWnd(int viewportWidth);
        void hideWhiteboardWnd(int viewportWidth);
    }

    /**
     * Safety net for sinks that were never released: because release resets mNativeHandle to 0, a
     * released sink skips nativeUninit here and the peer is not freed twice.
     */
    @Override
    public void finalize() throws Throwable {
        if (this.mNativeHandle != 0) {
            nativeUninit(this.mNativeHandle);
        }
        super.finalize();
    }

    /**
     * The load code is stored in the data manager before receivers are told, so a receiver reading
     * the load status inside doLoading sees the new value. When no annotation instance exists the
     * method returns early and receivers are not notified at all, unlike updateColor, which still
     * notifies.
     */
    public void doLoading(boolean isLoading, int loadCode) {
        ZMLog.i(TAG, "doLoading=%s code=%s", Boolean.valueOf(isLoading), Integer.valueOf(loadCode));
        ZmAnnotationInstance annoInst = ZmAnnotationMgr.getInstance();
        if (annoInst == null) {
            return;
        }
        annoInst.getAnnoDataMgr().setLoadStatus(loadCode);
        this.mListener.doLoading(isLoading, loadCode);
    }
    public void startWBMenu() {
        ZMLog.i(TAG, "startWBMenu", new Object[0]);
        this.mListener.startWBMenu();
    }
    public void endWBMenu() {
        ZMLog.i(TAG, "endWBMenu", new Object[0]);
        this.mListener.endWBMenu();
    }
    public void setShareSheetVisible(boolean visible) {
        ZMLog.i(TAG, "setShareSheetVisible visible=%s", Boolean.valueOf(visible));
        this.mListener.setShareSheetVisible(visible);
    }
    public void setProfileAvatarVisible(boolean visible) {
        ZMLog.i(TAG, "setProfileAvatarVisible visible=%s", Boolean.valueOf(visible));
        this.mListener.setProfileAvatarVisible(visible);
    }
    public void setExportDisable(boolean disableExport) {
        ZMLog.i(TAG, "setExportDisable disable=%s", Boolean.valueOf(disableExport));
        this.mListener.setExportDisable(disableExport);
    }
    /**
     * Receivers are notified first and the data manager is updated afterwards, so a receiver
     * querying the current tool color inside updateColor still reads the previous value. The
     * receiver call happens even when no annotation instance exists.
     */
    public void updateColor(int annoColor) {
        ZMLog.i(TAG, MessageFormatHelper.concat("updateColor annoColor=", annoColor));
        this.mListener.updateColor(annoColor);
        ZmAnnotationInstance annoInst = ZmAnnotationMgr.getInstance();
        if (annoInst == null) {
            return;
        }
        annoInst.getAnnoDataMgr().setCurToolColor(annoColor);
    }
    /**
     * Capture events bypass mListener and go straight to the view manager; when AnnoUtil returns
     * no view manager the event is dropped with only the log line.
     */
    public void stopCapture() {
        ZMLog.i(TAG, "stopCapture", new Object[0]);
        AnnoViewMgr annoViewMgr = AnnoUtil.getAnnoViewMgr();
        if (annoViewMgr != null) {
            annoViewMgr.onStopCapture();
        }
    }
    public void startCapture() {
        ZMLog.i(TAG, "startCapture", new Object[0]);
        AnnoViewMgr annoViewMgr = AnnoUtil.getAnnoViewMgr();
        if (annoViewMgr != null) {
            annoViewMgr.onStartCapture();
        }
    }
    /**
     * Forwarded unchanged; the log names the value a percentage, and no conversion happens here.
     */
    public void updateScaleFactor(int scaleFactor) {
        ZMLog.i(TAG, MessageFormatHelper.concat("updateScaleFactor scaleInPercentage=", scaleFactor));
        this.mListener.updateScaleFactor(scaleFactor);
    }
    public void updatePenWidth(int tickness) {
        ZMLog.i(TAG, MessageFormatHelper.concat("updatePenWidth lineThickness=", tickness));
        this.mListener.updatePenWidth(tickness);
    }

    /**
     * The native side sends the tool as an ordinal of AnnoToolType.
     */
    public void updateCurrentTool(int tool) {
        ZMLog.i(TAG, MessageFormatHelper.concat("updateCurrentTool toolType=", tool));
        // For example tool 0 maps to the first declared constant; a value below 0 or at least
        // values().length throws ArrayIndexOutOfBoundsException before any receiver or the data
        // manager is touched, so the native ordinals must match the enum's declaration order.
        AnnoToolType annoToolType = AnnoToolType.values()[tool];
        this.mListener.updateCurrentTool(annoToolType);
        ZmAnnotationInstance annoInst = ZmAnnotationMgr.getInstance();
        if (annoInst == null) {
            return;
        }
        // Stored after receivers are notified, matching the order used by updateColor and
        // updateCurrentToolWidth.
        annoInst.getAnnoDataMgr().setCurToolType(annoToolType);
    }

    public void hideContextualMenu() {
        ZMLog.i(TAG, "hideContextualMenu", new Object[0]);
        this.mListener.hideContextualMenu();
    }

    /**
     * Public entry points that take a byte array all wrap a private Impl method in a catch of
     * Throwable, so no exception travels back to the native caller; the call returns normally
     * after the handler runs.
     */
    public void showContextualMenuNote(byte[] buffer) {
        ZMLog.d(TAG, "showContextualMenuNote: ");
        try {
            showContextualMenuNoteImpl(buffer);
        } catch (Throwable th) {
            // The throwable is handed to the process-wide default handler on the current thread,
            // so a parse failure or a receiver crash is reported there instead of surfacing in the
            // native caller.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                    th);
        }
    }

    /**
     * Null and empty buffers are both treated as no message: info stays null, ErrorReporter is
     * told, and no receiver is called.
     */
    private void showContextualMenuNoteImpl(@Nullable byte[] buffer) {
        try {
            AnnotationProtos.ContextualMenuText info;
            if (buffer != null && buffer.length != 0) {
                info = AnnotationProtos.ContextualMenuText.parseFrom(buffer);
            } else {
                info = null;
            }
            if (info == null) {
                ErrorReporter.report("showContextualMenuNoteImpl");
                return;
            }
            // Every contextual-menu message carries its bounding rectangle and color in a nested
            // ContentMenuBase, which is why each Impl reads getRect before calling the receiver.
            AnnotationProtos.ContentMenuBase rect = info.getRect();
            if (rect == null) {
                ErrorReporter.report("showContextualMenuNoteImpl rect null");
                return;
            }
            // Passes the rectangle edges and color from the nested rect, then the font size,
            // alignment, bold, italic, underline flags and text from the outer message, in the
            // order the listener signature expects.
            this.mListener.showContextualMenuNote(rect.getLeft(), rect.getTop(), rect.getRight(),
                    rect.getBottom(), rect.getColor(), info.getFontSize(), info.getAlignment(),
                    info.getBold(), info.getItalic(), info.getUnderLine(), info.getText());
        } catch (InvalidProtocolBufferException e) {
            // A malformed buffer becomes an unchecked exception so the public wrapper catches it
            // and routes it to the default uncaught exception handler.
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses the same ContextualMenuText message as the note handler and passes the same
     * arguments, but to showContextualMenuText, so the two differ only in which receiver method
     * runs.
     */
    public void showContextualMenuText(byte[] buffer) {
        ZMLog.d(TAG, "showContextualMenuText: ");
        try {
            showContextualMenuTextImpl(buffer);
        } catch (Throwable th) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                    th);
        }
    }

    private void showContextualMenuTextImpl(@Nullable byte[] buffer) {
        try {
            AnnotationProtos.ContextualMenuText info;
            if (buffer != null && buffer.length != 0) {
                info = AnnotationProtos.ContextualMenuText.parseFrom(buffer);
            } else {
                info = null;
            }
            if (info == null) {
                ErrorReporter.report("showContextualMenuTextImpl");
                return;
            }
            AnnotationProtos.ContentMenuBase rect = info.getRect();
            if (rect == null) {
                ErrorReporter.report("showContextualMenuTextImpl rect null");
                return;
            }
            this.mListener.showContextualMenuText(rect.getLeft(), rect.getTop(), rect.getRight(),
                    rect.getBottom(), rect.getColor(), info.getFontSize(), info.getAlignment(),
                    info.getBold(), info.getItalic(), info.getUnderLine(), info.getText());
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapper pattern as the other contextual-menu handlers, for scribble selections.
     */
    public void showContextualMenuScribble(byte[] buffer) {
        ZMLog.d(TAG, "asyncRespondShareLink: ");
        try {
            showContextualMenuScribbleImpl(buffer);
        } catch (Throwable th) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
        }
    }

    /**
     * ContentMenuScribble adds only a line width to the shared rectangle and color.
     */
    private void showContextualMenuScribbleImpl(@Nullable byte[] buffer) {
        try {
            AnnotationProtos.ContentMenuScribble info;
            if (buffer != null && buffer.length != 0) {
                info = AnnotationProtos.ContentMenuScribble.parseFrom(buffer);
            } else {
                info = null;
            }
            if (info == null) {
                ErrorReporter.report("showContextualMenuScribble");
                return;
            }
            AnnotationProtos.ContentMenuBase rect = info.getRect();
            if (rect == null) {
                ErrorReporter.report("showContextualMenuScribble rect null");
                return;
            }
            this.mListener.showContextualMenuScribble(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(), rect.getColor(), info.getLineWidth());
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapper pattern, for line selections.
     */
    public void showContextualMenuLine(byte[] buffer) {
        ZMLog.d(TAG, "showContextualMenuLine: ");
        try {
            showContextualMenuLineImpl(buffer);
        } catch (Throwable th) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
        }
    }

    private void showContextualMenuLineImpl(@Nullable byte[] buffer) {
        try {
            AnnotationProtos.ContextualMenuLine info;
            if (buffer != null && buffer.length != 0) {
                info = AnnotationProtos.ContextualMenuLine.parseFrom(buffer);
            } else {
                info = null;
            }
            if (info == null) {
                ErrorReporter.report("showContextualMenuLineImpl");
                return;
            }
            AnnotationProtos.ContentMenuBase rect = info.getRect();
            if (rect == null) {
                ErrorReporter.report("showContextualMenuLineImpl rect null");
                return;
            }
            // Arguments are matched by position: line thickness goes to lineWidth, the two head
            // types to startHeadType and endHeadType, and the line type to lineStyle, so both
            // sides must keep this order.
            this.mListener.showContextualMenuLine(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(), rect.getColor(), info.getLineThickness(), info.getStartLineHeadType(), info.getEndLineHeadType(), info.getDashStyle(), info.getLineType());
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapper pattern, for multi-object selections.
     */
    public void showContextualMenuMulti(byte[] buffer) {
        ZMLog.d(TAG, "showContextualMenuMulti: ");
        try {
            showContextualMenuMultiImpl(buffer);
        } catch (Throwable th) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
        }
    }

    private void showContextualMenuMultiImpl(@Nullable byte[] buffer) {
        try {
            AnnotationProtos.ContextualMenuMulti info;
            if (buffer != null && buffer.length != 0) {
                info = AnnotationProtos.ContextualMenuMulti.parseFrom(buffer);
            } else {
                info = null;
            }
            if (info == null) {
                ErrorReporter.report("showContextualMenuMultiImpl");
                return;
            }
            AnnotationProtos.ContentMenuBase rect = info.getRect();
            if (rect == null) {
                ErrorReporter.report("showContextualMenuMultiImpl rect null");
                return;
            }
            // Positional mapping: isGroup fills isGroupPoint, getMultiAlignment and
            // getMultiDistribute fill alignment and distribute, and isGroupEnable fills
            // isGroupBbox.
            this.mListener.showContextualMenuMulti(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(), rect.getColor(), info.getIsGroup(), info.getIsMultiColor(), info.getMultiAlignment(), info.getMultiDistribute(), info.getIsGroupEnable());
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapper pattern, for shape selections.
     */
    public void showContextualMenuShape(byte[] buffer) {
        ZMLog.d(TAG, "showContextualMenuShape: ");
        try {
            showContextualMenuShapeImpl(buffer);
        } catch (Throwable th) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
        }
    }

    private void showContextualMenuShapeImpl(@Nullable byte[] buffer) {
        try {
            AnnotationProtos.ContextualMenuShape info;
            if (buffer != null && buffer.length != 0) {
                info = AnnotationProtos.ContextualMenuShape.parseFrom(buffer);
            } else {
                info = null;
            }
            if (info == null) {
                ErrorReporter.report("showContextualMenuShapeImpl");
                return;
            }
            AnnotationProtos.ContentMenuBase rect = info.getRect();
            if (rect == null) {
                ErrorReporter.report("showContextualMenuShapeImpl rect null");
                return;
            }
            // Arguments are matched purely by position: the rect color fills lineColor,
            // getTranparency fills the lineWidth slot, shape type, fill color and outline color
            // follow, getFillAlpha fills the shapeLineWidth slot, and the editable flag comes
            // last.
            this.mListener.showContextualMenuShape(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(), rect.getColor(), info.getTranparency(), info.getShapeType(), info.getShapeColor(), info.getShapeOutlineColor(), info.getFillAlpha(), info.getIsTextEditable());
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Despite its public name this routes to the receiver's showContextualMenuTextEx, not to a
     * CDC-prefixed callback.
     */
    public void showCDCContextualMenuTextEx(byte[] buffer) {
        ZMLog.d(TAG, "showContextualMenuTextEx: ");
        try {
            showCDCContextualMenuTextExImpl(buffer);
        } catch (Throwable th) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
        }
    }

    /**
     * Parses a full ContextualMenuText, but only the rectangle is forwarded; style and text fields
     * in the message are ignored.
     */
    private void showCDCContextualMenuTextExImpl(@Nullable byte[] buffer) {
        try {
            AnnotationProtos.ContextualMenuText info;
            if (buffer != null && buffer.length != 0) {
                info = AnnotationProtos.ContextualMenuText.parseFrom(buffer);
            } else {
                info = null;
            }
            if (info == null) {
                ErrorReporter.report("showContextualMenuTextExImpl");
                return;
            }
            AnnotationProtos.ContentMenuBase rect = info.getRect();
            if (rect == null) {
                ErrorReporter.report("showContextualMenuTextImpl rect null");
                return;
            }
            ZMLog.d(TAG, "showContextualMenuTextExImpl: ");
            this.mListener.showContextualMenuTextEx(rect.getLeft(), rect.getTop(), rect.getRight(),
                    rect.getBottom());
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Receivers see the new width before it is stored in the data manager; the receiver call still
     * happens when no annotation instance exists.
     */
    public void updateCurrentToolWidth(int toolWidth) {
        ZMLog.i(TAG, MessageFormatHelper.concat("updateCurrentToolWidth toolWidth=", toolWidth));
        this.mListener.updateCurrentToolWidth(toolWidth);
        ZmAnnotationInstance annoInst = ZmAnnotationMgr.getInstance();
        if (annoInst == null) {
            return;
        }
        annoInst.getAnnoDataMgr().setCurToolWidth(toolWidth);
    }

    /**
     * Unlike tool width, the current page is not recorded in the data manager here; only receivers
     * learn of it.
     */
    public void updateCurrentPage(long pageId) {
        ZMLog.i(TAG, MessageFormatHelper.concat("updateCurrentPage pageId=", pageId));
        this.mListener.updateCurrentPage(pageId);
    }

    /**
     * A null array is dropped silently, with no log line and no receiver call; an empty array is
     * forwarded as an empty page list.
     */
    public void updatePageList(@Nullable long[] pageIdArr) {
        if (pageIdArr == null) {
            return;
        }
        ZMLog.i(TAG, StringBuilderFactory.create("updatePageList pageIdArr.length=").append(pageIdArr.length).toString());
        this.mListener.updatePageList(pageIdArr);
    }

        /**
         * Both flags are forwarded together, so receivers always get a consistent undo and redo
         * pair in a single call.
         */
        public void updateUndoRedoStatus(boolean canUndo, boolean canRedo) {
            StringBuilder sb = new StringBuilder();
            sb.append("updateUndoRedoStatus canUndo=");
            sb.append(canUndo);
            sb.append(" canRedo=");
            sb.append(canRedo);
            ZMLog.i(TAG, sb.toString());
            this.mListener.updateUndoRedoStatus(canUndo, canRedo);
        }

    /**
     * Forwarded unchanged; the log labels the value a user index.
     */
    public void onUserRoleChanged(int oldUserId) {
        ZMLog.i(TAG, "onUserRoleChanged userIndex=%s", Integer.valueOf(oldUserId));
        this.mListener.onUserRoleChanged(oldUserId);
    }

    /**
     * Wrapper for the summoned-user list; exceptions thrown by receivers reach the default
     * uncaught exception handler.
     */
    public void onUserSummoned(@Nullable byte[] list) {
        ZMLog.i(TAG, "OnUserSummoned", new Object[0]);
        try {
            onUserSummonedImpl(list);
        } catch (Throwable th) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
        }
    }

    /**
     * A null or empty buffer is reported through ErrorReporter, but a malformed one is swallowed
     * by the empty catch, so that case produces neither a report nor a receiver call.
     */
    private void onUserSummonedImpl(@Nullable byte[] buffer) {
        try {
            AnnotationProtos.AnnoUserInfoList userlist;
            if (buffer != null && buffer.length != 0) {
                userlist = AnnotationProtos.AnnoUserInfoList.parseFrom(buffer);
            } else {
                userlist = null;
            }
            if (userlist == null) {
                ErrorReporter.report("onUserSummonedImpl");
            } else if (userlist.getUserList() != null) {
                this.mListener.onUserSummoned(userlist.getUserList());
            } else {
                ErrorReporter.report("onUserSummonedImpl list null");
            }
        } catch (InvalidProtocolBufferException unused) {
        }
    }

    public void onCurrentUserUpdate() {
        ZMLog.i(TAG, "onCurrentUserUpdate", new Object[0]);
        this.mListener.onCurrentUserUpdate();
    }

    /**
     * Page id and status are forwarded unchanged; no page state is stored in this class.
     */
    public void updateWbPageStatus(long pageId, int status) {
        StringBuilder sb = new StringBuilder();
        sb.append("updateWbPageStatus pageId=");
        sb.append(pageId);
        sb.append(" pageStatus=");
        sb.append(status);
        ZMLog.i(TAG, sb.toString());
        this.mListener.updateWbPageStatus(pageId, status);
    }

    /**
     * Only the user id is logged; the second value is passed through as the receiver's type
     * argument.
     */
    public void onUserJoined(int userID, int param) {
        ZMLog.i(TAG, "onUserJoined userIndex=%s", Integer.valueOf(userID));
        this.mListener.onUserJoined(userID, param);
    }

    public void onUserLeft(int userID, int param) {
        ZMLog.i(TAG, "onUserLeft userIndex=%s", Integer.valueOf(userID));
        this.mListener.onUserLeft(userID, param);
    }

    /**
     * Wrapper for avatar responses; exceptions thrown inside reach the default uncaught exception
     * handler.
     */
    public void onAsyncRespondUserAvatar(byte[] data) {
        ZMLog.d(TAG, "onAsyncRespondUserAvatar: ");
        try {
            onAsyncRespondUserAvatarImpl(data);
        } catch (Throwable th) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
        }
    }

    /**
     * Null or empty input is reported; malformed input is swallowed silently by the catch at the
     * end.
     */
    private void onAsyncRespondUserAvatarImpl(@Nullable byte[] buffer) {
        try {
            AnnotationProtos.AvatarResponse info;
            if (buffer != null && buffer.length != 0) {
                info = AnnotationProtos.AvatarResponse.parseFrom(buffer);
            } else {
                info = null;
            }
            if (info == null) {
                ErrorReporter.report("onAsyncRespondUserAvatarImpl");
                return;
            }
            // Three outcomes follow. An empty userId stops before the pending request is finished.
            // A userId with an empty avatarPath finishes the request but stores nothing and
            // notifies no one. Only when both are present and putAvatarPath returns true do
            // receivers hear about it.
            String userId = info.getUserId();
            String avatarPath = info.getAvatarPath();
            ZMLog.i(TAG, "onAsyncRespondUserAvatarImpl userId =%s avatarPath=%s", StringUtils.safeString(userId), StringUtils.safeString(avatarPath));
            if (StringUtils.isEmptyOrNull(userId)) {
                return;
            }
            // Runs before the avatar path check, so a response carrying a user id always closes
            // that user's pending request, even when it has no avatar path.
            ZmAnnotateGlobalInst.getInstance().finishRequestAvatar(userId);
            if (StringUtils.isEmptyOrNull(avatarPath)) {
                return;
            }
            boolean putAvatarPath = ZmAnnotateGlobalInst.getInstance().putAvatarPath(userId, avatarPath);
            ZMLog.i(TAG, "onAsyncRespondUserAvatarImpl success =%b", Boolean.valueOf(putAvatarPath));
            if (putAvatarPath) {
                // Rereads the fields from the message; they are the same values stored just above,
                // and the response code is forwarded as the result.
                this.mListener.onAsyncRespondUserAvatar(info.getRspCode(), info.getAvatarPath(), info.getUserId());
            }
        } catch (InvalidProtocolBufferException unused) {
        }
    }

    /**
     * The value is forwarded unchanged to showWhiteboardWnd; this class does not interpret it.
     */
    public void showWhiteBoardWnd(int viewportWidth) {
        ZMLog.i(TAG, "showWhiteBoardWnd wnId =%s", Integer.valueOf(viewportWidth));
        this.mListener.showWhiteboardWnd(viewportWidth);
    }

    /**
     * Forwarded unchanged to hideWhiteboardWnd on the receiver.
     */
    public void hideWhiteBoradWnd(int viewportWidth) {
        ZMLog.i(TAG, "hideWhiteBoradWnd wnId =%s", Integer.valueOf(viewportWidth));
        this.mListener.hideWhiteboardWnd(viewportWidth);
    }

    /**
     * Delivered to receivers as onReady. The disk cache is cleared first, so by the time receivers
     * get the new controller handle the clear has already run.
     */
    public void setUIControllerHandle(long uiControllerHandle) {
        ZMLog.i(TAG, "setUIControllerHandle uiControllerHandle:%s mListener=%s",
                Long.valueOf(uiControllerHandle), this.mListener);
        AnnoCallbackUtil.clearDiskCache();
        this.mListener.onReady(uiControllerHandle);
    }

    /**
     * Forwarded with no payload; follower details, if any, come through onFollowStatusUpdated.
     */
    public void onFollowerJoined() {
        ZMLog.i(TAG, "onFollowerJoined", new Object[0]);
        this.mListener.onFollowerJoined();
    }

    public void onFollowerLeft() {
        ZMLog.i(TAG, "OnFollowerLeft", new Object[0]);
        this.mListener.onFollowerLeft();
    }

    /**
     * Only null is filtered out; an empty array goes to the parser, unlike the contextual-menu
     * handlers, which treat empty input as no message.
     */
    public void onFollowStatusUpdated(@Nullable byte[] buffer) {
        ZMLog.i(TAG, "onFollowStatusUpdated", new Object[0]);
        if (buffer == null) {
            return;
        }
        try {
            // Parse failures are swallowed by the empty catch, so receivers never see a malformed
            // follow update and nothing is reported.
            AnnotationProtos.FollowStatusUpdatedInfo result = AnnotationProtos.FollowStatusUpdatedInfo.parseFrom(buffer);
            if (result == null) {
                return;
            }
            ZMLog.i(TAG, "onFollowStatusUpdated status=%d", Integer.valueOf(result.getFollowStatus()));
            this.mListener.onFollowStatusUpdated(result);
        } catch (InvalidProtocolBufferException unused) {
        }
    }

    /**
     * Same wrapper pattern, for the CDC text menu.
     */
    public void showCDCContextualMenuText(byte[] buffer) {
        ZMLog.d(TAG, "showCDCContextualMenuText: ");
        try {
            showCDCContextualMenuTextImpl(buffer);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /**
     * Only the rectangle edges reach the receiver; color, font and text fields in the message are
     * not used.
     */
    private void showCDCContextualMenuTextImpl(@Nullable byte[] buffer) {
        try {
            AnnotationProtos.ContextualMenuText info;
            if (buffer != null && buffer.length != 0) {
                info = AnnotationProtos.ContextualMenuText.parseFrom(buffer);
            } else {
                info = null;
            }
            if (info == null) {
                ErrorReporter.report("showContextualMenuTextImpl");
                return;
            }
            AnnotationProtos.ContentMenuBase rect = info.getRect();
            if (rect == null) {
                ErrorReporter.report("showContextualMenuTextImpl rect null");
                return;
            }
            this.mListener.showCDCContextualMenuText(rect.getLeft(), rect.getTop(), rect.getRight(),
                    rect.getBottom());
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapper pattern, for the CDC note menu.
     */
    public void showCDCContextualMenuNote(byte[] buffer) {
        ZMLog.d(TAG, "showCDCContextualMenuNote: ");
        try {
            showCDCContextualMenuNoteImpl(buffer);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /**
     * Forwards the rectangle and its color, but none of the text style fields that the regular
     * note handler passes.
     */
    private void showCDCContextualMenuNoteImpl(@Nullable byte[] buffer) {
        try {
            AnnotationProtos.ContextualMenuText info;
            if (buffer != null && buffer.length != 0) {
                info = AnnotationProtos.ContextualMenuText.parseFrom(buffer);
            } else {
                info = null;
            }
            if (info == null) {
                ErrorReporter.report("showCDCContextualMenuNoteImpl");
                return;
            }
            AnnotationProtos.ContentMenuBase rect = info.getRect();
            if (rect == null) {
                ErrorReporter.report("showCDCContextualMenuNoteImpl rect null");
                return;
            }
            this.mListener.showCDCContextualMenuNote(rect.getLeft(), rect.getTop(), rect.getRight(),
                    rect.getBottom(), rect.getColor());
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first argument is the notification kind, named what on the receiver side, and the other
     * two are its parameters; all three pass through unchanged.
     */
    public void notifyUI(int param1, int param2, int param3) {
        ZMLog.i(TAG, "notifyUI notification=%d ,param1=%d, param2=%d", Integer.valueOf(param1), Integer.valueOf(param2), Integer.valueOf(param3));
        this.mListener.notifyUI(param1, param2, param3);
    }

    /**
     * The title is forwarded as received; a null title is not filtered here.
     */
    public void onDocTitleUpdated(String title) {
        ZMLog.i(TAG, "onDocTitleUpdated title=%s", title);
        this.mListener.onDocTitleUpdated(title);
    }

    /**
     * Wrapper for share-link responses; receiver exceptions reach the default uncaught exception
     * handler.
     */
    public void onAsyncRespondShareLink(byte[] data) {
        ZMLog.d(TAG, "onAsyncRespondShareLink: ");
        try {
            onAsyncRespondShareLinkImpl(data);
        } catch (Throwable th) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
        }
    }

    /**
     * Null or empty input is reported; malformed input is dropped silently.
     */
    private void onAsyncRespondShareLinkImpl(@Nullable byte[] buffer) {
        try {
            AnnotationProtos.ShareLinkResponse info;
            if (buffer != null && buffer.length != 0) {
                info = AnnotationProtos.ShareLinkResponse.parseFrom(buffer);
            } else {
                info = null;
            }
            if (info == null) {
                ErrorReporter.report("onAsyncRespondShareLinkImpl");
                return;
            }
            // Field mapping: shareUrl fills link, shareScope fills linkScope and shareRole fills
            // allowType.
            this.mListener.onAsyncRespondShareLink(info.getRspCode(), info.getShareUrl(),
                    info.getShareScope(), info.getShareRole());
        } catch (InvalidProtocolBufferException unused) {
        }
    }

    /**
     * Wrapper for the DAS user list response; receiver exceptions reach the default uncaught
     * exception handler.
     */
    public void onAsyncRespondDASUserList(byte[] data) {
        ZMLog.d(TAG, "onAsyncRespondDASUserList: ");
        try {
            onAsyncRespondDASUserListImpl(data);
        } catch (Throwable th) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
        }
    }

    /**
     * Same three-way handling as onUserSummonedImpl: empty input is reported, a parsed list is
     * forwarded with the response code and account name, and malformed input is swallowed.
     */
    private void onAsyncRespondDASUserListImpl(@Nullable byte[] data) {
        try {
            AnnotationProtos.DASUserListResponse info;
            if (data != null && data.length != 0) {
                info = AnnotationProtos.DASUserListResponse.parseFrom(data);
            } else {
                info = null;
            }
            if (info == null) {
                ErrorReporter.report("onAsyncRespondDASUserListImpl");
            } else if (info.getAnnoUserInfoListList() != null) {
                this.mListener.onAsyncRespondDASUserList(info.getRspCode(), info.getAnnoUserInfoListList(),
                        info.getAccountName());
            } else {
                ErrorReporter.report("onAsyncRespondDASUserListImpl list null");
            }
        } catch (InvalidProtocolBufferException unused) {
        }
    }

    /**
     * The response code and filter arrive as plain arguments and only the contact list is encoded;
     * data must be non-null because its length is read for the log line before parsing.
     */
    public void onAsyncRespondQueryUsers(int rspCode, @Nullable String filter, byte[] data) {
        ZMLog.d(TAG, NumberTextBuilder.appendToString(new StringBuilder().append("onAsyncRespondQueryUsers() called with: rspCode = [").append(rspCode)
                .append("], filter = [").append(filter).append("], data.length = ["), data.length, "]"));
        try {
            // A malformed list is swallowed by the catch, so receivers get no callback, not even
            // one carrying the error code.
            AnnotationProtos.CloudWBContactList result = AnnotationProtos.CloudWBContactList.parseFrom(data);
            if (result == null) {
                return;
            }
            this.mListener.onAsyncRespondQueryUsers(rspCode, filter, result.getContactList());
        } catch (InvalidProtocolBufferException unused) {
        }
    }

    /**
     * Null input returns silently after logging the event.
     */
    public void onAsyncRespondChangingDASUserRole(@Nullable byte[] array) {
        ZMLog.i(TAG, "onAsyncRespondChangingDASUserRole", new Object[0]);
        if (array == null) {
            return;
        }
        try {
            AnnotationProtos.ChangeDASUserRoleResponse result = AnnotationProtos.ChangeDASUserRoleResponse.parseFrom(array);
            if (result == null) {
                return;
            }
            // Forwards the response code together with the parsed user list.
            this.mListener.onAsyncRespondChangingDASUserRole(result.getRspCode(), result.getUserList());
        } catch (InvalidProtocolBufferException unused) {
        }
    }

    /**
     * Plain integer result; no parsing or state change.
     */
    public void onAsyncRespondSharing(int result) {
        ZMLog.i(TAG, "onAsyncRespondSharing rspCode=%s", Integer.valueOf(result));
        this.mListener.onAsyncRespondSharing(result);
    }

    /**
     * The value is the response code of the removal request.
     */
    public void onAsyncRespondDASUserRemove(int shareLinkResponse) {
        ZMLog.i(TAG, "onAsyncRespondDASUserRemove rspCode=%s  ", Integer.valueOf(shareLinkResponse));
        this.mListener.onAsyncRespondDASUserRemove(shareLinkResponse);
    }

    /**
     * Unlike the other integer callbacks, this one is wrapped, so an exception from a receiver
     * goes to the default uncaught exception handler instead of back to the native caller.
     */
    public void onAsyncRespondDeleteWhiteboard(int isDeleted) {
        try {
            ZMLog.d(TAG, "onAsyncRespondDeleteWhiteboardImpl: isDeleted:" + isDeleted);
            this.mListener.onAsyncRespondDeleteWhiteboard(isDeleted);
        } catch (Throwable th) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                    th);
        }
    }

    /**
     * Frees the native peer and zeroes the handle, so calling release twice, or finalize after
     * release, does not call nativeUninit again.
     */
    @Override
    public void release() {
        if (this.mNativeHandle != 0) {
            nativeUninit(this.mNativeHandle);
            this.mNativeHandle = 0L;
        }
    }

    /**
     * Frees the native peer for a handle from nativeInit; callers here only pass non-zero handles.
     */
    private native void nativeUninit(long handle);

    /**
     * Creates the native peer and returns its handle, which init stores in mNativeHandle.
     */
    private native long nativeInit();


    /** Adds a receiver of this sink's callbacks. */
    public void addListener(@Nullable IAnnoUIControllerEventSinkListener listener) {
        ((AnnoUIControllerEventSinkListenerImpl) mListener).addListener(listener);
    }

    /**
     * Uses the same cast as addListener; a null listener is passed straight through to the
     * implementation.
     */
    public void removeListener(@Nullable IAnnoUIControllerEventSinkListener listener) {
        ((AnnoUIControllerEventSinkListenerImpl) mListener).removeListener(listener);
    }
}
