/*
 * Provides one process-wide manager that hands out conference storage objects, all backed by a
 * single lazily built ConfStorageRepository. Callers ask for the storage of the currently matched
 * instance, for a given IConfInstanceType, or for the shared storage, and clear passes straight
 * through to the repository.
 */
package com.belrozo.videobox.confapp.meeting.datahelper

import com.belrozo.videobox.confapp.meeting.datahelper.data.IConfInstanceType
import com.belrozo.videobox.confapp.meeting.datahelper.data.IConfMultiInstStorage
import com.belrozo.videobox.confapp.meeting.datahelper.data.IConfSharedStorage
import com.belrozo.videobox.confapp.meeting.datahelper.repository.ConfStorageRepository

class ConfMultiInstStorageManager {

    companion object {
        private const val TAG = "ConfMultiInstStorageManager"
        private var confMultiInstStorageManagerInstance: ConfMultiInstStorageManager? = null

        /**
         * Builds the manager on the first call and stores it in the companion, so later calls
         * return that same object.
         */
        fun instance(): ConfMultiInstStorageManager {
            return if (confMultiInstStorageManagerInstance != null) {
                confMultiInstStorageManagerInstance!!
            } else {
                ConfMultiInstStorageManager().also {
                    confMultiInstStorageManagerInstance = it
                }
            }
        }
    }

    /**
     * LazyThreadSafetyMode.NONE takes no lock; the repository is created when a member of this
     * class first touches it.
     */
    private val confStorageRepository: ConfStorageRepository by lazy(LazyThreadSafetyMode.NONE) {
        ConfStorageRepository()
    }

    fun clear() {
        confStorageRepository.clear()
    }

    /**
     * This is a getter with no backing field, so each read asks the repository again instead of
     * keeping the first storage it got.
     */
    val matchedStorage: IConfMultiInstStorage
        get() = confStorageRepository.obtainMatchedInstanceStorage()

    fun getSpecificStorage(instanceType: IConfInstanceType): IConfMultiInstStorage {
        return confStorageRepository.obtainSpecificInstanceStorage(instanceType)
    }

    val sharedStorage: IConfSharedStorage
        get() {
            return confStorageRepository.ontainSharedInstanceStorage()
        }
}
