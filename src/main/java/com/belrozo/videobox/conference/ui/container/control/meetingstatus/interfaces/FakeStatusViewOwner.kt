/*
 * Describes the view operations that the delegates call. The helpers build on the abstract
 * visibility getter and setter, and the animation methods support caching and replay.
 */
package com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces

import android.view.View
import android.view.animation.Animation
import androidx.annotation.Keep

/**
 * 假的状态视图持有者
 */
@Keep
interface FakeStatusViewOwner : ActivityProvider {
    /**
     * 获取当前的可见性
     */
    fun getReallyVisibility(): Int

    /**
     * 设置视图可见性
     */
    fun setReallyVisibility(visibility: Int)

    /**
     * 检查视图是否可见
     */
    fun isVisible(): Boolean {
        // INVISIBLE also counts as not visible here.
        return this.getReallyVisibility() == View.VISIBLE
    }

    /**
     * 设置视图为隐藏状态
     */
    fun setGone() {
        // Goes through setReallyVisibility, so implementers only need to provide the setter.
        setReallyVisibility(View.GONE)
    }

    /**
     * 设置视图为可见状态
     */
    fun setVisible() {
        // Same single setter path as setGone.
        setReallyVisibility(View.VISIBLE)
    }

    /**
     * 获取当前动画
     */
    fun getReallyAnimation(): Animation?

    /**
     * 清除动画
     */
    fun clearReallyAnimation()

    /**
     * 启动动画
     */
    fun startReallyAnimation(animation: Animation?)
}
