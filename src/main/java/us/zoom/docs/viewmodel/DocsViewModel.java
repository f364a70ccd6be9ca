/*
 * Turns JSON function calls from a docs web view into native actions and replies.
 * handleFunctionCall parses a call, picks a branch by functionName, and then does one of two
 * things. Either it answers directly in the returned InterceptResult, or it posts a request onto
 * one of several EventLiveData channels that observers read. Posted requests carry the page's
 * jsCallId, so an observer can answer later with the static builders. Each builder wraps a JSON
 * object into a script with Native2JsScripts.buildNativeCall. Subclasses supply
 * getRegisteredFilePath, which docs.openInOtherApps uses to find the local file behind a path id.
 */
package us.zoom.docs.viewmodel;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


import us.zoom.bridge.BridgeHolder;
import com.belrozo.videobox.ServiceLocator;
import us.zoom.core.helper.LogHelper;
import us.zoom.docs.view.DocActionSheet;
import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.hybrid.safeweb.jsbridge.Native2JsScripts;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.lifecycle.EventLiveData;
import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.sign.ISubscriptionQualifyService;

public abstract class DocsViewModel extends ViewModel {
    private static final String TAG = "ZoomDocsViewModel";

    /**
     * Only postResponse writes this channel; handleFunctionCall returns its replies instead of
     * posting them.
     */
    @NonNull
    private final EventLiveData<JsResponse> responseLiveData =
            new EventLiveData<>();

    /**
     * Gets the url param of docs.openChatShare, an empty string when the key is absent.
     */
    @NonNull
    private final EventLiveData<String> chatShareUrlLiveData =
            new EventLiveData<>();

    /**
     * Gets the menu built by docs.showNativeMenu, posted only when the items array parsed.
     */
    @NonNull
    private final EventLiveData<ArrayList<DocActionSheet.MenuItem2>> nativeMenuItemsLiveData =
            new EventLiveData<>();

    /**
     * Gets decoded image bytes with their jsCallId and mimeType; nothing is posted when Base64
     * decoding fails.
     */
    private final EventLiveData<SaveImageRequest> imageLiveData =
            new EventLiveData<>();

    /**
     * Each request keeps the page's jsCallId, which buildPathIdResponse needs to address its
     * answer.
     */
    private final EventLiveData<GetPathIdRequest> pathIdLiveData =
            new EventLiveData<>();

    /**
     * Carries the page's pathId and jsCallId; missing keys arrive as empty strings from optString.
     */
    private final EventLiveData<SaveToFilesRequest> saveToFilesLiveData =
            new EventLiveData<>();

    private final EventLiveData<String> pathLiveData =
            new EventLiveData<>();

    /**
     * Holds the jsCallId of the latest docs.getViewportData call; buildViewportResponse needs that
     * id to address the viewport answer.
     */
    private final EventLiveData<String> viewportJsCallIdLiveData =
            new EventLiveData<>();

    /**
     * Both visibility channels take the flag as sent; a missing key reads as false under
     * optBoolean.
     */
    private final EventLiveData<Boolean> closeButtonVisibleLiveData =
            new EventLiveData<>();

    private final EventLiveData<Boolean> keyboardVisibleLiveData =
            new EventLiveData<>();

    /**
     * Maps a web view id and a path id to a local file path. openInOtherApps hands the result
     * straight to new File, so it must not be null; a path that does not exist yields status 0.
     */
    @NonNull
    public abstract String getRegisteredFilePath(
            @NonNull String webViewId,
            @NonNull String pathId);

    @NonNull
    public EventLiveData<Boolean> getCloseButtonVisibleLiveData() {
        return closeButtonVisibleLiveData;
    }

    public EventLiveData<Boolean> getKeyboardVisibleLiveData() {
        return keyboardVisibleLiveData;
    }

    @NonNull
    public EventLiveData<GetPathIdRequest> getPathIdLiveData() {
        return pathIdLiveData;
    }

    public EventLiveData<SaveToFilesRequest> getSaveToFilesLiveData() {
        return saveToFilesLiveData;
    }

    /**
     * The only writer of responseLiveData, for replies built outside the JSON dispatch.
     */
    public void postResponse(@NonNull JsResponse response) {
        responseLiveData.setValue(response);
    }

    @NonNull
    public EventLiveData<JsResponse> getResponseLiveData() {
        return responseLiveData;
    }

    @NonNull
    public EventLiveData<SaveImageRequest> getImageLiveData() {
        return imageLiveData;
    }

