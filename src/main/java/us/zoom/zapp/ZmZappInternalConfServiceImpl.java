/*
 * Implements the internal zapp service for conferences. It takes its common module from the
 * conference instance of ZappCommonSdkService and turns each bridge message into UI or sidecar
 * calls, choosing a branch by comparing the type against ZmZappMsgType ordinals. The open branches
 * show a chat app dialog, a smart summary or a sidecar dialog through the fragment manager the
 * payload carries. The other branches reach the ZmSideCarApp of the module's ConfZappApp, pass it
 * a JSON string built from the payload, and then, where shown, notify its CTA logic. A payload of
 * the wrong type, or a missing app, ends handling quietly, and unknown types are ignored.
 */
package us.zoom.zapp;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.belrozo.annotate.MessageFormatHelper;

import us.zoom.annotation.ZmRoute;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.libtools.eventbus.EventBusManager;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.zapp.internal.IZmZappInternalConfService;
import us.zoom.module.data.model.LobbyModels;
import us.zoom.module.data.model.ZmChatAppModel;
import us.zoom.module.data.types.ZmZappMsgType;
import us.zoom.zapp.chatapp.ZappChatAppDialog;
import us.zoom.zapp.chatapp.smartsummary.SmartSummaryFragment;
import us.zoom.zapp.internal.ZappInternalHolder;
import us.zoom.zapp.internal.app.base.FeatureListener;
import us.zoom.zapp.internal.app.conf.ConfZappApp;
import us.zoom.zapp.internal.jni.ZmSideCarApp;
import us.zoom.zapp.module.CommonZappModule;
import us.zoom.zapp.sidecar.SidecarCtaImpl;
import us.zoom.zapp.sidecar.SidecarDialogFragment;

/**
 * Registered for route lookup in the zapp-internal group under the IZmZappInternalConfService
 * name.
 */
@ZmRoute(path = "/zapp-internal/ZmZappInternalConfServiceImpl", group = "zapp-internal", name = "IZmZappInternalConfService")
public class ZmZappInternalConfServiceImpl extends ZmAbsZappInternalServiceImpl implements IZmZappInternalConfService  {
    private static final String TAG = "ZmZappInternalConfServiceImpl";

    @Override
    public void checkAndCreateZappCommonModule(ZmMainboardType type) {
        // The base createModule calls this before it picks the video, chat or SDK module.
        ZappCommonSdkService.getConfInstance().checkAndCreateZappCommonModule(type);
    }

    @Override
    public CommonZappModule getCommonZappModule() {
        return ZappCommonSdkService.getConfInstance().getModule();
    }

