/*
 * Draws one row of a Compose lazy list for the person at a given index: an avatar, the person's
 * label, up to two detail lines from PersonContactInfo, and a divider below. The constructor holds
 * the list, the current user's id, the product and the tap callback, and each renderPerson call
 * reads one entry from that list. The row only responds to taps when
 * person.canSendInviteTo(currentUserId) returns true. In that case the tap calls personClicked
 * with that person.
 */
package ui.connections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.search.personAvatar
import app.display.PersonContactInfo
import app.ui.MVDTextStyles
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import origin.ExperienceType

class PersonItemContent(
    private val people: List<Person>,
    private val currentUserId: String,
    private val personClicked: ((Person) -> Unit)?,
    private val product: ExperienceType
) {
    /**
     * Because i indexes people directly, it must be within the list given to the constructor; an
     * out-of-range index throws IndexOutOfBoundsException.
     */
    @Composable
    fun renderPerson(scope: LazyItemScope, i: Int) {
        val person = people[i]
        // IntrinsicSize.Min makes the column only as tall as its content needs. The clickable area
        // covers the avatar and text but not the divider that follows.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .clickable(
                    enabled = person.canSendInviteTo(currentUserId),
                    onClick = { personClicked?.invoke(person) },
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The padding is 16dp horizontal and 12dp vertical, with 16dp between the avatar
                // and the text. Centring vertically keeps the 45dp avatar level with text blocks
                // of one, two or three lines.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    personAvatar(
                        person = person,
                        size = 45.dp
                    )

                    // weight(1f) gives the text column all the width left after the avatar and
                    // spacing, so a long label wraps inside the row instead of overflowing it.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Unlike the adapter, this passes neither a user id nor a badge flag, so
                        // PersonContactInfo uses its constructor defaults for those.
                        val personContactInfo = PersonContactInfo(
                            person = person,
                            product = product
                        )

                        Row(
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            Text(
                                text = person.displayLabel,
                                style = MVDTextStyles.semiBold(),
                                fontSize = 17.sp,
                                modifier = Modifier.weight(1f)
                            )
                        }

                        // Each detail line is drawn only when its text is non-null. A person with
                        // neither detail shows just the label, and the row gets shorter.
                        personContactInfo.firstDetailText?.let {
                            Text(
                                text = it,
                                fontSize = 13.sp,
                                style = MVDTextStyles.regular()
                            )
                        }

                        personContactInfo.secondDetailText?.let {
                            Text(
                                text = it,
                                fontSize = 13.sp,
                                style = MVDTextStyles.regular()
                            )
                        }
                    }
                }
            }
        }

        // The divider is emitted after the clickable Column, so it sits outside the tap area.
        // Every row gets one, including the last.
        Divider(
            color = colorResource(R.color.divider),
            thickness = 1.dp,
        )
    }
}
