/*
 * Exposes the user's identity, role flags, region, contact type and login time. It also checks an
 * email, a domain or a linked account type against that user.
 */
package us.zoom.module.api.sign.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Interface for a user's account.
 */
public interface SignUserInfo {
    boolean canAccessOutlookExchange();

    Object getAccountObject();

    boolean isLoggedIn();

    String getAccountType();

    String getAvatarUrl();

    /**
     * The email, user id, user name and JID getters are marked nullable, so callers check them
     * before use.
     */
    @Nullable
    String getEmailAddress();

    @Nullable
    String getUserID();

    @Nullable
    String getUserName();

    String getFirstName();

    String getLastName();

    boolean isAdmin();

    boolean isGuest();

    boolean isVerified();

    boolean isSignedIn();

    boolean isPending();

    String getRegion();

    int getCloudContactType();

    @Nullable
    String getUserJID();

    boolean isDomainAllowed(@NonNull String email);

    boolean hasLinkedAccount(String accountType);

    boolean matchesEmail(@Nullable String email);

    boolean isWebAllowToShowPairZRButton();

    long getLoginTime();
}
