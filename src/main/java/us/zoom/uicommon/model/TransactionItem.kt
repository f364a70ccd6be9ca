package us.zoom.uicommon.model

import androidx.annotation.Size

/**
 * @param addToBackStack, null means not add to back stack. non-null means add to back stack with name
 * @param isPrimaryNavigationFragment, set primary navigation fragment or not
 * @param isReplaceOp, replace op instead of add op
 * @param customAnimations, set custom animations for transaction items
 */
data class TransactionItem (
    val allowStateLoss: Boolean = false,
    val enableAsynchronous: Boolean = true,
    val addToBackStack: String? = null,
    val reorderingAllowed: Boolean = true,
    val isPrimaryNavigationFragment: Boolean = false,
    val isReplaceOp: Boolean = false,
    @Size(4)
    val customAnimations: Array<Int?>? = null
)
