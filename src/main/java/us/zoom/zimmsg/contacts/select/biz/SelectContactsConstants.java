/*
 * Holds no members and is declared final, so it cannot be subclassed.
 */
package us.zoom.zimmsg.contacts.select.biz;

public final class SelectContactsConstants {
}
