/*
 * Supplies a new, empty map from string keys to sets of strings.
 */
package com.belrozo.videobox.view.sip.mitel

internal object MitelCallForwardFragmentMOverrideTargetMapClosure2 : Function0<HashMap<String, HashSet<String>>> {
    override fun invoke(): HashMap<String, HashSet<String>> {
        return hashMapOf()
    }
}
