/*
 * Carries sidecar events between the sidecar app and the meeting service. SidecarJsonBuilder turns
 * id lists and action codes into JSON strings and maps action and status names to integer codes.
 * handleCtaStatus and handleSidecarActionData decode incoming CTA protos and JSON payloads and
 * forward them to the meeting service taken from a service locator, and do nothing when that
 * service is absent. Each instance owns one ConfirmDialog: showConfirmDialog opens it, the on*
 * callbacks close it on CTA deactivation, speaker changes or when the sidecar is hidden, and its
 * result goes back to the side car app as "positive" or "negative" with the confirm id.
 */
package us.zoom.zapp.sidecar;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.FileUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.module.data.model.LobbyModels;
import us.zoom.module.data.types.ZmZappMsgType;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.zapp.internal.ZappModules;
import us.zoom.zapp.internal.app.base.FeatureListener;
import us.zoom.zapp.internal.app.conf.ConfZappApp;
import us.zoom.zapp.internal.jni.ZmSideCarApp;
import us.zoom.zapp.protos.ZappProtos;

public final class SidecarCtaImpl {
    private static final String TAG = "SidecarCTAImpl";
    /**
     * Every dismiss path below goes through this one dialog; show skips while a prompt is visible,
     * so a second confirm request during an open prompt is dropped, not queued.
     */
    @NonNull
    private final ConfirmDialog confirmDialog = new ConfirmDialog();

    /**
     * Tracks the current confirm prompt: its id, sent back with the result; its positive label,
     * checked by dismissIfDelete; and the dialog itself, which is cleared on dismissal.
     */
    public static class ConfirmDialog {
        /**
         * Id from the last shown confirm info; it is not cleared on dismissal, and the listeners
         * read the field at the moment they fire.
         */
        @Nullable
        private String confirmId;
        /**
         * Positive button label of the last shown prompt, possibly empty; recorded only after the
         * dialog is shown.
         */
        @Nullable
        private String positiveAction;
        /**
         * Non-null from creation until onDismiss clears it.
         */
        @Nullable
        private ZMAlertDialog dialog;

