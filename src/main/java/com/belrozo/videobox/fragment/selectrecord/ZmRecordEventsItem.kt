/*
 * Holds one event entry with mutable fields, all defaulting to empty or false, that can be passed
 * in a Parcel.
 */
package com.belrozo.videobox.fragment.selectrecord

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZmRecordEventsItem(
    var eventsName: String = "", //Events的名字
    var eventsStartTime: String = "",//开始时间
    var eventsTimeState: String = "",//结束状态
    var eventsSelectState: Boolean = false, //是否选中
    var eventsId: String = "",//id
    var onEventsClick: () -> Unit = {},//Events的点击事件
    var lastDes: String = "",//最后的描述
) : Parcelable
