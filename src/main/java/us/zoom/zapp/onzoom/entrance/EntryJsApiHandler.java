/*
 * Answers JSON messages sent from the web page over the JS bridge. The message's functionName
 * picks one of three handlers, and any other name goes to the superclass. Every handled call gets
 * back a script built from a JSON object that holds the jsCallId, returnCode 0 and any result
 * fields. If the message cannot be parsed, the error is reported and the reply script carries an
 * empty object. Both join paths pass a non-empty params.url to the main service, and do nothing
 * when that url or the service is missing.
 */
package us.zoom.zapp.onzoom.entrance;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ServiceLocator;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.bridge.BridgeHolder;
import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.hybrid.safeweb.jsbridge.Native2JsScripts;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.zapp.internal.IZmZappInternalPtService;
import us.zoom.module.data.model.LobbyModels;
import us.zoom.zapp.onzoom.OnZoomLocator;
import us.zoom.zapp.onzoom.OnZoomLogic;
import us.zoom.zapp.onzoom.common.JsBridgeViewModel;

public final class EntryJsApiHandler extends JsBridgeViewModel {
    private static final String TAG = "EntryHandleEventsImpl";

    @Override
    @NonNull
    public JsResponse handleMessage(@NonNull String method, @NonNull String message) {
        JsResponse.JsResponseBuilder builder = new JsResponse.JsResponseBuilder();
        try {
            // A malformed message makes this throw JSONException. The catch block below then sends
            // an empty object with no jsCallId.
            JSONObject jsonObject = new JSONObject(message);
            String apiName = jsonObject.optString("functionName");
            JSONObject params = jsonObject.optJSONObject("params");
            JSONObject result = new JSONObject();
            // optString returns "" when the key is absent. Only the lobby branch replaces the id
            // the caller sent.
            String jsCallIdTemp = jsonObject.optString("jsCallId");
            String jsCallID = jsCallIdTemp;
            if ("callNativeJoinZeMeeting".equals(apiName)) {
                this.joinZoomEventFromUrl(params);
            } else if ("zeGetActiveLobby".equals(apiName)) {
                // For lobby queries, an empty or absent id falls back to "zeCallBack", so the page
                // still receives a callback name.
                jsCallID = StringUtils.isEmpty(jsCallIdTemp)
                    ? "zeCallBack"
                    : jsCallIdTemp;
                String lobbyUrl = null;
                BridgeHolder.getInstance();
                IZmZappInternalPtService service = ServiceLocator.getService(IZmZappInternalPtService.class);
                if(service != null)
                {
                    LobbyModels.LobbyInfo lobbyInfo = service.getCurrentLobbyParams();
                    if(lobbyInfo != null)
                    {
                        lobbyUrl = lobbyInfo.getUrl();
                    }
                }

                // A missing service or lobby info gives an empty string, not JSON null, so the
                // lobby reply always holds both keys.
                result.put("url", lobbyUrl == null ? "" : lobbyUrl);
                result.put("deviceName", ZmDeviceUtils.getDeviceDefaultName());
            } else if ("backLobbyFromMiniModel".equals(apiName)) {
                OnZoomLogic logic = OnZoomLocator.getActiveLogic();
                // With no active logic the join goes ahead. With one, it joins only when that
                // logic reports it is not already in the lobby.
                boolean shouldJoin = logic != null
                    ? !logic.isInLobby()
                    : true;
                if (shouldJoin) {
                    this.joinZoomEventFromUrl(params);
                }
            } else {
                // Unknown names, including an absent functionName (which reads as ""), are passed
                // whole to the superclass, which builds its own response.
                return super.handleMessage(method, message);
            }

            // Example reply to a lobby query with no id:
            // {"url":"","deviceName":"...","jsCallId":"zeCallBack","returnCode":0}. The join
            // branches reply with only jsCallId and returnCode.
            result.put("jsCallId", jsCallID);
            result.put("returnCode", 0);
            builder.setScript(Native2JsScripts.INSTANCE.buildNativeCall(result.toString()));
        } catch (JSONException e) {
            ErrorReporter.report(e.toString());
            builder.setScript(Native2JsScripts.INSTANCE.buildNativeCall(new JSONObject().toString()));
        }

        return builder.build();
    }

    /**
     * Does nothing when params is null, when the url is empty or absent, or when the main service
     * is not registered.
     */
    private void joinZoomEventFromUrl(@Nullable JSONObject params) {
        if (params != null) {
            String meetingUrl = params.optString("url");
            if (!StringUtils.isEmpty(meetingUrl)) {
                IMainService mainService = ServiceLocator.getService(IMainService.class);
                if (mainService != null) {
                    mainService.sinkJoinZEFromIconTrayWithUrl(meetingUrl);
                }

            }
        }
    }
}
