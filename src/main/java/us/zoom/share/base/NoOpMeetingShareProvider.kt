/*
 * Implements ShareProvider with an empty body; ShareComponent uses it as the fallback share
 * provider.
 */
package us.zoom.share.base

import us.zoom.share.base.provider.ShareProvider

class NoOpMeetingShareProvider : ShareProvider {


}
