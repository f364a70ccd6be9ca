package us.zoom.zpbx.service

import us.zoom.bridge.template.ServiceTemplate

/**
 * Extends ServiceTemplate with PBX lifecycle hooks: set up, tear down, and react when the PBX feature is
 * switched on or off.
 */
interface IVoicemailManagerService : ServiceTemplate {

    /**
     * 初始化
     */
    fun initialize()

    /**
     * 销毁
     */
    fun unInitialize()

    /**
     * PBX功能开启或者关闭回调
     */
    fun onPBXFunctionStatusChanged(enabled: Boolean)
}
