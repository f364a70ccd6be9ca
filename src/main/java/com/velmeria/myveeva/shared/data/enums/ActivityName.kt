/*
 * A Parcelable enum of three activity names, so one can be passed in a Bundle or Intent.
 */
package com.velmeria.myveeva.shared.data.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ActivityName : Parcelable {
    REGISTRATION,
    HOME,
    LANDING
}
