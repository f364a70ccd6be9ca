/*
 * Supplies the settings screen's header profile entry: whether it shows, whether the extension
 * line and profile-setup prompt appear, and the name, account text, labels, icons and avatar for
 * the signed-in user. The class keeps no fields, so every answer is worked out on each call from
 * global singletons such as the sign service from ServiceLocator, ZmPTApp, ProfileSettingsHolder,
 * CmmSIPCallManager, BillingDispatcher and the messenger module, and callers may call methods in
 * any order. Account text, account icon and extension visibility test common-area login first and
 * use the cloud PBX record, while normal logins use the login email and login-type icon. A click
 * opens the profile page through a navigation request.
 */
package com.belrozo.videobox.fragment.settings.menus.header

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.CurrentUserProfiles
import com.belrozo.videobox.fragment.settings.HeaderMenuItem
import com.belrozo.videobox.fragment.settings.ProfileSettingsHolder
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import com.belrozo.videobox.login.model.LoginHelper
import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.sip.server.BillingDispatcher
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.view.AvatarView
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.StringUtils
import us.zoom.module.api.sign.IZmSignService
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zimmsg.contacts.ContactSelectionLauncher
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zmsg.navigation2.Host
import us.zoom.zmsg.navigation2.NullKey
import us.zoom.zmsg.navigation2.base.core.NavManager
import us.zoom.zimmsg.navigation2.model.NullKeyBaseRequest
import us.zoom.zimmsg.navigation2.request.MyProfileNavRequest

class ProfileHeaderMenu : HeaderMenuItem {

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_HEADER

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.HEADER_PROFILE

    /**
     * True only when the stored time is zero or missing (read with default 0) and the profile has
     * neither a screen name nor an avatar path; for example, a stored time of 0 with an empty
     * profile gives true, and any positive stored time gives false.
     */
    override fun shouldShowProfileSetup(): Boolean = PreferenceUtil.readLongValue(
        "last_show_set_profile_time",
        0
    ) <= 0 && !hasProfileInfo()

    override fun shouldShowExtension(): Boolean {
        val type = ProfileSettingsHolder.getLoginType()
        val signService = ServiceLocator.getService(IZmSignService::class.java)
        val app = signService?.loginApp
        // For a common-area login the normal-login check is skipped, and the extension shows only
        // when cloud PBX is enabled and a PBX record exists.
        if (signService != null && app != null && app.isCommonAreaLoginType) {
            return CmmSIPCallManager.getInstance().isCloudPBXEnabled() && BillingDispatcher.getCloudPBX() != null
        }
        return LoginHelper.isNormalTypeLogin(type)
    }

    override fun getAccountInfo(context: Context?): String? {
        val type = ProfileSettingsHolder.getLoginType()
        val signService = ServiceLocator.getService(IZmSignService::class.java)
        val app = signService?.loginApp
        // A common-area login with PBX disabled, no PBX record or a null context falls through to
        // the null return, never to the email branch.
        if (signService != null && app != null && app.isCommonAreaLoginType) {
            LogHelper.i("MyProfileMenuItem", "isCommonAreaType = true")
            if (CmmSIPCallManager.getInstance().isCloudPBXEnabled()) {
                val cloudPBX = BillingDispatcher.getCloudPBX()
                if (cloudPBX != null && context != null) {
                    return context.getString(R.string.zm_common_area_ext_number_556066, cloudPBX.extension)
                }
            }
        } else if (LoginHelper.isNormalTypeLogin(type)) {
            LogHelper.i("MyProfileMenuItem", "isNormalTypeLogin = true")
            return LoginHelper.getLoginEmail(type)
        }
        LogHelper.i("MyProfileMenuItem", "getEmail = null")
        return null
    }

