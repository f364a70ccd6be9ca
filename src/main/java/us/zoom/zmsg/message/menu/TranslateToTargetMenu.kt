/*
 * Opens a translation bottom sheet for a message and forwards the chosen language to the
 * subclass's translateTo. The sheet gets the session and message IDs as its arguments. It is shown
 * synchronously on the fragment's parent fragment manager, tagged with its class's simple name.
 */
package us.zoom.zmsg.message.menu

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import us.zoom.core.helper.LogHelper
import us.zoom.zmsg.message.MessageHost
import us.zoom.zmsg.message.core.MessageActionHandler
import us.zoom.zmsg.translation.MMTranslationActionBottomSheetFragment
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.MessageMenuItem

abstract class TranslateToTargetMenu(
    private val messageContext: MessageHost,
) : MessageActionHandler {

    // menu option id
    override fun getType(): Int = 67
    override fun showMessageMenu(fragment: Fragment, menu: MessageMenuItem?, message: MessageItem) {
        // This is logged at error level every time the menu is shown, not only on failure.
        LogHelper.e("MsgOpTranslateToTarget", "session: ${message.sessionId}, message: ${message.messageId}")
        val dialog = messageContext.navContext.navigationHelper.createTranslationSheet()
        val tag = dialog.javaClass.simpleName
        dialog.apply {
            arguments = bundleOf(
                "sessionID" to message.sessionId,
                "messageID" to message.messageId,
            )
            setOnLanguageSelectedListener(object :
                MMTranslationActionBottomSheetFragment.OnLanguageSelectedListener {
                override fun onLanguageSelected(targetLanguage: String) {
                    // translateTo runs only from this callback, using the message captured when
                    // the menu was shown.
                    translateTo(message, targetLanguage)
                }
            })
        }.showNow(fragment.parentFragmentManager, tag)
    }

    abstract fun translateTo(message: MessageItem, targetLanguage: String)
}
