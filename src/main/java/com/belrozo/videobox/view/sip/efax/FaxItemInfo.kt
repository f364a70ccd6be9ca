/*
 * Declares what a fax list entry exposes: create time and id accessors, read, selection and
 * deletion state, and Boolean-returning callbacks for changed JIDs and numbers.
 */
package com.belrozo.videobox.view.sip.efax

interface FaxItemInfo {
    fun setCreateTime(createTime: Long)

    fun isSending(): Boolean

    fun onJidsChanged(changedJids: List<String>): Boolean

    fun onNumbersChanged(numbers: Set<String>): Boolean

    fun canDelete(): Boolean

    fun clearSelection()

    fun isEditable(): Boolean

    fun hasAttachments(): Boolean

    fun markRead()

    fun isOutgoing(): Boolean

    fun getCreateTime(): Long

    fun getDisplayName(): String?

    fun getDisplayNumber(): String?

    fun getId(): String?

    fun setId(id: String?)
}
