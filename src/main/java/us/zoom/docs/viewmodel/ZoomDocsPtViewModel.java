/*
 * Routes JavaScript bridge calls from a docs web page for the PT docs module. handleFunctionCall
 * handles docs.gotoProfile, docs.openDetailPage and docs.openChatPicker in Java and turns them
 * into one-shot events on EventLiveData fields for observers. Any other call, and any call whose
 * JSON fails to parse, goes to the DocsViewModel base. Static builders produce the scripts that
 * carry results back to the page. Each is a JSON envelope with returnCode 0 wrapped by
 * Native2JsScripts.buildNativeCall. As a PTUIListener it passes app event types to observers, and
 * it unregisters from IMainService in onCleared.
 */
package us.zoom.docs.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.belrozo.videobox.ServiceLocator;
import us.zoom.business.interfaces.PTUIListener;
import us.zoom.docs.bridge.tocpp.IPtZoomDocs;
import us.zoom.docs.service.DocsServiceHelper;
import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.hybrid.safeweb.jsbridge.Native2JsScripts;
import us.zoom.libtools.lifecycle.EventLiveData;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;

public class ZoomDocsPtViewModel extends DocsViewModel implements PTUIListener {
    /**
     * Receives each event type delivered to onPTAppEvent.
     */
    @NonNull
    private final EventLiveData<Integer> eventLiveData = new EventLiveData<>();
    /**
     * Holds the jid from docs.gotoProfile, an empty string when the params carry none.
     */
    private final EventLiveData<String> profileJidLiveData = new EventLiveData<>();
    /**
     * Posted for docs.openDetailPage with the page's url and call id.
     */
    private final EventLiveData<DetailPageParams> detailPageLiveData = new EventLiveData<>();
    /**
     * Posted for docs.openChatPicker only when at least one file is described.
     */
    @NonNull
    private final EventLiveData<ChatPickerParams> chatPickerLiveData = new EventLiveData<>();

    /**
     * Builds a ZMDocsNotif_OnChatPicked notification. For example, status 1, jids {"a","b"} and
     * key "k" give
     * {"jsCallId":"","returnCode":0,"result":{"notification":"ZMDocsNotif_OnChatPicked","status":1,"JID":["a","b"],"key":"k"}}.
     */
    @NonNull
    public static JsResponse buildChatPickedResponse(int status, @Nullable String[] jidList, @NonNull String key,
            @Nullable String msg) {
        JsResponse.JsResponseBuilder jsResponseBuilder = new JsResponse.JsResponseBuilder();
        JSONObject json = new JSONObject();
        try {
            //事件回调，不要jsCallId
            json.put("jsCallId", "");
            json.put("returnCode", 0);
            JSONObject resultJson = new JSONObject();
            resultJson.put("notification", "ZMDocsNotif_OnChatPicked");
            resultJson.put("status", status);
            // JID is left out entirely when jidList is null, and an empty list sends an empty
            // array.
            if (jidList != null) {
                JSONArray array = new JSONArray();
                for (String jid : jidList) {
                    array.put(jid);
                }
                resultJson.put("JID", array);
            }
            resultJson.put("key", key);
            // errorMessage appears only when msg is given.
            if (msg != null) {
                resultJson.put("errorMessage", msg);
            }
            json.put("result", resultJson);
            String jsMessage = Native2JsScripts.INSTANCE.buildNativeCall(json.toString());
            jsResponseBuilder.setScript(jsMessage);
        } catch (JSONException e) {
            ErrorReporter.logThrowable(e);
        }
        return jsResponseBuilder.build();
    }

