/*
 * Forwards each Office it receives to the fragment's goToOfficeDetails method, as a function
 * value.
 */
package com.velmeria.myveeva.shared.ui.profiles

import com.velmeria.engage.framework.core.data.model.Office

class GoToOfficeDetailsRef(private val receiver: ProfileHCPFragment) : (Office) -> Unit {
    override fun invoke(p1: Office) {
        receiver.goToOfficeDetails(p1)
    }
}
