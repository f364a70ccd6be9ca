/*
 * Inflates the invite-link onboarding layout into this constraint layout and decides once, at
 * construction, whether its new badge shows. Each of the three constructors inflates the layout,
 * looks up the badge, and makes it visible before a fixed cutoff day or gone from then on. Nothing
 * here checks the date again, so a window built before the cutoff keeps its badge after the cutoff
 * passes.
 */
package us.zoom.zimmsg.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import java.time.LocalDate
import java.time.ZoneId
import us.zoom.prism.layout.ZMPrismConstraintLayout
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.videomeetings.R

class MMChatInfoInviteLinkOnBoardingWindow : ZMPrismConstraintLayout {
    /**
     * Null if the inflated layout lacks the badge id; otherwise it keeps the view found during
     * construction.
     */
    private var badgeTextView: ZMPrismTextView? = null

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.zm_mm_chatinfo_invite_link_onboarding, this)
        badgeTextView = findViewById<ZMPrismTextView>(R.id.new_badge_text_view)
        // Without the badge there is nothing to toggle, so construction ends right after
        // inflation.
        if (badgeTextView == null) {
            return
        }
        if (isBeforeCutoffDate) {
            badgeTextView?.setVisibility(View.VISIBLE)
        } else {
            badgeTextView?.setVisibility(View.GONE)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.zm_mm_chatinfo_invite_link_onboarding, this)
        badgeTextView = findViewById<ZMPrismTextView>(R.id.new_badge_text_view)
        if (badgeTextView == null) {
            return
        }
        if (isBeforeCutoffDate) {
            badgeTextView?.setVisibility(View.VISIBLE)
        } else {
            badgeTextView?.setVisibility(View.GONE)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.zm_mm_chatinfo_invite_link_onboarding, this)
        badgeTextView = findViewById<ZMPrismTextView>(R.id.new_badge_text_view)
        if (badgeTextView == null) {
            return
        }
        if (isBeforeCutoffDate) {
            badgeTextView?.setVisibility(View.VISIBLE)
        } else {
            badgeTextView?.setVisibility(View.GONE)
        }
    }

    /**
     * Recomputed on every read, so a change of time zone between constructions moves the
     * switch-over instant.
     */
    private val isBeforeCutoffDate: Boolean
        /**
         * 判斷當前時間是否在截止日期之前
         *
         * @return 如果當前時間在2025年12月31日零時（系統時區）之前返回true，否則返回false
         */
        get() {
            // 設置截止日期為2025年12月31日
            val cutoffMillis: Long = LocalDate.of(2025, 12, 31).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            // Strict less-than: at exactly the cutoff millisecond the badge is already hidden.
            return System.currentTimeMillis() < cutoffMillis
        }
}
