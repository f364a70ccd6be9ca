/*
 * Defines the NFC device sign-in entry of the Others section. isVisible walks early-return checks
 * on NFC hardware, sign-in state, SIP calling and billing feature 56. onItemClick opens
 * PbxNfcSignDeviceActivity when NFC is switched on, or otherwise shows a dialog that leads to the
 * system NFC settings. Both methods need the fragment attached to a context and return quietly
 * otherwise.
 */
package com.belrozo.videobox.fragment.settings.menus.others

import android.content.Intent
import android.nfc.NfcAdapter
import android.provider.Settings
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.belrozo.videobox.PbxNfcSignDeviceActivity
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import com.belrozo.videobox.sip.server.BillingDispatcher
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import us.zoom.libtools.utils.ActivityUtils
import us.zoom.module.api.sign.IZmSignService
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.videomeetings.R

/**
 * NFC Sign-in IP Devices 菜单项
 * 在 Others 分组中显示
 * 
 * 可用性：
 * - 设备支持 NFC
 * - 已 Web 登录
 * - 未 Zoom 登录
 * - IP 电话已启用
 * - 特性 56 已启用
 */
@StabilityInferred(parameters = 1)
class NfcSignDeviceMenu : SettingMenu {

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.OTHER_TAP_HOT_DESK

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_OTHER

    override fun getTitleResId(): Int = R.string.zm_pbx_nfc_sign_ip_device_512724

    override fun getIconResId(): Int = R.drawable.zm_ic_pbx_setting_nfc_sign_ip_device

    override fun getViewType(): Int = ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_MENU.ordinal

    override fun isVisible(fragment: Fragment): Boolean {
        // A detached fragment has no context, so the item is hidden before any NFC query.
        val context = fragment.context ?: return false

        // 1. 检查是否支持 NFC
        val nfcAdapter = NfcAdapter.getDefaultAdapter(context)
        // NfcAdapter.getDefaultAdapter returns null on devices without NFC hardware; this result
        // is computed first but only checked after all other conditions.
        val supportNfc = nfcAdapter != null

        // 2. 检查是否 Web 登录
        val signService = ServiceLocator.getService(IZmSignService::class.java) as? IZmSignService
        // Requires a resolved loginApp that reports web signed on; a null service or loginApp
        // hides the item.
        if (signService?.loginApp?.isWebSignedOn() != true) {
            return false
        }

        // 3. 检查是否未 Zoom 登录
        val signService1 = ServiceLocator.getService(IZmSignService::class.java) as? IZmSignService
        val loginApp1 = signService1?.loginApp
        // Looks the service up again and hides when loginApp is null or reports web signed on.
        if (loginApp1 == null || loginApp1.isWebSignedOn()) {
            return false
        }

        // 4. 检查 IP 电话是否启用
        if (!CmmSIPCallManager.getInstance().isSipCallEnabled) {
            return false
        }

        // 5. 检查特性是否启用
        if (!BillingDispatcher.isFeatureEnabled(56L)) {
            return false
        }

        // 6. 需要设备支持 NFC
        if (!supportNfc) {
            return false
        }

        // 所有条件满足
        return true
    }

    override fun onItemClick(fragment: Fragment) {
        val context = fragment.context ?: return

        val nfcAdapter = NfcAdapter.getDefaultAdapter(context)
        if (nfcAdapter != null) {
            // Hardware present but NFC switched off leads to the dialog instead of the activity; a
            // null adapter makes the click a no-op.
            if (nfcAdapter.isEnabled) {
                PbxNfcSignDeviceActivity.show(context)
            } else {
                // 显示提示对话框
                val activity = fragment.activity
                // The dialog builder needs an Activity, so a fragment detached from its activity
                // shows nothing.
                if (activity != null) {
                    val msg = fragment.getString(R.string.zm_pbx_nfc_sign_ip_device_nfc_off_dailog_content_470970)
                    val title = fragment.getString(R.string.zm_pbx_nfc_sign_ip_device_nfc_off_dailog_title_470970)
                    
                    // Cancel only dismisses; the positive button starts
                    // Settings.ACTION_NFC_SETTINGS through ActivityUtils.safeStartActivity and
                    // then dismisses.
                    val dialog = ZMAlertDialog.Builder(activity)
                        .setInteractable(false)
                        .setTitle(title)
                        .setMessage(msg)
                        .setNegativeButton(
                            fragment.getString(R.string.cancel),
                            { dialog, _ -> dialog.dismiss() }
                        )
                        .setPositiveButton(
                            fragment.getString(R.string.zm_btn_settings)
                        ) { dialog, _ ->
                            // 打开 NFC 设置
                            ActivityUtils.safeStartActivity(
                                activity,
                                Intent(Settings.ACTION_NFC_SETTINGS)
                            )
                            dialog.dismiss()
                        }
                        .create()
                    
                    dialog.show()
                }
            }
        }
    }
}
