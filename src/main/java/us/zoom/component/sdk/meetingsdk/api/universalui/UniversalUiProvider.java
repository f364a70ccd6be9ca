/*
 * Declares the contract for a meeting's universal UI handling: resolving a display type from a
 * user and a buddy, producing fallback and chat display names under a withMe flag, checking
 * support and enablement, applying localization info and refreshing. Every method is keyed by a
 * non-null ConfInstInfo, while userInfo, buddy and l10nInfo may be null.
 */
package us.zoom.component.sdk.meetingsdk.api.universalui;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.ConfAppProtos;

import org.jetbrains.annotations.Nullable;

import us.zoom.component.sdk.meetingsdk.api.buddy.BuddyInfo;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo;

public interface UniversalUiProvider {

    int resolveDisplayType(@NonNull ConfInstInfo confInstInfo, @Nullable UserInfo userInfo, @Nullable BuddyInfo buddy);

    String getFallbackName(@NonNull ConfInstInfo confInstInfo, boolean withMe);


    boolean isUniversalUiSupported(@NonNull ConfInstInfo confInstInfo);

    boolean isUniversalUiEnabled(@NonNull ConfInstInfo confInstInfo);

    void setL10nInfo(@NonNull ConfInstInfo confInstInfo, @Nullable ConfAppProtos.ChatUniversalUiL10nInfoProto l10nInfo);

    void refreshUniversalUi(@NonNull ConfInstInfo confInstInfo);

    String getChatDisplayName(@NonNull ConfInstInfo confInstInfo, boolean withMe);
}
