/*
 * Draws search results as a list of share targets in a LazyColumn, and offers light and dark
 * previews built from sample data. SearchList's list builder picks one of three outcomes: a single
 * no-results item, nothing, or one row per target drawn by ListItemContent with the selection
 * callbacks passed on. The remembered list state is shared between the builder, which reads its
 * scroll flag, and the column.
 */
package app.search

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.engage.framework.core.data.model.ShareTarget
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

import origin.ExperienceType

/**
 * A null items list is handled like an empty one, and showNoResults outranks items. Every callback
 * defaults to a no-op, so callers such as the previews may leave them out.
 */
@Composable
fun SearchList(
    currentUserId: String,
    items: List<ShareTarget>?,
    showNoResults: Boolean,
    query: String?,
    product: ExperienceType,
    onScroll: () -> Unit = {},
    onPersonSelect: (Person) -> Unit = {},
    onBrandSelect: (Brand) -> Unit = {},
    onLinkSelect: (Brand, RegLink) -> Unit = { _, _ -> },
    onIgnore: (String) -> Unit = {}
) {
    // Remembered across recompositions so the scroll position is kept; the same instance drives
    // the LazyColumn and supplies the builder's scroll flag.
    val listState = rememberLazyListState()

    // onScroll fires only if a scroll is in progress at the moment this builder runs, so it is not
    // a general scroll listener.
    val buildList: LazyListScope.() -> Unit = {
        // Let the caller react while the user is scrolling
        if (listState.isScrollInProgress) {
            onScroll()
        }
        when {
            // Checked first, so a true flag shows only the no-results item even when items holds
            // entries; the NoResults previews pass null items with the flag set.
            showNoResults -> item { searchNoResults(query, product) }
            // With the flag off and a null or empty list, no item is emitted and only the column's
            // background and padding show.
            items.isNullOrEmpty() -> { /* no-op */ }
            else -> {
                // items is non-null here because isNullOrEmpty ruled null out. One ListItemContent
                // is built per builder run and holds the whole list, so each row is found by its
                // index.
                val rowContent = ListItemContent(
                    items,
                    currentUserId,
                    product,
                    onPersonSelect,
                    onBrandSelect,
                    onLinkSelect,
                    onIgnore
                )
                // Items have no stable key, so Compose keys them by position; a changed order
                // re-creates rows rather than moving them. The row is drawn through a composable
                // call of rowContent: the list can't invoke a class as its composable item lambda.
                items(
                    count = items.size,
                    key = null,
                    contentType = { index -> IgnoreItemAction(items[index]) },
                    itemContent = { index -> rowContent(this, index) }
                )
            }
        }
    }
    // Padding is 16dp at the sides and 8dp at the bottom, with none on top, and rows sit 8dp
    // apart.
    LazyColumn(
        state = listState,
        modifier = Modifier
            .background(colorResource(id = R.color.idGroupThree)),
        contentPadding = PaddingValues(
            start = 16.dp,
            end = 16.dp,
            bottom = 8.dp
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = buildList
    )
}

/**
 * Mixes two rep targets with one brand target under Engage, so both kinds of row appear in one
 * list.
 */
@Preview(showBackground = true)
@Composable
fun PeopleLight() {
    PreviewTheme {
        SearchList(
            currentUserId = "user-1",
            items = sampleShareTargets,
            showNoResults = false,
            query = "med",
            product = ExperienceType.Engage
        )
    }
}

/**
 * Night mode with reps only, taken from sampleConnections.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PeopleDark() {
    PreviewTheme {
        SearchList(
            currentUserId = "user-1",
            items = sampleConnections,
            showNoResults = false,
            query = "soccer",
            product = ExperienceType.Engage
        )
    }
}

/**
 * The brand samples are shown with the CRM experience type.
 */
@Preview(showBackground = true)
@Composable
fun MedicationsLight() {
    PreviewTheme {
        SearchList(
            currentUserId = "user-1",
            items = sampleBrands,
            showNoResults = false,
            query = "brand",
            product = ExperienceType.CRM
        )
    }
}

/**
 * Same brands, query and CRM type as MedicationsLight, drawn in night mode.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun MedicationsDark() {
    PreviewTheme {
        SearchList(
            currentUserId = "user-1",
            items = sampleBrands,
            showNoResults = false,
            query = "brand",
            product = ExperienceType.CRM
        )
    }
}

/**
 * Shows the no-results branch: items is null and the flag is set.
 */
@Preview(showBackground = true)
@Composable
fun NoResultsLight() {
    PreviewTheme {
        SearchList(
            currentUserId = "user-1",
            items = null,
            showNoResults = true,
            query = "med",
            product = ExperienceType.Engage
        )
    }
}

/**
 * Night-mode twin of NoResultsLight with the same arguments.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun NoResultsDark() {
    PreviewTheme {
        SearchList(
            currentUserId = "user-1",
            items = null,
            showNoResults = true,
            query = "med",
            product = ExperienceType.Engage
        )
    }
}

/**
 * Order is rep, brand, rep; only the first rep sets displayName, and the brand's reps list is
 * empty.
 */
private val sampleShareTargets = listOf<ShareTarget>(
    ShareTarget.RepTarget(
        rep = Person.createRep(
            id = "rep-1",
            firstName = "Ada",
            lastName = "Lovelace",
            displayName = "Dr. Ada Lovelace"
        ),
        hideCompany = false
    ),
    ShareTarget.BrandTarget(
        brand = Brand.create(
            id = "brand-1",
            name = "Sample Brand A"
        ),
        reps = emptyList()
    ),
    ShareTarget.RepTarget(
        rep = Person.createRep(
            id = "rep-2",
            firstName = "Grace",
            lastName = "Hopper"
        ),
        hideCompany = false
    )
)

/**
 * Three rep targets only, all with hideCompany false; only the first sets displayName.
 */
private val sampleConnections = listOf<ShareTarget>(
    ShareTarget.RepTarget(
        rep = Person.createRep(
            id = "p-1",
            firstName = "Ada",
            lastName = "Lovelace",
            displayName = "Dr. Ada Lovelace"
        ),
        hideCompany = false
    ),
    ShareTarget.RepTarget(
        rep = Person.createRep(
            id = "p-2",
            firstName = "Grace",
            lastName = "Hopper"
        ),
        hideCompany = false
    ),
    ShareTarget.RepTarget(
        rep = Person.createRep(
            id = "p-3",
            firstName = "Alan",
            lastName = "Turing"
        ),
        hideCompany = false
    )
)

/**
 * Two brand targets with empty reps lists, used by both Medications previews.
 */
private val sampleBrands = listOf<ShareTarget>(
    ShareTarget.BrandTarget(
        brand = Brand.create(
            id = "brand-1",
            name = "Sample Brand A"
        ),
        reps = emptyList()
    ),
    ShareTarget.BrandTarget(
        brand = Brand.create(
            id = "brand-2",
            name = "Sample Brand B"
        ),
        reps = emptyList()
    )
)
