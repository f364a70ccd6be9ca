/*
 * Acts as a parameterless factory that returns a new ShareInfoLabelProxy on every call.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel

import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.proxy.ShareInfoLabelProxy

internal object ShareInfoLabelWrapperShareInfoLabelProxyClosure2 : () -> ShareInfoLabelProxy {
    override fun invoke(): ShareInfoLabelProxy {
        return ShareInfoLabelProxy()
    }
}
