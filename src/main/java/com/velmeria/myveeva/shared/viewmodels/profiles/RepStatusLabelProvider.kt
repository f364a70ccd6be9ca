/*
 * Picks a status label for a rep: primary status wins when both are set, then secondary, and null
 * when neither applies, with the text taken from StringResources.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import app.datetime.ResourceProvider as StringResources

object RepStatusLabelProvider : Function1<Person.Rep, String?> {

    override fun invoke(rep: Person.Rep): String? {
        return if (rep.hasPrimaryStatus()) {
            StringResources.getString(R.string.repStatusPrimary)
        } else if (rep.hasSecondaryStatus()) {
            StringResources.getString(R.string.repStatusSecondary)
        } else null
    }
}
