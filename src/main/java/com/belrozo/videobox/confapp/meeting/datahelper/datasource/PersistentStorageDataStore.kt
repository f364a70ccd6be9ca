package com.belrozo.videobox.confapp.meeting.datahelper.datasource

import com.belrozo.videobox.confapp.meeting.datahelper.data.IConfInstanceType

import us.zoom.core.helper.LogHelper

/**
 * Persistent data source for ConfDataHelper multi instance
 */
object PersistentStorageDataStore {

    private const val TAG = "PersistentStorageDataStore"

    /**
     * caches data source based on the conf instance type
     */
    private val confStorageDataSourceMap = mutableMapOf<IConfInstanceType, ConfStorageDataSource>()

    /**
     * singleton object for shared conf storage data source
     * between different instance
     */
    private var _sharedConfStorageDataSource: ConfSharedStorageDataSource? = null

    /**
     * create and insert data source based on the conf instance type
     */
    private fun createStorageDataSource(instanceType: IConfInstanceType): ConfStorageDataSource {
        // Reuses an existing entry, so each instance type maps to at most one data source; a
        // repeat call only logs a warning.
        confStorageDataSourceMap[instanceType]?.let {
            LogHelper.warn(TAG, "[createStorageDataSource] inst:$instanceType, already created!")
            return it
        }
        return ConfStorageDataSource().also {
            confStorageDataSourceMap[instanceType] = it
            LogHelper.info(TAG, "[createStorageDataSource] inst:$instanceType, create success.")
        }
    }

    /**
     * Drops every per-instance data source and the shared one; later calls build fresh empty
     * instances rather than returning the old ones.
     */
    fun clear() {
        confStorageDataSourceMap.clear()
        _sharedConfStorageDataSource = null
    }

    /**
     * obtain shared data source between different instance
     */
    fun getSharedConfStorageDataSource(): ConfSharedStorageDataSource {
        // Lazily creates the shared data source on first use and keeps returning that same object
        // until clear() resets it.
        return _sharedConfStorageDataSource ?: ConfSharedStorageDataSource().also {
            _sharedConfStorageDataSource = it
        }
    }

    /**
     * obtain data source based on the conf instance type,
     * if not exist, create a new one.
     */
    fun obtainMatchedConfStorageDataSource(instanceType: IConfInstanceType): ConfStorageDataSource {
        val dataSource = confStorageDataSourceMap[instanceType]
        LogHelper.info(TAG, "[obtainMatchedConfStorageDataSource] inst:$instanceType, exist:${dataSource != null}")
        // Never returns null: a missing entry is created and cached here.
        return dataSource ?: createStorageDataSource(instanceType)
    }
}
