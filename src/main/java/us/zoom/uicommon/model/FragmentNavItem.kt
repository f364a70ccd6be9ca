/*
 * Holds, as read-only properties, a Bundle, Context, FragmentManager, optional tag, container id
 * (default 0) and TransactionItem settings.
 */
package us.zoom.uicommon.model

import android.content.Context
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager

data class FragmentNavItem(
    val bundle: Bundle?,
    val context: Context,
    val fm: FragmentManager,
    val tag: String?,
    @IdRes
    val containerId: Int = 0,
    val transactionItem: TransactionItem
)
