/*
 * Maps an HCP to its Drawable image so the view model can expose it.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import android.graphics.drawable.Drawable
import com.velmeria.engage.framework.core.data.model.Person

object HcpImageMapper : Function1<Person.HCP, Drawable> {
    override fun invoke(hcp: Person.HCP): Drawable = hcp.image()
}
