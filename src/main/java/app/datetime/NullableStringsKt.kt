package app.datetime

/**
 * return a lower case version of the string or null
 */
fun String?.toLowerCaseOrNull(): String? {
    // Uses the app's locale instead of the device default, so case folding follows the chosen
    // language.
    return this?.lowercase(LocaleProvider.currentLocale())
}

/**
 * return null for a null or empty string, else the string itself
 */
fun String?.emptyToNull(): String? = if (isNullOrEmpty()) null else this
