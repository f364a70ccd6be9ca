/*
 * Each call builds a new instance. Only type 1 gives the no-op default; every other number, such
 * as 0 or -1, gives CustomStatusRepository, so no type fails.
 */
package com.belrozo.videobox.repository.repoFactory

import com.belrozo.videobox.repository.CustomStatusRepository
import com.belrozo.videobox.repository.interfaces.SignatureRepository

/**
 * 根据类型创建 SignatureRepository：type 为 1 时返回 DefaultSignatureRepository，否则返回 CustomStatusRepository。
 */
object RepositoryFactory {// 单例模式
    fun createRepository(type: Int): SignatureRepository {
        return when (type) {
            1 -> SignatureRepository.DefaultSignatureRepository()

            else -> CustomStatusRepository()
        }
    }
}
