package com.belrozo.videobox.fragment.settings

import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.util.PtUtils
import us.zoom.module.api.sign.IZmSignService
import us.zoom.videomeetings.R

/**
 * The signed-in account facts the settings header shows: how the user signed in, the icon of that
 * sign-in provider, and the user's id.
 */
object ProfileSettingsHolder {

    /** The login type of the signed-in user; 102 (none) without the sign service. */
    @JvmStatic
    fun getLoginType(): Int {
        val signService = ServiceLocator.getService(IZmSignService::class.java) as? IZmSignService
        return signService?.ptLoginType ?: 102
    }

    /** The icon of the provider the user signed in with; the app icon for a plain e-mail sign-in. */
    @JvmStatic
    fun getLoginTypeIcon(): Int = when (getLoginType()) {
        2 -> R.drawable.zm_ic_google
        24 -> R.drawable.zm_ic_apple
        27 -> R.drawable.zm_ic_microsoft
        101 -> R.drawable.zm_ic_sso
        else -> R.drawable.zm_ic_setting_zoom
    }

    @JvmStatic
    fun getMyUserId(): String? = PtUtils.getMyUserId()
}
