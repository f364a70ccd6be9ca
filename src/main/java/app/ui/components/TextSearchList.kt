package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The rows of a search dialog's result list: one text row a value, the selected one in bold;
 * tapping a row hands its value to onSelect.
 */
fun LazyListScope.TextSearchList(values: List<String>, selected: String?, onSelect: (String) -> Unit) {
    items(values) { value ->
        Text(
            text = value,
            modifier = Modifier.fillMaxWidth().clickable { onSelect(value) }.padding(16.dp, 12.dp),
            fontSize = 17.sp,
            fontWeight = if (value == selected) FontWeight.Bold else FontWeight.Normal
        )
    }
}
