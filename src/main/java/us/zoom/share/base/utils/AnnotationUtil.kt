/*
 * Contract for annotation helpers: a readable and settable edit flag, an activity edit notice, a
 * nullable path and one disable call.
 */
package us.zoom.share.base.utils

import androidx.fragment.app.FragmentActivity

interface AnnotationUtil {

    fun getShareEditStatus(): Boolean

    fun setShareInEdit(isInEdit: Boolean)

    fun updateEditStatus(activity: FragmentActivity?, isEdited: Boolean)

    fun getAnnotationRecordPath(): String?

    fun disableAttendeeAnnotationForMySharedContent()

}
