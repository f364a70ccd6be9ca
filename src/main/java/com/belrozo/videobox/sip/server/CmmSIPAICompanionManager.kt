package com.belrozo.videobox.sip.server

/**
 * The phone engine's AI companion: the voicemail topics (intents) it knows, by id.
 */
class CmmSIPAICompanionManager private constructor() {

    /** The voicemail topic with this id; null for an empty id or when the engine has none. */
    fun getVoicemailIntent(id: String?): CmmSIPVoicemailIntentBean? {
        if (id.isNullOrEmpty()) {
            return null
        }
        val name = getVoicemailIntentNameImpl(id) ?: return null
        return CmmSIPVoicemailIntentBean(id, name, getVoicemailIntentDescriptionImpl(id))
    }

    private external fun getVoicemailIntentNameImpl(id: String): String?

    private external fun getVoicemailIntentDescriptionImpl(id: String): String?

    companion object {
        private val INSTANCE: Lazy<CmmSIPAICompanionManager> = lazy { CmmSIPAICompanionManager() }

        @JvmStatic
        fun getInstance(): CmmSIPAICompanionManager = INSTANCE.value

        @JvmStatic
        fun lazyInstance(): Lazy<CmmSIPAICompanionManager> = INSTANCE
    }
}

/** A voicemail topic of the AI companion: its id, the name shown on its label and what it means. */
class CmmSIPVoicemailIntentBean(val id: String, val name: String, val description: String?)
