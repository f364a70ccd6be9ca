/*
 * Receives results sent to a Zapp UI. These are JavaScript events and SDK call completions,
 * product token expiry codes, app and launcher context protos keyed by an app string, refresh
 * requests for an app, and the outcomes of URL verification and chat app refresh.
 */
package us.zoom.zapp;

import androidx.annotation.NonNull;

import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.zapp.data.ZappChatAppRefreshResult;
import us.zoom.zapp.data.ZappVerifyUrlResult;
import us.zoom.zapp.protos.ZappProtos;

public interface ZappCallbackUI {

    void setOnPostJsEventToApp(@NonNull JsResponse event);

    void setJsSdkCallDoneMsg(@NonNull JsResponse jsResponse);

    void setOnProductTokenExpired(int errorCode);

    void setZappContext(String zapp, @NonNull ZappProtos.ZappContext params);

    void setZappLauncherContext(@NonNull String zapp, @NonNull ZappProtos.ZappContext params);

    void sinkRefreshApp(@NonNull String zapp);

    void setZappVerifyUrlResult(@NonNull ZappVerifyUrlResult result);

    void setZappChatAppRefreshResult(@NonNull ZappChatAppRefreshResult result);
}
