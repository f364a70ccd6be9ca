/*
 * Returns a new SmartReplyRepositoryImpl bound to the given MessengerInstance on every call; the
 * object keeps no instance between calls.
 */
package com.belrozo.videobox.repository.statusNote.repoFactory

import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.repository.smartai.SmartReplyRepository
import us.zoom.zmsg.repository.smartai.impl.SmartReplyRepositoryImpl

/**
 * 根据传入的 MessengerInstance 创建 SmartReplyRepository 实例。
 */
object StatusNoteRepositoryFactory {// 单例模式
    fun createRepository(messengerInst: MessengerInstance): SmartReplyRepository {
        return SmartReplyRepositoryImpl(messengerInst)
    }
}
