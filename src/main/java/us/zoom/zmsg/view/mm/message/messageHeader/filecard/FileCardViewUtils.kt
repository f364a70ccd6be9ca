/*
 * Looks up a view by id under a FileCardMetaInfoView's root, returning null when the root is null.
 */
@file:JvmName("FileCardViewUtils")

package us.zoom.zmsg.view.mm.message.messageHeader.filecard

import android.view.View
import androidx.annotation.IdRes

fun <T : View?> FileCardMetaInfoView.findViewInRoot(@IdRes id: Int): T? {
    return this.getRoot()?.findViewById(id)
}
