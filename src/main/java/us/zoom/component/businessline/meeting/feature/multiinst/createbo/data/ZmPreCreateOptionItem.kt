/*
 * Holds one option's title, radio labels, selected radio and a callback that receives the chosen
 * radio's enum value.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.data

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils.ZmPreCreateRadioEnum

/**
 * Third label defaults to null; hasThreeRadio is set independently.
 */
data class ZmPreCreateOptionItem(
    val optionTitle: String = "",
    val selectIndex: ZmPreCreateRadioEnum,
    val firstRadioDescription: String = "",
    val secondRadioDescription: String = "",
    val thirdRadioDescription: String? = null,
    val hasThreeRadio: Boolean = false,
    val onClick: (ZmPreCreateRadioEnum) -> Unit = {},
)
