/*
 * One row in the shared-calls option list: its category, its mutable checked state, and an untyped
 * payload that the option adapter casts by category.
 */
package com.belrozo.videobox.view.adapter

import com.belrozo.videobox.viewmodel.phone.PhoneSettingReceiveSharedCallsViewModel.ReceiveSharedCallsType

data class CmmPBXReceiveSharedCallsDetailBean(
    val type: ReceiveSharedCallsType,
    var active: Boolean,
    val data: Any?
)
