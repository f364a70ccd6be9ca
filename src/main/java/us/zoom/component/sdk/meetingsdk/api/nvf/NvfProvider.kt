package us.zoom.component.sdk.meetingsdk.api.nvf

/**
 * Provides access to the [NvfController].
 */
interface NvfProvider {

    /**
     * Returns the controller through which every NVF call is made; callers hold no other route to
     * it.
     */
    fun getController(): NvfController
}
