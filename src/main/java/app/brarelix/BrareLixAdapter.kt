/*
 * Shows a flat list of RepItem entries in a RecyclerView with two kinds of row. getItemViewType
 * maps each entry's class to ROLE_TYPE or REP_TYPE. onCreateViewHolder builds a data-bound header
 * or an empty ComposeView for that type, and onBindViewHolder fills the holder from the entry at
 * the same position. setContacts swaps in a whole new list and redraws every row.
 */
package app.brarelix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import app.brand.RepItem
import app.databinding.HeaderTitleBinding
import app.display.PersonContactInfo
import app.meeting.common.RoleLabels
import app.ui.cards.PersonCard
import app.ui.setComposeContent
import com.velmeria.engage.framework.core.data.model.Person
import origin.ExperienceType

/**
 * A brand's contacts: a title row for each job function, then a person card for each rep in it.
 * Tapping a card hands the rep to repClicked.
 */
class BrareLixAdapter(
    private var items: List<RepItem>,
    private val product: ExperienceType,
    private val currentUserId: String,
    private val repClicked: (Person.Rep) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the view type values. onCreateViewHolder treats any value other than ROLE_TYPE as
     * a rep row.
     */
    companion object {
        const val ROLE_TYPE = 0
        const val REP_TYPE = 1
    }

    /**
     * No diff is computed. notifyDataSetChanged rebinds every visible row, even when only one rep
     * changed.
     */
    fun setContacts(contacts: List<RepItem>) {
        items = contacts
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position] is RepItem.RoleItem) ROLE_TYPE else REP_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == ROLE_TYPE) {
            RoleViewHolder(HeaderTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            RepViewHolder(ComposeView(parent.context))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on getItemViewType having chosen the holder for this same position, so
        // the two checks must stay in step.
        when (val item = items[position]) {
            is RepItem.RoleItem -> (holder as RoleViewHolder).bind(RoleLabels.labelForRole(item.roleCategory))
            is RepItem.RepCardItem -> (holder as RepViewHolder).view.setComposeContent {
                // Each bind replaces the composition held by the recycled ComposeView, and the
                // click lambda captures this item's rep.
                PersonCard(
                    currentUserId = currentUserId,
                    personDisplay = PersonContactInfo(item.rep, product, currentUserId),
                    onClick = { repClicked(item.rep) }
                )
            }
        }
    }

    class RoleViewHolder(val binding: HeaderTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(title: String) {
            binding.setHeaderTitle(title)
            // This applies the new title immediately rather than at the next frame, so a recycled
            // header does not briefly show the previous role.
            binding.executePendingBindings()
        }
    }

    class RepViewHolder(val view: ComposeView) : RecyclerView.ViewHolder(view)
}
