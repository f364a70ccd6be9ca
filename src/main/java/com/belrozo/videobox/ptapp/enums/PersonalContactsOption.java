/*
 * Tri-state int codes for the personal contacts option, with 0 for unknown.
 */
package com.belrozo.videobox.ptapp.enums;

public interface PersonalContactsOption {
    final static int PersonalContacts_Unknown = 0;
    final static int PersonalContacts_Enabled = 1;
    final static int PersonalContacts_Disabled = 2;
}
