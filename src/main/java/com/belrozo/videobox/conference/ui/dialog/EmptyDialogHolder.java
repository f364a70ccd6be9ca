/*
 * Declares an empty final class with no fields or methods.
 */
package com.belrozo.videobox.conference.ui.dialog;

public final class EmptyDialogHolder {
}
