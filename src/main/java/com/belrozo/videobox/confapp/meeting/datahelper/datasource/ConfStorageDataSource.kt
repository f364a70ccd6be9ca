package com.belrozo.videobox.confapp.meeting.datahelper.datasource

import com.belrozo.videobox.confapp.meeting.datahelper.data.IConfMultiInstStorage

/**
 * Define data source for ConfDataHelper multi instance
 */
class ConfStorageDataSource : IConfMultiInstStorage {

}
