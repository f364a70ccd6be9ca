package us.zoom.prism.dialog

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Common interface for dialog callbacks and listeners.
 *
 * This interface extends [DialogInterface] to provide specific callback methods
 * for various dialog events.
 *
 */
public interface DialogCallbacks : DialogInterface {
    /**
     * Interface used to allow the creator of a dialog to run some code when a
     * button or an item in a list of the dialog is clicked.
     */
    public fun interface DialogClickCallback {
        /**
         * This method will be invoked when a button or an item in the dialog is clicked.
         *
         * @param dialog The dialog where the selection was made.
         * @param which Identifies the button or the position of the item that was clicked.
         */
        public fun onClick(dialog: PrismDialog, which: Int)
    }

    /**
     * Interface used to allow the creator of a dialog to run some code when an item on the dialog is
     * clicked.
     */
    public fun interface DialogCheckboxCallback {
        /**
         * This method will be invoked when an item in the dialog is clicked.
         *
         * @param dialog The dialog where the selection was made.
         * @param which The position of the item in the list that was clicked.
         * @param isChecked True if the click checked the item, else false.
         */
        public fun onCheckboxClick(dialog: PrismDialog, which: Int, isChecked: Boolean)
    }

    /**
     * Interface used to allow the creator of a dialog to run some code when the dialog is
     * shown.
     */
    public fun interface DialogShowCallback {
        /**
         * This method will be invoked when the dialog is shown.
         *
         * @param dialog The dialog that was shown.
         */
        public fun onShow(dialog: PrismDialog)
    }

    /**
     * Interface used to allow the creator of a dialog to run some code when the
     * dialog is canceled.
     */
    public fun interface DialogCancelCallback {
        /**
         * This method will be invoked when the dialog is canceled.
         *
         * @param dialog The dialog that was canceled will be passed into the
         * method.
         */
        public fun onCancel(dialog: PrismDialog)
    }

    /**
     * Interface used to allow the creator of a dialog to run some code when the
     * dialog is dismissed.
     */
    public fun interface DialogDismissCallback {
        /**
         * This method will be invoked when the dialog is dismissed.
         *
         * @param dialog The dialog that was dismissed will be passed into the
         * method.
         */
        public fun onDismiss(dialog: PrismDialog)
    }

    /**
     * Interface used to allow the creator of a dialog to run some code when a
     * key is dispatched to it.
     */
    public fun interface DialogKeyCallback {
        /**
         * This method will be invoked when a key event is dispatched to the dialog.
         *
         * @param dialog The dialog the key has been dispatched to.
         * @param keyCode The code for the physical key that was pressed
         * @param event The KeyEvent object containing full information about
         * the event.
         * @return True if the listener has consumed the event, false otherwise.
         */
        @Suppress("KDocUnresolvedReference")
        public fun onKey(dialog: PrismDialog, keyCode: Int, event: KeyEvent): Boolean
    }
}
