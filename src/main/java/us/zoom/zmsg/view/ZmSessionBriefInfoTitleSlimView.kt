/*
 * Lays out a chat session's title row: a title text, two small badge labels for account status and
 * classification, and private-channel, muted, encrypted and archived icons. The row is filled
 * either by updateBriefInfo from a prepared BriefInfoTitleItem or by updateSession, which looks up
 * the session through a MessengerInstance. Both paths send buddy flags to updateAccountStatus,
 * which picks at most one badge label. Only the title-bar path of updateBriefInfo recolors the
 * icons and the badge. onMeasure caps the width of one ellipsizing TextView so that the row fits
 * an exact width.
 */
package us.zoom.zmsg.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.UiUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.SessionBriefInfoTitleSlimBinding
import us.zoom.zmsg.AvatarUtils
import us.zoom.zmsg.chat.MessageViewFactory
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.navigation.NavigationComponent
import us.zoom.zmsg.view.mm.BriefInfoTitleItem
import us.zoom.libtools.utils.ZmDeviceUtils

class ZmSessionBriefInfoTitleSlimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {

    /**
     * Set once in init and used by every update method to reach the inflated children.
     */
    private val binding: SessionBriefInfoTitleSlimBinding

    init {
        // The layout is inflated with attachToRoot true, so its children become direct children of
        // this LinearLayout; bind(this) must run after this step or it cannot find them.
        LayoutInflater.from(context).inflate(R.layout.zm_session_brief_info_title_slim, this, true)
        binding = SessionBriefInfoTitleSlimBinding.bind(this)
        // onMeasure only does its custom width capping while the orientation stays HORIZONTAL.
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Takes the chat facade from the navigation component and passes it to createTitleView as the
     * MessageViewFactory.
     */
    fun createTitleViewFromNav(navContext: NavigationComponent): ZMSimpleEmojiTextView? {
        return createTitleView(navContext.getChatFacade())
    }

    /**
     * Asks the factory for the title view by its stub and view ids and returns null if none comes
     * back. Otherwise it styles the view as a single-line text with 8dp end padding, which keeps a
     * gap before the badges and icons that follow it.
     */
    fun createTitleView(factory: MessageViewFactory): ZMSimpleEmojiTextView? {
        val lp = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
        )
        lp.gravity = Gravity.CENTER_VERTICAL
        val txtView = factory.findSimpleEmojiTextView(
            this,
            R.id.stubTitle,
            R.id.txtSessionListTitle,
        )
        if (txtView != null) {
            txtView.setTextAppearance(R.style.ZmTextView_Content_Primary)
            txtView.maxLines = 1
            txtView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            txtView.setPadding(0, 0, UiUtils.dpToPxAppContext(8f), 0)
            // A non-null ellipsize is what makes onMeasure pick this view as the one child whose
            // maxWidth it may shrink.
            txtView.ellipsize = TextUtils.TruncateAt.END
            txtView.setLayoutParams(lp)
            return txtView
        }
        return null
    }

