package com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces

import androidx.fragment.app.FragmentActivity

/**
 * 提供Activity上下文的接口
 */
interface ActivityProvider {

    /**
     * 获取当前关联的FragmentActivity实例
     *
     * @return 当前关联的FragmentActivity，如果没有则返回null
     */
    fun getActivity(): FragmentActivity?
}
