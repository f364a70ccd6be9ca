/*
 * Declares an empty class with no members or behavior.
 */
package app.meeting.item

class MeetingItemsPlaceholder
