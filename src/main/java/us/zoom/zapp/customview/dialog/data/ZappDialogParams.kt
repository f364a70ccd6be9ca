package us.zoom.zapp.customview.dialog.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The texts and flags of a ZappDialogFragment, passed in its arguments. Each text may be given as
 * a string or as a string resource; the string wins. A null flag keeps the default behaviour.
 */
@Parcelize
data class ZappDialogParams(
    var mFirstLevelContentText: String? = null,
    var mFirstLevelContentTextRes: Int? = null,
    var mSecondLevelContentText: String? = null,
    var mSecondLevelContentTextRes: Int? = null,
    var negativeButtonText: String? = null,
    var negativeButtonTextRes: Int? = null,
    var positiveButtonLabel: String? = null,
    var positiveButtonLabelRes: Int? = null,
    var isDismissOnNegativeButton: Boolean? = null,
    var isAutoDismissOnPositiveButtonClickValue: Boolean? = null,
    var isCanceledOnTouchOutside: Boolean? = null
) : Parcelable
