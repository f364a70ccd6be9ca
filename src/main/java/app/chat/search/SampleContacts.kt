/*
 * Provides composable lambdas for a sample contact row and its avatar image; the row lambda passes
 * the image lambda to ContactListItem as its avatar.
 */
package app.chat.search

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.velmeria.myveeva.shared.R

object SampleContacts{
    val titleLambda = @Composable{ContactItem()}
    val imageLambda = @Composable{ContactImage()}


    @Composable
    private fun ContactImage() {

        // The second positional argument is the content description, passed here as null.
        Image(
            painter = painterResource(R.drawable.contact_image),
            null
        )
    }

    @Composable
    private fun ContactItem() {
        ContactListItem(
            avatar = imageLambda,
            title = "Title",
            subtitle = "Subtitle 1",
            detail = "Subtitle 2"
        )
    }

}
