package us.zoom.share.base.provider

import androidx.fragment.app.FragmentActivity

/**
 * Every member has a default that does nothing or returns null/false, so implementers override
 * only what they support.
 */
interface ShareUiProvider {
    val sharingTitle: String?
        get() = null

    fun getShareData(confInstanceType: Int): Any? = null

    fun isSharingActive(confInstanceType: Int): Boolean = false

    fun setShareDisabled(confInstanceType: Int, disable: Boolean) = Unit

    fun setShareLocked(confInstanceType: Int, isShareLocked: Boolean) = Unit

    fun onActivityEdited(activity: FragmentActivity?, isEdited: Boolean) = Unit
}