    @NonNull
    public EventLiveData<String> getChatShareUrlLiveData() {
        return chatShareUrlLiveData;
    }

    @NonNull
    public EventLiveData<ArrayList<DocActionSheet.MenuItem2>> getNativeMenuItemsLiveData() {
        return nativeMenuItemsLiveData;
    }

    @NonNull
    public EventLiveData<String> getPathLiveData() {
        return pathLiveData;
    }

    /**
     * Returns whether the call was handled plus the immediate reply. Branches that return early
     * reply with createDefaultResponse: result code 0 and no script. Every other handled path ends
     * in buildDefaultResponse, a script echoing the call's jsCallId with returnCode 0. For
     * example, {"functionName":"docs.openChatShare","jsCallId":"7","params":{"url":"u"}} posts "u"
     * and answers with jsCallId 7. webViewIdFromUrl is read only by docs.openInOtherApps.
     */
    public InterceptResult handleFunctionCall(@NonNull String searchJSON,
                                              @Nullable String webViewIdFromUrl) {
        // unknown function names are not intercepted; parse failures still count as intercepted
        boolean intercepted = true;
        try {
            // Malformed JSON throws here and jumps to the catch, with intercepted still true.
            JSONObject searchObj = new JSONObject(searchJSON);
            // A missing functionName gives an empty string, which matches no branch and reaches
            // the else.
            String functionName = searchObj.optString("functionName");

            if ("docs.getViewportData".equals(functionName)) {
                String jsCallId = searchObj.optString("jsCallId");
                // The reply to this call is still the default echo; the viewport data goes out
                // later through buildViewportResponse.
                viewportJsCallIdLiveData.setValue(StringUtils.safeString(jsCallId));
            } else if ("docs.changeCloseButtonVisible".equals(functionName)) {
                JSONObject paramsObj = searchObj.optJSONObject("params");
                // Without a params object nothing is posted, but the call still counts as
                // intercepted and gets the default echo.
                if (paramsObj != null){
                    boolean enable = paramsObj.optBoolean("visible");
                    closeButtonVisibleLiveData.setValue(enable);
                }
            } else if ("docs.toggleKeyboard".equals(functionName)) {
                JSONObject paramsObj = searchObj.optJSONObject("params");
                if (paramsObj != null){
                    boolean enable = paramsObj.optBoolean("show");
                    keyboardVisibleLiveData.setValue(enable);

                    // This branch returns the plain default reply, while changeCloseButtonVisible
                    // falls through to the jsCallId echo.
                    return new InterceptResult(true, createDefaultResponse());
                }

            } else if ("docs.saveImageToAlbum".equals(functionName)) {

                JSONObject paramsObj = searchObj.optJSONObject("params");
                if (paramsObj != null) {
                    String data = paramsObj.optString("data");
                    if (!StringUtils.isEmptyOrNull(data)) {

                        // Strips a data URL prefix. For example, "data:image/png;base64,iVBO"
                        // splits into two parts and "iVBO" is kept. Any text after a second comma
                        // would be dropped.
                        if (data.startsWith("data:image") && data.contains(",")) {
                            String[] ary = data.split(",");
                            data = ary[1];
                        }
                        String jsCallId = StringUtils.safeString(searchObj.optString("jsCallId"));

                        String mimeType = StringUtils.safeString(paramsObj.optString("mimeType"));
                        // Decoding happens on this thread; invalid Base64 makes Base64.decode
                        // throw IllegalArgumentException, which saveImage logs without posting
                        // a request.
                        saveImage(data, jsCallId, mimeType);

                        return new InterceptResult(true, createDefaultResponse());
                    }
                }

            } else if ("docs.getPathId".equals(functionName)) {

                JSONObject paramsObj = searchObj.optJSONObject("params");
                if (paramsObj != null) {
                    String fileName = paramsObj.optString("fileName");
                    String jsCallId = searchObj.optString("jsCallId");

                    // optString never returns null here, which keeps the request's @NonNull fields
                    // filled even when keys are missing.
                    pathIdLiveData.setValue(new GetPathIdRequest(fileName, jsCallId));
                    return new InterceptResult(true, createDefaultResponse());
                }

            } else if ("docs.saveToFiles".equals(functionName)) {

                JSONObject paramsObj = searchObj.optJSONObject("params");
                if (paramsObj != null) {
                    String pathId = paramsObj.optString("pathId");
                    String jsCallId = searchObj.optString("jsCallId");

                    saveToFilesLiveData.setValue(new SaveToFilesRequest(pathId, jsCallId));
                    return new InterceptResult(true, createDefaultResponse());
                }

            } else if ("docs.openInOtherApps".equals(functionName)) {

                JSONObject paramsObj = searchObj.optJSONObject("params");
                if (paramsObj != null) {
                    String pathId = paramsObj.optString("pathId");
                    String jsCallId = searchObj.optString("jsCallId");
                    // The reply depends on the file lookup, so this branch answers with a status
                    // script instead of the default.
                    return openInOtherApps(pathId, jsCallId, webViewIdFromUrl);
                }

            } else if ("docs.openChatShare".equals(functionName)) {

                JSONObject paramsObj = searchObj.optJSONObject("params");
                if (paramsObj != null) {
                    String url = paramsObj.optString("url");
                    chatShareUrlLiveData.setValue(url);
                }

            } else if ("docs.canStartInAppSubscription".equals(functionName)) {
                JSONObject paramsObj = searchObj.optJSONObject("params");
                if (paramsObj != null) {
                    String jsCallId = searchObj.optString("jsCallId");
                    // The params object must exist, but none of its fields are read.
                    return buildSubscriptionResponse(jsCallId);
                }
            } else if ("docs.vibrate".equals(functionName)) {
                BridgeHolder.getInstance();
                IMainService iMainService = ServiceLocator.getService(IMainService.class);
                if (iMainService != null) {
                    // With no IMainService registered, the call is still acknowledged, just
                    // without vibrating.
                    iMainService.vibrateDevice();
                }
                return new InterceptResult(true, createDefaultResponse());
            } else if ("docs.showNativeMenu".equals(functionName)) {

                JSONObject paramsObj = searchObj.optJSONObject("params");

                if (paramsObj != null) {
                    // getJSONArray throws when items is missing or not an array. The catch then
                    // skips posting the menu, and the default echo is still returned.
                    JSONArray itemsJsonArray = paramsObj.getJSONArray("items");

                    ArrayList<DocActionSheet.MenuItem2> menuItems = new ArrayList<>();
                    for (int i = 0; i < itemsJsonArray.length(); i++) {
                        JSONObject obj = itemsJsonArray.optJSONObject(i);

                        // Non-object entries are skipped but i still advances, so ids follow array
                        // positions: items [A, 5, B] give ids 0 and 2.
                        if (obj != null) {
                            String name = obj.optString("name", "");
                            String icon = obj.optString("icon", "");
                            String data = obj.optString("data", "");
                            // Missing fields fall back to empty strings and type 0.
                            int type = obj.optInt("type", 0);
                            String disabledToast = obj.optString("disabledToast", "");

                            menuItems.add(new DocActionSheet.MenuItem2(i, name, icon, data, type, disabledToast));
                        }
                    }

                    nativeMenuItemsLiveData.setValue(menuItems);
                }
            } else {
                intercepted = false;
            }
        } catch (JSONException e) {
            // Only logged. buildDefaultResponse below re-parses the same text; for malformed JSON
            // it logs a second time and returns a response without a script.
            ErrorReporter.logThrowable(e);
        }

        return new InterceptResult(intercepted, buildDefaultResponse(searchJSON));
    }

