package us.zoom.module.api.zmail;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.bridge.template.IZmService;

/**
 * The mail module's service: its main page, the links it opens in the mail client, the send window
 * and the unread count.
 */
public interface IZMailService extends IZmService {

    boolean showMailSendWindow(String address);

    String getMailMainFragmentClass();

    String getMailMainUIPath();

    void jumpToMailClient(String link);

    @Nullable
    Fragment getMailFragment();

    boolean isLinkCanJumpToMailClient(String link);

    void showNewMailDetailFromMobile(String mailId, String threadId);

    void onInitDeviceManagementFinished(boolean success, FirstStatus firstStatus);

    long getUnreadCount();

    /** How the unread count is shown; one of the MailShowType values. */
    int getUnreadCountShowType();

    /** True when the user is signed in to mail. */
    boolean isZmailLoggedIn();
}
