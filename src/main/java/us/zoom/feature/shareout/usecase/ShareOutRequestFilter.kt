/*
 * Lets callers ask whether an integer request code belongs to share-out handling.
 */
package us.zoom.feature.shareout.usecase

interface ShareOutRequestFilter {

  fun isShareOutRequestCode(requestCode: Int): Boolean
}