    /**
     * An empty or null jsCallId gets the plain default reply. Otherwise the answer is a data
     * response whose flag is false when no ISubscriptionQualifyService is registered.
     */
    @NonNull
    private InterceptResult buildSubscriptionResponse(@Nullable String jsCallId) {
        if (StringUtils.isEmptyOrNull(jsCallId)) {
            return new InterceptResult(true, createDefaultResponse());
        }

        boolean enable = false;
        ISubscriptionQualifyService service = (ISubscriptionQualifyService) ServiceLocator.getService(ISubscriptionQualifyService.class);
        if (service != null) {
            enable = service.isQualifyToPurchase();
        }

        return new InterceptResult(true, buildDataResponse(jsCallId, enable));
    }

    /**
     * Needs both a jsCallId and the web view id; without either it replies with result code 0 and
     * no script. Otherwise it reports status 0 when the file does not exist. It reports 1 when the
     * file exists, has a supported type and another app can open it, and 2 when it exists but
     * fails either check.
     */
    @NonNull
    private InterceptResult openInOtherApps(
            @Nullable String pathId,
            @Nullable String jsCallId,
            @Nullable String webViewIdFromUrl) {
        if (StringUtils.isEmptyOrNull(jsCallId)) {
            return new InterceptResult(
                    true,
                    new JsResponse.JsResponseBuilder().setResultCode(0).build()
                    );
        }

        if (StringUtils.isEmptyOrNull(webViewIdFromUrl)) {
            return new InterceptResult(
                    true,
                    new JsResponse.JsResponseBuilder().setResultCode(0).build()
            );
        }

        String filePath = "";
        // A null pathId leaves the path empty; new File("") does not exist, so the reply is status
        // 0.
        if (pathId != null) {
            filePath = getRegisteredFilePath(webViewIdFromUrl, pathId);
        }

        LogHelper.e(TAG, "openInOtherApps getRegisteredFilePath webViewId:" + webViewIdFromUrl + ", pathId:" + pathId + ", filePath:" + filePath);

        File file = new File(filePath);
        boolean isOpenInOtherAppSupported = false;
        if (file.exists() && ZmMimeTypeUtils.isSupportedFile(ZmBaseApplication.getInstance(), file)) {
            isOpenInOtherAppSupported =
                    ZmMimeTypeUtils.canOpenInOtherApps(ZmBaseApplication.getInstance(), file, true);
        }
        // exists() is asked again here, so a file removed between the two checks reports status 0.
        return new InterceptResult(true, buildStatusResponse(jsCallId, file.exists(), isOpenInOtherAppSupported));
    }

