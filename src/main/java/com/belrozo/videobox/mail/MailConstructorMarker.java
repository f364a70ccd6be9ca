/*
 * Declares an empty final class with no members.
 */
package com.belrozo.videobox.mail;

public final class MailConstructorMarker {

}
