/*
 * Carries out the phone app's native calls on the Java side. Push-to-talk requests go to the PBX
 * service, the close-modal request goes to PhoneAppViewModel, and copy requests go to the system
 * clipboard. Each PTT method looks up IPBXService through getServiceWithLog together with a log
 * message. When no service is found it returns false or does nothing, so a caller can't tell a
 * missing service from a refused request. UI-bound calls need the provider stored by
 * bindViewModelProvider and are silently dropped after unbindViewModelProvider clears it.
 */
package us.zoom.zapp.internal.jni.phoneapp;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import audioroute.device.bluetooth.BtErrorMessage;
import audioroute.device.bluetooth.StringConcatFour;

import com.belrozo.videobox.JbhTimeLauncher;

import org.json.JSONException;
import org.json.JSONObject;

import com.belrozo.videobox.ServiceLocator;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.pbx.IPBXService;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zapp.phoneapp.PhoneAppHolder;
import us.zoom.zapp.phoneapp.PhoneAppViewModel;
import us.zoom.zapp.protos.ZappProtos;

/**
 * Japp调java sink层
 */
public class ZappPhoneAppNativeCallImpl extends AbsZappPhoneAppNativeCall {

    private static final String TAG = "ZappPhoneAppNativeCallImpl";

    /**
     * Set by bind and cleared by unbind. Null means sinkCloseModal does nothing.
     */
    @Nullable
    private ViewModelProvider mVMP;

    @Override
    public boolean PttConnectChannel(@Nullable String jsRequestId, @Nullable String channelId) {
        IPBXService ptt = (IPBXService) JbhTimeLauncher.getServiceWithLog(TAG,
                StringConcatFour.concatFour("PttConnectChannel, jsReqId", jsRequestId, ",channelId:", channelId), new Object[0], IPBXService.class);
        if (ptt != null) {
            // Connecting maps to startPttChannel. When this returns false, the facade records the
            // request id and channel id as the failed pair.
            return ptt.startPttChannel(jsRequestId, channelId);
        }
        return false;
    }

    @Override
    public boolean PttDisconnectChannel(@Nullable String jsRequestId, @Nullable String channelId) {
        IPBXService ptt = (IPBXService) JbhTimeLauncher.getServiceWithLog(TAG,
                StringConcatFour.concatFour("PttDisconnectChannel, jsReqId", jsRequestId, ",channelId:", channelId), new Object[0], IPBXService.class);
        if (ptt != null) {
            // Disconnecting maps to stopPttChannel and does not touch the facade's stored failed
            // pair.
            return ptt.stopPttChannel(jsRequestId, channelId);
        }
        return false;
    }

    @Override
    @Nullable
    public byte[] PttGetActiveChannel() {
        byte[] arr;
        try {
            LogHelper.log(TAG, "PttGetActiveChannel");
            ZappProtos.JsPttGetConnectedChannelProto.Builder builder = ZappProtos.JsPttGetConnectedChannelProto.newBuilder();
            IPBXService ptt = ServiceLocator.getService(IPBXService.class);
            // With no PBX service the proto still carries an empty channel id, so the caller gets
            // a serialized message rather than null.
            builder.setChannelId(ptt != null ? ptt.getActiveChannel() : "");
            arr = builder.build().toByteArray();
        } catch (Exception e) {
            // Any exception while building or serializing yields null, the only path on which this
            // method returns null.
            LogHelper.log(TAG, BtErrorMessage.formatWithException("PttGetActiveChannel, Exception e:", e));
            arr = null;
        }
        return arr;
    }


    @Override
    public void PttOpenChannel(@Nullable String jsRequestId, @Nullable String channelId) {
        IPBXService ptt = (IPBXService) JbhTimeLauncher.getServiceWithLog(TAG,
                StringConcatFour.concatFour("PttOpenChannel, jsReqId", jsRequestId, ",channelId:", channelId), new Object[0], IPBXService.class);
        if (ptt != null) {
            // Opening a channel returns nothing, so a missing service here leaves no trace beyond
            // the lookup log.
            ptt.openChannel(jsRequestId, channelId);
        }
    }

    @Override
    public boolean PttReleaseTalk(@Nullable String jsRequestId, @Nullable String channelId) {
        // Unlike the channel calls, the talk calls log only the method name, not the ids.
        IPBXService ptt = (IPBXService) JbhTimeLauncher.getServiceWithLog(TAG, "PttReleaseTalk", new Object[0], IPBXService.class);
        if (ptt != null) {
            return ptt.pttReleaseMic(jsRequestId, channelId);
        }
        return false;
    }

    @Override
    public boolean PttRequestTalk(@Nullable String jsRequestId, @Nullable String channelId) {
        IPBXService ptt = (IPBXService) JbhTimeLauncher.getServiceWithLog(TAG, "PttRequestTalk", new Object[0], IPBXService.class);
        if (ptt != null) {
            return ptt.pttRequestMic(jsRequestId, channelId);
        }
        return false;
    }

    @Override
    public void bindViewModelProvider(@NonNull ViewModelProvider viewModelProvider) {
        LogHelper.log(TAG, "java bindViewModelProvider called");
        mVMP = viewModelProvider;
    }

    @Override
    public void sinkCloseModal() {
        LogHelper.log(TAG, "java sinkCloseModal called");
        // Without a bound provider the request is dropped, since there is no PhoneAppViewModel to
        // post to.
        if (mVMP != null) {
            PhoneAppHolder<String> holder = new PhoneAppHolder<>();
            // The key alone identifies the request; the holder carries no value.
            holder.setKey("closeModal");
            mVMP.get(PhoneAppViewModel.class).postMessage(holder);
        }
    }

    @Override
    public void sinkCopyText(@Nullable String messageBytes) {
        // Expects a JSON object such as {"text":"hello"}. Null or empty input, a missing or empty
        // text field, or no application context all end without touching the clipboard.
        if (!StringUtils.isEmptyOrNull(messageBytes)) {
            try {
                JSONObject jsonObject = new JSONObject(messageBytes);
                String text = jsonObject.optString("text");
                if (!StringUtils.isEmptyOrNull(text)) {
                    Context context = ZmBaseApplication.getAppContext();
                    if (context != null) {
                        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        // The clip is plain text under a fixed label, and the confirmation toast
                        // is shown only after setPrimaryClip returns.
                        ClipData clip = ClipData.newPlainText("zmWriteTextToClipboard", text);
                        clipboardManager.setPrimaryClip(clip);
                        ToastUtils.show(R.string.zm_lbl_copy_to_clipboard);
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON is only logged; no toast appears.
                LogHelper.error(TAG, "WriteTextToClipboard failed");
            }
        }
    }

    @Override
    public void unbindViewModelProvider() {
        LogHelper.log(TAG, "java unbindViewModelProvider called");
        mVMP = null;
    }
}
