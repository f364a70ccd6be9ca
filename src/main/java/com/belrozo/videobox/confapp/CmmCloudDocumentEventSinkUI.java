/*
 * Receives cloud document and whiteboard events and turns them into ConfMessage events that are
 * passed to ConfStateManager. It is a singleton that holds a native handle: initialize creates the
 * handle and finalize releases it. Most notify methods wrap their arguments in a payload under a
 * message type, and send exceptions from dispatch to the thread's default uncaught handler. The
 * sink methods parse proto bytes and drop null or malformed input without an event. The search
 * sinks resolve the returned IDs through the cloud document manager before sending.
 */
package com.belrozo.videobox.confapp;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;

import java.util.ArrayList;
import java.util.List;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.core.helper.ZMLog;
import com.belrozo.videobox.conference.model.message.ConfMessage;
import com.belrozo.videobox.conference.model.message.ConfMessageHeader;
import us.zoom.proguard.ZmActiveSourceData;
import com.belrozo.videobox.utils.ZoomDocsUtil;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ErrorReporter;
import com.belrozo.videobox.conference.state.ConfStateManager;

public class CmmCloudDocumentEventSinkUI {

  private static final String TAG = "CmmCloudDocumentEventSinkUI";

  @Nullable
  private static CmmCloudDocumentEventSinkUI instance = null;
  /**
   * Is 0 until initialize gets a handle from nativeInit. initialized() and finalize both use a
   * nonzero value to mean a native side exists.
   */
  private long mNativeHandle = 0L;

  private CmmCloudDocumentEventSinkUI() {
  }

  @NonNull
  public synchronized static CmmCloudDocumentEventSinkUI getInstance() {
    if (instance == null) {
      instance = new CmmCloudDocumentEventSinkUI();
    }
    return instance;
  }

  public boolean initialized() {
    return mNativeHandle != 0;
  }

  /**
   * Releases the native side only when a handle was obtained. This runs at garbage collection, not
   * at a known point.
   */
  @Override
  public void finalize() throws Throwable {
    if (mNativeHandle != 0) {
      nativeUninit(mNativeHandle);
    }
    super.finalize();
  }

  /**
   * When nativeInit throws, the error is reported and the handle keeps its earlier value, which is
   * 0 on the first call.
   */
  public void initialize() {
    ZMLog.i(TAG, "initialize");
    try {
      mNativeHandle = nativeInit();
    } catch (Throwable e) {
      ErrorReporter.logThrowable(e);
    }
  }

  public long getNativeHandle() {
    return mNativeHandle;
  }

  private native long nativeInit();

  private native void nativeUninit(long nativeHandle);

