package app.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cards.personCard
import cards.showMedicationCard
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.ShareTarget
import app.ui.components.GenericListHeader
import app.display.ContactNameResolver
import app.display.PersonContactInfo
import origin.ExperienceType

/**
 * Renders one row of a lazy list by index, choosing the row type from the ShareTarget subtype at
 * that position.
 */
class ListItemContent(
    private val items: List<ShareTarget>,
    private val label: String,
    private val experienceType: ExperienceType,
    private val onRepSelect: (Person.Rep) -> Unit,
    private val onBrandSelect: (ShareTarget.BrandTarget) -> Unit,
    private val boxContent: @Composable () -> Unit,
    private val onLinkSelect: (Any?) -> Unit,
) : @Composable (LazyItemScope.(index: Int) -> Unit) {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must be within items; the lazy list's item count has to match items.size or this
        // throws.
        val item = items[index]
        when (item) {
            is ShareTarget.RepTarget -> {
                // When hideCompany is set the NullNameResolver is used in place of the default
                // name resolver.
                val personContact =
                    PersonContactInfo(
                        rep = item.rep,
                        mcmType =experienceType,
                        nameResolver = if (item.hideCompany) ContactNameResolver.NullNameResolver else ContactNameResolver.DefaultNameResolver,
                    )
                // Remembered per callback and item so the card gets the same click action across
                // recompositions until either changes.
                val onSelectContact =
                    remember(onRepSelect, item) {
                        PersonSelectAction(onRepSelect, item)
                    }
                label.personCard(person = personContact, onClick = onSelectContact)
            }
            is ShareTarget.TextTarget -> {
                // TextTarget rows are section headers, indented 8dp from the start and top.
                GenericListHeader(
                    item.text,
                    Modifier
                        .padding(start = 8.dp, top = 8.dp)
                        .fillMaxWidth(),
                )
            }
            is ShareTarget.BrandTarget -> {
                // Keyed on both the callback and the item, so a new brand or a new handler yields
                // a fresh action.
                val onClickEntity =
                    remember(onBrandSelect, item) {
                        BrandSelectAction(onBrandSelect, item)
                    }
                // Rep taps inside a medication card go to onRepSelect, while onLinkSelect receives
                // the untyped rep-entity click.
                showMedicationCard(
                    medication = item.brand,
                    mcmType = experienceType,
                    reps = item.reps,
                    onClickEntity = onClickEntity,
                    boxContent = boxContent,
                    onRepSelect = onRepSelect,
                    onClickRepEntity = onLinkSelect,
                )
            }
        }
    }
}
