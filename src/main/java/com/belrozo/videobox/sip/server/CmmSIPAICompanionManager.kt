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

    /** Registers a listener for the engine's topic events (deletions, a voicemail's topic updates). */
    fun addListener(listener: ISIPAICompanionEventSinkUI.SimpleListener?) {
        ISIPAICompanionEventSinkUI.getInstance().addListener(listener)
    }

    fun removeListener(listener: ISIPAICompanionEventSinkUI.SimpleListener?) {
        ISIPAICompanionEventSinkUI.getInstance().removeListener(listener)
    }

    /**
     * Sends the topic ids a voicemail keeps; the outcome comes back through
     * [ISIPAICompanionEventSinkUI.SimpleListener.onUpdateVoicemailIntentsResult]. False for an empty id.
     */
    fun updateVoicemailIntents(voicemailId: String?, intentIds: List<String>): Boolean {
        if (voicemailId.isNullOrEmpty()) {
            return false
        }
        return updateVoicemailIntentsImpl(voicemailId, intentIds)
    }

    private external fun updateVoicemailIntentsImpl(voicemailId: String, intentIds: List<String>): Boolean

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
