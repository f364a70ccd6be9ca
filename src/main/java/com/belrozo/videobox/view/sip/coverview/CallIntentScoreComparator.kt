/*
 * Orders call-intent results by their score field, ascending, so sorting puts the lowest score
 * first.
 */
package com.belrozo.videobox.view.sip.coverview

import com.belrozo.videobox.ptapp.PhoneProtos
import kotlin.comparisons.compareValues

class CallIntentScoreComparator<T> : Comparator<PhoneProtos.CmmSIPCallIntentResultProto> {
    override fun compare(a: PhoneProtos.CmmSIPCallIntentResultProto, b: PhoneProtos.CmmSIPCallIntentResultProto): Int = compareValues(a.score, b.score)
}
