/*
 * Packages one creator's fingerprint-holder factory as a function object that turns a View into a
 * FingerPrintViewHolder.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption

import android.view.View

@Suppress("FunctionName")
internal class `ZMEncryptDataAdapterPBXEncryptVoicemailViewHolderCreatorViewHolderMapClosure6`(private val receiver: ZMEncryptDataAdapter.PBXEncryptVoicemailViewHolderCreator) : `Function1`<View, ZMEncryptDataAdapter.FingerPrintViewHolder> {
    override fun invoke(p1: View): ZMEncryptDataAdapter.FingerPrintViewHolder {
        // The view goes unchanged to the captured creator, and whatever holder it builds is
        // returned directly.
        return receiver.createFingerPrintViewHolder(p1)
    }
}
