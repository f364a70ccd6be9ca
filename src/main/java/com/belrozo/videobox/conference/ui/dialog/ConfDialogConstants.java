/*
 * Declares a final class that has no members.
 */
package com.belrozo.videobox.conference.ui.dialog;

public final class ConfDialogConstants {
}
