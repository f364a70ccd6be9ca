/*
 * Describes one detected or paired room. It holds identity fields from a DetectZoomRoomResponse,
 * the original sharing and room keys, an optional PZRItem, presence, and meeting info. The meeting
 * queries read global singletons. isSameWithActiveNumber compares the conf app's active meeting
 * number with ZRController's, and inZRMeetingCompaionMode builds on that check. isRoomInMeeting
 * delegates to mPZRItem when one is set; otherwise it uses this object's presence, which
 * updatePresence refreshes from the messenger buddy whose JID is mRoomJid.
 */
package com.belrozo.videobox.zr.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.util.ConfIPCHelper;
import com.belrozo.videobox.zr.ZRController;

import java.io.Serializable;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class PairedRoomInfo implements Serializable {
    public static final int ResourceTypeEx_Paired_NONE = -1;
    public static final int ResourceTypeEx_Paired_PZR = 1;
    public static final int ResourceTypeEx_Paired_SZR = 2;

    private static final String TAG = "PairedRoomInfo";
    /**
     * org sharing key
     */
    @NonNull
    public String mOrgSharingKey = "";

    /**
     * org pairing key
     */
    @NonNull
    public String mOrgPairingKey = "";

    /**
     * org room jid
     */
    @NonNull
    public String mOrgRoomJid = "";

    @NonNull
    public String mSharingKey = "";
    @NonNull
    public String mRoomJid = "";
    @NonNull
    public String mName = "";
    @NonNull
    public String mDomain = "";
    @NonNull
    public String mRoomExtensionNumber = "";
    @Nullable
    public PZRItem mPZRItem;
    /**
     * mPresence and mPresenceStatus are written by updatePresence and are read by isRoomInMeeting
     * only when mPZRItem is null.
     */
    public int mPresence;
    public int mPresenceStatus;
    public boolean inMeeting;
    /**
     * This defaults to true, but isNeedShowInProgressDialog also requires the room to be in a
     * meeting.
     */
    public boolean mNeedShowInProgressDialog = true;

    /**
     * Only non-empty values replace this through setResId, so it stays "" until a real id arrives.
     */
    @NonNull
    private String mResId = "";

    public String zAppId;
    public String zAppName;
    public String targetUrl;

    /**
     * getPsw maps a null value here to "".
     */
    @Nullable
    PTAppProtos.ZmCMeetingInfo mMeetingInfo;

    /**
     * This and the private room fields below are written only through their setters, which ignore
     * null, except setRoomLogicEmail.
     */
    @NonNull
    private String mRoomAcc = "";
    @NonNull
    private String mHandOffRoomJid = "";
    @NonNull
    private String mRoomUserId = "";
    @NonNull
    private String mRoomPhoneNumbers = "";
    @NonNull
    private String mRoomLogicEmail = "";
    public boolean isPZR;
    /**
     * true, support paired room share whiteboard;default is false
     */
    public boolean isSupportPairedWhiteboard;

    /**
     * true, ZR support connectchannel;default is false
     */
    public boolean isZRSupportConnectchannel;

    /**
     * @param zmDetectZoomRoomResult detected zoom room detailed info
     * @param orgSharingKey          org sharing key
     * @param orgRoomJid             org room JID
     */
    public PairedRoomInfo(@NonNull PTAppProtos.DetectZoomRoomResponse zmDetectZoomRoomResult,
                          @Nullable String orgSharingKey, @Nullable String orgRoomJid) {
        // Each string goes through StringUtils.safeString before it is stored in a @NonNull field.
        mName = StringUtils.safeString(zmDetectZoomRoomResult.getRoomName());
        mRoomJid = StringUtils.safeString(zmDetectZoomRoomResult.getRoomJid());
        mSharingKey = StringUtils.safeString(zmDetectZoomRoomResult.getSharingCode());
        mDomain = StringUtils.safeString(zmDetectZoomRoomResult.getDomain());
        mRoomExtensionNumber = StringUtils.safeString(zmDetectZoomRoomResult.getRoomExtensionNumber());
        // If the response's resource id is empty, setResId leaves mResId at "".
        setResId(zmDetectZoomRoomResult.getResourceId());
        mOrgSharingKey = StringUtils.safeString(orgSharingKey);
        mOrgRoomJid = StringUtils.safeString(orgRoomJid);
        this.isPZR = zmDetectZoomRoomResult.getIsPzr();
        isSupportPairedWhiteboard = zmDetectZoomRoomResult.getIsSupportPairedWhiteboard();
        isZRSupportConnectchannel = zmDetectZoomRoomResult.getIsZrSupportConnectchannel();
    }

    @NonNull
    public String getDomain() {
        return mDomain;
    }

    @Nullable
    public PTAppProtos.ZmCMeetingInfo getMeetingInfo() {
        return mMeetingInfo;
    }

    @NonNull
    public String getName() {
        return mName;
    }

    @NonNull
    public String getOrgRoomJid() {
        return mOrgRoomJid;
    }

    @NonNull
    public String getOrgSharingKey() {
        return mOrgSharingKey;
    }

    @Nullable
    public PZRItem getPZRItem() {
        return mPZRItem;
    }

    @Nullable
    public String getPsw() {
        // With no meeting info the result is "", not null, despite the @Nullable annotation.
        if (mMeetingInfo == null) {
            return "";
        }
        return mMeetingInfo.getMeetingPsw();
    }

    @NonNull
    public String getResId() {
        return mResId;
    }

    @NonNull
    public String getRoomExtensionNumber() {
        return mRoomExtensionNumber;
    }

    @NonNull
    public String getRoomJid() {
        return mRoomJid;
    }

    @NonNull
    public String getSharingKey() {
        return mSharingKey;
    }

    public boolean inZRMeetingCompaionMode() {
        // The meeting number must be positive because isSameWithActiveNumber is also true when
        // both numbers are 0. For example, active 123 and ZR 123 lead to the companion check,
        // while active 0 and ZR 0 give false.
        if (isSameWithActiveNumber()
                && ZRController.getInstance().getMeetingNumber() > 0) {
            return ConfIPCHelper.getInstance().isInCompanionMode();
        }
        return false;
    }

    public boolean isNeedShowInProgressDialog() {
        return mNeedShowInProgressDialog && isRoomInMeeting();
    }

    public boolean isPZR() {
        return isPZR;
    }

    public boolean isRoomInMeeting() {
        // When a PZRItem is set, its own flag and presence decide the result, and this object's
        // inMeeting and presence fields are ignored.
        if (mPZRItem != null) {
            return mPZRItem.isRoomInMeeting();
        }
        LogHelper.e(TAG, "isRoomInMeeting, mPresence=" + mPresence + ";mPresenceStatus=" + mPresenceStatus);

        // Without a PZRItem, the presence rule counts only for PZR rooms. For example, a non-PZR
        // room with presence 2 and status 1 is in a meeting only if inMeeting is set.
        return inMeeting || (isPZR && PZRItem.isInMeeting(mPresence, mPresenceStatus)) ;
    }

    public boolean isSameWithActiveNumber() {
        MeetingInfoProtos.MeetingInfoProto activeMeetingItem = ZmPTApp.getInstance().getConfApp().getActiveMeetingItem();
        // With no active meeting the number is taken as 0.
        long activeMeetingNumber = activeMeetingItem != null
                ? activeMeetingItem.getMeetingNumber()
                : 0;

        return activeMeetingNumber == ZRController.getInstance().getMeetingNumber();
    }

    public boolean isZRSupportConnectchannel() {
        return isZRSupportConnectchannel;
    }

    public void setDomain(@NonNull String mDomain) {
        this.mDomain = mDomain;
    }

    public void setHandOffRoomJid(@Nullable String handOffRoomJid) {
        // A null argument keeps the previous value; the same holds for the other null-checking
        // setters below.
        if (handOffRoomJid != null) {
            mHandOffRoomJid = handOffRoomJid;
        }
    }

    public void setMeetingInfo(@Nullable PTAppProtos.ZmCMeetingInfo meetingInfo) {
        mMeetingInfo = meetingInfo;
    }

    public void setNeedShowInProgressDialog(boolean needShowInProgressDialog) {
        mNeedShowInProgressDialog = needShowInProgressDialog;
    }

    public void setPZRItem(@Nullable PZRItem pzrItem) {
        this.mPZRItem = pzrItem;
    }

    public void setResId(@Nullable String resId) {
        // Null or empty ids are ignored, so a later empty response cannot erase a known id.
        if (StringUtils.isEmptyOrNull(resId)) {
            return;
        }
        mResId = resId;
    }

    public void setRoomAcc(@Nullable String roomAcc) {
        if (roomAcc != null) {
            mRoomAcc = roomAcc;
        }
    }

    public void setRoomExtensionNumber(@Nullable String roomExtensionNumber) {
        if (roomExtensionNumber != null) {
            mRoomExtensionNumber = roomExtensionNumber;
        }
    }

    public void setRoomLogicEmail(@NonNull String roomLogicEmail) {
        mRoomLogicEmail = roomLogicEmail;
    }

    public void setRoomPhoneNumbers(@Nullable String roomPhoneNumbers) {
        if (roomPhoneNumbers != null) {
            mRoomPhoneNumbers = roomPhoneNumbers;
        }
    }

    public void setRoomUserId(@Nullable String roomUserId) {
        if (roomUserId != null) {
            mRoomUserId = roomUserId;
        }
    }

    public void setmSharingKey(@NonNull String sharingKey) {
        mSharingKey = sharingKey;
    }

    @NonNull
    @Override
    public String toString() {
        // mResId, mOrgPairingKey, inMeeting and the meeting info are left out of this text.
        return "PairedRoomInfo{" +
                "mOrgSharingKey='" + mOrgSharingKey + '\'' +
                ", mOrgRoomJid='" + mOrgRoomJid + '\'' +
                ", mSharingKey='" + mSharingKey + '\'' +
                ", mRoomJid='" + mRoomJid + '\'' +
                ", mName='" + mName + '\'' +
                ", mDomain='" + mDomain + '\'' +
                ", mRoomExtensionNumber='" + mRoomExtensionNumber + '\'' +
                ", mPZRItem=" + mPZRItem +
                ", mPresence=" + mPresence +
                ", mPresenceStatus=" + mPresenceStatus +
                ", mNeedShowInProgressDialog=" + mNeedShowInProgressDialog +
                ", isPZR=" + isPZR +
                '}';
    }

    public void updatePresence() {
        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        // On an early return mPresence and mPresenceStatus keep their previous values.
        if (zoomMessenger == null) {
            LogHelper.e(TAG, "BuddyPresenceChanged, zoomMessenger = null");
            return;
        }

        ZoomBuddy zoomBuddy = zoomMessenger.getBuddyWithJID(mRoomJid);
        if (zoomBuddy == null) {
            LogHelper.e(TAG, " BuddyPresenceChanged, zoomBuddy = null");
            return;
        }
        LogHelper.e(TAG, "BuddyPresenceChanged, presence=" + zoomBuddy.getPresence()
            + ";presenceStatus=" + zoomBuddy.getPresenceStatus());

        mPresence = zoomBuddy.getPresence();
        mPresenceStatus = zoomBuddy.getPresenceStatus();
    }
}
