/*
 * Maps a person to their country's name in the current locale, or an empty string when no country
 * code is set.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import com.velmeria.engage.framework.core.data.model.Person
import app.datetime.LocaleProvider
import localization.LocaleResolver

object CountryDisplayNameMapper : (Person) -> String {
    override fun invoke(person: Person): String {
        val countryIso = person.countryCode ?: return ""
        return LocaleResolver.guessLocaleFromCountryCode(countryIso)
            .getDisplayCountry(LocaleProvider.currentLocale())
    }
}
