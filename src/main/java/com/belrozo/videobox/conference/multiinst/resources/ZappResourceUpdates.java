/*
 * Turns callbacks about sidecar CTAs, documents, speakers and downloads into messages for other
 * modules. CTA URL results and list changes are wrapped in a ConfMessage keyed by the caller's
 * confinst type and handed to ConfStateManager. Id lists and change records go over the bridge to
 * MODULE_ZAPP_INTERNAL, with each message type given as an enum ordinal. Most entry points catch
 * Throwable and pass it to the thread's default uncaught-exception handler instead of letting it
 * propagate to the caller. The two download-status methods have no such guard.
 */
package com.belrozo.videobox.conference.multiinst.resources;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.conference.model.data.SidecarCtaData;
import com.belrozo.videobox.conference.model.message.ConfMessage;
import com.belrozo.videobox.conference.model.message.ConfMessageHeader;
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;
import com.belrozo.videobox.conference.state.ConfStateManager;

import java.util.ArrayList;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.bridge.BridgeHolder;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.module.ZmModules;
import us.zoom.module.data.model.LobbyModels;
import us.zoom.module.data.types.ZmZappMsgType;

public final class ZappResourceUpdates {

    /**
     * Groups the CTA callbacks. The two URL-result methods differ only in the message type they
     * post.
     */
    public static class CtaUpdates {

        /**
         * Packs success and url (which may be null) into a CtaUrlResultBuilder and posts it as
         * SIDECAR_CTA_REQUEST_RESOURCE_URL_RESULT for the given instance type.
         * notifyCtaRequestUrlResult below builds the same payload under a different message type.
         */
        public static void notifyCtaResourceUrlResult(int confinstType, boolean success, @Nullable String url) {
            try {
                SidecarCtaData.CtaUrlResultBuilder ctaUrlResultBuilder = new SidecarCtaData.CtaUrlResultBuilder();
                ctaUrlResultBuilder.setSuccess(success);
                ctaUrlResultBuilder.setUrl(url);
                ConfStateManager.getInstance().onConfNativeMsg(
                        new ConfMessage(new ConfMessageHeader(
                                confinstType,
                                ZmConfNativeMsgType.SIDECAR_CTA_REQUEST_RESOURCE_URL_RESULT
                        ), ctaUrlResultBuilder));
            } catch (Throwable th) {
                    // Reports the failure through the default handler instead of rethrowing, so
                    // the method still returns normally.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
            }
        }

        public static void notifyCtaRequestUrlResult(int confinstType, boolean success, @Nullable String url) {
            try {
                SidecarCtaData.CtaUrlResultBuilder ctaUrlResultBuilder = new SidecarCtaData.CtaUrlResultBuilder();
                ctaUrlResultBuilder.setSuccess(success);
                ctaUrlResultBuilder.setUrl(url);
                ConfStateManager.getInstance().onConfNativeMsg(
                        new ConfMessage(new ConfMessageHeader(
                                confinstType,
                                ZmConfNativeMsgType.SIDECAR_CTA_REQUEST_URL_RESULT
                        ), ctaUrlResultBuilder));
            } catch (Throwable th) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
            }
        }

