/*
 * Holds the state and texts of one alert dialog request.
 */
package us.zoom.internal.impl;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import us.zoom.uicommon.dialog.ZMAlertDialog;

public class DialogRequestState {
    /**
     * A weak reference does not keep the dialog alive, so it may be null or already cleared.
     */
    @Nullable
    public WeakReference<ZMAlertDialog> dialog;
    public boolean isShowing;
    public String title;
    public String message;
    public String positiveText;
    public String negativeText;
    public String cancelText;
}