    /**
     * Pairs the intercept flag with the reply to send; equals and hashCode use the same two
     * fields, so equal results hash alike.
     */
    public static final class InterceptResult {
        private final boolean intercepted;
        @NonNull
        private final JsResponse response;

        public InterceptResult(boolean intercepted, @NonNull JsResponse response) {
            this.intercepted = intercepted;
            this.response = response;
        }

        public boolean isIntercepted() {
            return intercepted;
        }

        @NonNull
        public JsResponse getResponse() {
            return response;
        }

        @Override
        public final boolean equals(Object o) {
            if (o instanceof InterceptResult) {
                InterceptResult other = (InterceptResult) o;
                return intercepted == other.intercepted && Objects.equals(response, other.response);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return BooleanHashHelper.hash(intercepted, response);
        }

        @Override
        public final String toString() {
            // Prints as InterceptResult[a=..., b=...] with these fixed labels.
            return ToStringFormatter.format(new Object[]{intercepted, response}, InterceptResult.class, "a;b");
        }
    }

    /**
     * The byte array is stored and returned as the same reference, so a change made through one
     * holder shows in all.
     */
    public final static class SaveImageRequest {
        @NonNull
        private final byte[] imageArray;

        @NonNull
        private final String jsCallId;

        @NonNull
        private final String mimeType;

        public SaveImageRequest(@NonNull byte[] imageArray, @NonNull String jsCallId, @NonNull String mimeType) {
            this.imageArray = imageArray;
            this.jsCallId = jsCallId;
            this.mimeType = mimeType;
        }

        @NonNull
        public byte[] getImageArray() {
            return imageArray;
        }

        @NonNull
        public String getJsCallId() {
            return jsCallId;
        }

        @NonNull
        public String getMimeType() {
            return mimeType;
        }

        @Override
        public final boolean equals(Object o) {
            if (o instanceof SaveImageRequest) {
                SaveImageRequest other = (SaveImageRequest) o;
                return Objects.equals(imageArray, other.imageArray)
                        && Objects.equals(jsCallId, other.jsCallId)
                        && Objects.equals(mimeType, other.mimeType);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Consistent with equals: both pass the array itself to Objects, so two requests match
            // only when they share one array instance.
            return TripleHashHelper.hash(imageArray, jsCallId, mimeType);
        }

        @Override
        public final String toString() {
            return ToStringFormatter.format(new Object[]{imageArray, jsCallId, mimeType}, SaveImageRequest.class, "a;b;c");
        }
    }

    /**
     * Asks observers for a path id for fileName; buildPathIdResponse takes the same jsCallId to
     * answer.
     */
    public final static class GetPathIdRequest {
        @NonNull
        private final String fileName;

        @NonNull
        private final String jsCallId;

        public GetPathIdRequest(@NonNull String fileName, @NonNull String jsCallId) {
            this.fileName = fileName;
            this.jsCallId = jsCallId;
        }

        @NonNull
        public String getFileName() {
            return fileName;
        }

        @NonNull
        public String getJsCallId() {
            return jsCallId;
        }

