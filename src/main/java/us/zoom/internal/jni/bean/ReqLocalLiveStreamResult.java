package us.zoom.internal.jni.bean;

/**
 * The host's answer to this client's request for the local (raw) live stream privilege: whether
 * the request timed out, whether it was granted, and the request it answers.
 */
public class ReqLocalLiveStreamResult {
    public boolean isTimeOut;
    public boolean isGrant;
    public ReqRawLiveStreamPrivilegeParam param;

    public ReqLocalLiveStreamResult(boolean isTimeOut, boolean isGrant, ReqRawLiveStreamPrivilegeParam param) {
        this.isTimeOut = isTimeOut;
        this.isGrant = isGrant;
        this.param = param;
    }
}
