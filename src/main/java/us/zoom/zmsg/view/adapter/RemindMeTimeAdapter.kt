/*
 * Binds a list of reminder-time choices to rows that show each provider's display text. Every row
 * shares one click listener, and the row container's tag carries the row's position so that
 * listener can fetch the chosen entry through getRemindMeTime.
 */
package us.zoom.zmsg.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import us.zoom.videomeetings.databinding.RemindMeTimeItemBinding
import us.zoom.zmsg.model.ResourceStringProvider

class RemindMeTimeAdapter(
    remindMeTimeList: ArrayList<ResourceStringProvider>,
    listener: View.OnClickListener
)  : RecyclerView.Adapter<RemindMeTimeAdapter.RemindMeTimeViewHolder>() {

    var remindMeTimes: ArrayList<ResourceStringProvider> = remindMeTimeList
    val clickListener: View.OnClickListener = listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemindMeTimeViewHolder {
        val item = RemindMeTimeItemBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return RemindMeTimeViewHolder(item)
    }

    override fun onBindViewHolder(holder: RemindMeTimeViewHolder, position: Int) {
        val remindMeTime = remindMeTimes[position]
        holder.bind(position, remindMeTime)
    }

    override fun getItemCount(): Int {
        return remindMeTimes.size
    }

    /**
     * Reads straight from the list, so the index must lie in 0 until the item count or the list
     * throws.
     */
    fun getRemindMeTime(index: Int): ResourceStringProvider {
        return remindMeTimes[index]
    }

    inner class RemindMeTimeViewHolder(private val binding: RemindMeTimeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, item: ResourceStringProvider) {
            binding.remindMeTimeText.text = item.displayText
            // This is the position as of this bind; the container is the view the shared listener
            // receives.
            binding.container.tag = position
            binding.container.setOnClickListener(clickListener)
        }
    }

}
