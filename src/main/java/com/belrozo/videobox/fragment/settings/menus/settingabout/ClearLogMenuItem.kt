/*
 * Defines a settings entry in the about section that shows a confirmation toast and then deletes
 * the log files found in the app's log directory when tapped. The other overrides return fixed
 * metadata that the settings list uses to place and draw the entry.
 */
package com.belrozo.videobox.fragment.settings.menus.settingabout

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import com.belrozo.videobox.util.AppFileUtil
import java.io.File
import us.zoom.libtools.utils.StringUtils
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R

class ClearLogMenuItem : SettingMenu {
    override fun isToggle(): Boolean = false

    override fun isChecked(): Boolean = false

    override fun getPriority(): Int = 0

    override fun onItemClick(fragment: Fragment) {
        // The message is shown first and unconditionally, so it does not depend on whether any
        // file below is found or removed.
        ToastUtils.showToast(fragment.getString(R.string.zm_mm_clear_log_success_65868), Toast.LENGTH_LONG)
        // A null or empty log path, a path that is not a directory, or a null listFiles result
        // ends the chain with nothing deleted; only files accepted by LogFileFilter are removed.
        AppFileUtil.getLogDir()?.takeIf { !StringUtils.isEmptyOrNull(it) }?.let { dir ->
            File(dir).takeIf { it.isDirectory }?.listFiles(AppFileUtil.LogFileFilter())?.forEach { file ->
                file.delete()
            }
        }
    }

    override fun isItemEnabled(fragment: Fragment): Boolean = true

    override fun getViewType(): Int = ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_SETING_OPEN_CLEAR_LOG.ordinal

    override fun getTitleResId(): Int = R.string.zm_title_clear_log_65868

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_SETTING_ABOUT

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.SETTING_ABOUT_CLEAR_LOG
}
