/*
 * Holds one option row: a title, a checked state, an optional text input with its limit and hint,
 * and callbacks.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.data

/**
 * Only optionTitle and isChecked are var; every other field changes only by building a new
 * instance, such as with copy.
 */
data class ZmBoOptionsItem(
    val optionType: Int = 0,
    var optionTitle: String = "",
    var isChecked: Boolean = false,
    val hasInputOption: Boolean = false,
    val inputOptionTitle: String = "",
    val maxInput: Int = 10000,
    val inputValue: String = "",
    val hintInput: String = "",
    val onInputChanged: (String)->Unit ={},
    val onSwitcherClicked: () -> Unit = {},
)
