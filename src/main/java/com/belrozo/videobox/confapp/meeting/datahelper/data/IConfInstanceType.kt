/*
 * Defines the closed set of conference instance kinds as singleton objects.
 */
package com.belrozo.videobox.confapp.meeting.datahelper.data

/**
 * Because the interface is sealed, a when over these objects can be exhaustive without an else
 * branch.
 */
sealed interface IConfInstanceType {
    object DefaultType : IConfInstanceType
    object StudioStreamType : IConfInstanceType
    object MultiStreamVideoType : IConfInstanceType
    object GreenRoomType : IConfInstanceType
    object NewBoType : IConfInstanceType
    object PboType : IConfInstanceType
    object BoMasterType : IConfInstanceType
    object SpotsType : IConfInstanceType
}
