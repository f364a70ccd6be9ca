/*
 * Renders one row of a lazy list of share targets, choosing a card by the target's kind. The class
 * is itself a composable function of item scope and index, so it can be passed straight in as the
 * list's item content. It reads items[index] and branches on its subtype: rep targets become
 * person cards, text targets become section headers, and brand targets become medication cards
 * listing their reps. Tap callbacks for the card itself are wrapped in remembered action objects.
 */
package app.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.engage.framework.core.data.model.ShareTarget
import app.ui.cards.MedicationCard
import app.ui.cards.PersonCard
import app.ui.components.GenericListHeader
import app.display.ContactNameResolver
import app.display.PersonContactInfo
import origin.ExperienceType

/**
 * Holds the full list and every tap callback, so one instance serves all rows of the list.
 */
class ListItemContent(
    private val items: List<ShareTarget>,
    private val currentUserId: String,
    private val experienceType: ExperienceType,
    private val onPersonSelect: (Person) -> Unit,
    private val onBrandSelect: (Brand) -> Unit,
    private val onLinkSelect: (Brand, RegLink) -> Unit,
    private val onIgnore: (String) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items; an out-of-range index throws IndexOutOfBoundsException.
        val item = items[index]
        when (item) {
            is ShareTarget.RepTarget -> {
                // When hideCompany is true, the rep's second detail uses NullNameResolver instead
                // of DefaultNameResolver.
                val personContact =
                    PersonContactInfo(
                        person = item.rep,
                        product = experienceType,
                        repSecondDetail = if (item.hideCompany) ContactNameResolver.NullNameResolver else ContactNameResolver.DefaultNameResolver,
                    )
                // Keyed on both the callback and the item, so a new action is built only when
                // either one changes, and recompositions otherwise reuse the same instance.
                val onSelectContact =
                    remember(onPersonSelect, item) {
                        PersonSelectAction(onPersonSelect, item)
                    }
                PersonCard(currentUserId, personDisplay = personContact, onClick = onSelectContact)
            }
            is ShareTarget.TextTarget -> {
                // Headers get start and top padding of 8 dp and span the full row width.
                GenericListHeader(
                    item.text,
                    Modifier
                        .padding(start = 8.dp, top = 8.dp)
                        .fillMaxWidth(),
                )
            }
            is ShareTarget.BrandTarget -> {
                // Same remember keying as the rep branch, so the brand action is rebuilt only for
                // a new callback or item.
                val onClickEntity =
                    remember(onBrandSelect, item) {
                        BrandSelectAction(onBrandSelect, item)
                    }
                // Rep taps inside a medication card go to onPersonSelect, link taps to onLinkSelect
                // and ignore taps to onIgnore.
                MedicationCard(
                    brand = item.brand,
                    product = experienceType,
                    reps = item.reps,
                    onClick = onClickEntity,
                    onLinkClick = onLinkSelect,
                    onPersonClick = onPersonSelect,
                    onStringClick = onIgnore,
                )
            }
        }
    }
}
