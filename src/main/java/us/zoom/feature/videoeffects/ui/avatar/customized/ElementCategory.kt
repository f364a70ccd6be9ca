package us.zoom.feature.videoeffects.ui.avatar.customized

/**
 * A category of customizable avatar elements (hair, eyes, skin color ...). id keys the component maps;
 * the has* flags say which of the element, color and effect maps the category fills; label is what the
 * render is told to show as active. Used as a map key, so it is a data class.
 */
data class ElementCategory(
    val id: Int = -1,
    private val label: Int = -1,
    val hasElementMap: Boolean = false,
    val hasColorMap: Boolean = false,
    val hasEffectMap: Boolean = false,
) {
    fun getLabel(): Int = label
}
