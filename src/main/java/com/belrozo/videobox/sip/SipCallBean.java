/*
 * A plain mutable holder: each field has one getter and one setter, and nothing else reads or
 * changes it. Fields never set keep Java defaults: 0 for the int fields and null for the rest. No
 * setter checks or converts its argument, so a caller that fills only some fields passes those
 * defaults on. The proto setters keep the very reference they are given.
 */
package com.belrozo.videobox.sip;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;

/**
 * What the PBX call service needs to place (or pick up) a call to a peer: the peer's number/URI, name, number type
 * and country code, the push and emergency call types, the peer's location and call flags, and optionally the
 * platform's user data, the nomadic (emergency) location and the call's CDR info.
 */
public class SipCallBean {
    /**
     * Stays 0 until setCountryCode is called; no range is checked here.
     */
    private int countryCode;
    @Nullable
    private String peerUri;
    private int numberType;
    @Nullable
    private String peerName;
    /**
     * The push and emergency type fields are codes this class never reads; each stays 0 unless
     * set.
     */
    private int pushCallActionType;
    private int emCallType;
    private int emCallActionType;
    @Nullable
    private String peerLocation;
    /**
     * Stored as one int exactly as given; this class neither reads nor combines its bits.
     */
    private int flags;
    /**
     * The three proto fields are optional. Null means none was set, and each getter returns the
     * same instance its setter stored.
     */
    @Nullable
    private PhoneProtos.PbxPlatformUserDataProto userData;
    @Nullable
    private PhoneProtos.CmmSIPCallNomadicLocation nomadicInfo;
    @Nullable
    private PhoneProtos.CmmSIPCallCDRInfoProto cdrInfo;

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    @Nullable
    public String getPeerUri() {
        return peerUri;
    }

    /**
     * Null and empty strings are stored alike; nothing here checks that the value is a well-formed
     * URI.
     */
    public void setPeerUri(@Nullable String peerUri) {
        this.peerUri = peerUri;
    }

    public int getNumberType() {
        return numberType;
    }

    public void setNumberType(int numberType) {
        this.numberType = numberType;
    }

    @Nullable
    public String getPeerName() {
        return peerName;
    }

    public void setPeerName(@Nullable String peerName) {
        this.peerName = peerName;
    }

    public int getPushCallActionType() {
        return pushCallActionType;
    }

    public void setPushCallActionType(int pushCallActionType) {
        this.pushCallActionType = pushCallActionType;
    }

    public int getEmCallType() {
        return emCallType;
    }

    public void setEmCallType(int emCallType) {
        this.emCallType = emCallType;
    }

    public int getEmCallActionType() {
        return emCallActionType;
    }

    public void setEmCallActionType(int emCallActionType) {
        this.emCallActionType = emCallActionType;
    }

    @Nullable
    public String getPeerLocation() {
        return peerLocation;
    }

    public void setPeerLocation(@Nullable String peerLocation) {
        this.peerLocation = peerLocation;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    @Nullable
    public PhoneProtos.PbxPlatformUserDataProto getUserData() {
        return userData;
    }

    public void setUserData(@Nullable PhoneProtos.PbxPlatformUserDataProto userData) {
        this.userData = userData;
    }

    @Nullable
    public PhoneProtos.CmmSIPCallNomadicLocation getNomadicInfo() {
        return nomadicInfo;
    }

    public void setNomadicInfo(@Nullable PhoneProtos.CmmSIPCallNomadicLocation nomadicInfo) {
        this.nomadicInfo = nomadicInfo;
    }

    @Nullable
    public PhoneProtos.CmmSIPCallCDRInfoProto getCdrInfo() {
        return cdrInfo;
    }

    public void setCdrInfo(@Nullable PhoneProtos.CmmSIPCallCDRInfoProto cdrInfo) {
        this.cdrInfo = cdrInfo;
    }
}
