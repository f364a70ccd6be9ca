/*
 * Declares an empty final class in this package; it has no members.
 */
package us.zoom.zimmsg.contacts.select.comm;

public final class ContactsSelectCommons {
}
