/*
 * Defines the Scan QR Code entry of the Others section, hidden for the vendor name "meta", below
 * Android N, or by sign-in state, and opening ContactsPickerFragment on click.
 */
package com.belrozo.videobox.fragment.settings.menus.others

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import com.belrozo.videobox.utils.VendorUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.module.api.sign.IZmSignService
import us.zoom.videomeetings.R
import us.zoom.zimmsg.contacts.ContactsPickerFragment

/**
 * Scan QR Code 菜单项
 * 在 Others 分组中显示
 * 
 * 可用性：
 * - Vendor != "meta"
 * - Android N+ (API 24+)
 * - 未 Zoom 登录
 * - 已 Web 登录
 */
@StabilityInferred(parameters = 1)
class ScanQrCodeMenu : SettingMenu {

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.OTHER_SCAN_QR_CODE

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_OTHER

    override fun getTitleResId(): Int = R.string.zm_qr_scan_code_289199

    override fun getIconResId(): Int = R.drawable.zm_settings_scan_qr_small_icon

    override fun getViewType(): Int = ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_MENU.ordinal

    override fun isVisible(fragment: Fragment): Boolean {
        // 1. Vendor 检查
        if (VendorUtils.isVendorName("meta")) {
            return false
        }

        // 2. Android 版本检查
        if (!ZmOsUtils.isAtLeastN()) {
            return false
        }

        // 3. Zoom Sign 检查
        val signService = ServiceLocator.getService(IZmSignService::class.java) as? IZmSignService
        // Hides on a reported true; a null service or loginApp passes.
        if (signService?.loginApp?.isWebSignedOn() == true) {
            return false
        }

        // 4. Web 登录检查
        val signService1 = ServiceLocator.getService(IZmSignService::class.java) as? IZmSignService
        // A fresh lookup that hides unless the result is exactly true, so a null service or
        // loginApp hides here.
        if (signService1?.loginApp?.isWebSignedOn() != true) {
            return false
        }

        return true
    }

    override fun onItemClick(fragment: Fragment) {
        // Passes the fragment itself, not its child manager, together with the value 1000.
        ContactsPickerFragment.launch(
            fragment,
            1000
        )
    }
}
