/*
 * Numbers three personal contact request kinds as 0, 1 and 2, in create, update, delete order.
 */
package com.belrozo.videobox.ptapp.mm.enums;

public interface PersonalContactRequestType {
    public static final int CREATE_PERSONAL_CONTACT  = 0;
    public static final int UPDATE_PERSONAL_CONTACT  = 1;
    public static final int DELETE_PERSONAL_CONTACT  = 2;
}
