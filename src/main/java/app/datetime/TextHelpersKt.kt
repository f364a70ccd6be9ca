package app.datetime

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import androidx.compose.ui.text.AnnotatedString
import androidx.core.util.PatternsCompat
import app.auth.LoggingService
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import java.net.URLEncoder
import java.util.Locale

fun String.urlEncode(): String = URLEncoder.encode(this, "utf-8")

/**
 * Return an anchor tag using the link provided as text and be passed to [ClickableText]
 * for the link to be clickable.
 *
 * @param link - url to link to
 * @param displayText - text user will see in clickable link
 */
fun toAnchorTag(link: String, displayText: String) = "<a href=\"$link\">$displayText</a>"

/**
 * Returns a string with the first letter capitalized
 */
fun String.capitalizeFirst() = mapIndexed { index, char ->
    when {
        /* If the first character is lowercase, make it uppercase. */
        index <= 0 && char.isLowerCase() -> {
            char.titlecase(Locale.getDefault())
        }

        /* If it's not, there's no more work to be done. Let it pass through. */
        else -> char.toString()
    }
}.joinToString("")

@SuppressLint("RestrictedApi")
fun String.isWebUrl(): Boolean {
    // find() matches anywhere in the string, so "see example.com" also counts as a URL.
    val m = PatternsCompat.AUTOLINK_WEB_URL.matcher(this)
    return m.find()
}

fun String.firstCharacter(): String {
    return when {
        this.isEmpty() -> ""

        /*
        * Because UTF-16 characters beyond the Basic Multilingual Plane (or BMP), including those
        * outside the comfortable limits of rendering symbols or emoji especially those composed of
        * multiple non-Basic characters, can be encoded as a "surrogate pair," and those need to be
        * taken as one, string splitting one surrogate pair off into its own String leaving a broken
        * surrogate pair is a bad thing.
        * ...
        * TL;DR: Not handling this can make sorting, capying, etc. break on certain emoji.
        */
        Character.isHighSurrogate(this[0]) -> {
            var firstSymbol = ""
            var length = 0

            // Keeps the first high surrogate and the surrogates after it, up to the next high
            // surrogate; non-surrogate characters are skipped, not kept.
            while (length < this.length) {
                val char = this[length]
                if (
                    (length == 0) ||
                    !(Character.isHighSurrogate(char) && length != 0)
                ) {
                    if (char.isSurrogate()) {
                        firstSymbol += char
                    }
                    length++
                } else {
                    break
                }
            }

            firstSymbol
        }

        else -> this[0].toString()
    }
}


/**
 * returns a string of the host from a given url
 */
fun extractHost(connectHostUrl: String): String {
    val regex = "^((https?)://)?([-a-zA-Z0-9.-]*)".toRegex()
    val match = regex.find(connectHostUrl)
    val domain = match?.groups?.get(3)?.value
    // Falls back to the whole input when no host characters are found.
    return if (domain.isNullOrBlank()) connectHostUrl else domain
}

/**
 * formats a phone number string using [PhoneNumberUtil]
 *
 * @param number string phone number
 * @param userCountryCode country code of the user
 * @return string - A formatted phone number or the [number] passed in if there is an error with
 * number parsing
 */
fun formatPhoneNumber(number: String, userCountryCode: String): String {
    val phoneNumberUtil = PhoneNumberUtil.getInstance()
    return try {
        val phoneNumber = phoneNumberUtil.parse(number, userCountryCode)
        if (phoneNumberUtil.isPossibleNumber(phoneNumber)) {
            val regionCode =
                phoneNumberUtil.getRegionCodeForCountryCode(phoneNumber.countryCode)

            // A number from the user's own region is shown in national form; any other is shown in
            // international form with its country code.
            val format = if (userCountryCode == regionCode) {
                PhoneNumberFormat.NATIONAL
            } else {
                PhoneNumberFormat.INTERNATIONAL
            }

            phoneNumberUtil.format(phoneNumber, format)
        } else {
            // A number that is impossible for its region is returned as given.
            number
        }
    } catch (e: NumberParseException) {
        LoggingService.debug("NumberParseException: $e")
        number
    }
}

/**
 * formats a full name for display based on US naming requirements
 * @param usAltNaming boolean describing us naming preference
 * @param firstName string first name
 * @param lastName string last name
 * @return string - a full name formatted for display
 */
