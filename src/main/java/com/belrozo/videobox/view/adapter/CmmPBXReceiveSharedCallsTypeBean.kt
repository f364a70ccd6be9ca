/*
 * One shared-calls category row, with mutable info text that the category adapter shows as the row
 * subtitle.
 */
package com.belrozo.videobox.view.adapter

import com.belrozo.videobox.viewmodel.phone.PhoneSettingReceiveSharedCallsViewModel.ReceiveSharedCallsType

data class CmmPBXReceiveSharedCallsTypeBean(
    val type: ReceiveSharedCallsType,
    var info: String
)
