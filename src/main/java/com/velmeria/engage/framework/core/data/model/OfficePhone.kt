/*
 * Stores one office phone: a raw number, an optional extension and a label. It builds display text
 * by formatting the number for the current locale's country and appending the extension when there
 * is one.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import app.datetime.LocaleProvider
import app.datetime.formatPhoneNumber
import com.velmeria.engage.framework.core.utilities.json.KGsonSerializable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class OfficePhone(
    val number: String,
    val extension: String?,
    val label: String
): Parcelable, Serializable, KGsonSerializable {
    /**
     * When extension is non-null, the result is the formatted number followed by ", ext. " and the
     * extension, so extension "55" gives "<formatted>, ext. 55". When extension is null, only the
     * formatted number is returned. The number is reformatted on each call, so the output follows
     * the locale in effect at that moment.
     */
    fun getDisplayNumber() =
        extension?.let { getFormattedNumber() + ", ext. $extension" }?: kotlin.run { getFormattedNumber() }

    /**
     * Formats the phone number using the current locale's country code (e.g. "US")
     */
    fun getFormattedNumber(): String =
        formatPhoneNumber(number, LocaleProvider.currentLocale().country)

    /**
     * The default phone has extension "55", so its display number always includes the extension
     * suffix.
     */
    companion object {
        /*
            Creates a phone, with test values as defaults.
         */
        fun create(
            number: String = "5555555555",
            extension: String? = "55",
            label: String = "Front Desk"
        ): OfficePhone =
            OfficePhone(
                number = number,
                extension = extension,
                label = label
            )
    }
}
