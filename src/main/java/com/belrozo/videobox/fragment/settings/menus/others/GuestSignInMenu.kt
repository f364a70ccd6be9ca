package com.belrozo.videobox.fragment.settings.menus.others

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.util.LoginUtil
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.StringUtils
import us.zoom.module.api.sign.IZmSignService
import us.zoom.videomeetings.R

/**
 * Sign In as Guest 菜单项
 * 在 Others 分组中显示
 * 
 * 可用性判断：
 * - 已 Zoom 登录
 * 
 * 点击行为：
 * 1. 保存 common area token 到 PreferenceUtil
 * 2. 使用 Handler post 到主线程执行登录
 * 3. 调用 loginApp.signIn(1)
 * 4. 显示登录 UI
 */
@StabilityInferred(parameters = 1)
class GuestSignInMenu : SettingMenu {

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.OTHER_SIGN_IN_AS_GUEST

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_OTHER

    override fun getTitleResId(): Int = R.string.zm_sign_in_as_guest_556066

    override fun getIconResId(): Int = R.drawable.zm_icon_activation_code_login

    override fun getViewType(): Int = ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_MENU.ordinal

    override fun isVisible(fragment: Fragment): Boolean {
        // 判断：已 Zoom 登录
        val signService = ServiceLocator.getService(IZmSignService::class.java) as? IZmSignService
        // A missing sign service or login app makes the item unavailable.
        return signService?.loginApp?.isWebSignedOn() == true
    }

    override fun onItemClick(fragment: Fragment) {
        // 1. 保存 common area token 到 PreferenceUtil
        val common = ZmPTApp.getInstance().userApp.getUserProfile()
        val commAreaToken = common?.getCommonAreaToken()
        // A null or empty token writes nothing, so any earlier stored value under this key stays.
        if (!StringUtils.isEmpty(commAreaToken)) {
            PreferenceUtil.saveStringValue(
                "zm_common_area_token",
                commAreaToken
            )
        }

        // 2. 使用 Handler post 到主线程执行登录
        val fragmentRef = fragment
        // The token is saved synchronously before this post. The sign-in runs on a later main-loop
        // pass, even when onItemClick is already on the main thread.
        Handler(Looper.getMainLooper()).post {
            performGuestSignIn(fragmentRef)
        }
    }

    /**
     * 执行访客登录
     */
    private fun performGuestSignIn(fragment: Fragment) {
        // 通过 IZmSignService 登录
        val signService = ServiceLocator.getService(IZmSignService::class.java) as? IZmSignService
        // Without a sign service the sign-in call is skipped, but the login UI below is still
        // shown.
        signService?.loginApp?.signIn(1)
        
        // 显示登录 UI
        LoginUtil.showLoginUI(fragment.context, false)
    }
}
