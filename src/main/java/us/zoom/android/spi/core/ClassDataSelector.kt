package us.zoom.android.spi.core

/**
 * [ClassData] Selector for custom implementations.
 *
 * @param <T> The specific type parameter
 */
fun interface ClassDataSelector<T : SpiService> {
    /**
     * Receives the priority-sorted candidates and returns the chosen entry, or null when none
     * fits.
     */
    fun select(classDataList: MutableList<ClassData<T>>): ClassData<T>?
}
