package us.zoom.zmsg.view.mm.message.messageHeader

import androidx.annotation.StringRes
import us.zoom.videomeetings.R

/**
 * The badge shown beside a message sender's name: its label and the label read by accessibility
 * services (0 for none).
 */
enum class BuddyDecorationEnums(@StringRes val tallyLabelRes: Int, @StringRes val contentDesRes: Int) {
    NONE(0, 0),
    DEACTIVATED(R.string.zm_lbl_icon_deactivated_147326, R.string.zm_lbl_deactivated_acc_147326),
    DELETED(R.string.zm_lbl_icon_deleted_147326, R.string.zm_lbl_deleted_acc_147326),
    APP(R.string.zm_accessibility_robot_icon_395123, R.string.zm_accessibility_robot_icon_395123),
    EXTERNAL(R.string.zm_lbl_external_128508, R.string.zm_lbl_external_acc_128508),
}
