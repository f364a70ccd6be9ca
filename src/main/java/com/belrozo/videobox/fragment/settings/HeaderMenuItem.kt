package com.belrozo.videobox.fragment.settings

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.belrozo.videobox.view.AvatarView

/**
 * A row of the settings header that shows the signed-in account: its name, avatar, account line
 * (e-mail or extension), user type label and icon, and the entries the header offers from there.
 */
interface HeaderMenuItem : SettingMenu {

    fun shouldShowProfileSetup(): Boolean

    fun shouldShowExtension(): Boolean

    fun getAccountInfo(context: Context?): String?

    @StringRes
    fun getUserType(): Int

    fun getUserTypeLabel(context: Context?): String

    fun getUserTypeIcon(): Int

    fun isManagedAccount(): Boolean

    fun getDisplayName(context: Context?): String?

    fun getAccountIconRes(): Int

    fun shouldShow(fragment: Fragment): Boolean

    fun onClick(fragment: Fragment)

    fun showAvatarDialog(fragment: Fragment)

    fun getAvatarInfo(): AvatarView.AvatarOptions?

    fun isDlpMenuVisible(): Boolean

    fun isQrContactRequestEnabled(): Boolean
}
