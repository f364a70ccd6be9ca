/*
 * Implements ShareUiProvider with an empty body; ShareComponent uses it as the fallback annotation
 * provider.
 */
package us.zoom.share.base

import us.zoom.share.base.provider.ShareUiProvider

class NoOpMeetingAnnotationProvider : ShareUiProvider {


}
