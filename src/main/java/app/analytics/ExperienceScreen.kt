/*
 * Lists app screens and UI spots, such as chat headers, search results and detail views, plus
 * OTHER.
 */
package app.analytics

import app.datetime.KeepAnnotation

@KeepAnnotation
enum class ExperienceScreen {
    BRAND_PROFILE_CONTACTS,
    CHAT_FORWARDED_MESSAGE_AUTHOR,
    CHAT_THREAD_HEADER,
    CHAT_THREAD_HEADER_MENU,
    CONNECTIONS,
    MEETING_DETAIL,
    NOTIFICATION_CARD,
    OFFICE_DETAIL,
    OTHER,
    RECENT_SEARCHES,
    SEARCH_RESULTS,
    SHARED_CONTACT,
}
