/*
 * Builds a popup menu of transcription languages for a voicemail or call-history item. It reads
 * the offered and default languages from the billing dispatcher and names each code through
 * LanguageNames. It also marks the item's current language as selected. The menu rows and a
 * parallel list of codes are filled in the same order, so a tapped position maps back to its code.
 * Picking a new language sends a transcript-language request to the call-history or voicemail
 * manager, depending on the type and a feature check.
 */
package com.belrozo.videobox.view.sip.transcription

import android.content.Context
import android.view.View
import audioroute.device.bluetooth.BtBuilderCreate
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.server.BillingDispatcher
import com.belrozo.videobox.sip.server.CmmSIPVoiceMailManager
import com.belrozo.videobox.sip.server.history.CmmPBXCallHistoryNewManager
import us.zoom.libtools.utils.StringUtils
import us.zoom.uicommon.model.MenuItemModel
import us.zoom.uicommon.utils.DialogUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.view.SimpleReactionContextMenuDialog

class TranscriptionLangMenu(val context: Context) {
    /**
     * Returns null when no languages are offered, so callers must handle the case where no menu is
     * available. The type, id and current language are only passed through to the selection
     * handler.
     */
    fun buildLanguageMenu(type: Int, id: String?, transLang: String?): SimpleReactionContextMenuDialog? {
        val langs = BillingDispatcher.getTranscriptLanguages()
        if (langs.isNullOrEmpty()) return null
        val defaultLang = BillingDispatcher.getDefaultTranscriptLanguage()
        val langMenuAdapter = LangMenuAdapter(context)
        // Holds codes in the same order as the adapter rows. A code is added only when its row is
        // added, so list index i is always the code of row i even when unknown codes are skipped.
        val shownLangs = mutableListOf<String?>()
        for (it in langs) {
            val isDefault = StringUtils.isSameString(it, defaultLang)
            // Codes without a display name resolve to null and get neither a row nor an entry in
            // shownLangs.
            val langId = LanguageNames.getLanguageNames()[it]?.let { resId -> context.getString(resId) }
            if (langId != null) {
                // The default language gets a suffix, for example the English name followed by "
                // (" plus the default label and then ")".
                val valueName = if (isDefault) {
                    BtBuilderCreate.createBuilderPair(langId, " (")
                        .append(context.getString(R.string.zm_pbx_voicemail_transcribe_lang_default_511356))
                        .append(")").toString()
                } else {
                    langId
                }
                // The row is checked when its code equals the item's current transcript language.
                val item = MenuItemModel(
                    0,
                    valueName,
                    StringUtils.isSameString(transLang, it),
                    MenuItemModel.ICON_PBX_SELECTED
                )
                item.setHint(context.getString(R.string.zm_accessibility_icon_item_selected_19247))
                langMenuAdapter.add(item)
                shownLangs.add(it)
            }
        }

        // The click listener passes the tapped row position, and it is resolved against shownLangs
        // rather than the full language list.
        return SimpleReactionContextMenuDialog.createBuilder(context)
            .setAnchorView(DialogUtils.createTitleView(context, null, context.getString(R.string.zm_pbx_voicemail_transcribe_to_menu_title_680260), 1))
            .setAdapter(langMenuAdapter) { view, i ->
                onLanguageSelected(shownLangs, transLang, id, type, view, i)
            }.build()
    }

    companion object {
        /**
         * Looks up the code at the tapped position and sends a request only when the language
         * actually changes.
         */
        private fun onLanguageSelected(langs: List<String?>, transLang: String?, id: String?, type: Int, view: View?, position: Int) {
            val lang = langs[position]
            // Choosing the language that is already active sends nothing.
            if (StringUtils.isSameString(lang, transLang)) return
            val param: PhoneProtos.CmmSIPCallTranscriptLangParam = PhoneProtos.CmmSIPCallTranscriptLangParam.newBuilder().setId(id).setLang(lang).setTransType(type).build()
            // With feature 168 on and type 1, the request goes to call history. Otherwise any type
            // except -1 goes to voicemail. So type 1 with the feature off still reaches voicemail,
            // and type -1 never sends.
            if (BillingDispatcher.isFeatureEnabled(168L) && type == 1) {
                CmmPBXCallHistoryNewManager.instance.updateTranscriptLanguage(param)
            } else {
                if (type != -1) CmmSIPVoiceMailManager.getInstance().setTranscriptLanguage(param)
            }
        }
    }
}
