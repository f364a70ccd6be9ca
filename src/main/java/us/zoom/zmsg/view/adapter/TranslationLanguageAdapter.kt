/*
 * Shows translation languages from a map, one row per key in the map's iteration order, with a
 * check mark on the selected one. Selection is stored in each LanguageInfo's isSelected flag;
 * updateSelectedLanguage flips the old and new flags and redraws every row. Rows share one click
 * listener and carry their language key in the layout's tag.
 */
package us.zoom.zmsg.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import us.zoom.videomeetings.R
import us.zoom.zmsg.model.LanguageInfo

class TranslationLanguageAdapter(
    data: Map<String, LanguageInfo>,
    listener: View.OnClickListener
) : RecyclerView.Adapter<TranslationLanguageAdapter.LanguageViewHolder>() {

    val languageMap: Map<String, LanguageInfo> = data
    internal val clickListener: View.OnClickListener = listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.zm_translation_language_item,
            parent,
            false
        )
        return LanguageViewHolder(view)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        // Position i maps to the i-th key of the key set; elementAt walks the set on each call,
        // and the key is fetched twice.
        holder.bindLanguage(
            languageMap.keys.elementAt(position),
            languageMap[languageMap.keys.elementAt(position)],
            position
        )
    }

    override fun getItemCount(): Int {
        return languageMap.size
    }

    fun updateSelectedLanguage(oldSelectedLanguageKey: String, newSelectedLanguageKey: String) {
        // Keys absent from the map are skipped by the safe call, so only the other flag changes.
        languageMap[oldSelectedLanguageKey]?.isSelected = false
        languageMap[newSelectedLanguageKey]?.isSelected = true
        notifyDataSetChanged()
    }

    inner class LanguageViewHolder(view: View): RecyclerView.ViewHolder(view) {
        fun bindLanguage(key: String, data: LanguageInfo?, position: Int): Unit? {
            val textView = itemView.findViewById<TextView>(R.id.translation_text)!!
            val imageView = itemView.findViewById<ImageView>(R.id.selected_language)
            val layout = itemView.findViewById<ConstraintLayout>(R.id.language_layout)!!
            // With no LanguageInfo for the key, the row is left as previously bound and null is
            // returned.
            return data?.let {
                textView.text = it.displayName
                // The key, not the position, is what the listener gets from the tapped layout.
                layout.tag = key
                layout.setOnClickListener(clickListener)
                imageView!!.visibility = if (it.isSelected) View.VISIBLE else View.GONE
                if (it.isSelected) {
                    // The spoken text gives the 1-based row and the total, so the third of five
                    // languages passes 3 and 5.
                    textView.contentDescription = itemView.resources.getString(
                        R.string.zm_accessibility_multi_share_selected_item_705928,
                        textView.text,
                        position + 1,
                        languageMap.size
                    )
                } else {
                    textView.contentDescription = itemView.resources.getString(
                        R.string.zm_accessibility_multi_share_unselected_item_705928,
                        textView.text,
                        position + 1,
                        languageMap.size
                    )
                }
            }
        }
    }
}
