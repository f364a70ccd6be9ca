package app.datetime

/**
 * The country's name for an ISO country code, in the app's locale, as the profile screens show it.
 */
fun countryName(countryCode: String?): String? =
    countryCode?.let { LocaleProvider.localeForCountry(it).getDisplayCountry(LocaleProvider.currentLocale()) }
