package us.zoom.feature.videoeffects.ui.avatar

import androidx.annotation.StringRes
import us.zoom.videomeetings.R

/** An action of a customized avatar's long-click sheet, with its label; error actions are drawn in the error colour. */
sealed class AvatarAction(@StringRes val textId: Int) {
    object Duplicate : AvatarAction(R.string.zm_btn_duplicate)
    object Edit : AvatarAction(R.string.zm_btn_edit)

    /** An action that destroys data. */
    open class AvatarActionError(@StringRes textId: Int) : AvatarAction(textId)
    object Delete : AvatarActionError(R.string.zm_btn_delete)
}
