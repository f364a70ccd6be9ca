/*
 * Holds one aimed call-park code entry copied from a PhoneProtos.CmmAimedParkCodeInfoProto so it
 * can be kept and passed around as a Serializable object. The constructor fills the fields from
 * the proto, and getParkCode then picks the private or the main code by line key type. Every other
 * member is a plain getter or setter. If the proto is null, each field keeps its Java default: 0,
 * null or false.
 */
package com.belrozo.videobox.view.sip;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;

import java.io.Serializable;

/**
 * Wrapper Class for PT message CmmAimedParkCodeInfoProto
 */
public class CmmAimedParkCodeInfoBean implements Serializable {
    // common
    private int index;
    /**
     * Id of the line key this park code belongs to.
     */
    private String lineKeyId;
    /**
     * Chooses which code getParkCode returns: the value 2 selects privateCallParkCode, and any
     * other value selects callParkCode.
     */
    private int lineKeyType;
    private String alias;

    // main
    private String callParkCode;

    // sub for privateLineKeyType
    private String privateCallParkCode;
    private String privateCallParkGroupId;
    /**
     * Stays 0 unless the proto reports a private group extension type.
     */
    private int privateGroupType = 0;

    private boolean isAvailable;
    /**
     * The constructor never reads this from the proto, so it stays false until setCanPark is
     * called.
     */
    private boolean canPark;


    public CmmAimedParkCodeInfoBean(
            @Nullable PhoneProtos.CmmAimedParkCodeInfoProto aimedCallParkCodeInfo) {
        // A null proto gives an empty bean (index 0, strings null, flags false) and does not
        // throw.
        if (aimedCallParkCodeInfo == null) {
            return;
        }

        this.index = aimedCallParkCodeInfo.getIndex();
        this.lineKeyId = aimedCallParkCodeInfo.getLineKeyId();
        this.lineKeyType = aimedCallParkCodeInfo.getLineKeyType();
        this.alias = aimedCallParkCodeInfo.getAlias();
        this.callParkCode = aimedCallParkCodeInfo.getCallParkCode();
        this.privateCallParkCode = aimedCallParkCodeInfo.getPrivateCallParkCode();
        this.privateCallParkGroupId = aimedCallParkCodeInfo.getPrivateCallParkGroupId();
        this.isAvailable = aimedCallParkCodeInfo.getIsAvailable();
        // The has-check keeps 0 when the proto does not carry the field, rather than reading the
        // getter's value for a field that was never set.
        this.privateGroupType = aimedCallParkCodeInfo.hasPrivateGroupExtType() ?
                aimedCallParkCodeInfo.getPrivateGroupExtType() : 0;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getLineKeyId() {
        return lineKeyId;
    }

    public void setLineKeyId(String lineKeyId) {
        this.lineKeyId = lineKeyId;
    }

    public int getLineKeyType() {
        return lineKeyType;
    }

    public void setLineKeyType(int lineKeyType) {
        this.lineKeyType = lineKeyType;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * For example, with lineKeyType 2 this returns privateCallParkCode even when callParkCode is
     * set, and with lineKeyType 1 it returns callParkCode.
     */
    public String getParkCode() {
        if (this.lineKeyType == 2) {
            return privateCallParkCode;
        }

        return callParkCode;
    }

    public String getPrivateCallParkGroupId() {
        return privateCallParkGroupId;
    }

    public void setPrivateCallParkGroupId(String privateCallParkGroupId) {
        this.privateCallParkGroupId = privateCallParkGroupId;
    }

    public int getPrivateGroupType() {
        return privateGroupType;
    }

    public void setPrivateGroupType(int privateGroupType) {
        this.privateGroupType = privateGroupType;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public boolean isCanPark() {
        return canPark;
    }

    public void setCanPark(boolean canPark) {
        this.canPark = canPark;
    }
}
