package com.belrozo.videobox.sip.ptt

/** Speeches waiting to be played, oldest first; one speech id is kept once. */
class PttSpeechCache {
    private val speeches = ArrayDeque<PttSpeechBean>()

    @Synchronized
    fun add(bean: PttSpeechBean) {
        if (!contains(bean.speechId)) speeches.addLast(bean)
    }

    /** Takes the next speech to play out of the cache (null when none is waiting). */
    @Synchronized
    fun peek(): PttSpeechBean? = speeches.removeFirstOrNull()

    @Synchronized
    fun contains(speechId: Long): Boolean = speeches.any { it.speechId == speechId }

    @Synchronized
    fun hasCache(): Boolean = speeches.isNotEmpty()

    @Synchronized
    fun clear() = speeches.clear()
}
