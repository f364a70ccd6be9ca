/*
 * Holds the context of one script-to-native call, decoded from a ZappProtos.JsMethodExtras
 * protobuf message. The constructor parses the bytes and copies all nine fields. Malformed bytes
 * surface as InvalidProtocolBufferException, which JsMethodManager.invokeMethod answers with a
 * parse-error response. The manager reads funcName to choose the handler method and argsJson for
 * its arguments, and may pass the whole object to a handler parameter of this type. Its toString
 * goes into the invocation log line.
 */
package us.zoom.zapp.web.jshandler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.zapp.protos.ZappProtos;

public class JsMethodExtras {

  @Nullable
  private String appId;

  @Nullable
  private String appName;

  @Nullable
  private String curUrl;

  @Nullable
  private String webviewId;

  /**
   * Copied as is from the message; its values are not interpreted here.
   */
  private int runningEnv;

  @Nullable
  private String jsCallId;

  @Nullable
  private String moduleName;

  @Nullable
  private String funcName;

  @Nullable
  private String argsJson;

  /**
   * Parsing is eager, so an instance exists only once the bytes decoded without error. argsJson
   * has no setter, so it always keeps its parsed value.
   */
  public JsMethodExtras(@Nullable byte[] extraData) throws InvalidProtocolBufferException {
    ZappProtos.JsMethodExtras proto = ZappProtos.JsMethodExtras.parseFrom(extraData);
    appId = proto.getAppId();
    appName = proto.getAppName();
    curUrl = proto.getCurUrl();
    webviewId = proto.getWebviewId();
    runningEnv = proto.getRunningEnv();
    jsCallId = proto.getJsCallId();
    moduleName = proto.getModuleName();
    funcName = proto.getFuncName();
    argsJson = proto.getArgsJson();
  }

  @Nullable
  public String getAppId() {
    return appId;
  }

  @Nullable
  public String getAppName() {
    return appName;
  }

  @Nullable
  public String getArgsJson() {
    return argsJson;
  }

  @Nullable
  public String getCurUrl() {
    return curUrl;
  }

  @Nullable
  public String getFuncName() {
    return funcName;
  }

  @Nullable
  public String getJsCallId() {
    return jsCallId;
  }

  @Nullable
  public String getModuleName() {
    return moduleName;
  }

  public int getRunningEnv() {
    return runningEnv;
  }

  @Nullable
  public String getWebviewId() {
    return webviewId;
  }

  public void setAppId(@Nullable String appId) {
    this.appId = appId;
  }

  public void setAppName(@Nullable String appName) {
    this.appName = appName;
  }

  public void setCurUrl(@Nullable String curUrl) {
    this.curUrl = curUrl;
  }

  public void setFuncName(@Nullable String funcName) {
    this.funcName = funcName;
  }

  public void setJsCallId(@Nullable String jsCallId) {
    this.jsCallId = jsCallId;
  }

  public void setModuleName(@Nullable String moduleName) {
    this.moduleName = moduleName;
  }

  public void setRunningEnv(int runningEnv) {
    this.runningEnv = runningEnv;
  }

  public void setWebviewId(@Nullable String webviewId) {
    this.webviewId = webviewId;
  }

  @Override
  public @NonNull String toString() {
    return "JsMethodExtras{" +
        "appId='" + appId + '\'' +
        ", appName='" + appName + '\'' +
        ", curUrl='" + curUrl + '\'' +
        ", webviewId='" + webviewId + '\'' +
        ", runningEnv=" + runningEnv +
        ", jsCallId='" + jsCallId + '\'' +
        ", moudleName='" + moduleName + '\'' +
        ", funcName='" + funcName + '\'' +
        ", argsJson='" + argsJson + '\'' +
        '}';
  }
}
