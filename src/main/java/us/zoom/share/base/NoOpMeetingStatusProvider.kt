/*
 * Implements ShareFeatureProvider with an empty body; ShareComponent uses it as the fallback
 * status provider.
 */
package us.zoom.share.base

import us.zoom.share.base.provider.ShareFeatureProvider

class NoOpMeetingStatusProvider : ShareFeatureProvider {

}
