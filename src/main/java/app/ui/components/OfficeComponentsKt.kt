/*
 * Builds the Compose rows for listing offices, contact offices and an office phone, plus previews
 * of each with sample data. MyOfficeList and ContactOfficeList walk their list in order and emit
 * one item row per entry, handing their callbacks down unchanged. Each item passes its own Office
 * back to a callback when tapped, so navigation and joining are decided by the caller. No state is
 * held here: every row is rebuilt purely from its parameters, and divider and button colours are
 * read through ResourceProvider.
 */
package app.ui.components

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velmeria.engage.framework.core.data.model.ContactOffice
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.OfficePhone
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R
import app.datetime.ResourceProvider
import app.ui.MVDTextStyles

/**
 * Stacks one MyOfficeListItem per office, top-aligned, in list order; an empty list emits an empty
 * column, and no scrolling is added here.
 */
@Composable
fun MyOfficeList(officeList: List<Office>, goToOfficeDetails: (office: Office) -> Unit ) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        officeList.forEach { office ->
            MyOfficeListItem(office, goToOfficeDetails)
        }
    }
}

/**
 * One tappable office row: the fixed office image on the left and the office name on the right,
 * with a divider drawn under the whole row.
 */
@Composable
fun MyOfficeListItem(office: Office, goToOfficeDetails: (office: Office) -> Unit) {
    Row (
        modifier = Modifier
            // Divider line along the bottom edge
            .drawBehind {
                // 2f / 2 is evaluated first, so y is height minus 1; for a row 100px tall the 2px
                // stroke is centred at 99 and covers 98 to 100, staying inside the row's bounds.
                val y = size.height - 2f / 2
                drawLine(
                    color = Color(ResourceProvider.getColor(R.color.divider_line)),
                    start = Offset(0f, y),
                    end = Offset(size.width, y),
                    strokeWidth = 2.0f
                )
            }
            .clickable {
                // The clickable is applied to the whole row, so tapping the image, the name or the
                // padding all pass this office to the callback.
                goToOfficeDetails(office)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ){
        // 16dp horizontal padding on each side plus the 45dp image takes 77dp before the name
        // column starts.
        OfficeImage(Modifier.padding(horizontal = 16.dp, vertical = 12.dp).size (45.dp))
        // The 45dp minimum height and vertical centring keep a one-line name level with the image,
        // while a long name that wraps grows the row instead.
        Column (
            modifier = Modifier
                .defaultMinSize(minHeight = 45.dp)
                .padding(0.dp)
                .fillMaxWidth(1f)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The 16dp end padding keeps wrapped text off the right edge because the column fills
            // the remaining width.
            Text(
                modifier = Modifier.padding(start = 0.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
                text = office.name,
                fontSize = 17.sp,
                style = MVDTextStyles.semiBold()
            )
        }
    }
}

/**
 * Draws the shared office picture into whatever size the caller's modifier sets; Crop fills those
 * bounds and trims overflow, and the null description marks it as decorative for accessibility
 * services.
 */
@Composable
fun OfficeImage(modifier: Modifier) {
    Image(
        modifier = modifier,
        contentScale = ContentScale.Crop,
        painter = painterResource(R.drawable.office_image),
        contentDescription = null
    )
}

/**
 * Shows one phone row, or a "no office phone" message when phone is null; callOffice is only ever
 * invoked with a non-null phone.
 */
@Composable
fun OfficePhoneListItem(
    phone: OfficePhone?,
    callOffice: (phone: OfficePhone) -> Unit) {

    // Background comes before padding so the colour covers the padded area; the clickable is added
    // after the padding and only when a phone exists, so the placeholder row ignores taps.
    Row(
        modifier = Modifier
            .background(color = colorResource(id = R.color.phone_item_background))
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
            .then(if (phone != null) Modifier.clickable {
                callOffice(phone)
            } else Modifier),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            modifier = Modifier.size(45.dp),
            contentScale = ContentScale.Crop,
            painter = painterResource(R.drawable.office_phone_icon),
            contentDescription = null,
        )
        Column (
            modifier = Modifier.fillMaxWidth(1f).align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Label in semi-bold over the display number in a smaller regular style.
            if (phone != null) {
                Text(
                    modifier = Modifier,
                    text = phone.label,
                    fontSize = 17.sp,
                    style = MVDTextStyles.semiBold()
                )
                Text(
                    text = phone.getDisplayNumber(),
                    fontSize = 14.sp,
                    style = MVDTextStyles.regular()
                )
            } else {
                // Placeholder text uses its own colour resource and the regular style to set it
                // apart from a real phone entry.
                Text(
                    text = ResourceProvider.getString(R.string.no_office_phone),
                    fontSize = 17.sp,
                    color = colorResource(id = R.color.no_phone_text),
                    style = MVDTextStyles.regular()
                )
            }
        }
    }
}

/**
 * Long enough to force wrapping, which the long-name and dark-mode previews use to check
 * multi-line layout.
 */
private const val LONG_OFFICE_NAME = "Office that has a verrrrrrrrrry long name and wraps to multiple lines"

/**
 * Each preview wraps the item in a full-width column inside PreviewTheme so the divider spans the
 * preview width.
 */
@Preview(name = "Short office name", showBackground = true )
@Composable
fun PreviewShortMyOfficeListItem() {
    PreviewTheme {
        val modifier = Modifier.fillMaxWidth()
        Column(modifier) {
            MyOfficeListItem(Office.create(), {})
        }
    }
}

@Preview(name = "Long office name", showBackground = true )
@Composable
fun PreviewLongMyOfficeListItem() {
    PreviewTheme {
        val modifier = Modifier.fillMaxWidth()
        Column(modifier) {
            MyOfficeListItem(Office.create(name = LONG_OFFICE_NAME), {})

        }
    }
}

@Preview(name = "Dark Mode office name", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun PreviewDarkMyOfficeListItem() {
    PreviewTheme {
        val modifier = Modifier.fillMaxWidth()
        Column(modifier) {
            MyOfficeListItem(Office.create(name = LONG_OFFICE_NAME), {})
        }
    }
}

@Composable
@Preview(name = "Short contact office name", showBackground = true )
fun PreviewShortContactOfficeListItem() {
    PreviewTheme {
        // A count of 4 exercises the plural text; in English it selects the "other" form.
        val contactOffice = ContactOffice(Office.create(), 4)
        Column(Modifier.fillMaxWidth()) {
            ContactOfficeListItem(contactOffice,{}, {})
        }
    }
}

@Composable
@Preview(name = "Long contact office name", showBackground = true )
fun PreviewLongContactOfficeListItem() {
    PreviewTheme {
        // 200 pairs a large count with the wrapping name to check both text lines together.
        val contactOffice = ContactOffice(Office.create(name = LONG_OFFICE_NAME), 200)
        Column(Modifier.fillMaxWidth()) {
            ContactOfficeListItem(contactOffice,{}, {})
        }
    }
}

@Composable
@Preview(name = "Dark mode contact office name", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
fun PreviewDarkContactOfficeListItem() {
    PreviewTheme {
        val contactOffice = ContactOffice(Office.create(name = LONG_OFFICE_NAME), 4)
        Column(Modifier.fillMaxWidth()) {
            ContactOfficeListItem(contactOffice,{}, {})
        }
    }
}

/**
 * Renders a sample phone so the label and number lines both show.
 */
@Preview(name = "Office phone", showBackground = true )
@Composable
fun PreviewOfficePhoneListItem() {
    PreviewTheme {
        OfficePhoneListItem(OfficePhone.create(), {})
    }
}

/**
 * Passing null renders the placeholder branch with no click handler.
 */
@Preview(name = "No Office phone", showBackground = true )
@Composable
fun PreviewNoOfficePhone() {
    PreviewTheme {
        OfficePhoneListItem(null, {})
    }
}

/**
 * Same list pattern as MyOfficeList, but each item also carries a join action alongside the
 * details action.
 */
@Composable
fun ContactOfficeList(
    officeList: List<ContactOffice>,
    joinOffice: (office: Office) -> Unit,
    goToOfficeDetails: (office: Office) -> Unit ) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        officeList.forEach { contactOffice ->
            ContactOfficeListItem(contactOffice, joinOffice, goToOfficeDetails)
        }
    }
}

/**
 * A two-part item: the top row shows the image, office name and contact count, and the bottom row
 * holds the join button with the divider drawn beneath it.
 */
@Composable
fun ContactOfficeListItem(
    contactOffice: ContactOffice,
    joinOffice: (office: Office) -> Unit,
    goToOfficeDetails: (office: Office) -> Unit
) {
    // The whole item opens details; the button's own onClick handles taps on it, so pressing join
    // does not also open details.
    Column(
        modifier = Modifier.clickable {
            goToOfficeDetails(contactOffice.office)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    )
    {
        Row (
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){
            // Zero bottom padding lets the button row sit directly under the image.
            OfficeImage(Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 0.dp).size(45.dp))
            // 10dp top padding, against the image's 12dp, lines the name's first line up with the
            // image top.
            Column(
                modifier = Modifier
                    .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 0.dp)
                    .fillMaxWidth()
                    .align(Alignment.Top),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = contactOffice.office.name,
                    fontSize = 17.sp,
                    style = MVDTextStyles.semiBold(),
                    modifier = Modifier
                        .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
                )
                // The 14dp bottom padding separates the count line from the button row below.
                Row(modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 14.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top)
                {
                    Image(
                        modifier = Modifier
                            .padding(start = 0.dp, top = 2.dp, end = 4.dp, bottom = 0.dp)
                            .size(14.dp),
                        contentScale = ContentScale.Crop,
                        painter = painterResource(R.drawable.contacts_icon),
                        contentDescription = null
                    )
                    // The count is passed twice: first to pick the plural form, then as the format
                    // argument, so 1 gives the singular string and 200 the plural one with the
                    // number filled in.
                    Text(
                        text = LocalContext.current.resources.getQuantityString(R.plurals.contact_count, contactOffice.contactCount, contactOffice.contactCount),
                        fontSize = 13.sp,
                        letterSpacing = 0.sp,
                        modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                        style = MVDTextStyles.regular()
                    )
                }
            }
        }

        // Drawn on this row rather than the top one so the divider lies under the button at the
        // bottom of the whole item.
        Row (
            modifier = Modifier.fillMaxWidth()
                // Divider line along the bottom edge
                .drawBehind {
                    // Same placement as the office row divider: y is height minus 1, keeping the
                    // 2px stroke inside the bottom edge.
                    val y = size.height - 2f / 2
                    drawLine(
                        color = Color(ResourceProvider.getColor(R.color.divider_line)),
                        start = Offset(0f, y),
                        end = Offset(size.width, y),
                        strokeWidth = 2.0f
                    )
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ){
            // The 77dp start padding equals 16 + 45 + 16 from the image above, so the button lines
            // up with the office name; all three elevations are zero so the button stays flat when
            // pressed or disabled, and its label comes from the shared officeButtonContent
            // composable.
            Button(
                modifier = Modifier.align(Alignment.CenterVertically).padding(start = 77.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                onClick = {
                    joinOffice(contactOffice.office)
                },
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp, disabledElevation = 0.dp),
                shape = RoundedCornerShape(25.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(ResourceProvider.getColor(R.color.join_button_background)),
                    contentColor = Color(ResourceProvider.getColor(R.color.join_button_text))),
                content = ComposableSingletonsOfficeKt.officeButtonContent
            )
        }
    }
}
