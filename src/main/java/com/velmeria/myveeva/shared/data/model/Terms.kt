/*
 * Holds an immutable title and body pair that can be parcelled or serialized, with each field read
 * only through its getter.
 */
package com.velmeria.myveeva.shared.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class Terms(
    private val title: String,
    private val body: String
) : Parcelable, Serializable {

    fun getTitle(): String {
        return title
    }

    fun getBody(): String {
        return body
    }
}
