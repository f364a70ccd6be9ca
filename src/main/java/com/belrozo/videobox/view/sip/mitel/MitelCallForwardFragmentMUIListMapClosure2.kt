/*
 * Supplies a new, empty map from a string key to a pair of a call-forward caller bean and its list
 * of row views.
 */
package com.belrozo.videobox.view.sip.mitel

import android.view.View

import com.belrozo.videobox.sip.mitel.MitelCallForwardCallerBean as MitelCallForwardCaller

internal object MitelCallForwardFragmentMUIListMapClosure2 :
    Function0<HashMap<String, Pair<MitelCallForwardCaller, List<View>>>> {
    override fun invoke(): HashMap<String, Pair<MitelCallForwardCaller, List<View>>> {
        return hashMapOf()
    }
}
