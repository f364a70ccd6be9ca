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

/**
 * A pinned message, stored in the chat as the body of a system message (loadFromString, Base64 of
 * the serialized object, as GroupAction): which message was pinned (thread, message and their
 * server times, which a click opens) and by whom, turned into display text by toMessage.
 */
public class PinMsgAction implements MessageBody {
    private static final long serialVersionUID = 1L;
    private static final String TAG = "PinMsgAction";

    @Nullable
    private String threadId;
    @Nullable
    private String msgId;
    private long thrSvrTime;
    private long svrTime;
    @Nullable
    private String pinnerName;
    private boolean isPinnerMe;

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }

    /** Decoded back only as a PinMsgAction. */
    @NonNull
    @Override
    public Key getKey() {
        return () -> PinMsgAction.class.getName();
    }

    public PinMsgAction() {
    }

    /** Null for an empty or unreadable string, or one that holds another object. */
    @Nullable
    public static PinMsgAction loadFromString(@Nullable String str) {
        if (StringUtils.isEmptyOrNull(str)) {
            return null;
        }
        try (ObjectInputStream in = new SafeObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.DEFAULT)))) {
            Object obj = in.readObject();
            return obj instanceof PinMsgAction ? (PinMsgAction) obj : null;
        } catch (Exception e) {
            LogHelper.e(TAG, e, "loadFromString exception");
        }
        return null;
    }

    /** Pinned by me, or pinned by the other (by the stored name). Null without a context. */
    @Nullable
    public CharSequence toMessage(@Nullable Context context) {
        if (context == null) {
            return null;
        }
        if (isPinnerMe) {
            return context.getString(R.string.zm_mm_pin_history_pinned_by_self_196619);
        }
        return context.getString(R.string.zm_mm_pin_history_pinned_by_196619, pinnerName == null ? "" : pinnerName);
    }

    @Nullable
    public String getThreadId() {
        return threadId;
    }

    @Nullable
    public String getMsgId() {
        return msgId;
    }

    public long getThrSvrTime() {
        return thrSvrTime;
    }

    public long getSvrTime() {
        return svrTime;
    }

    /**
     * Registered as a service (PinMsgActionResolveClassProviderFactory) so that a deserializer
     * can resolve the class of a stored body.
     */
    public static class PinMsgActionResolveClassProvider {
        @NonNull
        public Class<?> getResolveClass() {
            return PinMsgAction.class;
        }
    }
}
