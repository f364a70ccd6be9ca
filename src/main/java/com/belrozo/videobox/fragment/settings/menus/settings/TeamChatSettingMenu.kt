/*
 * Builds the Team Chat entry of the settings list. Section, name, icon, title and view type are
 * fixed values, while visibility is worked out for each fragment and a click opens the chat
 * screen. isVisible runs three checks in order and returns false at the first one that hides the
 * entry: team chat hidden for the logged-in app, a signed-out state combined with the fragment's
 * arguments, and finally whether instant messaging is disabled.
 */
package com.belrozo.videobox.fragment.settings.menus.settings

import androidx.fragment.app.Fragment
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.channelmeeting.ChannelMeetingUtils
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import us.zoom.module.api.sign.IZmSignService
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zimmsg.navigation2.model.NullKeyLoadRequest
import us.zoom.zimmsg.navigation2.request.ChatNavRequest
import us.zoom.zmsg.navigation2.Host
import us.zoom.zmsg.navigation2.NullKey
import us.zoom.zmsg.navigation2.base.core.NavManager

class TeamChatSettingMenu : SettingMenu {
    override fun getSection(): ZmSettingEnums.SettingSection {
        return ZmSettingEnums.SettingSection.SECTION_SETTINGS
    }

    override fun getMenuName(): ZmSettingEnums.MenuName {
        return ZmSettingEnums.MenuName.SETTINGS_TEAM_CHAT
    }

    override fun getIconResId(): Int {
        return R.drawable.zm_settings_chat_team_icon
    }

    override fun getTitleResId(): Int {
        return R.string.zm_tab_content_team_chat_419860
    }

    override fun isVisible(fragment: Fragment): Boolean {
        // The sign service is looked up twice, once here through ChannelMeetingUtils with the
        // fragment and once below through ServiceLocator. A null service or a null loginApp skips
        // that check rather than hiding the entry.
        val service =
            ChannelMeetingUtils.getService(
                fragment,
                "fragment",
                IZmSignService::class.java
            ) as IZmSignService?
        service?.let { zmSignService ->
            zmSignService.loginApp?.let { logInApp ->
                if (logInApp.isTeamChatHidden()) {
                    return false
                }
            }
        }

        val zmSignService =
            ServiceLocator.getService(IZmSignService::class.java) as IZmSignService?
        zmSignService?.let { zmSignService ->
            zmSignService.loginApp?.let { logInApp ->
                if (!logInApp.isWebSignedOn) {
                    // Because && binds tighter than ||, the entry is hidden when the arguments are
                    // null or when (!dismissOnSignout && hasSettingAboutInfo). Bundle.getBoolean
                    // returns false for a missing key. For example, signed out with
                    // dismissOnSignout false and hasSettingAboutInfo true hides the entry. With
                    // dismissOnSignout true, or with hasSettingAboutInfo missing, the code falls
                    // through to the messaging check.
                    val arguments = fragment.arguments
                    // Without arguments the menu is hidden while signed out
                    if (arguments == null || !arguments.getBoolean(
                            "dismissOnSignout"
                        ) && arguments.getBoolean(
                            "hasSettingAboutInfo"
                        )
                    ) {
                        return false
                    }
                }
            }
        }
        // Reached only when neither check above returned false, so this alone decides the result.
        return !ZmMessengerModule.getInstance().isIMDisabled
    }

    override fun getViewType(): Int {
        return ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_MENU.ordinal
    }

    override fun onItemClick(fragment: Fragment) {
        val activity = fragment.activity
        if (activity is ZMActivity) {
            // Navigation runs only when the hosting activity is a ZMActivity, since the nav host
            // is built from that activity. A null service, or a null result from setParam, ends
            // the safe-call chain without navigating.
            val service = NavManager.getService(ChatNavRequest::class.java)
            service?.setParam(NullKeyLoadRequest(NullKey().setHost(Host.buildActivityHost(activity))))
                ?.execute(null)
        }
    }
}