    /**
     * Decides what txtSessionListExternal shows. Account status 1 and 2 win and return early.
     * After that the order is robot, then external, then room, and a null flag counts as false.
     * Example: status 0, isRobot false, external true, zoom room true shows the external label. No
     * match hides the badge.
     */
    private fun updateAccountStatus(
        accountStatus: Int?,
        isExternalUserForUI: Boolean?,
        isRobot: Boolean?,
        isZoomRoom: Boolean?
    ) {
        when (accountStatus) {
            // deactivated account
            1 -> {
                // The visible text is the short icon string, while contentDescription gets the
                // longer accessibility string.
                binding.txtSessionListExternal.text = binding.txtSessionListExternal.context?.resources?.getString(R.string.zm_lbl_icon_deactivated_147326)
                binding.txtSessionListExternal.contentDescription = binding.txtSessionListExternal.context?.resources?.getString(R.string.zm_lbl_deactivated_acc_147326)
                binding.txtSessionListExternal.isVisible = true
                return
            }

            // deleted account
            2 -> {
                binding.txtSessionListExternal.text = binding.txtSessionListExternal.context?.resources?.getString(R.string.zm_lbl_icon_deleted_147326)
                binding.txtSessionListExternal.contentDescription = binding.txtSessionListExternal.context?.resources?.getString(R.string.zm_lbl_deleted_acc_147326)
                binding.txtSessionListExternal.isVisible = true
                return
            }
        }
        when {
            isRobot == true -> {
                binding.txtSessionListExternal.text = binding.txtSessionListExternal.context?.resources?.getString(R.string.zm_accessibility_robot_icon_395123)
                binding.txtSessionListExternal.contentDescription = binding.txtSessionListExternal.context?.resources?.getString(R.string.zm_accessibility_robot_icon_395123)
                binding.txtSessionListExternal.isVisible = true
            }

            isExternalUserForUI == true -> {
                binding.txtSessionListExternal.text = binding.txtSessionListExternal.context?.resources?.getString(R.string.zm_lbl_external_128508)
                binding.txtSessionListExternal.contentDescription = binding.txtSessionListExternal.context?.resources?.getString(R.string.zm_lbl_external_acc_128508)
                binding.txtSessionListExternal.isVisible = true
            }

            isZoomRoom == true -> {
                binding.txtSessionListExternal.text = binding.txtSessionListExternal.context?.resources?.getString(R.string.zm_lbl_zoom_room_194181)
                binding.txtSessionListExternal.contentDescription = binding.txtSessionListExternal.context?.resources?.getString(R.string.zm_lbl_zoom_room_194181)
                binding.txtSessionListExternal.isVisible = true
            }

            else -> binding.txtSessionListExternal.isVisible = false
        }
    }

    /**
     * Wrapping and then mutating the background gives this view its own drawable state, so
     * setColor does not recolor other views that share the same drawable. The background must be a
     * GradientDrawable or the cast throws. A null background skips the color change, but the text
     * color and the 8sp size are still applied.
     */
    private fun applyBadgeColors(@ColorInt bgColor: Int, @ColorInt txtColor: Int) {
        binding.txtSessionListExternal.background?.let { bg ->
            val bgWrap = DrawableCompat.wrap(bg)
            val mutatedBg = bgWrap.mutate() as GradientDrawable
            mutatedBg.setColor(bgColor)
            binding.txtSessionListExternal.background = mutatedBg
        }
        binding.txtSessionListExternal.setTextColor(txtColor)
        binding.txtSessionListExternal.textSize = 8f
    }

    /**
     * Colors the classification badge from the info's color, using -1 when the info is null, and a
     * palette chosen by isTitleBar. Visibility is then taken from the text itself, so a null info
     * or an empty name hides the badge. This overrides the visibility that updateBriefInfo set
     * from hasClassification.
     */
    private fun updateClassification(classificationInfo: IMProtos.ChatClassificationInfo?, isTitleBar: Boolean) {
        binding.txtSessionListClassification.background?.let { bg ->
            val bgWrap = DrawableCompat.wrap(bg)
            val mutatedBg = bgWrap.mutate() as GradientDrawable
            mutatedBg.setColor(ContextCompat.getColor(context, AvatarUtils.getClassificationBgColorRes(
                classificationInfo?.color ?: -1,
                isTitleBar)))
            binding.txtSessionListClassification.background = mutatedBg
        }
        binding.txtSessionListClassification.text = classificationInfo?.name ?: ""
        binding.txtSessionListClassification.textSize = 8f
        binding.txtSessionListClassification.isVisible = !StringUtils.isEmptyOrNull(binding.txtSessionListClassification.text)
    }