        @Override
        public final boolean equals(Object o) {
            if (o instanceof GetPathIdRequest) {
                GetPathIdRequest other = (GetPathIdRequest) o;
                return Objects.equals(fileName, other.fileName) && Objects.equals(jsCallId, other.jsCallId);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return PairHashHelper.hash(fileName, jsCallId);
        }

        @Override
        public final String toString() {
            return ToStringFormatter.format(new Object[]{fileName, jsCallId}, GetPathIdRequest.class, "a;b");
        }
    }

    /**
     * Asks observers to save the file behind pathId; the jsCallId addresses the answer to the
     * page's call.
     */
    public final static class SaveToFilesRequest {
        @NonNull
        private final String pathId;

        @NonNull
        private final String jsCallId;

        public SaveToFilesRequest(@NonNull String pathId, @NonNull String jsCallId) {
            this.pathId = pathId;
            this.jsCallId = jsCallId;
        }

        @NonNull
        public String getPathId() {
            return pathId;
        }

        @NonNull
        public String getJsCallId() {
            return jsCallId;
        }

        @Override
        public final boolean equals(Object o) {
            if (o instanceof SaveToFilesRequest) {
                SaveToFilesRequest other = (SaveToFilesRequest) o;
                return Objects.equals(pathId, other.pathId) && Objects.equals(jsCallId, other.jsCallId);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return PairHashHelper.hash(pathId, jsCallId);
        }

        @Override
        public final String toString() {
            return ToStringFormatter.format(new Object[]{pathId, jsCallId}, SaveToFilesRequest.class, "a;b");
        }
    }

    /**
     * Wraps viewport insets as a notification inside a reply to jsCallId. For example:
     * {"jsCallId":"9","returnCode":0,"result":{"notification":"ZMDocsNotif_OnViewportChanged","viewportData":{"topSafeHeight":24,"bottomSafeHeight":0,"keyboardHeight":300}}}.
     */
    @NonNull
    public static JsResponse buildViewportResponse(@NonNull String jsCallId, int topSafeHeight, int bottomSafeHeight, int keyboardHeight) {
        JsResponse.JsResponseBuilder responseBuilder =
                new JsResponse.JsResponseBuilder();
        try {
            JSONObject resultJO = new JSONObject();
            resultJO.put("jsCallId", jsCallId);
            resultJO.put("returnCode", 0);
            JSONObject notifJO = new JSONObject();
            notifJO.put("notification", "ZMDocsNotif_OnViewportChanged");
            JSONObject viewportDataJO = new JSONObject();
            viewportDataJO.put("topSafeHeight", topSafeHeight);
            viewportDataJO.put("bottomSafeHeight", bottomSafeHeight);
            viewportDataJO.put("keyboardHeight", keyboardHeight);
            notifJO.put("viewportData", viewportDataJO);
            resultJO.put("result", notifJO);

            responseBuilder.setScript(Native2JsScripts.INSTANCE.buildNativeCall(resultJO.toString()));
        } catch (JSONException e) {
            // As in every builder here, a JSONException leaves the builder without a script, and
            // that empty response is still returned.
            ErrorReporter.logThrowable(e);
        }
        return responseBuilder.build();
    }

    /**
     * Carries no jsCallId, so the script is a notification, not an answer to one call. The data
     * string goes under result.
     */
    @NonNull
    public static JsResponse buildNativeMenuResponse(@NonNull String data) {
        JsResponse.JsResponseBuilder responseBuilder =
                new JsResponse.JsResponseBuilder();
        JSONObject resultJO = new JSONObject();
        try {
            resultJO.put("returnCode", 0);
            JSONObject notifJO = new JSONObject();
            notifJO.put("notification", "ZMDocsNotif_onNativeMenuMessage");
            notifJO.put("data", data);
            resultJO.put("result", notifJO);

            responseBuilder.setScript(Native2JsScripts.INSTANCE.buildNativeCall(resultJO.toString()));
        } catch (JSONException e) {
            ErrorReporter.logThrowable(e);
        }
        return responseBuilder.build();
    }

    /**
     * Re-parses searchJSON only to echo its jsCallId (empty when absent) with returnCode 0 and no
     * result object.
     */
    @NonNull
    public JsResponse buildDefaultResponse(@NonNull String searchJSON) {
        JsResponse.JsResponseBuilder responseBuilder =
                new JsResponse.JsResponseBuilder();
        JSONObject resultJO = new JSONObject();
        try {
            resultJO.put("jsCallId", StringUtils.safeString(new JSONObject(searchJSON).optString("jsCallId")));
            resultJO.put("returnCode", 0);
            responseBuilder.setScript(Native2JsScripts.INSTANCE.buildNativeCall(resultJO.toString()));
        } catch (JSONException e) {
            ErrorReporter.logThrowable(e);
        }
        return responseBuilder.build();
    }

