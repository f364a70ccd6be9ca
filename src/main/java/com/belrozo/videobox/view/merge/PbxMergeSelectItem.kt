/*
 * A row model for the merge-select list, together with the view holder that draws it. The id and
 * type are fixed when the item is built, while the title, subtitle and caller count are set
 * afterwards. Equality and hashing compare the id, the two titles and the count, but not the type.
 * The holder fills in the texts, the caller-count link, the divider, the selection icon and the
 * accessibility text. When a row is tapped, the holder moves the adapter's selection and redraws
 * both the old and the new row.
 */
package com.belrozo.videobox.view.merge

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.VideoBoxApplication
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 0)
class PbxMergeSelectItem(
    private val lineCallId: String,
    private val type: Int
) {
    private var titleName: String = ""
    private var subTitleName: String = ""
    private var callerCount: Int = 0

    fun getLineCallId(): String = lineCallId
    fun getTitleName(): String = titleName
    fun getSubTitleName(): String = subTitleName
    /**
     * Returns the same value as getLineCallId, just as getKind and getType return the same type.
     */
    fun getId(): String = lineCallId
    fun getKind(): Int = type
    fun getType(): Int = type
    fun getCallerCount(): Int = callerCount

    fun setTitleName(titleName: String) {
        this.titleName = titleName
    }

    fun setSubTitleName(subTitleName: String) {
        this.subTitleName = subTitleName
    }

    fun setCallerCount(callerCount: Int) {
        this.callerCount = callerCount
    }

    /**
     * Hashes the same four fields that equals compares, leaving type out, so two items that differ
     * only in type are equal and hash alike.
     */
    override fun hashCode(): Int {
        var result = lineCallId.hashCode()
        result = 31 * result + titleName.hashCode()
        result = 31 * result + subTitleName.hashCode()
        result = 31 * result + callerCount
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        val item: PbxMergeSelectItem = other as PbxMergeSelectItem
        if (lineCallId != item.lineCallId) {
            return false
        }
        if (titleName != item.titleName) {
            return false
        }
        if (subTitleName != item.subTitleName) {
            return false
        }
        if (callerCount != item.callerCount) {
            return false
        }
        return true
    }

    override fun toString(): String = StringBuilder().apply {
        append("PbxMergeSelectItem(")
        append("lineCallId='")
        append(lineCallId)
        append("', titleName='")
        append(titleName)
        append("', subTitleName='")
        append(subTitleName)
        append("', callersNum=")
        append(callerCount)
        append(")")
    }.toString()

    /**
     * Only the id and type carry over to the new item; its title, subtitle and caller count start
     * again as "", "" and 0.
     */
    fun copyWithId(lineCallId: String = this.lineCallId, type: Int = this.type): PbxMergeSelectItem {
        return PbxMergeSelectItem(lineCallId, type)
    }

    @StabilityInferred(parameters = 0)
    class PbxMergeSelectItemViewHolder(itemView: View, private val adapter: PbxMergeSelectAdapter) :
        RecyclerView.ViewHolder(itemView) {

        fun getAdapter(): PbxMergeSelectAdapter = adapter

        fun bind(
            item: PbxMergeSelectItem, pos: Int, mOnClickCallerList: (
                PbxMergeSelectItem,
                Int
            ) -> Unit, onItemClickCallBack: PbxMergeSelectAdapter.ItemClickListener?
        ) {
            val titleName = ViewCompat.requireViewById<TextView>(itemView, R.id.title)
            val subTitleName = ViewCompat.requireViewById<TextView>(itemView, R.id.subTitle)
            val callerText = ViewCompat.requireViewById<TextView>(itemView, R.id.callersDialog)
            val isDividerVisible = ViewCompat.requireViewById<View>(itemView, R.id.bottom_divider)
            val selectBtn = ViewCompat.requireViewById<AppCompatImageView>(itemView, R.id.selectBtn)
            val arrowIcon = ViewCompat.requireViewById<AppCompatImageView>(itemView, R.id.arrow)

            // pos is captured when the row is bound. For example, if row 0 is selected and the
            // user taps row 2, the selection becomes 2 and rows 0 and 2 are redrawn with the new
            // icons. After that, the listener gets the item and 2.
            itemView.setOnClickListener {
                // when selected item has changed we need to inform the adapter
                val previousSelectedPosition = adapter.getSelectedPosition()
                adapter.setSelectedPosition(pos)
                adapter.notifyItemChanged(previousSelectedPosition)
                adapter.notifyItemChanged(pos)
                if (onItemClickCallBack != null) {
                    onItemClickCallBack.onItemClick(item, pos)
                }
            }

            titleName.text = item.getTitleName()
            subTitleName.text = item.getSubTitleName()

            // A count of 3 shows the caller text and the arrow, using the plural for the quantity
            // 3 with 3 filled into the text. A count of 0 or below hides both views.
            if (item.getCallerCount() > 0) {
                callerText.visibility = View.VISIBLE
                arrowIcon.visibility = View.VISIBLE
                val callersNum = VideoBoxApplication.getNonNullInstance().resources.getQuantityString(
                    R.plurals.zm_pbx_merge_select_call_dialog_callers_num_745327,
                    item.getCallerCount(),
                    item.getCallerCount()
                )
                callerText.text = callersNum
                callerText.contentDescription =
                    VideoBoxApplication.getNonNullInstance().getString(R.string.zm_accessibility_button_99142, callersNum)
            } else {
                callerText.visibility = View.GONE
                arrowIcon.visibility = View.GONE
            }

            // The last row has no divider. With 4 items, only the row at pos 3 hides it.
            if (pos == adapter.getItems().size - 1) {
                isDividerVisible.visibility = View.GONE
            } else {
                isDividerVisible.visibility = View.VISIBLE
            }

            if (adapter.getSelectedPosition() == pos) {
                selectBtn.setImageResource(R.drawable.pbx_merge_select_icon)
            } else {
                selectBtn.setImageResource(R.drawable.pbx_merge_unselect_icon)
            }

            // Taps on the caller text go to this listener, which opens the caller list, and they
            // do not change the selection.
            callerText.setOnClickListener {
                mOnClickCallerList(item, pos)
            }

            // The spoken position counts from 1, so pos 0 in a list of 3 items is read as 1 of 3.
            if (adapter.getSelectedPosition() == pos) {
                itemView.contentDescription =
                    VideoBoxApplication.getNonNullInstance().getString(
                        R.string.zm_pbx_merge_select_call_dialog_caller_list_acc_checked_745327,
                        item.getTitleName(),
                        item.getSubTitleName(),
                        pos + 1,
                        adapter.getItems().size
                    )
            } else {
                itemView.contentDescription =
                    VideoBoxApplication.getNonNullInstance().getString(
                        R.string.zm_pbx_merge_select_call_dialog_caller_list_acc_unchecked_745327,
                        item.getTitleName(),
                        item.getSubTitleName(),
                        pos + 1,
                        adapter.getItems().size
                    )
            }
        }
    }
}
