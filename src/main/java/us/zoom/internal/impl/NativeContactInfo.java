/*
 * Adapts a native profile item and a presence status to IContactInfo. Each string getter reads one
 * profile field and returns an empty string when the item is null. Presence is returned as passed
 * in. The contact id is the jid with its domain part removed.
 */
package us.zoom.internal.impl;

import us.zoom.internal.jni.bean.NativeProfileInfoItem;
import us.zoom.sdk.IContactInfo;
import us.zoom.sdk.SDKPresenceStatus;

public class NativeContactInfo implements IContactInfo{
    private SDKPresenceStatus presenceStatus;
    /**
     * May be null; every profile getter checks it before reading.
     */
    NativeProfileInfoItem profileItem;

    public NativeContactInfo(NativeProfileInfoItem profileItem, SDKPresenceStatus presenceStatus) {
        this.profileItem = profileItem;
        this.presenceStatus = presenceStatus;
    }

    /**
     * Cuts at the last '@'. For example, "a@b" gives "a". When '@' is absent (-1) or is the first
     * character (0), the jid is returned unchanged. jid must be non-null.
     */
    private String stripDomain(String jid){
        int pos = jid.lastIndexOf("@");
        if(pos > 0) {
            return jid.substring(0, pos);
        }
        return  jid;
    }

    @Override
    public String getCompanyName() {
        if(profileItem != null) {
            return profileItem.m_companyName;
        }
        return "";
    }

    @Override
    public String getContactId() {
        if(profileItem != null) {
            return stripDomain(profileItem.m_jid);
        }
        return "";
    }

    @Override
    public String getContactName() {
        if(profileItem != null) {
            // The contact name comes from the nickname field.
            return profileItem.m_nickName;
        }
        return  "";
    }

    @Override
    public String getDepartment() {
        if(profileItem != null) {
            return profileItem.m_department;
        }
        return "";
    }

    @Override
    public String getEmail() {
        if(profileItem != null) {
            return profileItem.m_email;
        }
        return "";
    }

    @Override
    public String getJobTitle() {
        if(profileItem != null) {
            return profileItem.m_jobTitle;
        }
        return "";
    }

    @Override
    public String getPersonalNote() {
        if(profileItem != null) {
            // The personal note comes from the signature content field.
            return profileItem.m_signature_content;
        }
        return "";
    }

    @Override
    public String getPhoneNumber() {
        if(profileItem != null) {
            return profileItem.m_phoneNumber;
        }
        return "";
    }

    @Override
    public SDKPresenceStatus getPresenceStatus() {
        // No null guard: returns whatever the constructor received, which may be null.
        return presenceStatus;
    }

    @Override
    public String getProfilePicture() {
        if(profileItem != null) {
            return profileItem.m_pictureURL;
        }
        return "";
    }
}