    @StringRes
    override fun getUserType(): Int {
        val signService1 = ServiceLocator.getService(IZmSignService::class.java)
        val app1 = signService1?.loginApp

        // Anything other than a web-signed-on loginApp yields 0, meaning no label. Inside, the
        // order of checks decides the result: a licensed DoD user gets 0 because the DoD check
        // runs before the licensed check.
        if (signService1 != null && app1 != null && app1.isWebSignedOn) {
            val signService2 = ServiceLocator.getService(IZmSignService::class.java)
            val app2 = signService2?.loginApp

            if (signService2 != null &&
                app2 != null && app2.isCommonAreaLoginType) {
                return 0
            }

            val signService3 = ServiceLocator.getService(IZmSignService::class.java)
            val app3 = signService3?.loginApp

            if (signService3 != null &&
                app3 != null && app3.isDodUser()) {
                return 0
            }

            val signService4 = ServiceLocator.getService(IZmSignService::class.java)
            val app4 = signService4?.loginApp

            if (signService4 != null &&
                app4 != null && app4.isGovUser()) {
                return 0
            }

            val signService5 = ServiceLocator.getService(IZmSignService::class.java)
            val app5 = signService5?.loginApp

            // Licensed users split into on-prem and licensed labels; on-prem is only checked after
            // licensed is true.
            if (signService5 != null &&
                app5 != null && app5.isLicensedUser()
            ) {
                val signService6 = ServiceLocator.getService(IZmSignService::class.java)
                val app6 = signService6?.loginApp
                if (signService6 != null &&
                    app6 != null && app6.isOnPremUser()
                ) {
                    return R.string.zm_lbl_profile_user_type_onprem_up_122473
                }
                return R.string.zm_lbl_profile_user_type_licensed_up_122473
            }

            val signService7 = ServiceLocator.getService(IZmSignService::class.java)
            val app7 = signService7?.loginApp
            // Only unlicensed users reach here: those without a meeting license get the
            // collaboration label, all others the basic label.
            return if (signService7 != null &&
                app7 != null && app7.isNoMeetingLicenseUser
            ) {
                R.string.zm_lbl_profile_user_type_collaboration_663204
            } else {
                R.string.zm_lbl_profile_user_type_basic_up_122473
            }
        }
        return 0
    }

    override fun getUserTypeLabel(context: Context?): String {
        // DoD is checked before gov, so a user flagged as both gets the DoD label; a null context
        // gives an empty string, not null.
        if (context != null) {
            val signService1 = ServiceLocator.getService(IZmSignService::class.java)
            val app1 = signService1?.loginApp
            if (signService1 != null &&
                app1 != null && app1.isDodUser()) {
                return context.getString(R.string.zm_profile_dod_user_801244);
            }

            val signService2 = ServiceLocator.getService(IZmSignService::class.java)
            val app2 = signService2?.loginApp
            if (signService2 != null &&
                app2 != null && app2.isGovUser()) {
                return context.getString(R.string.zm_profile_gov_user_801244)
            }
        }
        return ""
    }

    /**
     * Same DoD-before-gov order as the label; 0 means no icon.
     */
    override fun getUserTypeIcon(): Int {
        val signService1 = ServiceLocator.getService(IZmSignService::class.java)
        val app1 = signService1?.loginApp
        if (signService1 != null &&
            app1 != null && app1.isDodUser()) {
            return R.drawable.profile_dod_icon
        }
        val signService2 = ServiceLocator.getService(IZmSignService::class.java)
        val app2 = signService2?.loginApp
        if (signService2 != null &&
            app2 != null && app2.isGovUser()) {
            return R.drawable.profile_gov_icon
        }
        return 0
    }

    /**
     * True when the user is gov or DoD; since both branches return true, their order does not
     * change the result.
     */
    override fun isManagedAccount(): Boolean {
        val signService1 = ServiceLocator.getService(IZmSignService::class.java)
        val app1 = signService1?.loginApp
        val isDod = signService1 != null && app1 != null && app1.isDodUser()

        val signService2 = ServiceLocator.getService(IZmSignService::class.java)
        val app2 = signService2?.loginApp
        if (signService2 != null &&
            app2 != null && app2.isGovUser()
        ) {
            return true
        }

        if (isDod) {
            return true
        }
        return false
    }

    override fun getDisplayName(context: Context?): String? {
        val userName = ZmPTApp.getInstance().userApp.getUserName()
        // With a null context an empty or null name is returned as it is, so callers may still get
        // null.
        return if (StringUtils.isEmptyOrNull(userName) && context != null) {
            context.getString(R.string.zm_mm_lbl_not_set)
        } else userName
    }