    /**
     * Answers the call with the given jsCallId, sending the boolean as the string "1" or "0". For
     * example, true with "c1" gives {"jsCallId":"c1","returnCode":0,"result":{"result":"1"}}.
     */
    @NonNull
    public static JsResponse buildBoolResponse(boolean result, @NonNull String jsCallId) {
        JsResponse.JsResponseBuilder jsResponseBuilder = new JsResponse.JsResponseBuilder();
        JSONObject json = new JSONObject();
        try {
            json.put("jsCallId", jsCallId);
            json.put("returnCode", 0);
            JSONObject resultJson = new JSONObject();
            resultJson.put("result", result ? "1" : "0");
            json.put("result", resultJson);
            String jsMessage = Native2JsScripts.INSTANCE.buildNativeCall(json.toString());
            jsResponseBuilder.setScript(jsMessage);
        } catch (JSONException e) {
            ErrorReporter.logThrowable(e);
        }
        return jsResponseBuilder.build();
    }

    /**
     * Unlike the other builders, this notification has no jsCallId key at all, only returnCode and
     * the ZMDocsNotif_OnAICPanelOpened notification.
     */
    @NonNull
    public static JsResponse buildAiPanelOpenedResponse() {
        JsResponse.JsResponseBuilder jsResponseBuilder = new JsResponse.JsResponseBuilder();
        try {
            JSONObject json = new JSONObject();
            json.put("returnCode", 0);
            JSONObject resultJson = new JSONObject();
            resultJson.put("notification", "ZMDocsNotif_OnAICPanelOpened");
            json.put("result", resultJson);
            String jsMessage = Native2JsScripts.INSTANCE.buildNativeCall(json.toString());
            jsResponseBuilder.setScript(jsMessage);
        } catch (JSONException e) {
            ErrorReporter.logThrowable(e);
        }
        return jsResponseBuilder.build();
    }


    @Override
    @NonNull
    public String getRegisteredFilePath(@NonNull String scheme, @NonNull String path) {
        // Returns an empty string when the PT docs service is not available.
        IPtZoomDocs ptDocs = DocsServiceHelper.getPtDocs();
        if (ptDocs != null) {
            return StringUtils.safeString(ptDocs.getRegisteredFilePath(scheme, path));
        }
        return "";
    }

    @Override
    public InterceptResult handleFunctionCall(@NonNull String jsonMsg,
            @Nullable String callbackId) {
        try {
            JSONObject jsonObject = new JSONObject(jsonMsg);
            String functionName = jsonObject.optString("functionName");
            // docs.gotoProfile is always intercepted, even without params, in which case no jid is
            // posted.
            if ("docs.gotoProfile".equals(functionName)) {
                JSONObject params = jsonObject.optJSONObject("params");
                if (params != null) {
                    String jid = params.optString("jid");
                    profileJidLiveData.setValue(jid);
                }
                return new InterceptResult(true, createDefaultResponse());
            } else if ("docs.openDetailPage".equals(functionName)) {
                JSONObject params = jsonObject.optJSONObject("params");
                if (params != null) {
                    String url = params.optString("url");
                    String jsCallId = StringUtils.safeString(jsonObject.optString("jsCallId"));
                    detailPageLiveData.setValue(new DetailPageParams(url, jsCallId));
                    // The page is answered true at once; the response does not wait for any
                    // observer of detailPageLiveData.
                    return new InterceptResult(true, buildBoolResponse(true, jsCallId));
                }
            } else if ("docs.openChatPicker".equals(functionName)) {
                JSONObject params = jsonObject.optJSONObject("params");
                if (params != null) {
                    String key = params.optString("key");
                    // The field name maxSelecion is read as it stands and yields 0 when absent.
                    int maxSelection = params.optInt("maxSelecion");

                    JSONArray filesInfo = params.optJSONArray("filesInfo");
                    // Only the first file's size and type are used; with no files nothing is
                    // posted, but the call is still intercepted below.
                    if (filesInfo != null && filesInfo.length() > 0)  {
                        // getJSONObject throws if the first entry is not an object, which sends
                        // the call to the catch and then to the base handler instead.
                        JSONObject firstFile = filesInfo.getJSONObject(0);
                        int size = firstFile.optInt("size");
                        String type = firstFile.optString("type");
                        chatPickerLiveData.setValue(new ChatPickerParams(key, maxSelection, size, type));
                    }
                }
                // Answered through the inherited buildDefaultResponse, using the original message.
                return new InterceptResult(true, buildDefaultResponse(jsonMsg));
            }
        } catch (JSONException e) {
            // After logging, the call falls through to the base handler.
            ErrorReporter.logThrowable(e);
        }
        return super.handleFunctionCall(jsonMsg, callbackId);
    }

