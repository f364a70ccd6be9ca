/*
 * Empty interface with no members, returned by ShareModuleProvider.getShareMarker.
 */
package us.zoom.component.sdk.meetingsdk.api.share

interface ShareMarker