        /**
         * Opens only when the activity is a ZMActivity hosting the open-sidecar-context fragment
         * and no prompt is visible; otherwise the request is ignored and no result is sent.
         * Buttons are added only for non-empty labels, so a prompt may have none, and closing it
         * then always reports "negative".
         */
        public void show(@NonNull Activity activity, @NonNull ZappProtos.ZappSidecarConfirmInfo confirmInfo) {
            if ((activity instanceof ZMActivity) && ((ZMActivity) activity).getSupportFragmentManager()
                    .findFragmentByTag(ZappModules.getOpenContextClassName(ZmZappMsgType.OPEN_SIDECAR_CONTEXT)) != null) {
                ZMAlertDialog currentDialog = this.dialog;
                // A dialog that exists but is no longer showing is replaced by a new one.
                if (currentDialog == null || !currentDialog.isShowing()) {
                    // Set once a button was clicked, so dismissing afterwards does not report a second result
                    final boolean[] buttonClicked = {false};
                    ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(activity);
                    builder.setTitle((CharSequence) confirmInfo.getTitle()).setMessage(confirmInfo.getInfo());
                    // Written before the listeners are built; they read this field, not a copy.
                    this.confirmId = confirmInfo.getId();
                    final String positiveStr = confirmInfo.getPositiveStr();
                    final String negativeStr = confirmInfo.getNegativeStr();
                    if (!TextUtils.isEmpty(positiveStr)) {
                        builder.setPositiveButton(positiveStr, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                buttonClicked[0] = true;
                                // The result is delivered only when the conf app is a ConfZappApp
                                // and a confirm id is set; otherwise the click goes unreported.
                                FeatureListener baseZapp = ZappModules.getConfBaseZapp();
                                if ((baseZapp instanceof ConfZappApp) && ConfirmDialog.this.confirmId != null) {
                                    ((ConfZappApp) baseZapp).getSideCarApp().userConfirmDialogResult(ConfirmDialog.this.confirmId, "positive");
                                }
                            }
                        });
                    }
                    if (!TextUtils.isEmpty(negativeStr)) {
                        builder.setNegativeButton(negativeStr, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                buttonClicked[0] = true;
                                FeatureListener baseZapp = ZappModules.getConfBaseZapp();
                                if ((baseZapp instanceof ConfZappApp) && ConfirmDialog.this.confirmId != null) {
                                    ((ConfZappApp) baseZapp).getSideCarApp().userConfirmDialogResult(ConfirmDialog.this.confirmId, "negative");
                                }
                            }
                        });
                    }
                    // Clears the dialog field first so a later show can open a new prompt; then
                    // any dismissal without a button click, such as the dismiss methods below,
                    // reports the prompt as "negative".
                    builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            ConfirmDialog.this.dialog = null;
                            if (!buttonClicked[0]) {
                                FeatureListener baseZapp = ZappModules.getConfBaseZapp();
                                if ((baseZapp instanceof ConfZappApp) && ConfirmDialog.this.confirmId != null) {
                                    ((ConfZappApp) baseZapp).getSideCarApp().userConfirmDialogResult(ConfirmDialog.this.confirmId, "negative");
                                }
                            }
                        }
                    });
                    builder.setShowDivider(true);
                    this.dialog = builder.create();
                    this.dialog.show();
                    this.positiveAction = positiveStr;
                }
            }
        }

        /**
         * Closes the prompt only when its positive label equals "delete" ignoring case, e.g.
         * "Delete"; because no button was clicked, onDismiss then reports "negative".
         */
        public void dismissIfDelete() {
            if (!StringUtils.isEmpty(this.positiveAction) && this.dialog != null && this.positiveAction.equalsIgnoreCase("delete")) {
                this.dialog.dismiss();
            }
        }

        /**
         * No-op without a dialog; otherwise onDismiss reports "negative" unless a button was
         * already clicked.
         */
        public void dismiss() {
            ZMAlertDialog currentDialog = this.dialog;
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
        }

        /**
         * Closes the prompt when its confirm id is not in the list, e.g. confirmId "s2" with
         * ["s1"]; an empty confirm id or no dialog leaves everything as is.
         */
        public void dismissIfRemoved(@NonNull List<String> list) {
            if (!StringUtils.isEmpty(this.confirmId) && this.dialog != null && !list.contains(this.confirmId)) {
                this.dialog.dismiss();
            }
        }
    }

    /**
     * Static helpers that translate between the JSON strings and names used with the sidecar and
     * the integer codes used by the meeting service. Each JSON builder catches JSONException, logs
     * it and returns what it had built so far, so callers always get a string. Several constants
     * share a value, e.g. CREATE, CREATE_DOC_ACTION and CREATE_STATUS are all "create".
     */
    public static class SidecarJsonBuilder {
        public static final String ACTIVATE = "activate";
        public static final String CLOSE_SIDECAR = "closeSidecar";
        public static final String CREATE = "create";
        public static final String CREATE_DOC_ACTION = "create";
        public static final String CREATE_STATUS = "create";
        public static final String DEACTIVATE = "deactivate";
        public static final String DELETED_STATUS = "deleted";
        public static final String DELETE = "delete";
        public static final String DELETE_DOC_ACTION = "delete";
        public static final String EDIT = "edit";
        public static final String EDIT_DOC_ACTION = "edit";
        public static final String GET_SIDECAR_ACTION_STATUS = "getSidecarActionStatus";
        public static final String ID_KEY = "id";
        public static final String OPEN_REQ_ID_SIDECAR = "openReqIdSidecar";
        public static final String RESOURCES_DOCUMENTS = "resources_documents";
        public static final String SHOW_SPEAKER = "showSpeaker";
        public static final String UPDATE_DOCUMENTS_CHANGE = "updateDocumentsChange";
        public static final String UPDATE_DOCUMENTS_STATUS = "updateDocumentsStatus";
        public static final String UPDATE_SPEAKER = "updateSpeaker";
        public static final String UPDATE_STATUS = "update";

        /**
         * The value is buildIdArray's text, so the array is embedded as a quoted string: ["a"]
         * gives {"activate":"[{\"id\":\"a\"}]"}.
         */
        @NonNull
        public static String buildActivateJson(@NonNull List<String> list) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(ACTIVATE, buildIdArray(list));
            } catch (JSONException e) {
                StringBuilder sb = new StringBuilder();
                sb.append("error: ");
                sb.append(e);
                LogHelper.e(SidecarCtaImpl.TAG, sb.toString());
            }
            return jsonObject.toString();
        }

        /**
         * Same shape as buildActivateJson, under "deactivate".
         */
        @NonNull
        public static String buildDeactivateJson(@NonNull List<String> list) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(DEACTIVATE, buildIdArray(list));
            } catch (JSONException e) {
                StringBuilder sb = new StringBuilder();
                sb.append("error: ");
                sb.append(e);
                LogHelper.e(SidecarCtaImpl.TAG, sb.toString());
            }
            return jsonObject.toString();
        }

        /**
         * Maps action 1 to create, 2 to edit and 3 to delete and wraps the id, e.g. action 2 with
         * id "c7" gives {"edit":{"id":"c7"}}; a null id or any other code yields "".
         */
        @NonNull
        public static String buildActionJson(@NonNull LobbyModels.SidecarActionInfo sidecarActionInfo) {
            String id = sidecarActionInfo.getId();
            if (id != null) {
                int action = sidecarActionInfo.getAction();
                if (action == 1) {
                    return buildKeyedIdJson(CREATE, id);
                }
                if (action == 2) {
                    return buildKeyedIdJson(EDIT, id);
                }
                if (action == 3) {
                    return buildKeyedIdJson(DELETE, id);
                }
            }
            return "";
        }

        /**
         * Speaker action names: "create" gives 1, "delete" gives 2, "edit" gives 3, anything else
         * 0. This numbering (delete 2, edit 3) is not the one buildActionJson and handleCtaStatus
         * use.
         */
        public static int toActionCode(@NonNull String actionName) {
            switch (actionName) {
                case CREATE:
                    return 1;
                case DELETE:
                    return 2;
                case EDIT:
                    return 3;
                default:
                    return 0;
            }
        }

        /**
         * Inverse of toActionCode: 1 gives "create", 2 "delete", 3 "edit", and any other code "".
         */
        @NonNull
        public static String toActionName(int actionCode) {
            return actionCode != 1 ? actionCode != 2 ? actionCode != 3 ? "" : EDIT : DELETE : "create";
        }

        /**
         * A CTA's more-menu action for the sidecar: the action's name (toActionName's codes) keyed to
         * the CTA's id, as buildActionJson builds them; "" without an id or for an unknown code.
         */
        @NonNull
        public static String buildCtaMoreActionJson(@NonNull LobbyModels.CtaMoreActionData data) {
            String id = data.getCtaId();
            String name = toActionName(data.getAction());
            if (id == null || name.isEmpty()) {
                return "";
            }
            return buildKeyedIdJson(name, id);
        }

        /** The sidecar's current documents under "docs", their ids as buildIdArray gives them (as activate/deactivate do). */
        @NonNull
        public static String buildDocumentsJson(@NonNull List<String> list) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("docs", buildIdArray(list));
            } catch (JSONException e) {
                LogHelper.e(SidecarCtaImpl.TAG, "error: " + e);
            }
            return jsonObject.toString();
        }

        /**
         * Builds {key:{"id":id}}; shared by buildActionJson and buildCtaMoreActionJson, and unlike
         * buildIdArray it nests a real object rather than a string.
         */
        @NonNull
        private static String buildKeyedIdJson(@NonNull String key, @NonNull String id) {
            JSONObject jsonObject = new JSONObject();
            try {
                JSONObject idObject = new JSONObject();
                idObject.put("id", id);
                jsonObject.put(key, idObject);
            } catch (JSONException e) {
                StringBuilder sb = new StringBuilder();
                sb.append("error: ");
                sb.append(e);
                LogHelper.e(SidecarCtaImpl.TAG, sb.toString());
            }
            return jsonObject.toString();
        }

        /**
         * Returns the storage path plus separator plus "resources_documents", e.g. "/x/files"
         * gives "/x/files/resources_documents"; returns "" without an application instance or a
         * storage path. The directory is neither created nor checked.
         */
        @NonNull
        public static String buildResourcesDocumentsPath() {
            if (ZmBaseApplication.getInstance() == null) {
                return "";
            }
            String filesDirPath = FileUtils.getStoragePath(ZmBaseApplication.getInstance(), false, false);
            if (filesDirPath == null) {
                return "";
            }
            StringBuilder pathBuilder = new StringBuilder(filesDirPath);
            pathBuilder.append(File.separator);
            pathBuilder.append(RESOURCES_DOCUMENTS);
            return pathBuilder.toString();
        }

        /**
         * Document status names: "create" gives 1, "deleted" gives 2, "update" gives 3, anything
         * else 0; "delete" is not a status name here and maps to 0.
         */
        public static int toStatusCode(@NonNull String statusName) {
            switch (statusName) {
                case CREATE_STATUS:
                    return 1;
                case UPDATE_STATUS:
                    return 3;
                case DELETED_STATUS:
                    return 2;
                default:
                    return 0;
            }
        }

        /**
         * Inverse of toStatusCode: 1 gives "create", 2 "deleted", 3 "update", and any other code
         * "".
         */
        @NonNull
        public static String toStatusName(int statusCode) {
            return statusCode != 1 ? statusCode != 2 ? statusCode != 3 ? "" : UPDATE_STATUS : DELETED_STATUS : "create";
        }

        /**
         * The array is put as a JSONArray, so the result is nested JSON: ["d1"] gives
         * {"showing_docs":[{"id":"d1"}]}, the shape handleSidecarActionData reads for
         * "updateDocumentsStatus"; an empty list gives {"showing_docs":[]}.
         */
        @NonNull
        public static String buildShowingDocsJson(@NonNull List<String> list) {
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            try {
                for (String docId : list) {
                    JSONObject idObject = new JSONObject();
                    idObject.put("id", docId);
                    jsonArray.put(idObject);
                }
                jsonObject.put("showing_docs", jsonArray);
            } catch (JSONException e) {
                StringBuilder sb = new StringBuilder();
                sb.append("error: ");
                sb.append(e);
                LogHelper.e(SidecarCtaImpl.TAG, sb.toString());
            }
            return jsonObject.toString();
        }

        /**
         * Same nested shape under "speakers", which handleSidecarActionData reads for
         * "showSpeaker" and "updateSpeaker", e.g. ["s1"] gives {"speakers":[{"id":"s1"}]}.
         */
        @NonNull
        public static String buildSpeakersJson(@NonNull List<String> list) {
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            try {
                for (String speakerId : list) {
                    JSONObject idObject = new JSONObject();
                    idObject.put("id", speakerId);
                    jsonArray.put(idObject);
                }
                jsonObject.put("speakers", jsonArray);
            } catch (JSONException e) {
                StringBuilder sb = new StringBuilder();
                sb.append("error: ");
                sb.append(e);
                LogHelper.e(SidecarCtaImpl.TAG, sb.toString());
            }
            return jsonObject.toString();
        }

        /**
         * Returns the array's text rather than the array, e.g. ["a","b"] gives
         * [{"id":"a"},{"id":"b"}], so callers that put it into an object store a string value.
         */
        @NonNull
        private static String buildIdArray(@NonNull List<String> list) {
            JSONArray jsonArray = new JSONArray();
            try {
                for (String id : list) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("id", id);
                    jsonArray.put(jsonObject);
                }
            } catch (JSONException e) {
                StringBuilder sb = new StringBuilder();
                sb.append("error: ");
                sb.append(e);
                LogHelper.e(SidecarCtaImpl.TAG, sb.toString());
            }
            return jsonArray.toString();
        }
    }

    /**
     * Forwards to the owned dialog; the conditions under which nothing is shown are in
     * ConfirmDialog.show.
     */
    public void showConfirmDialog(@NonNull Activity activity, @NonNull ZappProtos.ZappSidecarConfirmInfo confirmInfo) {
        this.confirmDialog.show(activity, confirmInfo);
    }

    public void dismissConfirmDialog() {
        this.confirmDialog.dismiss();
    }

    /**
     * Only UPDATE_CTA_STATUS_DEACTIVATE closes the prompt; other message types are ignored.
     */
    public void onCtaDeactivated(@NonNull ZmZappMsgType zmZappMsgType) {
        if (ZmZappMsgType.UPDATE_CTA_STATUS_DEACTIVATE.equals(zmZappMsgType)) {
            this.confirmDialog.dismiss();
        }
    }

    /**
     * Only ON_SPEAKER_UPDATE acts: the prompt closes when its confirm id is not among the ids in
     * list.
     */
    public void onSpeakerUpdate(@NonNull ZmZappMsgType zmZappMsgType, @NonNull List<String> list) {
        if (ZmZappMsgType.ON_SPEAKER_UPDATE.equals(zmZappMsgType)) {
            this.confirmDialog.dismissIfRemoved(list);
        }
    }

    /**
     * Hiding the sidecar closes only a prompt whose positive label is "delete"; becoming visible
     * does nothing.
     */
    public void onSidecarVisibilityChanged(boolean visible) {
        if (!visible) {
            this.confirmDialog.dismissIfDelete();
        }
    }

    /**
     * The key names the change: "create" gives 1, "edit" 2, "delete" 3, and null or anything else
     * 0. With a non-zero action and a non-empty list, only the first CTA's id is forwarded, e.g.
     * key "delete" with first id "c1" calls doUpdateCTAInfo("c1", 3); otherwise the whole list
     * replaces the active CTA items. A null value does nothing.
     */
    public void handleCtaStatus(@NonNull SidecarHolder<ZappProtos.CTAStatusList> sidecarHolder) {
        String key = sidecarHolder.getKey();
        ZappProtos.CTAStatusList ctaStatusList = sidecarHolder.getValue();
        int action;
        if (key != null) {
            // Starts at 2 so the "edit" case, which assigns nothing, keeps 2.
            action = 2;
            switch (key) {
                case "create":
                    action = 1;
                    break;
                case "delete":
                    action = 3;
                    break;
                case "edit":
                    break;
                default:
                    action = 0;
                    break;
            }
        } else {
            action = 0;
        }
        if (ctaStatusList != null) {
            if (ctaStatusList.getCtasList().size() > 0) {
                String id = ctaStatusList.getCtasList().get(0).getId();
                // An empty list or action 0 falls through to the full refresh below, even when the
                // key was set.
                if (id != null && action != 0) {
                    updateCtaInfo(id, action);
                    return;
                }
            }
            updateActivateCtaItems(ctaStatusList);
        }
    }

    /**
     * Copies only the id and name of each CTA, in list order; an empty status list still sends an
     * empty item list.
     */
    private void updateActivateCtaItems(@NonNull ZappProtos.CTAStatusList ctaStatusList) {
        List<ZappProtos.CTAStatus> ctasList = ctaStatusList.getCtasList();
        ArrayList<LobbyModels.CtaItem> ctaItems = new ArrayList<>();
        for (ZappProtos.CTAStatus ctaStatus : ctasList) {
            LobbyModels.CtaItem ctaItem = new LobbyModels.CtaItem();
            ctaItem.setId(ctaStatus.getId());
            ctaItem.setName(ctaStatus.getName());
            ctaItems.add(ctaItem);
        }
        IZmMeetingService meetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (meetingService != null) {
            meetingService.doUpdateActivateCTAItem(ctaItems);
        }
    }

    /**
     * Passes the permission string through unchanged; does nothing without a meeting service.
     */
    public void showPermissionDialog(@NonNull String permission) {
        IZmMeetingService meetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (meetingService != null) {
            meetingService.showPermissionDialog(permission);
        }
    }

    /**
     * Decodes the JSON payload for four action names and forwards ids to the meeting service;
     * other names, empty data or no service do nothing, and malformed JSON is logged and dropped.
     * "updateDocumentsStatus" and "showSpeaker" send a whole list at once, while
     * "updateDocumentsChange" and "updateSpeaker" call the service once per id with a code from
     * toStatusCode or toActionCode.
     */
    public void handleSidecarActionData(@Nullable String actionName, @Nullable String data) {
        IZmMeetingService meetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (meetingService != null && !StringUtils.isEmpty(data)) {
            // Only one branch runs per call, so this index starts at 0 for whichever branch uses
            // it.
            int i = 0;
            if ("updateDocumentsStatus".equals(actionName)) {
                try {
                    // A missing "showing_docs" array sends nothing; an entry without "id" gives an
                    // item with id "", since optString defaults to the empty string.
                    JSONArray docsArray = new JSONObject(data).optJSONArray("showing_docs");
                    if (docsArray != null) {
                        ArrayList<LobbyModels.SidecarDocumentItem> documentItems = new ArrayList<>();
                        while (i < docsArray.length()) {
                            LobbyModels.SidecarDocumentItem documentItem = new LobbyModels.SidecarDocumentItem();
                            documentItem.setId(docsArray.optJSONObject(i).optString("id"));
                            documentItems.add(documentItem);
                            i++;
                        }
                        meetingService.doUpdateActivateDocumentItems(documentItems);
                    }
                } catch (JSONException e) {
                    LogHelper.e(TAG, "handleSidecarActionData updateDocumentsStatus = > error:", e.toString());
                }
            } else if ("updateDocumentsChange".equals(actionName)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    JSONArray docsArray = jsonObject.optJSONArray("docs");
                    // Example: {"action":"deleted","docs":[{"id":"d1"},{"id":"d2"}]} calls
                    // doUpdateDocumentInfo("d1", 2) then ("d2", 2); a missing action gives code 0
                    // for every id.
                    String action = jsonObject.optString("action");
                    if (docsArray != null) {
                        int statusCode = SidecarJsonBuilder.toStatusCode(action);
                        while (i < docsArray.length()) {
                            meetingService.doUpdateDocumentInfo(docsArray.optJSONObject(i).optString("id"), statusCode);
                            i++;
                        }
                    }
                } catch (JSONException e) {
                    LogHelper.e(TAG, "handleSidecarActionData updateDocumentsStatus = > error:", e.toString());
                }
            } else if ("showSpeaker".equals(actionName)) {
                try {
                    // The list is sent whole, in array order, and replaces the active speaker
                    // items in one call.
                    JSONArray speakersArray = new JSONObject(data).optJSONArray("speakers");
                    if (speakersArray != null) {
                        ArrayList<LobbyModels.SidecarSpeakerItem> speakerItems = new ArrayList<>();
                        while (i < speakersArray.length()) {
                            LobbyModels.SidecarSpeakerItem speakerItem = new LobbyModels.SidecarSpeakerItem();
                            speakerItem.setId(speakersArray.optJSONObject(i).optString("id"));
                            speakerItems.add(speakerItem);
                            i++;
                        }
                        meetingService.updateActivateSpeakerItems(speakerItems);
                    }
                } catch (JSONException e) {
                    LogHelper.e(TAG, "handleSidecarActionData showSpeaker = > error:", e.toString());
                }
            } else if ("updateSpeaker".equals(actionName)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    JSONArray speakersArray = jsonObject.optJSONArray("speakers");
                    // Example: {"action":"edit","speakers":[{"id":"s1"}]} calls
                    // doUpdateSpeakerInfo("s1", 3), using toActionCode's numbering.
                    String action = jsonObject.optString("action");
                    if (speakersArray != null) {
                        int actionCode = SidecarJsonBuilder.toActionCode(action);
                        while (i < speakersArray.length()) {
                            meetingService.doUpdateSpeakerInfo(speakersArray.optJSONObject(i).optString("id"), actionCode);
                            i++;
                        }
                    }
                } catch (JSONException e) {
                    LogHelper.e(TAG, "handleSidecarActionData updateSpeaker = > error:", e.toString());
                }
            }
        }
    }

    /**
     * Forwards one CTA change; action uses handleCtaStatus's codes (1 create, 2 edit, 3 delete).
     */
    private void updateCtaInfo(@NonNull String ctaId, int action) {
        IZmMeetingService meetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (meetingService != null) {
            meetingService.doUpdateCTAInfo(ctaId, action);
        }
    }

    /**
     * Only the exact name of EXT_SIDECAR_CTA_URL requests the CTA URL; null or any other value,
     * including other enum names, requests the resource URL.
     */
    public void requestSidecarUrl(@Nullable String urlType) {
        IZmMeetingService meetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (meetingService != null) {
            if (ZmZappMsgType.EXT_SIDECAR_CTA_URL.name().equals(urlType)) {
                meetingService.requestSidecarCTAUrl();
            } else {
                meetingService.requestSidecarResourceUrl();
            }
        }
    }

    /**
     * Asks the given side car app for the context string for appId, url and the context id as text
     * from String.valueOf, and returns it unchanged; a null app, appId or url logs an error and
     * returns "" without calling it.
     */
    @NonNull
    public static String openSidecarContext(@Nullable ZmSideCarApp zmSideCarApp, @NonNull LobbyModels.SidecarContextInfo sidecarContextInfo) {
        if (zmSideCarApp == null) {
            LogHelper.e(TAG, "openSidecarContext => commonZapp is not ConfZapp");
            return "";
        }
        String appId = sidecarContextInfo.getAppId();
        if (appId == null) {
            LogHelper.e(TAG, "openSidecarContext => appId is null");
            return "";
        }
        String url = sidecarContextInfo.getUrl();
        if (url == null) {
            LogHelper.e(TAG, "openSidecarContext => url is null");
            return "";
        }
        String openSidecarContext = zmSideCarApp.doGetOpenSidecarContext(appId, url, String.valueOf(sidecarContextInfo.getContextId()));
        StringBuilder sb = new StringBuilder();
        sb.append("openSidecarContext => openSidecarContext:");
        sb.append(openSidecarContext);
        LogHelper.d(TAG, sb.toString());
        return openSidecarContext;
    }
}
