/*
 * Holds shared composable lambdas: the label row for an office button and preview fixtures for the
 * office, contact-office and office-phone list items. Most previews build sample models through
 * the model factories and pass empty lambdas as callbacks, so taps in a preview do nothing.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import app.datetime.ResourceProvider
import app.ui.MVDTextStyles
import com.velmeria.engage.framework.core.data.model.ContactOffice
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.OfficePhone
import com.velmeria.myveeva.shared.R

internal object ComposableSingletonsOfficeKt {
  /**
   * The label is read through ResourceProvider on each composition of the row, and the explicit
   * 14sp size takes precedence over the size in the medium style.
   */
  val officeButtonContent: @Composable RowScope.() -> Unit = {
    val officeButtonLabel: String = ResourceProvider.getString(R.string.office_button_label)
    Text(
      text = officeButtonLabel,
      fontSize = 14.sp,
      style = MVDTextStyles.medium(),
      color = colorResource(R.color.office_button_text)
    )
  }


  val officeListItemPreviewContent: @Composable () -> Unit = {
    MyOfficeListItem(Office.create(name = "Lakeside Family Clinic"), {})
  }


  /**
   * The name is long enough to test wrapping onto several lines.
   */
  val longNameOfficeListItemPreviewContent: @Composable () -> Unit = {
    MyOfficeListItem(
      Office.create(name = "Office that has a verrrrrrrrrry long name and wraps to multiple lines even a third line "),
      {}
    )
  }


  /**
   * Uses the same sample data as officeListItemPreviewContent.
   */
  val secondOfficeListItemPreviewContent: @Composable () -> Unit = {
    MyOfficeListItem(Office.create(name = "Lakeside Family Clinic"), {})
  }


  /**
   * Both empty lambdas fill the item's two callback parameters, which the preview ignores.
   */
  val contactOfficeListItemPreviewContent: @Composable () -> Unit = {
    ContactOfficeListItem(ContactOffice(Office.create(name = "Lakeside Family Clinic"), 3), {}, {})
  }


  val longNameContactOfficeListItemPreviewContent: @Composable () -> Unit = {
    ContactOfficeListItem(
      ContactOffice(Office.create(name = "Office that has a verrrrrrrrrry long name and wraps to multiple lines"), 1),
      {},
      {}
    )
  }


  val secondContactOfficeListItemPreviewContent: @Composable () -> Unit = {
    ContactOfficeListItem(ContactOffice(Office.create(name = "Lakeside Family Clinic"), 3), {}, {})
  }


  /**
   * The phone is given as a raw 11-digit string with no formatting.
   */
  val officePhoneListItemPreviewContent: @Composable () -> Unit = {
    OfficePhoneListItem(OfficePhone.create("13175555555"), {})
  }


  // Renders the phone list item without a phone.
  val emptyOfficePhoneListItemPreviewContent: @Composable () -> Unit = {
    OfficePhoneListItem(null, {})
  }

}