  /**
   * The payload is a Pair of the document ID and the status code. Dispatch errors are passed to
   * the default uncaught handler rather than being swallowed here.
   */
  public void notifyDocumentStatusChanged(@NonNull String docID, final int docStatus) {
    ZMLog.i(TAG, "notifyDocumentStatusChanged, docId=%s,status=%d", docID, docStatus);
    try {
      ConfMessage confEvent = new ConfMessage(
          new ConfMessageHeader(1, ZmConfNativeMsgType.DASHBOARD_UPDATE_DOC_STATUS),
          new Pair<String, Integer>(docID, docStatus));
      ConfStateManager.getInstance().onConfNativeMsg(confEvent);
    } catch (Throwable e) {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }

  /**
   * Only logs. notifyStopShare, by contrast, also tells the docs navigator to stop sharing.
   */
  public void notifyStartShare() {
    ZMLog.i(TAG, "notifyStartShare");
  }

  public void notifyStopShare() {
    ZMLog.i(TAG, "notifyStopShare");
    ZoomDocsUtil.ZoomDocsNavigator.stopShare();
  }

  /**
   * The payload is a Pair of the document ID and the presenter ID as a Long, so handlers must read
   * the second value as a Long.
   */
  public void notifyPresenterChanged(@NonNull String docID, final long presenterId) {
    ZMLog.i(TAG, "notifyPresenterChanged, docId=%s,nShareSender=%d", docID, presenterId);
    try {
      ConfMessage confEvent = new ConfMessage(
          new ConfMessageHeader(1, ZmConfNativeMsgType.CLOUD_DOCUMENT_ON_PRESENTER_CHANGED),
          new Pair<String, Long>(docID, presenterId));
      ConfStateManager.getInstance().onConfNativeMsg(confEvent);
    } catch (Throwable e) {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }

  /**
   * Unlike the presenter event, this one carries a ZmActiveSourceData object rather than a Pair.
   */
  public void notifyActiveSourceChanged(@NonNull String docID, final long sourceId) {
    ZMLog.i(TAG, "notifyActiveSourceChanged, docId=%s,nShareSender=%d", docID, sourceId);
    try {
      ConfMessage confEvent = new ConfMessage(
          new ConfMessageHeader(1, ZmConfNativeMsgType.CLOUD_DOCUMENT_ON_ACTIVE_SOURCE_CHANGED),
          new ZmActiveSourceData(docID, sourceId));
      ConfStateManager.getInstance().onConfNativeMsg(confEvent);
    } catch (Throwable e) {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }

  /**
   * Only logs; the role change is not forwarded as an event.
   */
  public void notifyShareRoleChanged(@NonNull String docID, final int role) {
    ZMLog.i(TAG, "notifyShareRoleChanged, docId=%s,role=%d", docID, role);
  }

  public void notifyAsAnnotationMsg(final int result) {
    ZMLog.i(TAG, "notifyAsAnnotationMsg msg=%s", result);
    // only message 33 is forwarded
    if (result == 33) {
      try {
        // The payload is the result boxed as an Integer.
        ConfMessage confEvent = new ConfMessage(
            new ConfMessageHeader(1, ZmConfNativeMsgType.CLOUD_DOCUMENT_NOTIFY_ANNOTATIONI_MSG),
            new Integer(result));
        ConfStateManager.getInstance().onConfNativeMsg(confEvent);
      } catch (Throwable e) {
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
      }
    }
  }

  /**
   * A null or empty document ID is logged but sends no event.
   */
  public void notifyDocumentDeleted(@NonNull String docID) {
    ZMLog.i(TAG, "notifyDocumentDeleted msg=%s", docID);
    try {
      if (!StringUtils.isEmptyOrNull(docID)) {
        ConfMessage confEvent = new ConfMessage(
            new ConfMessageHeader(1, ZmConfNativeMsgType.CLOUD_DOCUMENT_NOTIFY_DOCUMENT_DELETED),
            docID);
        ConfStateManager.getInstance().onConfNativeMsg(confEvent);
      }
    } catch (Throwable e) {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }

  /**
   * The bytes are parsed twice: once here to check and log, and again when building the payload,
   * so the event carries a separately parsed object. Null or malformed bytes return with no event.
   */
  public void sinkDownloadTemplatePreview(@Nullable byte[] proto) {
    ZMLog.i(TAG, "sinkDownloadTemplatePreview start");
    if (proto == null) {
      return;
    }
    ConfAppProtos.CloudWhiteboardTemplateStatus item;
    try {
      item = ConfAppProtos.CloudWhiteboardTemplateStatus
          .parseFrom(proto);
      if (item == null) {
        return;
      }
    } catch (InvalidProtocolBufferException e) {
      return;
    }
    ZMLog.i(TAG, "sinkDownloadTemplatePreview, getTemplateID=%s, getSuccess=%s, getDestPath=%s", item.getTemplateID(), item.getSuccess(), item.getDestPath());

    try {
      ConfMessage confEvent = new ConfMessage(
          new ConfMessageHeader(1, ZmConfNativeMsgType.CLOUD_WB_TEMPLATE_STATUS),
          ConfAppProtos.CloudWhiteboardTemplateStatus.parseFrom(proto));
      ConfStateManager.getInstance().onConfNativeMsg(confEvent);
    } catch (Throwable e) {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }

  }

  /**
   * The event pairs the result code with the documents the manager can resolve. IDs that are not
   * found are skipped. For example, a page listing 3 IDs where 1 is unknown sends a list of 2 with
   * the same result code. No event is sent when the bytes are null or malformed, or when there is
   * no document manager.
   */
  public void sinkSearchCloudWhiteboard(@Nullable String reqId, final int result,
      @Nullable byte[] proto) {
    ZMLog.i(TAG, "sinkSearchCloudWhiteboard, reqId=" + reqId + ";result=" + result);
    if (proto == null) {
      return;
    }
    try {
      ConfAppProtos.CloudDocumentSearchResultItem item;
      try {
        item = ConfAppProtos
            .CloudDocumentSearchResultItem.parseFrom(proto);
        if (item == null) {
          return;
        }
      } catch (InvalidProtocolBufferException e) {
        return;
      }
      ZMLog.i(TAG, "sinkSearchCloudWhiteboard, pageSize=%d, pageNum=%d, totalRecords=%d",
          item.getPageSize(), item.getPageNumber(), item.getTotalRecords());
      CmmCloudDocumentMgr mgr = ZmCloudDocMgr.getInstance().getCloudDocumentMgr();
      if (mgr == null) {
        return;
      }
      // The list is built even when the result code reports a failure, so handlers receive
      // whatever IDs the proto carried.
      List<ConfAppProtos.CloudDocumentItem> list = new ArrayList<>();
      for (String s : item.getDocListList()) {
        ConfAppProtos.CloudDocumentItem it = mgr.findCloudDocument(s);
        if (it != null) {
          list.add(it);
        }
      }
      ConfMessage confEvent = new ConfMessage(
          new ConfMessageHeader(1, ZmConfNativeMsgType.DASHBOARD_LIST),
          new Pair<Integer, List<ConfAppProtos.CloudDocumentItem>>(result, list));
      ConfStateManager.getInstance().onConfNativeMsg(confEvent);
    } catch (Throwable e) {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }

  /**
   * Follows the same path as sinkSearchCloudWhiteboard, but resolves IDs as whiteboard templates
   * and sends them under the template list message type. Unknown IDs are dropped in the same way.
   */
  public void sinkSearchTemplates(@Nullable String reqId, final int result,
      @Nullable byte[] proto) {
    ZMLog.i(TAG, "sinkSearchTemplate, reqId=" + reqId + ";result=" + result);
    if (proto == null) {
      return;
    }
    try {
      ConfAppProtos.CloudDocumentSearchResultItem item;
      try {
        item = ConfAppProtos
            .CloudDocumentSearchResultItem.parseFrom(proto);
        if (item == null) {
          return;
        }
      } catch (InvalidProtocolBufferException e) {
        return;
      }
      ZMLog.i(TAG, "sinkSearchTemplate, pageSize=%d, pageNum=%d, totalRecords=%d",
          item.getPageSize(), item.getPageNumber(), item.getTotalRecords());
      CmmCloudDocumentMgr mgr = ZmCloudDocMgr.getInstance().getCloudDocumentMgr();
      if (mgr == null) {
        return;
      }
      List<ConfAppProtos.CloudWhiteboardTemplateItem> list = new ArrayList<>();
      for (String s : item.getDocListList()) {
        ConfAppProtos.CloudWhiteboardTemplateItem it = mgr.findWhiteboardTemplate(s);
        if (it != null) {
          list.add(it);
        }
      }

      ConfMessage confEvent = new ConfMessage(
          new ConfMessageHeader(1, ZmConfNativeMsgType.CLOUD_WB_TEMPLATE_LIST),
          new Pair<Integer, List<ConfAppProtos.CloudWhiteboardTemplateItem>>(result, list));
      ConfStateManager.getInstance().onConfNativeMsg(confEvent);
    } catch (Throwable e) {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
