/*
 * Carries out chat-app sink calls by routing them to one of two chat services or to
 * ZappChatAppViewModel. Service-backed sinks look up ICommonChatService through ServiceLocator on
 * every call, picking the meeting or IM service from isConf. They do nothing, or return null, when
 * no service is registered. View-model-backed sinks read mVMP, which bindViewModelProvider sets
 * and unbindViewModelProvider clears, and they fall back to defaults while it is null. Clipboard
 * copying goes straight to the platform ClipboardManager.
 */
package us.zoom.zapp.internal.jni.chatapp;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import audioroute.device.bluetooth.StringConcat;

import com.belrozo.videobox.ServiceLocator;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.chat.ICommonChatService;
import us.zoom.module.api.chat.IIMChatService;
import us.zoom.module.api.chat.IMeetingChatService;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zapp.chatapp.ChatAppValueHolder;
import us.zoom.zapp.chatapp.ZappChatAppViewModel;

public class ZappChatAppNativeCallImpl extends AbsZappChatAppNativeCall {

    private static final String TAG = "ZappChatAppNativeCallImpl";

    /**
     * Set once by the constructor. True selects IMeetingChatService and false selects
     * IIMChatService.
     */
    private boolean isConf;

    @Nullable
    private ViewModelProvider mVMP;

    @Nullable
    private ICommonChatService getService() {
        if (isConf) {
            return (ICommonChatService) ServiceLocator.getService(IMeetingChatService.class);
        }
        return (ICommonChatService) ServiceLocator.getService(IIMChatService.class);
    }

    public ZappChatAppNativeCallImpl(boolean isConf) {
        super();
        this.isConf = isConf;
    }

    @Override
    public void bindViewModelProvider(@NonNull ViewModelProvider provider) {
        LogHelper.info(TAG, "java bindViewModelProvider called");
        this.mVMP = provider;
    }

    @Override
    public void unbindViewModelProvider() {
        LogHelper.info(TAG, "java unbindViewModelProvider called");
        this.mVMP = null;
    }

    @Override
    public void sinkAppendCardToComposeV2(@Nullable byte[] data) {
        LogHelper.info(TAG, "java sinkAppendCardToComposeV2 called");
        // The card bytes are forwarded as they are, null included. The call is skipped when
        // getService finds no service.
        ICommonChatService service = getService();
        if (service != null) {
            service.appendCardToComposeV2(data);
        }
    }

    @Override
    public void sinkCloseModal() {
        LogHelper.info(TAG, "java sinkCloseModal called");
        if (mVMP != null) {
            // Posts the marker text closeModal through the view model's context data. With no
            // provider bound, the call is dropped.
            ChatAppValueHolder<String> valueHolder = new ChatAppValueHolder<>();
            valueHolder.setText("closeModal");
            mVMP.get(ZappChatAppViewModel.class).setContextData(valueHolder);
        }
    }

    @Override
    public void sinkComposeText(@Nullable String text) {
        LogHelper.info(TAG, "java composeText called");
        // Defaults to false when no provider is bound or the visibility LiveData holds no value
        // yet, so the service always receives a concrete flag.
        boolean visible = false;
        if (mVMP != null) {
            ZappChatAppViewModel chatAppViewModel = mVMP.get(ZappChatAppViewModel.class);
            if (chatAppViewModel.getVisibleData().getValue() != null) {
                visible = chatAppViewModel.getVisibleData().getValue();
            }
        }
        ICommonChatService service = getService();
        if (service != null) {
            service.composeText(visible, text);
        }
    }

    @Override
    public void sinkCopyText(@Nullable String text) {
        // Expects JSON such as {"text":"hello"}, which copies hello and shows the copied toast. A
        // missing or empty text field gives an empty string from optString and nothing is copied.
        // A null application context also copies nothing. Text that is not JSON is caught and
        // logged.
        if (!StringUtils.isEmptyOrNull(text)) {
            try {
                JSONObject object = new JSONObject(text);
                String copyText = object.optString("text");
                if(!StringUtils.isEmptyOrNull(copyText)){
                    Context context = ZmBaseApplication.getContext();
                    if (context != null) {
                        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        manager.setPrimaryClip(ClipData.newPlainText("zmWriteTextToClipboard", copyText));
                        ToastUtils.show(R.string.zm_lbl_copy_to_clipboard);
                    }
                }
            } catch (JSONException e) {
                LogHelper.error(TAG, "WriteTextToClipboard failed");
            }
        }
    }

    @Nullable
    @Override
    public String sinkGetChatAppContext(@Nullable String channelId, @Nullable String after, @Nullable String before) {
        LogHelper.info(TAG, "java sinkGetChatAppContext called");
        // An empty or null after returns the cached message data of the view model. If no provider
        // is bound, the request falls through to the service instead.
        if (TextUtils.isEmpty(after) && mVMP != null) {
            return mVMP.get(ZappChatAppViewModel.class).getMessageData().getValue();
        }
        ICommonChatService service = getService();
        if (service != null) {
            return service.getChatContext(channelId, after, before);
        }
        return null;
    }

    @Nullable
    @Override
    public String sinkGetChatMessage(@Nullable String channelId, @Nullable String messageId, @Nullable String after) {
        LogHelper.info(TAG, "java sinkGetChatMessage called");
        ICommonChatService service = getService();
        if (service != null) {
            return service.getChatMessage(channelId, messageId);
        }
        return null;
    }

    @Nullable
    @Override
    public String sinkGetChatMessageType(@Nullable String channelId, @Nullable String messageId, @Nullable String after) {
        LogHelper.info(TAG, "java sinkGetChatMessageType called");
        ICommonChatService service = getService();
        if (service != null) {
            return service.getChatMessageType(channelId, messageId);
        }
        return null;
    }

    @Override
    public String sinkGetPreferredLanguage() {
        // Unlike the other sinks, this always asks IMeetingChatService, whatever isConf holds. It
        // returns an empty string, not null, when that service is absent.
        ICommonChatService service = (ICommonChatService) ServiceLocator.getService(IMeetingChatService.class);
        if (service != null) {
            String ret = service.getPreferredLanguage();
            LogHelper.info(TAG, StringConcat.concat("sinkGetPreferredLanguage, ret = ", ret));
            return ret;
        }
        return "";
    }

    @Override
    public void sinkJumpToChatChannel(@Nullable String channelId, @Nullable String messageId, @Nullable String threadId, @Nullable String password) {
        LogHelper.info(TAG, "java jumpToChatChannel called");
        ICommonChatService service = getService();
        if (service != null) {
            // The password string becomes a flag that is true only when it matches "1". The final
            // argument is always false.
            service.jumpToChatChannel(channelId, messageId, threadId, StringUtils.isSameString(password, "1"), false);
        }
    }

    @Override
    public void sinkJumpToContact(@Nullable String buddyId) {
        LogHelper.info(TAG, "java jumpToChatChannel called");
        ICommonChatService service = getService();
        if (service != null) {
            service.jumpToContact(buddyId);
        }
    }
}
