/*
 * Builds a subtitle from the formatted name and appends a bullet and extraInfo only when extraInfo
 * is non-empty; for example, name N with extra X gives "N • X".
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import com.velmeria.engage.framework.core.data.model.Person
import u0.NameFormatter

object RepSubtitleFormatter : Function1<Person.Rep, String> {

    override fun invoke(rep: Person.Rep): String {
        val name = NameFormatter.format(rep.nameInfo())
        val sequence = rep.extraInfo()
        return if (sequence.isNullOrEmpty()) name else "$name \u2022 ${rep.extraInfo()}"
    }
}