    override fun getAccountIconRes(): Int {
        val type = ProfileSettingsHolder.getLoginType()
        val signService = ServiceLocator.getService(IZmSignService::class.java)
        val app = signService?.loginApp
        // Common-area login with active PBX gives 0 (no icon); common-area without PBX falls
        // through to the default settings icon.
        if (signService != null && app != null && app.isCommonAreaLoginType) {
            if (CmmSIPCallManager.getInstance().isCloudPBXEnabled() && BillingDispatcher.getCloudPBX() != null) {
                return 0
            }
        } else if (LoginHelper.isNormalTypeLogin(type)) {
            return ProfileSettingsHolder.getLoginTypeIcon()
        }
        return R.drawable.zm_ic_setting_zoom
    }

    override fun shouldShow(fragment: Fragment): Boolean {
        val zm_sign_service = ServiceLocator.getService(IZmSignService::class.java)
        if (zm_sign_service != null) {
            val app = zm_sign_service.loginApp
            // When not web-signed-on, the header depends on the fragment's arguments
            return if (app != null && !app.isWebSignedOn) {
                // Bundle.getBoolean returns false for a missing key, so a bundle without
                // hasSettingAboutInfo shows the header, while null arguments make both comparisons
                // false and hide it.
                fragment.arguments?.getBoolean("dismissOnSignout") == true
                        || fragment.arguments?.getBoolean("hasSettingAboutInfo") == false
            } else {
                true
            }
        }
        return true
    }

    @SuppressLint("UnsafeCast")
    override fun onClick(fragment: Fragment) {
        // The type check guards the cast below; if the navigation service is absent, the safe
        // calls make the click do nothing.
        if (fragment.activity is ZMActivity) {
            val navigationRequest = NavManager.getService(
                MyProfileNavRequest::class.java
            )
            navigationRequest?.setParam(
                NullKeyBaseRequest(
                    NullKey().setHost(
                        Host.buildActivityHost(
                            fragment.activity as ZMActivity
                        )
                    )
                )
            )?.execute(null)
        }
    }

    /**
     * The value is the enum's ordinal, so reordering that enum changes the view type this item
     * reports.
     */
    override fun getViewType(): Int = ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_PROFILE.ordinal

    override fun showAvatarDialog(fragment: Fragment) {
        // Does nothing unless the host activity is a ZMActivity, matching the check in onClick.
        if (fragment.activity !is ZMActivity) return
        ContactSelectionLauncher.show(fragment.childFragmentManager, 1000)
    }

    private fun hasProfileInfo(): Boolean {
        val zmBuddyMetaInfo = CurrentUserProfiles.getCurrentUserProfile()
        // A null profile counts as having no info; either a screen name or an avatar path is
        // enough.
        return zmBuddyMetaInfo != null && (!StringUtils.isEmptyOrNull(zmBuddyMetaInfo.screenName) || !StringUtils.isEmptyOrNull(
            zmBuddyMetaInfo.getAvatarPath()
        ))
    }

    /**
     * Options are built even with no current profile, in which case the avatar path is null and
     * only the user name and id fill them.
     */
    override fun getAvatarInfo(): AvatarView.AvatarOptions? {
        val zmBuddyMetaInfo = CurrentUserProfiles.getCurrentUserProfile()
        val avatar: String? = zmBuddyMetaInfo?.getAvatarPath()
        LogHelper.e("ZmSettingFragment", "updateAvatar, avatar=%s", avatar)
        return AvatarView.AvatarOptions(0, true)
            .setNameAndId(ZmPTApp.getInstance().userApp.getUserName(), ProfileSettingsHolder.getMyUserId())
            .setAvatarPath(avatar)
    }

    override fun isDlpMenuVisible(): Boolean {

        val signService1 = ServiceLocator.getService(IZmSignService::class.java)
        val app1 = signService1?.loginApp
        val isDod = signService1 != null && app1 != null && app1.isDodUser()

        val signService2 = ServiceLocator.getService(IZmSignService::class.java)
        val app2 = signService2?.loginApp
        val isGov = signService2 != null && app2 != null && app2.isGovUser()

        // Needs both module-level DLP support and the app-level DLP switch, and is always hidden
        // for DoD and gov users.
        return ZmMessengerModule.getInstance().isDlpSupported() && ZmPTApp.getInstance().commonApp.isDlpAppEnabled && !isDod && !isGov
    }

    override fun isQrContactRequestEnabled(): Boolean {
        // A null messenger makes the QR contact request report disabled.
        val messenger = ZmMessengerModule.getInstance().zoomMessenger
        return messenger != null && messenger.isEnableContactRequestViaQrCode
    }
}
