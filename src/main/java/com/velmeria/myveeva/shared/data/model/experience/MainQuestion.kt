/*
 * Holds one rating question and a caption for each of five star levels; every field defaults to
 * "", so Kotlin also emits a no-argument constructor.
 */
package com.velmeria.myveeva.shared.data.model.experience

import android.os.Parcelable

import com.velmeria.myveeva.shared.data.GsonSerializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MainQuestion(var question: String = "",
                        var labelOneStar: String = "",
                        var labelTwoStar: String = "",
                        var labelThreeStar: String = "",
                        var labelFourStar: String = "",
                        var labelFiveStar: String = ""): GsonSerializable, Parcelable
