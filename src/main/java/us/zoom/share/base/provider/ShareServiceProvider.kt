package us.zoom.share.base.provider

/**
 * Single access point to the three providers. Each getter returns a non-null object, so
 * implementers must supply at least the default interface objects.
 */
interface ShareServiceProvider {
    fun getShareProvider(): ShareProvider

    fun getShareFeatureProvider(): ShareFeatureProvider

    fun getShareUiProvider(): ShareUiProvider
}
