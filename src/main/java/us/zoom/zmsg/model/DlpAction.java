package us.zoom.zmsg.model;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.util.safe.SafeObjectInputStream;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * A message removed by the data-loss-prevention policy, stored in the chat as the body of a system
 * message (loadFromString, Base64 of the serialized object, as GroupAction) and turned into display
 * text by toMessage.
 */
public class DlpAction implements MessageBody {
    private static final long serialVersionUID = 1L;
    private static final String TAG = "DlpAction";

    private int actionType;
    @Nullable
    private String messageId;

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }

    /** Decoded back only as a DlpAction. */
    @NonNull
    @Override
    public Key getKey() {
        return () -> DlpAction.class.getName();
    }

    public DlpAction() {
    }

    public DlpAction(int actionType, @Nullable String messageId) {
        this.actionType = actionType;
        this.messageId = messageId;
    }

    /** Null for an empty or unreadable string, or one that holds another object. */
    @Nullable
    public static DlpAction loadFromString(@Nullable String str) {
        if (StringUtils.isEmptyOrNull(str)) {
            return null;
        }
        try (ObjectInputStream in = new SafeObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.DEFAULT)))) {
            Object obj = in.readObject();
            return obj instanceof DlpAction ? (DlpAction) obj : null;
        } catch (Exception e) {
            LogHelper.e(TAG, e, "loadFromString exception");
        }
        return null;
    }

    /** The text shown in place of the removed message. Null without a context. */
    @Nullable
    public CharSequence toMessage(@Nullable Context context, @NonNull MessengerInstance messengerInst) {
        if (context == null) {
            return null;
        }
        return context.getString(R.string.zm_chat_dlp_msg_delete_content_344217);
    }

    public int getActionType() {
        return actionType;
    }

    @Nullable
    public String getMessageId() {
        return messageId;
    }

    /**
     * Registered as a service (DlpActionResolveClassProviderFactory) so that a deserializer
     * can resolve the class of a stored body.
     */
    public static class DlpActionResolveClassProvider {
        @NonNull
        public Class<?> getResolveClass() {
            return DlpAction.class;
        }
    }
}