    /**
     * Answer shape {jsCallId, returnCode 0, result:{result:bool}}; buildDataResponse is the same
     * but uses the key data.
     */
    @NonNull
    public static JsResponse buildBooleanResponse(boolean result, @NonNull String jsCallId) {
        JsResponse.JsResponseBuilder responseBuilder =
                new JsResponse.JsResponseBuilder();
        JSONObject resultJO = new JSONObject();
        try {
            resultJO.put("jsCallId", jsCallId);
            resultJO.put("returnCode", 0);
            JSONObject dataJO = new JSONObject();
            dataJO.put("result", result);
            resultJO.put("result", dataJO);
            responseBuilder.setScript(Native2JsScripts.INSTANCE.buildNativeCall(resultJO.toString()));
        } catch (JSONException e) {
            ErrorReporter.logThrowable(e);
        }
        return responseBuilder.build();
    }

    /**
     * A null pathId is sent as an empty string, so the page always receives a string.
     */
    @NonNull
    public static JsResponse buildPathIdResponse(@Nullable String pathId, @NonNull String jsCallId) {
        JsResponse.JsResponseBuilder responseBuilder =
                new JsResponse.JsResponseBuilder();
        JSONObject resultJO = new JSONObject();
        try {
            resultJO.put("jsCallId", jsCallId);
            resultJO.put("returnCode", 0);
            JSONObject dataJO = new JSONObject();
            dataJO.put("pathId", (pathId == null) ? "" : pathId);
            resultJO.put("result", dataJO);
            responseBuilder.setScript(Native2JsScripts.INSTANCE.buildNativeCall(resultJO.toString()));
        } catch (JSONException e) {
            ErrorReporter.logThrowable(e);
        }
        return responseBuilder.build();
    }

    private void saveImage(
            @NonNull String base64Data,
            @NonNull String jsCallId,
            @NonNull String mimeType) {
        byte[] imageArray;
        try {
            // Expects the bare Base64 payload; for data URLs the caller already removed the
            // prefix.
            imageArray = Base64.decode(base64Data, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            ErrorReporter.logThrowable(e);
            return;
        }

        imageLiveData.setValue(
                new DocsViewModel.SaveImageRequest(imageArray, jsCallId, mimeType));
    }

    /**
     * Status 0 means not finished, 1 finished and successful, 2 finished but failed. isSuccess is
     * ignored when isFinished is false, so (false, true) still gives 0.
     */
    @NonNull
    public static JsResponse buildStatusResponse(@NonNull String jsCallId, boolean isFinished, boolean isSuccess) {
        JsResponse.JsResponseBuilder responseBuilder =
                new JsResponse.JsResponseBuilder();
        JSONObject resultJO = new JSONObject();
        try {
            resultJO.put("jsCallId", jsCallId);
            resultJO.put("returnCode", 0);
            JSONObject dataJO = new JSONObject();
            dataJO.put("status", isFinished ? (isSuccess ? 1 : 2) : 0);
            resultJO.put("result", dataJO);
            responseBuilder.setScript(Native2JsScripts.INSTANCE.buildNativeCall(resultJO.toString()));
        } catch (JSONException e) {
            ErrorReporter.logThrowable(e);
        }
        return responseBuilder.build();
    }

    @NonNull
    public static JsResponse buildDataResponse(@NonNull String jsCallId, boolean result) {
        JsResponse.JsResponseBuilder responseBuilder =
                new JsResponse.JsResponseBuilder();
        JSONObject resultJO = new JSONObject();
        try {
            resultJO.put("jsCallId", jsCallId);
            resultJO.put("returnCode", 0);
            JSONObject dataJO = new JSONObject();
            dataJO.put("data", result);
            resultJO.put("result", dataJO);
            responseBuilder.setScript(Native2JsScripts.INSTANCE.buildNativeCall(resultJO.toString()));
        } catch (JSONException e) {
            ErrorReporter.logThrowable(e);
        }
        return responseBuilder.build();
    }

    @NonNull
    public EventLiveData<String> getViewportJsCallIdLiveData() {
        return viewportJsCallIdLiveData;
    }

    /**
     * Result code 0 with no script; used for early replies that need no jsCallId echo.
     */
    public JsResponse createDefaultResponse(){
        return new JsResponse.JsResponseBuilder().setResultCode(0).build();
    }
}
