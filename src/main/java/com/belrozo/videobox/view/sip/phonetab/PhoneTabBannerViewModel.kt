/*
 * Keeps one banner on screen at a time and holds the rest in a queue, publishing the shown banner
 * and its visibility through LiveData. New banners are either shown at once, pushing the current
 * one back to the front of the queue, or queued. When nothing is showing, a main-thread message is
 * posted that sorts the queue by type and shows the head. Each time the queue changes, every
 * banner is given an "n/total" page label. All calls must come from the main thread, because
 * LiveData values are set directly.
 */
package com.belrozo.videobox.view.sip.phonetab

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View model for phone tab banner page
 */
class PhoneTabBannerViewModel: ViewModel() {
    companion object {
        private const val TAG = "PhoneTabBannerViewModel"

        private const val MSG_SHOW_NEXT = 999
    }

    /**
     * Pending banners waiting to be shown, in order; the current banner is not in this list.
     */
    private val bannerQueue: ArrayList<PhoneTabBannerBean> = arrayListOf()

    private val currentBanner: MutableLiveData<PhoneTabBannerBean?> = MutableLiveData<PhoneTabBannerBean?> ()

    val currentBannerData: LiveData<PhoneTabBannerBean?> = currentBanner

    private val bannerVisible = MutableLiveData<Boolean>()

    val bannerVisibleData: LiveData<Boolean> = bannerVisible

    /**
     * Runs on the main looper, so queue edits made in handleMessage cannot race with calls made on
     * the main thread.
     */
    private val bannerHandler = object: Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_SHOW_NEXT -> {
                    // The queue is sorted by the natural order of bannerType only when the delayed
                    // message fires, so banners that arrive close together are ordered by type
                    // before the first one is shown.
                    if (bannerQueue.size > 1) {
                        bannerQueue.sortWith(object : Comparator<PhoneTabBannerBean> {
                            override fun compare(o1: PhoneTabBannerBean, o2: PhoneTabBannerBean): Int {
                                return compareValues(o1.bannerType, o2.bannerType)
                            }

                        })
                    }
                    updateBannerIndices()
                    showNextQueued()
                }
            }
        }
    }

    /**
     * Check banner exists by type
     */
    fun containsBannerType(type: PhoneTabBannerType): Boolean {
        // A type counts as present if it is either showing now or anywhere in the queue.
        return if (type == currentBanner.value?.bannerType) {
            true
        } else if (bannerQueue.isNullOrEmpty()) {
            false
        } else {
            bannerQueue.any {
                type == it.bannerType
            }
        }
    }

    /**
     * Request to show the specify type of banner
     */
    @JvmOverloads
    fun requestBanner(bannerBean: PhoneTabBannerBean?, showNow: Boolean = false) {
        // A null request is ignored.
        val nullBanner: PhoneTabBannerBean = bannerBean ?: return
        // A type already in the queue is never added again, and a type that is showing now is
        // skipped just below.
        if (bannerQueue.isNullOrEmpty() || bannerQueue.none {
            it.bannerType == nullBanner.bannerType
        }) {
            if (nullBanner.bannerType == currentBanner.value?.bannerType) {
                return
            }
            if (showNow) {
                // Cancels any pending delayed show so it cannot replace the banner shown here.
                bannerHandler.removeMessages(MSG_SHOW_NEXT)
                if (hasCurrentBanner()) {
                    bannerQueue.add(0, currentBanner.value!!)
                }
                showBanner(bannerBean)
            } else {
                bannerQueue.add(bannerBean)
                if (!hasCurrentBanner()) {
                    // Restarts the 1000 ms delay, so several requests within a second are sorted
                    // and shown together.
                    bannerHandler.removeMessages(MSG_SHOW_NEXT)
                    bannerHandler.sendEmptyMessageDelayed(MSG_SHOW_NEXT, 1000)
                } else {
                    updateBannerIndices()
                }
            }
        }
    }

    /**
     * Dismiss the current banner
     */
    fun dismissCurrent() {
        // With banners queued, the head replaces the current one; otherwise the banner is cleared
        // and hidden.
        if (bannerQueue.isNotEmpty()) {
            showNextQueued()
        } else {
            currentBanner.value = null
            bannerVisible.value = false
        }
    }

    /**
     * The current banner exists
     */
    fun hasCurrentBanner(): Boolean {
        return currentBanner.value != null
    }

    /**
     * Remove all banners specified by type
     */
    fun removeBannersOfType(type: PhoneTabBannerType) {
        // When the current banner matches, only that banner is dismissed; the queue is filtered
        // only in the else branch.
        if (currentBanner.value?.bannerType == type) {
            dismissCurrent()
        } else {
            with (bannerQueue.iterator()) {
                while (hasNext()) {
                    val bannerQueueBean = next()
                    if (bannerQueueBean.bannerType == type) {
                        remove()
                    }
                }
            }
            updateBannerIndices()
        }
    }

    private fun showBanner(bean: PhoneTabBannerBean) {
        currentBanner.value = bean
        bannerVisible.value = true
        bean.bannerListener?.onShow()
    }

    /**
     * The current banner's position is read from the part of its pageCount before '/', or 1 if it
     * has none. For example, current "2/3" with two queued gives a total of 4, so current becomes
     * "2/4" and the queued ones become "3/4" and "4/4". With no current banner, numbering starts
     * at 1.
     */
    private fun updateBannerIndices() {
        val shownCount = if (hasCurrentBanner()) {
            currentBanner.value!!.pageCount?.split('/')?.get(0)?.toInt() ?: 1
        } else {
            0
        }
        val bannerCount = bannerQueue.size + shownCount
        if (bannerCount >= 2) {
            var indices: Int = if (hasCurrentBanner()) {
                currentBanner.value!!.pageCount = "$shownCount/$bannerCount"
                // pageCount was changed in place, so the value is assigned to itself to notify
                // observers.
                currentBanner.value = currentBanner.value
                shownCount
            } else {
                0
            }
            bannerQueue.forEach { bannerBean ->
                indices += 1
                bannerBean.pageCount ="$indices/$bannerCount"
                bannerBean.requestAxFocus = true
            }
        } else if (currentBanner.value?.pageCount != null) {
            currentBanner.value!!.pageCount = null
            currentBanner.value = currentBanner.value
        }
    }

    private fun showNextQueued() {
        // An empty queue only hides the banner; currentBanner keeps its last value.
        if (bannerQueue.isEmpty()) {
            bannerVisible.value = false
            return
        }
        val nextBanner = bannerQueue.removeAt(0)
        showBanner(nextBanner)
    }
}
