package com.belrozo.videobox.conference.model.data;

/**
 * The answer to checking my guest role on joining: whether the check succeeded, and whether I
 * join as a guest.
 */
public class GuestRoleVerifyResult {
    private final boolean success;
    private final boolean guest;

    public GuestRoleVerifyResult(boolean success, boolean guest) {
        this.success = success;
        this.guest = guest;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isGuest() {
        return guest;
    }

    @Override
    public String toString() {
        return "GuestRoleVerifyResult{success=" + success + ", guest=" + guest + "}";
    }
}
