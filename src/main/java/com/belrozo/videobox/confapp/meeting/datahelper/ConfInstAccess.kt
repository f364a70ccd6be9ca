@file:JvmName("ConfInstAccess")

package com.belrozo.videobox.confapp.meeting.datahelper

import com.belrozo.videobox.confapp.CmmConfLTTMgr
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr

/**
 * The captions (LTT) manager of the conference instance in use, or null when it has none.
 */
val currentLTTMgr: CmmConfLTTMgr?
    get() = ConfInstMgr.getInstance().getCurrentConfInst().getConfLTTMgr()

/**
 * The type of the conference instance the meeting's live state points at (green room, breakout,
 * personal breakout or default), which storage follows.
 */
fun getMatchedConfInstanceType(): Int = ConfInstMgr.getInstance().getCurrentConfInstType()
