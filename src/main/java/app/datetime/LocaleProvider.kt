package app.datetime

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

/**
 * The locale the app formats dates, numbers and phone numbers in: the device's primary locale.
 */
object LocaleProvider {
    fun currentLocale(): Locale = LocaleList.getDefault()[0]

    fun localeForCountry(countryCode: String): Locale = Locale("", countryCode)

    /** A context whose resources resolve in [currentLocale]. */
    fun localize(context: Context): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(currentLocale())
        return context.createConfigurationContext(configuration)
    }
}
