/*
 * Interface with no methods; it serves only as a type.
 */
package us.zoom.sdk;

public interface IMeetingInviteMenuItem {
}
