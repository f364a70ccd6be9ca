/*
 * Declares the queries that other modules call to decide what a given account type may do. Most
 * are boolean capability checks keyed by an account type string. Others return status and priority
 * numbers or untyped account objects, and one builds a sign request. Only signatures appear here,
 * so every result depends wholly on the implementing class.
 */
package us.zoom.module.api.sign.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * A service that provides access to the account service.
 */
public interface SignAccountService {
    /**
     * accountType has no nullness annotation here. The parameters of isLoginAllowed,
     * isFeatureSettingEnabled, isFeatureEnabled and isBlockedEmail, by contrast, are marked as
     * accepting null.
     */
    boolean canSignInWith(String accountType);

    /**
     * @return boolean indicating if the account can sign in or not
     */
    boolean isLoginAllowed(@Nullable String accountType);

    boolean isDomainBlocked(String accountType);

    boolean isFeatureSettingEnabled(@Nullable String featureSetting);

    boolean isFeatureEnabled(@Nullable String accountType);

    boolean canAddAccount(String accountType);

    boolean canRemoveAccount(String accountType);

    boolean canEditAccount(String accountType);

    boolean canVerifyAccount(String accountType);

    boolean canDeleteAccount(String accountType);

    boolean canRefreshToken(String accountType);

    boolean canLockAccount(String accountType);

    int getAccountStatus(String accountType);

    int getPriority(String accountType);

    boolean canUpdateProfile(String accountType);

    boolean canInviteUser(String accountType);

    boolean canAcceptInvite(String accountType);

    boolean canDeclineInvite(String accountType);

    boolean canTransferOwnership(String accountType);

    boolean canBindDevice(String accountType);

    boolean canUnbindDevice(String accountType);

    boolean canSetPassword(String accountType);

    /**
     * Returns Object, so callers must cast to whatever type the implementation produces;
     * getAccountInfo has the same untyped return.
     */
    Object getAccountDetails(String accountType);

    boolean canExportData(String accountType);

    boolean canImportData(String accountType);

    boolean canSyncContacts(String accountType);

    boolean canReceiveNotifications(String accountType);

    boolean canSendReminders(String accountType);

    boolean canUnlink(String accountType);

    boolean canRegister(String accountType);

    boolean canSwitchAccount(String accountType);

    boolean canShowBanner(String accountType);

    Object getAccountInfo(String accountType);

    boolean isPhoneVerified(String accountType);

    boolean canSignOut(String accountType);

    boolean canChangeEmail(String accountType);

    boolean isMfaEnabled(String accountType);

    boolean canUseSso(String accountType);

    boolean canResetPassword(String accountType);

    boolean canOpenSettings(String accountType);

    boolean canViewProfile(String accountType);

    boolean isSignInRequired(String accountType);

    /**
     * accountType is marked non-null while email may be null, so implementations have to handle a
     * missing email.
     */
    long getLongValue(@NonNull String accountType, @Nullable String email);

    boolean isBlockedEmail(@Nullable String accountType);

    /**
     * Only tokenType may be null; accountType is marked non-null.
     */
    boolean canLinkAccount(@NonNull String accountType, @Nullable String tokenType);

    boolean isLinkedAccount(String accountType);

    boolean isSupported(String accountType);

    boolean isRestricted(String accountType);

    /**
     * Takes file ids, recipients, cc recipients and linked accounts as separate lists, plus an
     * integer priority and an optional flag, and returns an untyped request object.
     */
    Object createSignRequest(List<String> fileId, List<String> recipients, int priority, List<String> ccRecipients, List<String> linkedAccounts, @Nullable String flag);
}
