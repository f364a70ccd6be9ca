/*
 * Codes product types 0 through 6 once each and sets max_value_ to 7, one past the highest.
 */
package com.belrozo.videobox.ptapp.mm.enums;

public interface ProductType {
    public static final int client_ClientInteract_product_type_chat = 1;
    public static final int client_ClientInteract_product_type_client = 2;
    public static final int client_ClientInteract_product_type_client_settings = 3;
    public static final int client_ClientInteract_product_type_huddles = 6;
    /**
     * This set has no null_ entry, so max_value_ comes right after huddles 6.
     */
    public static final int client_ClientInteract_product_type_max_value_ = 7;
    public static final int client_ClientInteract_product_type_meeting = 4;
    public static final int client_ClientInteract_product_type_not_set_ = 0;
    public static final int client_ClientInteract_product_type_phone = 5;
}
