/*
 * List adapter that shows one row per item of switchLineCallList, each with a device icon and
 * label, the peer name or number, and a switch button. A button tap finds the row's item from the
 * position stored in the button's tag. If the permission listener answers checkPermission(17) with
 * true, the line call id is held in onClickLineCallId until the host calls doSwitchCall. Otherwise
 * CallParkManager switches at once and the button turns into a spinning loading icon. Buttons
 * whose spinner was started on click are remembered so that dismiss can stop them.
 */
package com.belrozo.videobox.view.sip.switchcall

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.belrozo.videobox.sip.server.CallParkManager
import com.belrozo.videobox.sip.server.CmmSIPLineCallItem
import us.zoom.prism.button.ZMPrismButton
import us.zoom.videomeetings.R

class SwitchCallAdapter(private val context: Context, var switchLineCallList: List<CmmSIPLineCallItem>, private val permissionsSwitchCallListener: SwitchCallPermissionListener?) :
    BaseAdapter(), View.OnClickListener {

    /**
     * Holds buttons whose loading icon was started from onClick; bindView drops a button from here
     * when it rebinds it as a row that is not switching.
     */
    private val runningAnimationList = ArrayList<ZMPrismButton>()

    //点击切换后，等待权限获取结果后调用
    private var onClickLineCallId: String? = null

    override fun getCount(): Int {
        return switchLineCallList.size
    }

    /**
     * Out-of-range positions give null instead of throwing, so a tag that no longer matches the
     * list leaves onClick with a null item and a null line call id.
     */
    override fun getItem(position: Int): CmmSIPLineCallItem? {
        return if (position in 0 until switchLineCallList.size) {
            switchLineCallList[position]
        } else {
            null
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        if (view == null) {
            view = View.inflate(context, R.layout.view_stub_zm_phone_switch_call, null)
            view?.visibility = View.VISIBLE
            bindView(view!!, position)
        } else {
            bindView(view, position)
        } //help to recycle views

        return view!!
    }

    /**
     * Every field is set on each call because getView hands back recycled rows; the button's tag
     * carries the row position that onClick reads back.
     */
    private fun bindView(convertView: View, position: Int) {
        //处理背景色
        convertView.setBackgroundResource(R.color.zm_white)
        val deviceIcon = convertView.findViewById<AppCompatImageView>(R.id.switch_call_device_icon)
        val deviceTypeTv = convertView.findViewById<TextView>(R.id.zm_pbx_switch_call_device_name)
        val personIcon = convertView.findViewById<AppCompatImageView>(R.id.switch_call_phone_icon)
        val personName = convertView.findViewById<TextView>(R.id.zm_pbx_switch_call_user_name)
        val rightBtn = convertView.findViewById<ZMPrismButton>(R.id.zm_pbx_switch_call_button)
        rightBtn?.setOnClickListener(this)
        rightBtn?.tag = position
        deviceIcon?.visibility = View.VISIBLE
        personIcon?.visibility = View.VISIBLE
        rightBtn?.visibility = View.VISIBLE

        val sipLineCallItem: CmmSIPLineCallItem? = switchLineCallList[position]
        val type = sipLineCallItem?.deviceType

        deviceIcon?.setImageDrawable(type?.let { SwitchCallUtils.getDeviceIcon(it, context) })
        deviceTypeTv?.text = type?.let { SwitchCallUtils.getDeviceText(it, context) }

        //设置人名称，如果名称为空则显示号码
        val name = sipLineCallItem?.peerDisplayName
        if (!TextUtils.isEmpty(name)) {
            personName?.text = name
        } else {
            personName?.text = sipLineCallItem?.peerNumber
        }

        //设置按钮状态
        if (sipLineCallItem?.isSwitching == true) {
            rightBtn?.text = ""
            rightBtn?.setIconResource(R.drawable.zm_ic_loading_light_night_animated)
            (rightBtn?.icon as? Animatable)?.start()
        } else {
            // Rows are recycled, so this branch stops and clears any spinner a previous row left
            // on the button and removes that button from runningAnimationList.
            rightBtn?.text = context.getString(R.string.zm_single_switch_call_switch_btn_247529)
            (rightBtn?.icon as? Animatable)?.also {
                it.stop()
                runningAnimationList.remove(rightBtn)
            }
            rightBtn?.icon = null
        }
    }

    override fun onClick(view: View?) {
        //点击按钮
        if (view == null || view.id != R.id.zm_pbx_switch_call_button) {
            return
        }
        val tag = view.tag
        val sipLineCallItem = if (tag is Int) {
            getItem(tag)
        } else {
            null
        }
        // When checkPermission(17) returns true, the switch is deferred: only the line call id is
        // stored and the button keeps its label until doSwitchCall runs. A false answer or a
        // missing listener switches at once and starts the spinner.
        if (permissionsSwitchCallListener?.checkPermission(17) == true) {
            onClickLineCallId = sipLineCallItem?.lineCallId
        } else {
            //切换通话
            CallParkManager.getInstance().switchLineCall(sipLineCallItem?.lineCallId)
            (view as? ZMPrismButton)?.also {
                it.text = ""
                it.setIconResource(R.drawable.zm_ic_loading_light_night_animated)
                (it.icon as? Animatable)?.apply {
                    start()
                    runningAnimationList.add(it)
                }
            }
        }
    }

    //执行切换任务
    fun doSwitchCall() {
        // The stored id is used once and then cleared, so a second doSwitchCall without a new
        // click does nothing.
        onClickLineCallId?.run {
            CallParkManager.getInstance().switchLineCall(this)
            onClickLineCallId = null
        }
    }

    /**
     * 停止所有正在运行的加载动画。
     */
    fun dismiss() {
        // Only buttons started from onClick are in this list; spinners started by bindView for
        // rows that are already switching are not stopped here.
        runningAnimationList.forEach {
            val icon: Drawable? = it.icon
            if (icon is Animatable) {
                (icon as Animatable).stop()
            }
        }
    }
}
