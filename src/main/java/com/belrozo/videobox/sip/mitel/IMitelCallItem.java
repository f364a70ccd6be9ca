/*
 * Wraps a native call object reached through a long handle, passing the handle to the base class
 * and keeping its own copy for the native methods declared here. Setters forward to native code
 * only when the handle is nonzero and the value is non-empty, and the getters return null when the
 * handle is zero. The display name and syncBuddyInfo both look up the messenger contact whose SIP
 * phone matches getPeerNumber(), preferring that contact's screen name.
 */
package com.belrozo.videobox.sip.mitel;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;
import com.belrozo.videobox.sip.server.ICallItemBase;
import com.belrozo.videobox.sip.server.ComposeScreens;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class IMitelCallItem extends ICallItemBase implements ComposeScreens {

    private static final String TAG = "IMitelCallItem";

    private long nativeHandle;
    private String remoteJid;

    @Override
    public void setRemoteJid(@Nullable String jid) {
        // A zero handle means there is no native object, and a null or empty jid is dropped, so no
        // native call is made in either case.
        if (nativeHandle != 0 && !StringUtils.isEmptyOrNull(jid)) {
            setRemoteJidImpl(nativeHandle, jid);
        }
    }

    public IMitelCallItem(long nativeHandle) {
        super(nativeHandle);
        this.nativeHandle = nativeHandle;
    }

    @Override
    public void setRemoteName(@Nullable String name) {
        if (nativeHandle != 0 && !StringUtils.isEmptyOrNull(name)) {
            setRemoteNameImpl(nativeHandle, name);
        }
    }

    @Override
    @Nullable
    public PhoneProtos.MitelDiversionHeaderProto getDiversion() {
        if (nativeHandle == 0) {
            return null;
        }

        try {
            // Null bytes and a protobuf parse failure both yield null, as a zero handle does, so
            // callers cannot tell a missing diversion header from a malformed one.
            byte[] bytes = getDiversionImpl(nativeHandle);
            if (bytes == null) {
                return null;
            }
            return PhoneProtos.MitelDiversionHeaderProto.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    @Nullable
    public String getGsid() {
        if (nativeHandle == 0) {
            return null;
        }

        return getGsidImpl(nativeHandle);
    }


    @Nullable
    @Override
    public String getDisplayName() {
        // Falls back to the base name when the messenger is unavailable, no buddy matches the peer
        // number, or the buddy's screen name is empty.
        ZoomBuddy buddy = getBuddy();
        if (buddy == null) {
            return super.getDisplayName();
        }
        String name = buddy.getScreenName();
        if (StringUtils.isEmptyOrNull(name)) {
            return super.getDisplayName();
        }
        return name;
    }

    @Nullable
    private ZoomBuddy getBuddy() {
        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        return zoomMessenger.getBuddyWithSipPhone(getPeerNumber());
    }

    public void syncBuddyInfo() {
        // Does nothing without a buddy; each setter checks its own value, so a buddy with a jid
        // but an empty screen name updates only the jid.
        ZoomBuddy buddy = getBuddy();
        if (buddy != null) {
            setRemoteJid(buddy.getJid());
            setRemoteName(buddy.getScreenName());
        }
    }

    private native void setRemoteNameImpl(long nativeHandle, String name);

    private native void setRemoteJidImpl(long nativeHandle, String jid);

    private native byte[] getDiversionImpl(long nativeHandle);

    @Nullable
    private native String getGsidImpl(long nativeHandle);

}
