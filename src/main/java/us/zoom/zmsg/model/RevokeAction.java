package us.zoom.zmsg.model;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.util.safe.SafeObjectInputStream;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

import us.zoom.business.buddy.BuddyNameHelper;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * A deleted (revoked) message, stored in the chat as the body of a system message (loadFromString,
 * Base64 of the serialized object, as GroupAction) and turned into display text by toMessage:
 * who deleted it.
 */
public class RevokeAction implements MessageBody {
    private static final long serialVersionUID = 1L;
    private static final String TAG = "RevokeAction";

    @Nullable
    private String revokerJid;
    @Nullable
    private String revokerName;

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }

    /** Decoded back only as a RevokeAction. */
    @NonNull
    @Override
    public Key getKey() {
        return () -> RevokeAction.class.getName();
    }

    public RevokeAction() {
    }

    public RevokeAction(@Nullable String revokerJid, @Nullable String revokerName) {
        this.revokerJid = revokerJid;
        this.revokerName = revokerName;
    }

    /** Null for an empty or unreadable string, or one that holds another object. */
    @Nullable
    public static RevokeAction loadFromString(@Nullable String str) {
        if (StringUtils.isEmptyOrNull(str)) {
            return null;
        }
        try (ObjectInputStream in = new SafeObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.DEFAULT)))) {
            Object obj = in.readObject();
            return obj instanceof RevokeAction ? (RevokeAction) obj : null;
        } catch (Exception e) {
            LogHelper.e(TAG, e, "loadFromString exception");
        }
        return null;
    }

    /**
     * The text shown for the deleted message: deleted by me when I am the one who deleted it, else
     * deleted by the other (named as the messenger knows them, else by the stored name). Null
     * without a context.
     */
    @Nullable
    public CharSequence toMessage(@Nullable Context context, @NonNull MessengerInstance messengerInst) {
        if (context == null) {
            return null;
        }
        String name = revokerName == null ? "" : revokerName;
        ZoomMessenger zoomMessenger = messengerInst.getZoomMessenger();
        if (zoomMessenger != null && revokerJid != null) {
            ZoomBuddy myself = zoomMessenger.getMyself();
            if (myself != null && revokerJid.equals(myself.getJid())) {
                return context.getString(R.string.zm_msg_delete_by_me_24679);
            }
            ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(revokerJid);
            if (buddy != null) {
                name = BuddyNameHelper.getDisplayName(buddy, null, false);
            }
        }
        return context.getString(R.string.zm_msg_delete_by_other_24679, name);
    }

    @Nullable
    public String getRevokerJid() {
        return revokerJid;
    }

    @Nullable
    public String getRevokerName() {
        return revokerName;
    }
}
