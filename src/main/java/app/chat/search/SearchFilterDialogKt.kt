/*
 * Builds a generic searchable picker in Compose. SearchFilterDialog holds the selected item and
 * wraps a FullScreenDialog around SearchFilterDialogContent, which owns the query text and draws a
 * Searchbar above a caller-built lazy list. Each edit goes from the text field through
 * onQueryChange to the caller's search callback, then into the local query. The list lambda gets
 * the current selection, whether the query is empty, and a setter for the selection. The first
 * dialog callback submits a non-null selection, and the second clears it and calls search with an
 * empty string.
 */
package app.chat.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import app.datetime.clickableNoIndicator
import com.velmeria.myveeva.shared.R

/**
 * Renders the search bar, a divider and a LazyColumn whose rows come entirely from listContent,
 * called with true while the query is empty.
 */
@Composable
fun <T> SearchFilterDialogContent(
    title: String,
    onSearch: (String) -> Unit,
    list: List<T>?,
    listContent: LazyListScope.(Boolean) -> Unit,
){
    // onSearch is called before query is updated, so the caller sees each new text before this
    // composable recomposes with it.
    var query by remember { mutableStateOf("") }
    // Local flag, separate from the outer dialog's state; only onTap sets it true and nothing here
    // resets it, so autofocus is requested after the first tap.
    var dialogOpen by remember { mutableStateOf(false) }
    var keyboard = LocalSoftwareKeyboardController.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.surface)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // && binds before ||, so the bar is active when the list has items or any text is typed.
        // Typed text keeps it editable when a search returns nothing: list empty, query "ab" gives
        // true; list null, query "" gives false.
        val state = list!=null && list.isNotEmpty() || query.isNotEmpty()

        Searchbar(
            query = query,
            placeholder = title,
            onQueryChange = {
                onSearch.invoke(it)
                query = it },
            hasQuery = query.isNotEmpty(),
            isActive = state,
            autoFocus= dialogOpen,
            onTap = { dialogOpen = true
                keyboard?.show()
            })

        TabRowDefaults.Divider(thickness = 1.dp, color = colorResource(R.color.divider))

        LazyColumn {
            listContent(query.isEmpty())
        }
    }
}


@Composable
fun Searchbar(
    query: String,
    placeholder: String,
    onQueryChange: (String) -> Unit,
    hasQuery: Boolean,
    isActive: Boolean,
    autoFocus: Boolean,
    onTap: () -> Unit = {},
) {
    // Remembered so the same requester stays attached to the text field across recompositions,
    // which lets the LaunchedEffect below focus it.
    val focusRequester = remember { FocusRequester() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(
                color = colorResource(R.color.searchBackground),
                shape = RoundedCornerShape(10.dp)
            )
            .clickableNoIndicator(isActive) { onTap() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            modifier = Modifier
                .padding(8.dp)
                .weight(1f, false),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter= painterResource(R.drawable.searchIcon),
                contentDescription = null,
                modifier = Modifier.padding(start = 1.dp),
                tint = colorResource(R.color.textSecondary)
            )
            // Input is disabled when isActive is false, so an empty or missing list with no query
            // blocks typing.
            BasicTextField(
                value = query,
                onValueChange = { onQueryChange(it) },
                modifier = Modifier
                    .padding(start = 9.dp)
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                enabled = isActive,
                singleLine = true,
                textStyle = MessagesTextStyles.regular().copy(fontSize = 17.sp),
                cursorBrush = SolidColor(colorResource(R.color.textPrimary)),
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.TopStart) {
                        // The placeholder is drawn under the inner field in the same Box and
                        // disappears once any character is entered.
                        if (query.isEmpty()) {
                            Text(
                                text = placeholder,
                                color = colorResource(R.color.textSecondary),
                                fontSize = 17.sp,
                                style = MessagesTextStyles.regular()
                            )
                        }
                        innerTextField()
                    }
                })
        }

        // The clear icon goes through onQueryChange(""), so the caller's search callback is also
        // told the query is empty.
        if (hasQuery) {
            Image(
                painter = painterResource(R.drawable.clearIcon),
                contentDescription = "Clear",
                modifier = Modifier
                    .size(24.dp)
                    .padding(end = 8.dp)
                    .clickable { onQueryChange("") },
                colorFilter = ColorFilter.tint(colorResource(R.color.iconTint))
            )
        }

        // Keyed on autoFocus, so focus is requested when it turns true, not on every
        // recomposition.
        LaunchedEffect(autoFocus) {
            if (autoFocus) {
                focusRequester.requestFocus()
            }
        }
    }
}

@Composable
fun <T> SearchFilterDialog(
    dialogOpen: MutableState<Boolean>,
    list: List<T>?,
    title: String,
    placeholder: String,
    initialValue: T? = null,
    positiveButtonText: String? = null,
    search: (String) -> Unit,
    submit: (T) -> Unit,
    onDismiss: () -> Unit = {},
    listContent: LazyListScope.(T?, Boolean, (T) -> Unit) -> Unit,
) {
  // Seeded from initialValue only on first composition; later changes to initialValue are ignored
  // while this stays remembered.
  val selectedItem = remember { mutableStateOf(initialValue) }

    // The fourth positional argument reports whether something is selected.
    FullScreenDialog(
        dialogOpen,
        WindowInsets.systemBars,
        title,
        selectedItem.value != null,
        positiveButtonText,
        {
            // With no selection this callback does nothing and submit is not called.
            selectedItem.value?.let { value -> submit(value) }
        },
        {
            onDismiss()

            // Clearing the selection and sending "" to search resets both the choice and the
            // caller's filtered results.
            selectedItem.value = null
            search.invoke("")
        }
    ) {
        // placeholder is passed into the title parameter, which SearchFilterDialogContent uses as
        // the Searchbar placeholder; title itself goes to FullScreenDialog.
        SearchFilterDialogContent(placeholder, search, list) { queryIsEmpty ->
            listContent(selectedItem.value, queryIsEmpty) { value ->
                selectedItem.value = value
            }
        }
    }
}