    /**
     * A null briefInfo changes nothing, so the earlier state stays on screen. A null buddy status
     * leaves the account badge as it was. The classification visibility set here is later replaced
     * by updateClassification whenever classification info is present.
     */
    fun updateBriefInfo(briefInfo: BriefInfoTitleItem?, isTitleBar: Boolean) {
        briefInfo?.let {
            binding.ivPrivateChannel.isVisible = it.isPrivateChannel()
            binding.ivMuted.isVisible = it.isMuted()
            binding.ivEncrypted.isVisible = it.isEncrypted()
            binding.txtSessionListClassification.isVisible = it.hasClassification()
            binding.ivArchived.isVisible = it.isArchived()
            it.getBuddyStatus()?.let { buddyStatus ->
                updateAccountStatus(buddyStatus.getAccountStatus(),
                    buddyStatus.isExternalUserForUi(),
                    buddyStatus.isRobot(),
                    buddyStatus.isZoomRoom())
            }
            it.getClassificationInfo()?.let { info -> updateClassification(info, isTitleBar) }
            // Only title-bar calls recolor the icons and the account badge. Tablets use the v2
            // label and primary text colors, and other devices use gray badge colors with white
            // icons.
            if (isTitleBar) {
                context?.let { context ->
                    val isTablet = ZmDeviceUtils.isTabletNew(context)
                    val accountStatusBgColor =
                        if (isTablet)
                            ContextCompat.getColor(context, R.color.zm_v2_label_account_status_bg)
                        else
                            ContextCompat.getColor(context, R.color.zm_v1_gray_3400)
                    val accountStatus = if (isTablet)
                        ContextCompat.getColor(context, R.color.zm_v2_label_account_status)
                    else
                        ContextCompat.getColor(context, R.color.zm_v1_gray_3500)
                    setIconsColor(if (isTablet)
                        ContextCompat.getColor(context, R.color.zm_v2_txt_primary)
                    else
                        ContextCompat.getColor(context, R.color.zm_v1_white))
                    applyBadgeColors(accountStatusBgColor, accountStatus)
                }
            }
        }
    }

    /**
     * Does nothing when sessionId or messengerInst is null. Group sessions get a private-channel
     * icon only for a non-public room. Muted comes from the notification setting manager, or false
     * when that manager is null. Group sessions also hide the account badge. The encrypted,
     * archived and classification views are not touched on either path.
     */
    fun updateSession(sessionId: String?, messengerInst: MessengerInstance?, navContext: NavigationComponent) {
        sessionId?.let {
            messengerInst?.let { messengerInst ->
                val session = messengerInst.getZoomMessenger()?.getSessionById(sessionId)
                if (session != null && session.isGroup) {
                    val sessionGroup = session.getSessionGroup()
                    val setting = navContext.getNotificationSettingMgr()
                    binding.ivPrivateChannel.isVisible = sessionGroup != null && sessionGroup.isRoom && !sessionGroup.isPublicRoom
                    binding.ivMuted.isVisible = setting?.isMutedSession(sessionId) ?: false
                    binding.txtSessionListExternal.isVisible = false
                } else {
                    // A missing session also lands here with a null buddy. If fromZoomBuddy then
                    // yields null, every flag is null and updateAccountStatus hides the badge.
                    val sessionBuddy = session?.getSessionBuddy()
                    val buddyItem = ZmBuddyMetaInfo.fromZoomBuddy(sessionBuddy, messengerInst)
                    binding.ivPrivateChannel.isVisible = false
                    binding.ivMuted.isVisible = false
                    updateAccountStatus(buddyItem?.accountStatus,
                        buddyItem?.isExternalUserForUi,
                        buddyItem?.isRobot,
                        sessionBuddy?.isZoomRoom)
                }
            }
        }
    }

