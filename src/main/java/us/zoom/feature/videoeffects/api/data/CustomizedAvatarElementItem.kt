/*
 * Pairs an element model proto and color proto with a category; models match by ID type and index,
 * colors by color value, and null never matches.
 */
package us.zoom.feature.videoeffects.api.data

import com.belrozo.videobox.confapp.ConfAppProtos.Custom3DAvatarElement
import com.belrozo.videobox.confapp.ConfAppProtos.Custom3DAvatarElementColor

import us.zoom.feature.videoeffects.ui.avatar.customized.ElementCategory

data class CustomizedAvatarElementItem(
    val modelProto: Custom3DAvatarElement = Custom3DAvatarElement.newBuilder().build(),
    val colorProto: Custom3DAvatarElementColor = Custom3DAvatarElementColor.newBuilder().build(),
    val category: ElementCategory = ElementCategory(),
    var accText: String = "",
    val isNoneBtn: Boolean = false,
    var isSelected: Boolean = false
) {

    fun isSameModel(model: Custom3DAvatarElement?): Boolean {
        if (model == null) {
            return false
        }
        // Other model fields are ignored, so differing protos with equal ID type and index still
        // count as the same model.
        return model.id.type == modelProto.id.type && model.id.index == modelProto.id.index
    }

    fun isSameColor(color: Custom3DAvatarElementColor?): Boolean {
        if (color == null) {
            return false
        }
        return color.color == colorProto.color
    }
}
