/*
 * Shows a fixed list of Person records in a RecyclerView, with one data-bound card per row. The
 * adapter's constructor values reach each row by two paths: showBriefcase is handed to a holder
 * once, when the holder is created, while product, the current user's id and the badge flag are
 * passed in again on every bind. Binding fills the card's binding variables, composes the avatar
 * into connectionAvatar, and then flushes the bindings before the row is drawn.
 */
package ui.connections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import app.chat.search.personAvatar
import app.display.PersonContactInfo
import app.databinding.PersonCardBinding
import app.ui.ComposeViewHelper
import com.velmeria.engage.framework.core.data.model.Person
import origin.ExperienceType

class PersonAdapter(
    private val personList: List<Person>,
    private val personClicked: ((Person) -> Unit)?,
    val product: ExperienceType,
    val isContactBadgeVisible: Boolean = true,
    val currentUser: Person? = null,
    val showBriefcase: Boolean = false
) : RecyclerView.Adapter<PersonAdapter.PersonHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonHolder {
        val binding = PersonCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Because showBriefcase is fixed when a holder is created, every row from this adapter
        // uses the same avatar overlay setting.
        return PersonHolder(binding, showBriefcase)
    }

    override fun getItemCount(): Int {
        return personList.size
    }

    override fun onBindViewHolder(holder: PersonHolder, position: Int) {
        val person = personList[position]
        // When there is no current user, a null id is passed through to PersonContactInfo.
        val currentUserId = currentUser?.id
        holder.bind(person, product, currentUserId, isContactBadgeVisible)
        // The listener is set again on each bind, so a recycled view calls back with the person
        // now at this position. A null personClicked makes the tap do nothing.
        holder.itemView.setOnClickListener {
            personClicked?.invoke(person)
        }
    }

    class PersonHolder(val binding: PersonCardBinding, val showBriefcase: Boolean) :
        RecyclerView.ViewHolder(binding.root){

        fun bind(
            person: Person,
            product: ExperienceType,
            userId: String?,
            isContactBadgeVisible: Boolean
        ) {
            binding.apply {
                showDividerLine = true
                personDisplay = PersonContactInfo(
                    person = person,
                    product = product,
                    userId = userId,
                    isContactBadgeVisible = isContactBadgeVisible
                )
                ComposeViewHelper.setComposeContent(connectionAvatar) {
                    personAvatar(
                        person = person,
                        size = 45.dp,
                        overlayImageForGroup = showBriefcase
                    )
                }
                // This applies the new variables at once rather than on the next frame, so a
                // recycled card does not briefly show the previous person.
                executePendingBindings()
            }
        }
    }
}