    @NonNull
    public EventLiveData<String> getProfileJidLiveData() {
        return profileJidLiveData;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Removes this listener so app events stop reaching a cleared view model; this is skipped
        // when the service is not found.
        IMainService iMainService = ServiceLocator.getService(IMainService.class);
        if (iMainService != null) {
            iMainService.removePTUIListener(this);
        }
    }

    /**
     * Network status changes are ignored.
     */
    @Override
    public void onDataNetworkStatusChanged(boolean connected) {

    }

    /**
     * Custom app events are ignored.
     */
    @Override
    public void onPTAppCustomEvent(int eventType, long data) {

    }

    @Override
    public void onPTAppEvent(int eventType, long data) {
        // Only the event type is passed on; the data value is dropped.
        eventLiveData.setValue(eventType);
    }

    @NonNull
    public EventLiveData<Integer> getEventLiveData() {
        return eventLiveData;
    }

    public EventLiveData<DetailPageParams> getDetailPageLiveData() {
        return detailPageLiveData;
    }

    @NonNull
    public EventLiveData<ChatPickerParams> getChatPickerLiveData() {
        return chatPickerLiveData;
    }

    /**
     * Value posted for docs.openDetailPage; equality compares url and jsCallId.
     */
    public static final class DetailPageParams {

        @NonNull
        private final String url;
        @NonNull
        private final String jsCallId;

        public DetailPageParams(@NonNull String url, @NonNull String jsCallId) {
            this.url = url;
            this.jsCallId = jsCallId;
        }

        @NonNull
        public String getUrl() {
            return url;
        }

        @NonNull
        public String getJsCallId() {
            return jsCallId;
        }

        @Override
        public final boolean equals(Object o) {
            if (o instanceof DetailPageParams) {
                DetailPageParams other = (DetailPageParams) o;
                return Objects.equals(url, other.url) && Objects.equals(jsCallId, other.jsCallId);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return Objects.hash(url, jsCallId);
        }

        @Override
        public final String toString() {
            return "DetailPageParams[url=" + url + ", jsCallId=" + jsCallId + "]";
        }
    }

    /**
     * Value posted for docs.openChatPicker. fileSize and fileType describe only the first entry of
     * filesInfo, and equality covers all four fields.
     */
    public static final class ChatPickerParams {

        @NonNull
        private final String key;
        private final int maxSelection;
        private final int fileSize;
        @NonNull
        private final String fileType;

        public ChatPickerParams(@NonNull String key, int maxSelection, int fileSize,
                @NonNull String fileType) {
            this.key = key;
            this.maxSelection = maxSelection;
            this.fileSize = fileSize;
            this.fileType = fileType;
        }

        @NonNull
        public String getKey() {
            return key;
        }

        public int getMaxSelection() {
            return maxSelection;
        }

        public int getFileSize() {
            return fileSize;
        }

        @NonNull
        public String getFileType() {
            return fileType;
        }

        @Override
        public final boolean equals(Object o) {
            if (o instanceof ChatPickerParams) {
                ChatPickerParams other = (ChatPickerParams) o;
                return maxSelection == other.maxSelection && fileSize == other.fileSize
                        && Objects.equals(key, other.key) && Objects.equals(fileType, other.fileType);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return Objects.hash(maxSelection, fileSize, key, fileType);
        }

        @Override
        public final String toString() {
            return "ChatPickerParams[key=" + key + ", maxSelection=" + maxSelection
                    + ", fileSize=" + fileSize + ", fileType=" + fileType + "]";
        }
    }
}