    /**
     * Tints each of the four icons the same way, skipping any ImageView without a drawable.
     * Mutating before setTint keeps the tint from reaching other users of the same drawable.
     */
    private fun setIconsColor(txtColor: Int) {
        val privateChannelDrawable = binding.ivPrivateChannel.drawable
        val mutedDrawable = binding.ivMuted.drawable
        val encryptedDrawable = binding.ivEncrypted.drawable
        val archivedDrawable = binding.ivArchived.drawable

        privateChannelDrawable?.let {
            val privateChannelWrap = DrawableCompat.wrap(it)
            val mutatedPrivateChannel = privateChannelWrap.mutate()
            DrawableCompat.setTint(mutatedPrivateChannel, txtColor)
            binding.ivPrivateChannel.setImageDrawable(mutatedPrivateChannel)
        }

        mutedDrawable?.let {
            val mutedWrap = DrawableCompat.wrap(it)
            val mutatedMuted = mutedWrap.mutate()
            DrawableCompat.setTint(mutatedMuted, txtColor)
            binding.ivMuted.setImageDrawable(mutatedMuted)
        }

        encryptedDrawable?.let {
            val encryptedWrap = DrawableCompat.wrap(it)
            val mutatedEncrypted = encryptedWrap.mutate()
            DrawableCompat.setTint(mutatedEncrypted, txtColor)
            binding.ivEncrypted.setImageDrawable(mutatedEncrypted)
        }

        archivedDrawable?.let {
            val archivedWrap = DrawableCompat.wrap(it)
            val mutatedArchived = archivedWrap.mutate()
            DrawableCompat.setTint(mutatedArchived, txtColor)
            binding.ivArchived.setImageDrawable(mutatedArchived)
        }
    }

    /**
     * Keeps the row inside an exact width by shrinking the single ellipsizing TextView by the
     * overflow. Any other measure mode or orientation falls back to normal LinearLayout measuring.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 避免超出父窗口显示范围
        // 测量模式不是确切模式时，就不处理了
        if (orientation != HORIZONTAL || View.MeasureSpec.EXACTLY != View.MeasureSpec.getMode(widthMeasureSpec)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // 先测量子控件大小，参照LinearLayout的方法测量，这里不考虑各自的gravity
        var widthUsed = 0
        // Holds the one ellipsizing TextView found; it stays null if there is none.
        var verticalExcept10pxChild: TextView? = null
        val count: Int = childCount
        var anyHasWeight = false
        for (i in 0 until count) {
            // anyHasWeight is also set when a second ellipsizing TextView appears, so the scan
            // stops on the next child and the fallback below is used.
            if (anyHasWeight) {
                break
            }
            val child: View = getChildAt(i) ?: continue
            if (View.GONE == child.visibility) {
                continue
            }
            // 找到最多一个支持ellipsize的TextView child
            if (child is TextView) {
                if (child.ellipsize != null) {
                    if (verticalExcept10pxChild == null) {
                        // Removes the cap left over from an earlier pass, so the natural width is
                        // measured again and the row can grow back when it has more room.
                        child.maxWidth = Int.MAX_VALUE
                        verticalExcept10pxChild = child
                    } else {
                        // 多个支持ellipsize的TextView child，不处理避免出错
                        anyHasWeight = true
                    }
                }
            }
            val lp = child.layoutParams as LayoutParams
            if (lp.weight > 0) {
                // 如果有weights布局，不处理避免出错
                anyHasWeight = true
            }
            // Each child is measured against the full width with no space used up, so the title
            // reports its natural width rather than what is left over.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            widthUsed += child.measuredWidth + lp.leftMargin + lp.rightMargin
        }

        // 没有支持ellipsize的TextView child或者有weights布局的不处理
        if (verticalExcept10pxChild == null || anyHasWeight || widthUsed == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // 多余的大小，应该去掉支持ellipsize的TextView child
        val widthAvailable = View.MeasureSpec.getSize(widthMeasureSpec) - paddingStart - paddingEnd
        // Example: an exact width of 300 with 10px padding on each side leaves 280 available. If
        // the title measures 250 and the icons with margins take 60, 310 is used, so the title's
        // maxWidth becomes 250 - 30 = 220.
        if (widthUsed > widthAvailable) {
            val cur = verticalExcept10pxChild.measuredWidth
            var newWidth = cur - (widthUsed - widthAvailable)
            // Clamped for when the other children alone are wider than the space available.
            if (newWidth < 0) {
                newWidth = 0
            }
            verticalExcept10pxChild.maxWidth = newWidth
        }
        // Measures again with the cap in place, so the TextView ellipsizes within its new
        // maxWidth.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
