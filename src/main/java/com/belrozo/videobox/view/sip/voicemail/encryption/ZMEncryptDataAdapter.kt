/*
 * Shows encryption-related list items (title, prompt, label, selectable identity, loading spinner
 * and fingerprint) in a RecyclerView-style adapter whose data comes from the base adapter's mData.
 * Each item's viewType() is also the layout resource id, so getItemViewType, the creator's lookup
 * map and the inflate call all use the same number. onCreateViewHolder asks the creator for a
 * typed holder, onBindViewHolder passes the item to that holder's bindView, and onViewRecycled
 * stops the loading animation. Identity rows toggle their checkbox on click, write the new state
 * back into the item and report it through onCheckedChangeListener.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import kotlin.reflect.KFunction1
import us.zoom.core.helper.ZMLog
import us.zoom.proguard.BaseEncryptAdapter
import us.zoom.proguard.BaseEncryptAdapter.EncryptViewHolder
import us.zoom.proguard.EncryptDataFingerPrintItem
import us.zoom.proguard.EncryptDataItem
import us.zoom.proguard.EncryptVoicemailIdentityItem
import us.zoom.proguard.EncryptVoicemailLabelItem
import us.zoom.proguard.EncryptVoicemailLoadingItem
import us.zoom.proguard.EncryptVoicemailPromptItem
import us.zoom.proguard.EncryptVoicemailTitleItem
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.videomeetings.R

class ZMEncryptDataAdapter(context: Context) : BaseEncryptAdapter<EncryptDataItem>(context) {

    /**
     * Called after an identity row is toggled, with that item and its new checked state; it is not
     * called when isSelectable is false or when the row has no checkbox.
     */
    var onCheckedChangeListener: ((EncryptVoicemailIdentityItem, Boolean) -> Unit)? = null

    /**
     * When false, clicks on identity rows do nothing, but checkboxes stay visible with their
     * current state.
     */
    var isSelectable: Boolean = true

    private val viewHolderCreator = PBXEncryptVoicemailViewHolderCreator()

    /**
     * Holders that the creator could not build are plain EncryptViewHolder instances, so they
     * reach the else branch and are reported instead of bound.
     */
    override fun onBindViewHolder(holder: EncryptViewHolder, position: Int) {
        if (holder is PBXEncryptVoicemailViewHolder) {
            holder.bindView(mData[position], position)
        } else {
            ErrorReporter.report(
                IllegalArgumentException("[EncryptVoicemailAdapter] onBindViewHolder, not BaseEncryptVoicemailViewHolder.")
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): EncryptViewHolder {
        // An unknown view type yields a holder with a null view; binding that holder later only
        // reports an error.
        return viewHolderCreator.createViewHolder(mContext, parent, viewType)
            ?: EncryptViewHolder(null)
    }

    override fun onViewRecycled(holder: EncryptViewHolder) {
        // The loading animation is stopped here because a recycled holder may be reused for a
        // different item while its drawable is still running.
        super.onViewRecycled(holder)
        if (holder is LoadingViewHolder) {
            holder.stopAnimation()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The value returned here is passed straight to LayoutInflater.inflate, so it must be a
        // layout id that is present in viewHolderMap.
        return mData[position].viewType()
    }

    /**
     * Common base for every holder made by the creator; the adapter sends each bind through
     * bindView.
     */
    abstract class PBXEncryptVoicemailViewHolder(itemView: View) :
        EncryptViewHolder(
            itemView
        ) {
        abstract fun bindView(item: EncryptDataItem, position: Int)
    }

    /**
     * Inner so that the holders it builds can reach the adapter's context, listener and
     * isSelectable flag.
     */
    inner class PBXEncryptVoicemailViewHolderCreator {

        // Layout resource id (also used as the view type) to the factory of its view holder.
        private val viewHolderMap: Map<Int, KFunction1<View, PBXEncryptVoicemailViewHolder>> = mapOf(
            R.layout.zm_item_encrypt_data_title_item to ::createEncryptVoicemailTitleViewHolder,
            R.layout.zm_item_encrypt_data_prompt_item to ::createEncryptVoicemailPromptViewHolder,
            R.layout.zm_item_encrypt_data_label_item to ::createEncryptVoicemailLabelViewHolder,
            R.layout.zm_item_encrypt_data_identity_item to ::createEncryptVoicemailIdentityViewHolder,
            R.layout.zm_item_encrypt_data_loading_item to ::createLoadingViewHolder,
            R.layout.zm_item_encrypt_data_fingerprint_item to ::createFingerPrintViewHolder
        )

        fun createViewHolder(
            context: Context, parent: ViewGroup, viewType: Int
        ): PBXEncryptVoicemailViewHolder? {
            // Returns before inflating when the type has no factory, so no view is created for an
            // unknown type.
            val factory = viewHolderMap[viewType] ?: return null
            // attachToRoot is false so the parent can add the view itself while the inflated view
            // still takes its layout params from the parent.
            val itemView: View = LayoutInflater.from(context)
                .inflate(viewType, parent, false)
            return factory(itemView)
        }

        internal fun createFingerPrintViewHolder(itemView: View): FingerPrintViewHolder {
            return FingerPrintViewHolder(itemView)
        }

        private fun createEncryptVoicemailTitleViewHolder(itemView: View): EncryptVoicemailTitleViewHolder {
            return EncryptVoicemailTitleViewHolder(itemView)
        }

        private fun createEncryptVoicemailPromptViewHolder(itemView: View): EncryptVoicemailPromptViewHolder {
            return EncryptVoicemailPromptViewHolder(itemView)
        }

        private fun createEncryptVoicemailLabelViewHolder(itemView: View): EncryptVoicemailLabelViewHolder {
            return EncryptVoicemailLabelViewHolder(itemView)
        }

        internal fun createLoadingViewHolder(itemView: View): LoadingViewHolder {
            return LoadingViewHolder(itemView)
        }

        private fun createEncryptVoicemailIdentityViewHolder(itemView: View): EncryptVoicemailIdentityViewHolder {
            return EncryptVoicemailIdentityViewHolder(itemView)
        }
    }

    inner class FingerPrintViewHolder(itemView: View) :
        PBXEncryptVoicemailViewHolder(itemView) {

        /**
         * The !! throws when the holder is built if the layout has no view with this id.
         */
        private val fingerPrintView: TextView = itemView.findViewById<TextView>(R.id.tvFingerPrint)!!

        override fun bindView(item: EncryptDataItem, position: Int) {
            if (item is EncryptDataFingerPrintItem) {
                // The item's text is formatted into the fingerprint string resource rather than
                // shown as is.
                fingerPrintView.text = mContext.getString(R.string.zm_encrypt_data_fingerprint_386885, item.text())
            } else {
                ZMLog.e(
                    TAG,
                    "[EncryptVoicemailFingerPrintViewHolder] bindView, not EncryptDataFingerPrintItem."
                )
            }
        }
    }

    inner class EncryptVoicemailTitleViewHolder(itemView: View) : PBXEncryptVoicemailViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById<TextView>(R.id.title)!!
        override fun bindView(item: EncryptDataItem, position: Int) {
            if (item is EncryptVoicemailTitleItem) {
                titleView.text = item.text()
            } else {
                ZMLog.e(
                    TAG,
                    "[EncryptVoicemailTitleViewHolder] bindView, not EncryptVoicemailTitleItem."
                )
            }
        }
    }

    inner class EncryptVoicemailPromptViewHolder(itemView: View) :
        PBXEncryptVoicemailViewHolder(itemView) {
        private val promptView: TextView = itemView.findViewById<TextView>(R.id.prompt)!!
        override fun bindView(item: EncryptDataItem, position: Int) {
            if (item is EncryptVoicemailPromptItem) {
                promptView.text = item.text()
            } else {
                ZMLog.e(
                    TAG, "[EncryptVoicemailPromptViewHolder] bindView, not EncryptVoicemailPromptItem."
                )
            }
        }
    }

    inner class EncryptVoicemailLabelViewHolder(itemView: View) :
        PBXEncryptVoicemailViewHolder(itemView) {
        private val labelView: TextView = itemView.findViewById<TextView>(R.id.label)!!

        override fun bindView(item: EncryptDataItem, position: Int) {
            if (item is EncryptVoicemailLabelItem) {
                labelView.text = item.text()
            } else {
                ZMLog.e(
                    TAG, "[EncryptVoicemailLabelViewHolder] bindView, not EncryptVoicemailLabelItem."
                )
            }
        }
    }

    inner class EncryptVoicemailIdentityViewHolder(itemView: View) :
        PBXEncryptVoicemailViewHolder(itemView) {
        private val checkBox: CheckBox = itemView.findViewById<CheckBox>(R.id.checkBox)!!
        private val iconView: ImageView = itemView.findViewById<ImageView>(R.id.itemIcon)!!
        private val titleView: TextView = itemView.findViewById<TextView>(R.id.itemTitle)!!
        private val subTitleView: TextView = itemView.findViewById<TextView>(R.id.itemSubTitle)!!
        private val subTitle2View: TextView = itemView.findViewById<TextView>(R.id.itemSubTitle2)!!
        /**
         * Used to show or hide the subtitle views together, depending on whether the item has a
         * subtitle.
         */
        private val subTitleGroup: Group = itemView.findViewById<Group>(R.id.gpSubTitle)!!

        override fun bindView(item: EncryptDataItem, position: Int) {
            if (item !is EncryptVoicemailIdentityItem) {
                ZMLog.e(
                    TAG, "[EncryptVoicemailItemViewHolder] bindView, not EncryptVoicemailIdentityItem."
                )
                return
            }
            // A null checked state means the row is display-only. The click listener is cleared so
            // that a recycled holder cannot keep a listener left over from an earlier selectable
            // item.
            if (item.checked() == null) {
                checkBox.visibility = GONE
                itemView.setOnClickListener(null)
            } else {
                checkBox.visibility = VISIBLE
                checkBox.isChecked = item.checked()!!
                // The lambda captures this bind's item, and every bind replaces the listener, so a
                // click always acts on the item now shown.
                itemView.setOnClickListener { view ->
                    onItemClicked(this, item, view)
                }
            }
            iconView.setImageResource(item.iconRes())
            titleView.text = item.title()
            subTitleView.text = item.subTitle()
            subTitle2View.text = item.subTitle2();
            val subTitle = item.subTitle()
            // Subtitle2 is shown only when subtitle is present. For example, subTitle "a" with
            // subTitle2 "" shows the group and hides subTitle2, while subTitle null hides both,
            // whatever subTitle2 holds.
            if (subTitle.isNullOrEmpty()) {
                subTitleGroup.visibility = GONE
                subTitle2View.visibility = GONE
            } else {
                subTitleGroup.visibility = VISIBLE
                val subTitle2 = item.subTitle2()
                subTitle2View.visibility = if (subTitle2.isNullOrEmpty()) GONE else VISIBLE
            }

        }

        private fun onItemClicked(holder: EncryptVoicemailIdentityViewHolder, item: EncryptDataItem, view: View) {
            // Returning early leaves the checkbox, the item and the listener untouched.
            if (!isSelectable) {
                return
            }
            // The checkbox is toggled first, and its new state is both written into the item and
            // passed to the listener. Storing it in the item keeps the state correct when the row
            // is rebound after scrolling.
            checkBox.isChecked = !checkBox.isChecked
            (item as EncryptVoicemailIdentityItem).setChecked(checkBox.isChecked)
            onCheckedChangeListener?.invoke(item, checkBox.isChecked)
        }
    }

    inner class LoadingViewHolder(itemView: View) :
        PBXEncryptVoicemailViewHolder(itemView) {
        private val loadingView: ImageView = itemView.findViewById<ImageView>(R.id.ivListLoading)!!

        override fun bindView(item: EncryptDataItem, position: Int) {
            if (item is EncryptVoicemailLoadingItem) {
                // Binding starts the spinner each time a loading item is shown, and onViewRecycled
                // stops it.
                startAnimation()
            } else {
                ZMLog.e(
                    TAG,
                    "[EncryptVoicemailLoadingViewHolder] bindView, not EncryptVoicemailTitleItem."
                )
            }
        }

        fun startAnimation() {
            // Only drawables that implement Animatable are started; any other drawable is left as
            // a still image.
            val loadingViewImage = loadingView.drawable
            if (loadingViewImage is Animatable) {
                loadingViewImage.start()
            }
        }

        fun stopAnimation() {
            // Calling stop on a drawable that is not running is allowed, so stopAnimation can be
            // called on every recycle.
            val loadingViewImage = loadingView.drawable
            if (loadingViewImage is Animatable) {
                loadingViewImage.stop()
            }
        }
    }

    companion object {
        /**
         * Tag used by all the holders when they log an item whose type does not match.
         */
        private const val TAG = "PBXEncryptVoicemailAdapter"
    }
}
