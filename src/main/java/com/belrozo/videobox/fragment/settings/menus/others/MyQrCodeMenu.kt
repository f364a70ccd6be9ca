/*
 * Defines the My QR Code entry of the Others section, shown through a chain of early-return checks
 * on OS level, sign-in state and a messenger flag, and opening the contact selection launcher on
 * click.
 */
package com.belrozo.videobox.fragment.settings.menus.others

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.module.api.sign.IZmSignService
import us.zoom.videomeetings.R
import us.zoom.zimmsg.contacts.ContactSelectionLauncher
import us.zoom.zimmsg.module.ZmMessengerModule

/**
 * My QR Code 菜单项
 * 在 Others 分组中显示
 * 
 * 可用性：
 * - Android N+ (API 24+)
 * - 未 Zoom 登录
 * - 未处于未 Web 登录状态
 * - 启用了通过二维码添加联系人功能
 */
@StabilityInferred(parameters = 1)
class MyQrCodeMenu : SettingMenu {

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.OTHER_MY_QR_CODE

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_OTHER

    override fun getTitleResId(): Int = R.string.zm_qr_code_610730

    override fun getIconResId(): Int = R.drawable.zm_settings_qr_small_icon

    override fun getViewType(): Int = ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_MENU.ordinal

    override fun isVisible(fragment: Fragment): Boolean {
        // 1. Android 版本检查
        if (!ZmOsUtils.isAtLeastN()) {
            return false
        }

        // 2. Zoom Sign 检查
        val signService = ServiceLocator.getService(IZmSignService::class.java) as? IZmSignService
        // Hides only when a resolved loginApp reports true; a null service or loginApp lets this
        // check pass.
        if (signService?.loginApp?.isWebSignedOn() == true) {
            return false
        }

        // 3. Web 登录检查
        val signService1 = ServiceLocator.getService(IZmSignService::class.java) as? IZmSignService
        // Looks the service up again and hides only on an explicit false, so a null service or
        // loginApp passes here too.
        if (signService1?.loginApp?.isWebSignedOn() == false) {
            return false
        }

        // 4. 检查是否启用通过二维码添加联系人
        val zoomMessenger = ZmMessengerModule.getInstance().zoomMessenger
        // A null zoomMessenger is treated like a disabled flag, since != true holds for both.
        if (zoomMessenger?.isEnableContactRequestViaQrCode != true) {
            return false
        }

        return true
    }

    override fun onItemClick(fragment: Fragment) {
        // Passes the fragment's childFragmentManager together with the value 1000.
        ContactSelectionLauncher.launch(
            fragment.childFragmentManager,
            1000
        )
    }
}
