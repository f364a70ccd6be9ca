package com.belrozo.videobox.view

/**
 * One caller row of the merge-select callers sheet: the caller's name as the title and the
 * number (or other detail) under it.
 */
data class PbxSelectCallerItem(
    val label: String?,
    val subLabel: String?
)
