/*
 * Two singleton states selecting between normal and dynamic emoji sending.
 */
package com.belrozo.videobox.confapp.meeting.reaction

sealed interface IEmojiType {
    object DynamicEmoji : IEmojiType

    object NormalEmoji : IEmojiType
}
