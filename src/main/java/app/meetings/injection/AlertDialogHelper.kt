/*
 * Shows a one-button alert dialog built from an inflated custom layout. It fills the layout's
 * title and message text views with the given strings, and pressing OK closes the dialog.
 */
package app.meetings.injection

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.velmeria.engage.R

internal object AlertDialogHelper {

    fun showAlertDialog(context: Context, message: String?, title: String?) {
        val dialogView: View = LayoutInflater.from(context).inflate(R.layout.alert_dialog, null)
        // The !! makes a layout without txtDiaTitle or txtDiaMsg fail here with an exception,
        // before anything is shown.
        val dialogTitle: TextView = dialogView.findViewById<TextView>(R.id.txtDiaTitle)!!
        val dialogMsg: TextView = dialogView.findViewById<TextView>(R.id.txtDiaMsg)!!
        dialogTitle.text = title
        dialogMsg.text = message

        val builder = AlertDialog.Builder(context)
            .setView(dialogView)
            .setPositiveButton(context.getString(R.string.ok), object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    dismissDialog(dialog, which)
                }
            })
        // Each call builds and shows a new dialog, and no reference is kept afterwards.
        val dialog = builder.create()
        dialog.show()
    }
    /**
     * The which argument, which tells which button was pressed, is ignored.
     */
    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()  // Dismiss the dialog
    }
}
