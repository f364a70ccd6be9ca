/*
 * Lists the origins a contact action can be tagged with, each a plain constant carrying no data.
 */
package app.auth

enum class ContactSource {
    CHAT_THREAD_PHONE,
    CHAT_THREAD_SCHEDULE,
    OTHER,
    REP_PROFILE_CHAT,
    REP_PROFILE_CONNECT,
    REP_PROFILE_EMAIL,
    REP_PROFILE_PHONE,
    REP_PROFILE_SCHEDULE,
    ENTER_EMAIL,
    HCP_PROFILE_CONNECT,
    CHAT_THREAD_CONNECT,
    CHAT_THREAD_HEADER_MENU
}