fun formatFullName(usAltNaming: Boolean, firstName: String?, lastName: String?): String {
    // A null name part is printed as the text "null".
    return if (usAltNaming) {
        "$lastName, $firstName"
    } else {
        "$firstName $lastName"
    }
}

const val ELLIPSIS = "..."

/**
 * Formats a given message [AnnotatedString] for ellipsis display in visually constrained scenarios.
 */
fun ellipsizeMessage(message: AnnotatedString): String {
    // Split at existing linebreaks.
    val wrappedlines: List<String> = message.trim().lines()
    var targetIndex = 0

    // FIND THE FIRST NON-EMPTY LINE
    var firstLine = ""
    var hasFoundFirstLine = false
    wrappedlines.forEachIndexed() { index, line ->
        // Do not check subsequent lines on match.
        // Ignore empty lines.
        if (!hasFoundFirstLine && line.length > 0) {
            firstLine = line
            targetIndex = index
            hasFoundFirstLine = true
        }
    }

    if (!hasFoundFirstLine) {
        return ""
    }

    // IF THE FIRST NON-EMPTY LINE IS THE LAST LINE, JUST ADD AN ELLIPSIS.
    if (targetIndex == wrappedlines.lastIndex) {
        return "$firstLine$ELLIPSIS"
    }

    // IF THERE IS A SECOND LINE, NEVER SHOW A THIRD...
    val secondLine = wrappedlines[targetIndex + 1]
    if (secondLine.isNotEmpty()) {
        // SHOW FIRSTLINE + SECONDLINE + ELLIPSIS.  NO THIRD LINE.
        return "${firstLine}\n$secondLine$ELLIPSIS"
    }

    return "$firstLine$ELLIPSIS"
}

/**
 * Format a label for the given domain.
 */

fun formatDomainLabel(domain: String): String {
    // Takes the part before the first dot, e.g. "staging.x.com" gives "staging", shown as
    // "Staging"; other labels are shown fully upper-case.
    val regex = "^[^.]*".toRegex()
    val matchResult = regex.find(domain)
    val firstGroup = matchResult?.groups?.get(0)
    val label = firstGroup?.value ?: ""

    if (label == "staging" || label == "sam") {
        return label.capitalizeFirst()
    } else {
        return label.uppercase()
    }
}

/**
 * Get an Int from a [Bundle] if it contains the [key]
 */
@KeepAnnotation
fun Bundle.getIntOrNull(key: String): Int? {
    // Checks for the key so that a missing value gives null instead of getInt's default of 0.
    return if (get(key) != null) {
        getInt(key)
    } else {
        null
    }
}

/**
 * Extension that checks if the text content within a TextView exceeds the space allocated by the TextView.
 * @return 'true' if the text overflows and 'false' if it does not
 */

@KeepAnnotation
fun TextView.isTextOverflowing(): Boolean {
    val paint = paint
    val width = measuredWidth
    val text = text.toString()
    val textWidth = paint.measureText(text)
    // Estimates wrapped lines from one-line width, e.g. 250px of text in a 100px view is 3 lines;
    // a width of 0 gives Infinity.
    val lines = Math.ceil((textWidth / width).toDouble())
    return (lines * lineHeight) > measuredHeight
}

/**
 * Extension that checks if a TextView is longer than what is visible on screen
 * @return 'true' if the TextView is ellipsized.
 */

@KeepAnnotation
fun TextView.hasEllipsis(): Boolean {
    // Only the last line is checked, because that is where the ellipsis appears on a truncated
    // view.
    return layout != null && layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0
}

/**
 * Check whether the given country code matches Asian countries
 */

fun isAsianCountry(countryCode: String?): Boolean {
    return (countryCode == "JP" || countryCode == "KR" || countryCode == "TW")
}

/**
 * Extension to get the substring of visible text within a TextView
 * @return the String of visible text
 */

@KeepAnnotation
fun TextView.getVisibleText(): String {
    if (layout != null) {
        var lineEndIndex: Int
        val lastLine = lineCount - 1
        // Starts from the first line, so the result spans every visible line.
        val lastLineStart = layout.getLineStart(0)
        val lastLineEnd = layout.getLineVisibleEnd(lastLine)

        lineEndIndex = lastLineEnd
        // Steps back to the previous whitespace so the last word is never cut off.
        while (lineEndIndex == lastLineEnd || !text[lineEndIndex].isWhitespace()) {
            if (lineEndIndex <= lastLineStart) {
                break
            }
            lineEndIndex--
        }
        return text.subSequence(lastLineStart, lineEndIndex).toString()
    }
    return ""
}
