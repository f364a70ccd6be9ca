/*
 * Packages one creator's loading-holder factory as a function object that turns a View into a
 * LoadingViewHolder.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption

import android.view.View

@Suppress("FunctionName")
internal class `ZMEncryptDataAdapterPBXEncryptVoicemailViewHolderCreatorViewHolderMapClosure5`(private val receiver: ZMEncryptDataAdapter.PBXEncryptVoicemailViewHolderCreator) : `Function1`<View, ZMEncryptDataAdapter.LoadingViewHolder> {
    override fun invoke(p1: View): ZMEncryptDataAdapter.LoadingViewHolder {
        // Each call passes the view to the same captured creator and returns its result without
        // caching.
        return receiver.createLoadingViewHolder(p1)
    }
}
