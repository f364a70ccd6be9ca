/*
 * Settings entry for clinical notes under SECTION_ADDED_FEATURES. Unlike the other feature menus,
 * it keeps a mutable isShown flag. setShown writes that flag, and both isShown and isSelected read
 * it, so whatever calls setShown also controls the selected state. Visibility depends only on
 * BusinessFeatureUtils.isWebAppAvailableForUser. A click opens the clinical-notes exportable page
 * when the service and a ZMActivity host are both present.
 */
package com.belrozo.videobox.fragment.settings.menus.feature

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.belrozo.videobox.channelmeeting.ChannelMeetingUtils
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import com.belrozo.videobox.utils.BusinessFeatureUtils
import us.zoom.core.helper.LogHelper
import us.zoom.module.api.clinicalnotes.IZClinicalNoteService
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.module.api.navigation.proxy.ExportablePageProxy
import us.zoom.module.data.model.NavigationRequest
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

class ClinicalNotesMenu : SettingMenu {

    /**
     * Starts false, so isShown and isSelected report false until setShown(true) is called.
     */
    private var isShown: Boolean = false

    override fun getIconResId(): Int = R.drawable.zm_setting_org_icon_clinical_notes

    override fun getTitleResId(): Int = R.string.zm_clinical_notes_tab_title_771655

    override fun getSection(): ZmSettingEnums.SettingSection {
        return ZmSettingEnums.SettingSection.SECTION_ADDED_FEATURES
    }

    override fun isSelected(): Boolean {
        return isShown()
    }

    override fun isShown(): Boolean {
        return this.isShown
    }

    override fun setShown(isShow: Boolean) {
        this.isShown = isShow
    }

    override fun getMenuName(): ZmSettingEnums.MenuName {
        return ZmSettingEnums.MenuName.ADDED_FEATURE_CLINICAL_NOTES
    }

    override fun getViewType(): Int {
        return ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_OPTION_MENU.ordinal
    }

    override fun isVisible(fragment: Fragment): Boolean {
        return BusinessFeatureUtils.isWebAppAvailableForUser()
    }

    override fun onItemClick(fragment: Fragment) {
        // The looked-up service only gates the click; none of its methods are called here.
        val service = ChannelMeetingUtils.getService(
            fragment,
            "fragment",
            IZClinicalNoteService::class.java
        )
        
        service?.let {
            val context = fragment.activity
            if (context is ZMActivity) {
                LogHelper.e("ZmSettingFragment", "onClickClinicalNotes")
                // The bundle is built by hand rather than through ArgumentsBuilder. It carries the
                // process tag, a false main-tab launch flag, the activity-config flag and a fixed
                // module_type value, and NavigationRequest receives it through withArguments.
                val args = Bundle()
                args.putString("PROCESS", "PT")
                args.putBoolean("is_launch_from_main_tab", false)
                args.putBoolean("need_init_activity_config", true)
                args.putInt("module_type", 44)
                
                ExportablePageProxy.open(
                    ExportablePageEnum.CLINICAL_NOTES.uiVal,
                    NavigationRequest(context).withArguments(args)
                )
            }
        }
    }
}