        /**
         * Sends the CTA id and action code over the bridge with no instance type, unlike the list
         * and URL notifications.
         */
        public static void notifyCtaMoreAction(@Nullable String ctaId, int action) {
            try {
                LobbyModels.CtaMoreActionData ctaMoreActionData = new LobbyModels.CtaMoreActionData();
                ctaMoreActionData.setCtaId(ctaId);
                ctaMoreActionData.setAction(action);
                BridgeHolder.getInstance().sendMessage(new BridgeMessage(
                        ZmModules.MODULE_ZAPP_INTERNAL.ordinal(),
                        ZmZappMsgType.UPDATE_CTA_STATUS_MORE_ACTION.ordinal(),
                        ctaMoreActionData));
            } catch (Throwable th) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
            }
        }

        /**
         * Both byte arrays go into one CtaListBuilder. Its parsed active and inactive lists drive
         * up to two bridge messages, and then the whole builder is posted to ConfStateManager as
         * SIDECAR_CTA_LIST_CHANGED.
         */
        public static void notifyCtaList(int confinstType, @Nullable byte[] activeData, @Nullable byte[] inactiveData) {
            try {
                SidecarCtaData.CtaListBuilder ctaListBuilder = new SidecarCtaData.CtaListBuilder();
                ctaListBuilder.setActiveData(activeData);
                ctaListBuilder.setInactiveData(inactiveData);
                ConfAppProtos.CTAItemInfoList activeList = ctaListBuilder.getActiveList();
                // A null list skips only its bridge message, not the ConfStateManager post at the
                // end.
                if (activeList != null) {
                    ArrayList activeCtaIds = new ArrayList<>();
                    for (ConfAppProtos.CTAItemInfo ctaItemInfo : activeList.getCtaItemInfosList()) {
                        activeCtaIds.add(ctaItemInfo.getCtaId());
                    }
                    // An empty id list sends nothing. For example, active data with zero items and
                    // inactive data with two items produces only a DEACTIVATE message carrying
                    // those two ids.
                    if (!activeCtaIds.isEmpty()) {
                        BridgeHolder.getInstance().sendMessage(new BridgeMessage<>(
                                ZmModules.MODULE_ZAPP_INTERNAL.ordinal(),
                                ZmZappMsgType.UPDATE_CTA_STATUS_ACTIVATE.ordinal(),
                                activeCtaIds));
                    }
                }
                ConfAppProtos.CTAItemInfoList inactiveList = ctaListBuilder.getInactiveList();
                if (inactiveList != null) {
                    ArrayList inactiveCtaIds = new ArrayList<>();
                    for (ConfAppProtos.CTAItemInfo ctaItemInfo : inactiveList.getCtaItemInfosList()) {
                        inactiveCtaIds.add(ctaItemInfo.getCtaId());
                    }
                    if (!inactiveCtaIds.isEmpty()) {
                        BridgeHolder.getInstance().sendMessage(new BridgeMessage<>(
                                ZmModules.MODULE_ZAPP_INTERNAL.ordinal(),
                                ZmZappMsgType.UPDATE_CTA_STATUS_DEACTIVATE.ordinal(),
                                inactiveCtaIds));
                    }
                }
                // This is posted after the bridge messages and is sent even when both lists were
                // null or empty. An exception thrown in the bridge steps skips this post.
                ConfStateManager.getInstance().onConfNativeMsg(
                        new ConfMessage(new ConfMessageHeader(
                                confinstType,
                                ZmConfNativeMsgType.SIDECAR_CTA_LIST_CHANGED
                        ), ctaListBuilder));
            } catch (Throwable th) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
            }
        }
    }

    public static class DocumentUpdates {

        /**
         * Unlike the CTA list, this always sends ON_DOCUMENTS_UPDATE. For null, empty or
         * unparseable data the list is empty, and a bad buffer is first reported to the default
         * handler.
         */
        public static void notifyDocumentList(@Nullable byte[] data) {
            ArrayList arrayList = new ArrayList<>();
            if (data != null && data.length != 0) {
                try {
                    ConfAppProtos.DocumentItemInfoList parseFrom = ConfAppProtos.DocumentItemInfoList.parseFrom(data);
                    if (parseFrom != null) {
                        for (ConfAppProtos.DocumentItemInfo documentItemInfo : parseFrom.getDocItemInfosList()) {
                            arrayList.add(documentItemInfo.getDocId());
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
            // Only InvalidProtocolBufferException is caught, so any other exception from parsing
            // or from sendMessage propagates to the caller.
            BridgeHolder.getInstance().sendMessage(new BridgeMessage<>(
                    ZmModules.MODULE_ZAPP_INTERNAL.ordinal(),
                    ZmZappMsgType.ON_DOCUMENTS_UPDATE.ordinal(),
                    arrayList));
        }

        /**
         * Forwards the document id and its state code as a DocumentChangeData. A null docId is not
         * checked here.
         */
        public static void notifyDocumentChange(@Nullable String docId, int state) {
            try {
                LobbyModels.DocumentChangeData documentChangeData = new LobbyModels.DocumentChangeData();
                documentChangeData.setDocId(docId);
                documentChangeData.setState(state);
                BridgeHolder.getInstance().sendMessage(new BridgeMessage<LobbyModels.DocumentChangeData>(
                        ZmModules.MODULE_ZAPP_INTERNAL.ordinal(),
                        ZmZappMsgType.ON_DOCUMENTS_CHANGE.ordinal(),
                        documentChangeData));
            } catch (Throwable th) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
            }
        }
    }

    public static class DownloadStatusUpdates {

        /**
         * Maps result to the status string downloaded or failed. This record sets no progress or
         * total.
         */
        public static void notifyDownloadResult(boolean result, @Nullable String localPath, @Nullable String docId) {
            LobbyModels.DocumentStatusData documentStatusData = new LobbyModels.DocumentStatusData();
            documentStatusData.setStatus(result ? "downloaded" : "failed");
            documentStatusData.setLocalPath(localPath);
            documentStatusData.setDocId(docId);
            BridgeHolder.getInstance().sendMessage(new BridgeMessage<LobbyModels.DocumentStatusData>(
                    ZmModules.MODULE_ZAPP_INTERNAL.ordinal(),
                    ZmZappMsgType.ON_DOCUMENTS_DOWNLOADING_STATUS_UPDATE.ordinal(),
                    documentStatusData));
        }

        /**
         * Sends the same message type as notifyDownloadResult, but with status downloading and
         * with no docId set.
         */
        public static void notifyDownloadProgress(@Nullable String localPath, double progress, double max) {
            LobbyModels.DocumentStatusData documentStatusData = new LobbyModels.DocumentStatusData();
            documentStatusData.setStatus("downloading");
            documentStatusData.setLocalPath(localPath);
            // Both doubles are cast to int, which drops the fraction: progress 512.9 of max 1024.0
            // is sent as 512 of 1024. Under Java's narrowing rules, values beyond int range clamp
            // to Integer.MAX_VALUE or MIN_VALUE.
            documentStatusData.setProgress((int) progress);
            documentStatusData.setTotal((int) max);
            BridgeHolder.getInstance().sendMessage(new BridgeMessage<>(
                    ZmModules.MODULE_ZAPP_INTERNAL.ordinal(),
                    ZmZappMsgType.ON_DOCUMENTS_DOWNLOADING_STATUS_UPDATE.ordinal(),
                    documentStatusData));
        }
    }

    public static class SpeakerUpdates {

        /**
         * Works like notifyDocumentList. Parsed speaker ids are sent as ON_SPEAKER_UPDATE, and
         * null, empty or malformed data yields an empty list that is still sent.
         */
        public static void notifySpeakerList(@Nullable byte[] data) {
            ArrayList arrayList = new ArrayList();
            if (data != null && data.length != 0) {
                try {
                    ConfAppProtos.SpeakerItemInfoList parseFrom = ConfAppProtos.SpeakerItemInfoList.parseFrom(data);
                    if (parseFrom != null) {
                        for (ConfAppProtos.SpeakerItemInfo speakerItemInfo : parseFrom.getSpeakerInfoList()) {
                            arrayList.add(speakerItemInfo.getId());
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
            BridgeHolder.getInstance().sendMessage(new BridgeMessage<ArrayList<String>>(
                    ZmModules.MODULE_ZAPP_INTERNAL.ordinal(),
                    ZmZappMsgType.ON_SPEAKER_UPDATE.ordinal(),
                    arrayList));
        }

        /**
         * Carries one speaker's id and state code to the bridge, and reports any failure to the
         * default handler.
         */
        public static void notifySpeakerChange(@Nullable String speakerId, int state) {
            try {
                LobbyModels.SpeakerChangeData speakerChangeData = new LobbyModels.SpeakerChangeData();
                speakerChangeData.setSpeakerId(speakerId);
                speakerChangeData.setState(state);
                BridgeHolder.getInstance().sendMessage(new BridgeMessage<>(
                        ZmModules.MODULE_ZAPP_INTERNAL.ordinal(),
                        ZmZappMsgType.ON_SPEAKER_CHANGE.ordinal(),
                        speakerChangeData));
            } catch (Throwable th) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
            }
        }
    }
}
