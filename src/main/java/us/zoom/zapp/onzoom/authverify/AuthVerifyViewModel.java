/*
 * Turns JSON messages from the verification page into one-shot live data events and builds the
 * reply script. resolve reads "functionName" and "params". Sign-in jumps, page node changes and
 * joins are published for AuthVerifyLogic to observe, and the join case takes its reply from
 * GuestAccessJoinHandler. Every other name gets a reply carrying the call's jsCallId and
 * returnCode 0, plus device ids for getDeviceInfo.
 */
package us.zoom.zapp.onzoom.authverify;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.bridge.BridgeHolder;
import com.belrozo.videobox.ServiceLocator;
import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.hybrid.safeweb.jsbridge.Native2JsScripts;
import us.zoom.libtools.lifecycle.EventLiveData;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.module.api.IMainService;
import us.zoom.module.data.model.ZmLoginCustomiedModel;
import us.zoom.zapp.onzoom.common.DataResolver;
import us.zoom.zapp.onzoom.common.jsapi.GuestAccessJoinHandler;

public final class AuthVerifyViewModel extends ViewModel implements DataResolver {
  private static final String tag = "HandleEventsImpl";

  @NonNull
  private final EventLiveData<ZmLoginCustomiedModel.SignInParams> signIn;
  @NonNull
  private final EventLiveData<String> pageNode;
  private final EventLiveData<Object> guestAccessAuthLiveData = new EventLiveData();

  @NonNull
  public EventLiveData<Object> getJoinEvent() {
    return guestAccessAuthLiveData;
  }
  @NonNull
  public EventLiveData<String> getPageNodeData() {
    return pageNode;
  }

  /**
   * A null params object publishes nothing; a missing "pageNode" publishes the empty string, since
   * optString defaults to "".
   */
  private void updatePageNode(@Nullable final JSONObject params) {
    if (params == null) {
      return;
    } else {
      String pageNode = params.optString("pageNode");
      this.pageNode.setValue(pageNode);

    }
  }

  /**
   * Missing "email" or "encryption" fields become empty strings; null params publish no sign-in
   * event.
   */
  private void jumpToSignIn(@Nullable final JSONObject params) {
    if (params == null) {
      return;
    } else {
      String email = params.optString("email");
      String encryption = params.optString("encryption");
      ZmLoginCustomiedModel.SignInParams signInParams = new ZmLoginCustomiedModel.SignInParams();
      signInParams.setEmail(email);
      signInParams.setEncryption(encryption);
      this.signIn.setValue(signInParams);
    }
  }

  @NonNull
  @Override
  public JsResponse resolve(@NonNull String jsApiStr) {
    final JsResponse.JsResponseBuilder builder = new JsResponse.JsResponseBuilder();
    try {
      final JSONObject json = new JSONObject(jsApiStr);
      String functionName = json.optString("functionName");
      JSONObject params = json.optJSONObject("params");
      if ("jumpToClientSignIn".equals(functionName)) {
        jumpToSignIn(params);

      } else if ("gotoWebCurrentPage".equals(functionName)) {
        updatePageNode(params);

      }else if ("jumpToClientJoinWithAuthenticationInfo".equals(functionName)) {
        // The join event is published before the handler builds the reply, so observers leave the
        // screen even if the handler's result is an error.
        guestAccessAuthLiveData.setValue(new Object());
        return new GuestAccessJoinHandler().invoke(json, params);
      }


      // Example: {"functionName":"getDeviceInfo","jsCallId":"a1"} yields
      // {"jsCallId":"a1","ZM-CID":...,"ZM-DID":...,"returnCode":0}. Unknown names and the first
      // two cases get only jsCallId and returnCode, and a missing jsCallId becomes "".
      final JSONObject result = new JSONObject();
      result.put("jsCallId", json.optString("jsCallId"));
      if ("getDeviceInfo".equals(functionName)) {
        BridgeHolder.getInstance();
        IMainService iMainService = ServiceLocator.getService(IMainService.class);
        result.put("ZM-CID", iMainService == null ? "" : iMainService.getCid());
        result.put("ZM-DID", iMainService == null ? "" : iMainService.getDid());
      }
      result.put("returnCode", 0);
      builder.setScript(Native2JsScripts.INSTANCE.buildNativeCall(result.toString()));
    } catch (JSONException e) {
      ErrorReporter.logIllegalThreadState(e.toString());
      builder.setScript(Native2JsScripts.INSTANCE.buildNativeCall(new JSONObject().toString()));
    }
    return builder.build();
  }


  @NonNull
  public EventLiveData<ZmLoginCustomiedModel.SignInParams> getSignInData() {
    return signIn;
  }

  public AuthVerifyViewModel() {
    this.signIn = new EventLiveData();
    this.pageNode = new EventLiveData();
  }
}
