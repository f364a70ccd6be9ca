/*
 * A lazily created singleton whose two repositories are each built on first request. After that
 * the same instances are returned on every call, so all callers share them.
 */
package us.zoom.proguard

import com.belrozo.videobox.repository.DraftsRepositoryImpl

/**
 * Hands the drafts screen its repositories (one of each for the app).
 */
class DraftsInjection private constructor() {

    private val draftsRepo: DraftsRepository by lazy { DraftsRepositoryImpl() }
    private val messengerRepo: ChatInfoRepository by lazy { ChatInfoRepository() }

    fun getDraftsRepository(): DraftsRepository = draftsRepo

    fun getMessengerRepository(): ChatInfoRepository = messengerRepo

    companion object {
        @Volatile
        private var instance: DraftsInjection? = null

        /**
         * Double-checked locking on the volatile field keeps two threads from each creating their
         * own injector.
         */
        @JvmStatic
        fun getInstance(): DraftsInjection =
            instance ?: synchronized(this) { instance ?: DraftsInjection().also { instance = it } }
    }
}
