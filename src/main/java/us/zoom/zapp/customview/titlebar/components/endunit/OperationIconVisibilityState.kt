package us.zoom.zapp.customview.titlebar.components.endunit

/**
 * 显示状态
 * 1. isAicIconVisible 是否显示Aic图标
 * 2. isSendIconVisible 是否显示发送按钮
 * 3. isMoreIconVisible 是否显示更多按钮
 */
data class OperationIconVisibilityState(
    var isAicIconVisible: Boolean,
    var isSendIconVisible: Boolean,
    var isMoreIconVisible: Boolean
)
