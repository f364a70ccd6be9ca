/*
 * Wraps a file bean and its click listener as a list entry whose identity is the bean's id, so the
 * listener does not affect equality.
 */
package us.zoom.zmsg.view.adapter.javabeans

import us.zoom.zmsg.view.adapter.ItemEntryBase
import us.zoom.zmsg.view.mm.FileBean
import us.zoom.zmsg.view.mm.FileItemCallbacks

data class FileItemEntry(
    val fileBean: FileBean,
    val clickListener: FileItemCallbacks.FileClickListener
) : ItemEntryBase() {
    override val itemClass: Class<*>
        get() = FileItemEntry::class.java

    // Two file entries are equal when their file beans share the same id.
    override fun equals(other: Any?): Boolean {
        if (other is FileItemEntry) {
            return other.fileBean.getId() == fileBean.getId()
        }

        return super.equals(other)
    }

    override fun hashCode(): Int {
        // Replaces the data class default hash, which would include the listener, to match the
        // id-based equals.
        return fileBean.getId().hashCode()
    }
}
