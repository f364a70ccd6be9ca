/*
 * Holds a person's first name, last name and email as an immutable value that can be passed in an
 * Android Parcel or through Java serialization, with each field read only through its getter.
 */
package com.velmeria.myveeva.shared.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class SchedulingDetails(
    private val firstName: String,
    private val lastName: String,
    private val email: String
) : Parcelable, Serializable {

    fun getFirstName(): String {
        return firstName
    }

    fun getLastName(): String {
        return lastName
    }

    fun getEmail(): String {
        return email
    }

    companion object {
        /**
         * create test data object for **SchedulingDetails**
         */
        fun create(
            firstName: String = "Alex",
            lastName: String = "Sample",
            email: String = "AlexSample@test.example"
        ): SchedulingDetails {
            // Every parameter has a default, so create() with no arguments gives a complete
            // sample, and named arguments replace single fields.
            return SchedulingDetails(firstName, lastName, email)
        }
    }
}
