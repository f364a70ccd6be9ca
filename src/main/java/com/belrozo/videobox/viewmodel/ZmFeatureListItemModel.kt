/*
 * Holds one tab entry, with a mutable action and canRemove flag.
 */
package com.belrozo.videobox.viewmodel

data class ZmFeatureListItemModel (
    val tabKey: String = "Meetings",
    var action: Int,
    val description: Int,
    val icon: Int,
    val type: Int = 2,
    var canRemove: Boolean = true,
)
