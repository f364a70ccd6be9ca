/*
 * Pairs a locale string with a map of country entries, and can be parceled, Java-serialized and
 * handled as a KGsonSerializable.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import com.velmeria.engage.framework.core.utilities.json.KGsonSerializable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class SelectableCountries(val locale: String,
                               val selectableCountries: Map<String, String>): Parcelable, Serializable, KGsonSerializable {
    companion object {
        /**
         * The locale falls back to "US" when omitted, but the map has no default and must be
         * given.
         */
        fun create(locale: String = "US", selectableCountries: Map<String, String>): SelectableCountries {
            return SelectableCountries(locale, selectableCountries)
        }
    }
}
