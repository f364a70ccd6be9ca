/*
 * Defines the about-section settings entry that builds a plain-text share intent from a subject
 * supplied by ZmContactApp and an invitation string resource. The user then picks the target app
 * through the system chooser. The entry is enabled only when the device can send SMS or email, and
 * a click does nothing if the fragment has no activity.
 */
package com.belrozo.videobox.fragment.settings.menus.settingabout

import android.annotation.SuppressLint
import android.content.Intent
import androidx.fragment.app.Fragment
import com.belrozo.videobox.fragment.settings.SettingMenu
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.videomeetings.R
import com.belrozo.videobox.common.jni.ZmContactApp

class RecommendMenuItem : SettingMenu {
    override fun isToggle(): Boolean = false

    override fun isChecked(): Boolean = false

    override fun getPriority(): Int = 0

    /**
     * Lint's StartActivity check is suppressed for the startActivity call on the chooser below.
     */
    @SuppressLint("StartActivity")
    override fun onItemClick(fragment: Fragment) {
        fragment.activity?.also { activity ->
            val subject = ZmContactApp.getInstance().getRecommendSubject()
            ZmContactApp.getInstance().getAppUrl()
            val content = activity.getString(R.string.zm_msg_sms_invitation_content)
            // The intent carries EXTRA_TEXT and EXTRA_SUBJECT with MIME type text/plain, so any
            // ACTION_SEND handler for plain text can be offered.
            val intent = Intent().apply {
                setAction(Intent.ACTION_SEND)
                putExtra(Intent.EXTRA_TEXT, content)
                putExtra(Intent.EXTRA_SUBJECT, subject)
                setType("text/plain")
            }
            // A null chooser title lets the system use its default title.
            activity.startActivity(Intent.createChooser(intent, null))
        }
    }

    /**
     * A null context makes the let return null, and comparing with == true turns that into false.
     * Otherwise, either SMS or email capability enables the entry, for example email only gives
     * true.
     */
    override fun isItemEnabled(fragment: Fragment): Boolean = fragment.context?.let { context ->
        ZmMimeTypeUtils.canSendSms(context) || ZmMimeTypeUtils.canSendEmail(context)
    } == true

    override fun getViewType(): Int = ZmSettingEnums.ZmSettingViewType.VIEW_TYPE_SETING_ABOUT_ITEM.ordinal

    override fun getTitleResId(): Int = R.string.zm_btn_recommend

    override fun getSection(): ZmSettingEnums.SettingSection = ZmSettingEnums.SettingSection.SECTION_SETTING_ABOUT

    override fun getMenuName(): ZmSettingEnums.MenuName = ZmSettingEnums.MenuName.SETTING_ABOUT_RECOMMEND
}
