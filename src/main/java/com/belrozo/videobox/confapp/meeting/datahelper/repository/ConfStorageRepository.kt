/*
 * Hands callers the storage data source for the conference instance type that
 * getMatchedConfInstanceType currently reports, and keeps the last one in a field so repeated
 * calls skip the store lookup. The data sources themselves live in PersistentStorageDataStore;
 * this class only remembers which type it last served and which source went with it. Lookups for a
 * specific type and for the shared source go straight to the store and leave that memory
 * unchanged.
 */
package com.belrozo.videobox.confapp.meeting.datahelper.repository

import com.belrozo.videobox.confapp.meeting.datahelper.data.IConfInstanceType
import com.belrozo.videobox.confapp.meeting.datahelper.datasource.ConfSharedStorageDataSource
import com.belrozo.videobox.confapp.meeting.datahelper.datasource.ConfStorageDataSource
import com.belrozo.videobox.confapp.meeting.datahelper.datasource.PersistentStorageDataStore
import com.belrozo.videobox.confapp.meeting.datahelper.getMatchedConfInstanceType

import us.zoom.core.helper.LogHelper

/**
 * Data Source Repository for ConfDataHelper multi instance
 */
class ConfStorageRepository {

    companion object {
        private const val TAG = "ConfStorageRepository"
    }

    /**
     * Type last passed to switchInstanceType. It is null until the first switch and is kept by
     * clear(), so it can name a type whose data source the store has dropped.
     */
    private var currentInstanceType: IConfInstanceType? = null

    /**
     * Holds the data source for currentInstanceType; clear() resets it, so a data source the
     * store has dropped is not reused.
     */
    private var cachedDataStore: ConfStorageDataSource? = null

    private fun getPersistentStorageDataStore(): PersistentStorageDataStore {
        return PersistentStorageDataStore
    }

    /**
     * Empties the store for every instance type, not just the current one, so later lookups get
     * newly created data sources.
     */
    fun clear() {
        getPersistentStorageDataStore().clear();
        cachedDataStore = null
    }

    /**
     * Fetches the source from the store, which creates it on first use, then records both the type
     * and the source as current.
     */
    private fun switchInstanceType(instanceType: IConfInstanceType): ConfStorageDataSource {
        val dataStore =
            getPersistentStorageDataStore().obtainMatchedConfStorageDataSource(instanceType)
        LogHelper.info(TAG, "[switchInstanceType] from:${currentInstanceType}, target:${instanceType}")
        currentInstanceType = instanceType
        return dataStore.also {
            cachedDataStore = it
        }
    }

    fun obtainMatchedInstanceStorage(): ConfStorageDataSource {
        // Switches only when the reported type differs from the remembered one. For example, if
        // the current type is A and B is reported, the B source is fetched and cached; if A is
        // still reported, the cache is used as is.
        val matchedInstanceType = getMatchedConfInstanceType().takeIf { it != currentInstanceType }
        matchedInstanceType?.let {
            switchInstanceType(it)
        }
        // The cache is null here only after clear() while the reported type is unchanged, because
        // the type check above then skips the switch.
        return cachedDataStore ?: switchInstanceType(getMatchedConfInstanceType())
    }

    /**
     * obtain ConfStorageDataSource based on conf instance type
     */
    fun obtainSpecificInstanceStorage(instanceType: IConfInstanceType): ConfStorageDataSource {
        return getPersistentStorageDataStore().obtainMatchedConfStorageDataSource(instanceType)
    }

    /**
     * obtain ConfSharedStorageDataSource shared between all instance
     */
    fun ontainSharedInstanceStorage(): ConfSharedStorageDataSource {
        return getPersistentStorageDataStore().getSharedConfStorageDataSource()
    }
}