    /**
     * The type argument is a ZmZappMsgType ordinal, so reordering that enum changes which branch
     * each incoming integer selects. Nothing runs while mBaseModule is null.
     */
    @Override
    public <T> void onMessageReceived(T data, int type) {
        if (mBaseModule != null) {
            // Both chat types share payload validation. Only the final show call differs between
            // them.
            if ((type == ZmZappMsgType.OPEN_CHATAPP_CONTEXT.ordinal()) ||
                    (type == ZmZappMsgType.OPEN_CHATAPP_SMART_SUMMARY.ordinal())) {
                if (!(data instanceof ZmChatAppModel)) {
                    // A wrong payload type here is reported through ErrorReporter, unlike the
                    // sidecar open branch below, which returns silently.
                    ErrorReporter.logNullPointer("ZmZappInternalConfServiceImpl Wrong Data Model");
                    return;
                }

                ZmChatAppModel chatModel = (ZmChatAppModel)data;
                FragmentManager fragmentManager = chatModel.getFragmentManager();
                Bundle args = chatModel.getArguments();
                // Both a fragment manager and arguments are required. If either is missing, the
                // request is dropped without a report.
                if (fragmentManager == null || args == null) {
                    return;
                }
                // The smart summary type opens SmartSummaryFragment, and the plain context type
                // opens ZappChatAppDialog.
                if (type == ZmZappMsgType.OPEN_CHATAPP_SMART_SUMMARY.ordinal()) {
                    SmartSummaryFragment.show(fragmentManager, args);
                } else {
                    ZappChatAppDialog.show(fragmentManager, args);
                }
            } else if (type == ZmZappMsgType.OPEN_SIDECAR_CONTEXT.ordinal()) {
                if (!(data instanceof LobbyModels.OpenSidecarData)) {
                    return;
                }

                LobbyModels.OpenSidecarData openSidecarData = (LobbyModels.OpenSidecarData)data;
                FragmentManager fragmentManager = openSidecarData.getFragmentManager();
                Bundle args = openSidecarData.getArguments();
                if (fragmentManager == null || args == null) {
                    return;
                }

                SidecarDialogFragment.show(fragmentManager, args);
            } else if (type == ZmZappMsgType.REFRESH_SIDECAR_URL.ordinal()) {
                // The payload is checked before the app, so a wrong model is reported even when no
                // ConfZappApp exists.
                if (!(data instanceof LobbyModels.RefreshUrlData)) {
                    ErrorReporter.logNullPointer("ZmZappInternalConfServiceImpl Wrong Data Model");
                    return;
                }

                FeatureListener listener = mBaseModule.getApp();
                // Only a ConfZappApp exposes the sidecar app that the sidecar branches below need,
                // so any other app type ends handling.
                if (!(listener instanceof ConfZappApp)) {
                    return;
                }

                LobbyModels.RefreshUrlData refreshUrlData = (LobbyModels.RefreshUrlData)data;
                String url = SidecarCtaImpl.openSidecarContext(((ConfZappApp)listener).getSideCarApp(), refreshUrlData);
                // The refreshed URL goes out on the event bus as an IdNamePair with id 1, and only
                // when it is non-empty. A null or empty result posts nothing.
                if (!StringUtils.isEmptyOrNull(url)) {
                    EventBusManager.getInstance().post(new ZappInternalHolder.IdNamePair(1, url));
                }
            } else if (type == ZmZappMsgType.UPDATE_CTA_STATUS_ACTIVATE.ordinal()) {
                FeatureListener listener = mBaseModule.getApp();
                if (!(listener instanceof ConfZappApp)) {
                    return;
                }

                // The raw List is passed on unchecked. Its element types are left to
                // SidecarJsonBuilder.
                if (!(data instanceof List)) {
                    return;
                }

                ZmSideCarApp sideCarApp = ((ConfZappApp)listener).getSideCarApp();
                boolean ret;
                // The CTA logic is told about the change, tagged with this message type, only when
                // doCTAStatusUpdated returns true. The result is logged in both cases.
                ret = sideCarApp.doCTAStatusUpdated(SidecarCtaImpl.SidecarJsonBuilder.buildActivateJson((List)data));
                if (ret) {
                    SidecarCtaImpl sidecarCta = sideCarApp.getLogic();
                    if (sidecarCta != null) {
                        sidecarCta.onCtaDeactivated(ZmZappMsgType.UPDATE_CTA_STATUS_ACTIVATE);
                    }
                }
                LogHelper.info(TAG, MessageFormatHelper.concat("sinkUpdateCTAStatus=> Call doCTAStatusUpdated:", ret));
            } else if (type == ZmZappMsgType.UPDATE_CTA_STATUS_DEACTIVATE.ordinal()) {
                FeatureListener listener = mBaseModule.getApp();
                if (!(listener instanceof ConfZappApp)) {
                    return;
                }

                if (!(data instanceof List)) {
                    return;
                }

                ZmSideCarApp sideCarApp = ((ConfZappApp)listener).getSideCarApp();
                boolean ret;
                // Follows the same flow as the activate branch, using the deactivate builder and
                // its own message type as the tag.
                ret = sideCarApp.doCTAStatusUpdated(SidecarCtaImpl.SidecarJsonBuilder.buildDeactivateJson((List)data));
                if (ret) {
                    SidecarCtaImpl sidecarCta = sideCarApp.getLogic();
                    if (sidecarCta != null) {
                        sidecarCta.onCtaDeactivated(ZmZappMsgType.UPDATE_CTA_STATUS_DEACTIVATE);
                    }
                }
                LogHelper.info(TAG, MessageFormatHelper.concat("sinkUpdateCTAStatus=> Call doCTAStatusUpdated:", ret));
            } else if (type == ZmZappMsgType.UPDATE_CTA_STATUS_MORE_ACTION.ordinal()) {
                FeatureListener listener = mBaseModule.getApp();
                if (!(listener instanceof ConfZappApp)) {
                    return;
                }

                if (!(data instanceof LobbyModels.CtaMoreActionData)) {
                    return;
                }

                ZmSideCarApp sideCarApp = ((ConfZappApp)listener).getSideCarApp();
                boolean ret;
                // Builds the JSON from a single CtaMoreActionData object instead of a list, then
                // notifies the CTA logic on success, as in the branches above.
                ret = sideCarApp.doCTAStatusUpdated(SidecarCtaImpl.SidecarJsonBuilder.buildCtaMoreActionJson((LobbyModels.CtaMoreActionData)data));
                if (ret) {
                    SidecarCtaImpl sidecarCta = sideCarApp.getLogic();
                    if (sidecarCta != null) {
                        sidecarCta.onCtaDeactivated(ZmZappMsgType.UPDATE_CTA_STATUS_MORE_ACTION);
                    }
                }
                LogHelper.info(TAG, MessageFormatHelper.concat("sinkUpdateCTAStatus=> Call doCTAStatusUpdated:", ret));
            } else if (type == ZmZappMsgType.ON_DOCUMENTS_UPDATE.ordinal()) {
                FeatureListener listener = mBaseModule.getApp();
                if (!(listener instanceof ConfZappApp)) {
                    return;
                }

                if (!(data instanceof  List)) {
                    return;
                }

                ZmSideCarApp sideCarApp = ((ConfZappApp)listener).getSideCarApp();
                // After a documents update, the CTA logic receives a speaker-update callback
                // carrying the document list and the ON_DOCUMENTS_UPDATE type.
                sideCarApp.onDocumentsUpdate(SidecarCtaImpl.SidecarJsonBuilder.buildDocumentsJson((List)data));

                // When the sidecar has no CTA logic, only the JSON update above is delivered.
                SidecarCtaImpl sidecarCta = sideCarApp.getLogic();
                if (sidecarCta != null) {
                    sidecarCta.onSpeakerUpdate(ZmZappMsgType.ON_DOCUMENTS_UPDATE, (List)data);
                }
            } else if (type == ZmZappMsgType.ON_DOCUMENTS_CHANGE.ordinal()) {
                FeatureListener listener = mBaseModule.getApp();
                if (!(listener instanceof ConfZappApp)) {
                    return;
                }

                if (!(data instanceof LobbyModels.DocumentsChangeData)) {
                    return;
                }

                LobbyModels.DocumentsChangeData dataInfo = (LobbyModels.DocumentsChangeData)data;
                // Builds {"docs":[{"id":...}],"action":...}, so a single changed document travels
                // as a one-element array. The action is produced by buildActionJson.
                JSONObject json = new JSONObject();
                JSONArray array = new JSONArray();
                JSONObject item = new JSONObject();
                // A JSONException from any put skips onDocumentsChange entirely. Nothing is
                // delivered, and the error is only logged.
                try {
                    item.put("id", dataInfo.getId());
                    array.put(item);
                    json.put("docs", array);
                    json.put("action", SidecarCtaImpl.SidecarJsonBuilder.buildActionJson(dataInfo.getAction()));
                    ((ConfZappApp)listener).getSideCarApp().onDocumentsChange(json.toString());
                } catch (JSONException e) {
                    LogHelper.error(TAG, "onDocumentsChange=> error:" + e);
                }
            } else if (type == ZmZappMsgType.ON_SPEAKER_UPDATE.ordinal()) {
                FeatureListener listener = mBaseModule.getApp();
                if (!(listener instanceof ConfZappApp)) {
                    return;
                }

                if (!(data instanceof  List)) {
                    return;
                }

                ZmSideCarApp sideCarApp = ((ConfZappApp)listener).getSideCarApp();
                // The sidecar receives the speakers as JSON first. The CTA logic then gets the raw
                // list tagged ON_SPEAKER_UPDATE.
                sideCarApp.onSpeakersUpdate(SidecarCtaImpl.SidecarJsonBuilder.buildSpeakersJson((List)data));

                SidecarCtaImpl sidecarCta = sideCarApp.getLogic();
                if (sidecarCta != null) {
                    sidecarCta.onSpeakerUpdate(ZmZappMsgType.ON_SPEAKER_UPDATE, (List)data);
                }
            } else if (type == ZmZappMsgType.ON_SPEAKER_CHANGE.ordinal()) {
                FeatureListener listener = mBaseModule.getApp();
                if (!(listener instanceof ConfZappApp)) {
                    return;
                }

                if (!(data instanceof LobbyModels.SpeakersChangeData)) {
                    return;
                }

                LobbyModels.SpeakersChangeData dataInfo = (LobbyModels.SpeakersChangeData)data;
                // Uses the same shape as the documents change, with a "speakers" key, but the
                // action is written as the name returned by toActionName.
                JSONObject json = new JSONObject();
                JSONArray array = new JSONArray();
                JSONObject item = new JSONObject();
                // As in the documents change branch, a put failure means onSpeakersChange is never
                // called.
                try {
                    item.put("id", dataInfo.getId());
                    array.put(item);
                    json.put("speakers", array);
                    json.put("action", SidecarCtaImpl.SidecarJsonBuilder.toActionName(dataInfo.getAction()));
                    ((ConfZappApp)listener).getSideCarApp().onSpeakersChange(json.toString());
                } catch (JSONException e) {
                    LogHelper.error(TAG, "onDocumentsChange=> error:" + e);
                }
            } else if (type == ZmZappMsgType.ON_DOCUMENTS_DOWNLOADING_STATUS_UPDATE.ordinal()) {
                FeatureListener listener = mBaseModule.getApp();
                if (!(listener instanceof ConfZappApp)) {
                    return;
                }

                if (!(data instanceof LobbyModels.DownloadStatusData)) {
                    return;
                }

                LobbyModels.DownloadStatusData dataInfo = (LobbyModels.DownloadStatusData)data;
                // Builds {"doc":{"request_id","status","progressing","path","total"}}: one object,
                // not an array, reporting a single download.
                JSONObject json = new JSONObject();
                JSONObject item = new JSONObject();
                // The delivery call sits after the try, so a failed put still sends the JSON with
                // whatever fields were added before the failure. For example, {} is sent if
                // request_id fails.
                try {
                    item.put("request_id", dataInfo.getRequestId());
                    item.put("status", dataInfo.getStatus());
                    item.put("progressing", dataInfo.getProgress());
                    item.put("path", dataInfo.getPath());
                    item.put("total", dataInfo.getTotal());
                    json.put("doc", item);
                } catch (JSONException e) {
                    LogHelper.error(TAG, "onDocumentsDownloadingStatusUpdate=> error:" + e);
                }
                ((ConfZappApp)listener).getSideCarApp().onDocumentsDownloadingStatusUpdate(json.toString());
            } else if (type == ZmZappMsgType.UPDATE_HOST_COHOST_CHANGE.ordinal()) {
                FeatureListener listener = mBaseModule.getApp();
                if (!(listener instanceof ConfZappApp)) {
                    return;
                }

                // The Boolean payload is used as the sidecar visibility flag.
                if (!(data instanceof Boolean)) {
                    return;
                }

                ZmSideCarApp sideCarApp = ((ConfZappApp)listener).getSideCarApp();
                // Without CTA logic, the visibility change has no effect.
                SidecarCtaImpl sidecarCta = sideCarApp.getLogic();
                if (sidecarCta != null) {
                    sidecarCta.onSidecarVisibilityChanged(((Boolean)data));
                }
            }
        }
    }

}
