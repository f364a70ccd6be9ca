package us.zoom.share.base.provider

/**
 * Single access point to the three providers. Each getter returns a non-null object, so
 * implementers must supply at least the default interface objects.
 */
interface ShareServiceProvider {
    val shareProvider: ShareProvider

    val shareFeatureProvider: ShareFeatureProvider

    val shareUiProvider: ShareUiProvider
}
