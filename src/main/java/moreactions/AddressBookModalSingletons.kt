/*
 * Holds fixed composable lambdas that draw pieces of an address book modal: an image, a title and
 * message, a person row, and the modal content with its first argument set to true or false. Each
 * lambda is a val on an internal object, so it is built once and reused by every caller. Callers
 * must invoke them inside a composition.
 */
package moreactions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.MVDTextStyles
import app.ui.connect.PersonRow
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R

/**
 * None of these lambdas reads outside state, so each draws the same output every time, except for
 * the modifier passed to imageLambda.
 */
internal object AddressBookModalSingletons {

    // 84dp image; the caller's modifier is applied after the fixed size.
    val imageLambda: @Composable (Modifier) -> Unit = { modifier ->
        Image(
            painterResource(R.drawable.none_selected_img),
            null,
            Modifier.size(84.dp).composed { modifier }
        )
    }

    // Two centered lines of text, padded horizontally.
    val textsLambda: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(horizontal = 32.dp)) {
            // The explicit 17.sp overrides any font size set in titleStyle, so both lines end up
            // the same size.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.address_book_title),
                style = MVDTextStyles.titleStyle(),
                fontSize = 17.sp,
                color = colorResource(R.color.address_book_text),
                textAlign = TextAlign.Center
            )
            // Shares color, size and centering with the title, so only bodyStyle sets it apart.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.address_book_message),
                style = MVDTextStyles.bodyStyle(),
                fontSize = 17.sp,
                color = colorResource(R.color.address_book_text),
                textAlign = TextAlign.Center
            )
        }
    }

    // Row for a person built from default values.
    val personLambda: @Composable () -> Unit = {
        PersonRow(
            Person.createRep(),
            false,
            false,
            3
        )
    }

    /**
     * Both callbacks are no-ops, so interacting with this content changes nothing.
     */
    val toggleTrueLambda: @Composable () -> Unit = {
        AddressBookModalContent(
            true,
            {},
            {}
        )
    }

    /**
     * Same as toggleTrueLambda except the first argument is false.
     */
    val toggleFalseLambda: @Composable () -> Unit = {
        AddressBookModalContent(
            false,
            {},
            {}
        )
    }
}
