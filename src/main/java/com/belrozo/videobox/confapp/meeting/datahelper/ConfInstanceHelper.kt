/*
 * Maps the current conference instance to either its LTT manager or an IConfInstanceType.
 * getCurrentLTTMgr picks an instance id from a feature flag and a PBO check, then reads that
 * instance's confLTTMgr, while getMatchedConfInstanceType turns ConfInstMgr's current instance id
 * into the sealed type and falls back to DefaultType for unlisted ids.
 */
package com.belrozo.videobox.confapp.meeting.datahelper

import com.belrozo.videobox.confapp.CmmConfLTTMgr
import com.belrozo.videobox.confapp.meeting.datahelper.data.IConfInstanceType
import com.belrozo.videobox.conference.helper.ConfFeatureHelper
import com.belrozo.videobox.conference.helper.PboHelper
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr

fun getCurrentLTTMgr(): CmmConfLTTMgr? {
    // conf instance ids: 5 = new BO, 8 = PBO, 1 = default
    val type = when {
        // The flag is checked first, so if both it and PBO hold, id 5 is used rather than 8.
        ConfFeatureHelper.isFlagSet() -> 5
        PboHelper.isInPbo() -> 8
        else -> 1
    }
    val inst = ConfInstMgr.getInstance().getConfInst(type)
    return inst.confLTTMgr
}

fun getMatchedConfInstanceType(): IConfInstanceType {
    return when (ConfInstMgr.getInstance().currentConfInstType) {
        1 -> IConfInstanceType.DefaultType
        2 -> IConfInstanceType.BoMasterType
        6 -> IConfInstanceType.StudioStreamType
        3 -> IConfInstanceType.MultiStreamVideoType
        4 -> IConfInstanceType.GreenRoomType
        7 -> IConfInstanceType.SpotsType
        5 -> IConfInstanceType.NewBoType
        8 -> IConfInstanceType.PboType
        else -> IConfInstanceType.DefaultType
    }
}
