package us.zoom.component.blbase.blcore.interfaces

/**
 * Sets component state.
 */
interface FeatureToggle {
    /**
     * Sets the enabled state of the component.
     *
     * @param enable Whether to enable the component.
     */
    fun setEnabled(enable: Boolean)
}
