package us.zoom.zimmsg.model

import us.zoom.uicommon.track.TrackConfig

/**
 * The tracking options of a team chat page: the page's name and its index among the tracked pages.
 */
class BookmarkTrackConfig(page: IMPage, isLaunchPage: Boolean) :
    TrackConfig(page.name, page.ordinal, isLaunchPage)
