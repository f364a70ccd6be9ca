/*
 * Supplies preview content for officeCard: each render function builds an Office with
 * Office.create from an account name and passes it with a no-op onAccountSelected, and each lambda
 * property calls one render function. The two named-office variants use identical data.
 */
package app.ui.cards

import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.Office

object OfficeCardComposables {

	val namedOfficeCardPreview: @Composable () -> Unit = {
		renderNamedOfficeCard()
	}

	val longNameCardPreview: @Composable () -> Unit = {
		renderLongNameCard()
	}

	val namedOfficeCardPreviewAlt: @Composable () -> Unit = {
		renderNamedOfficeCardAlt()
	}

	@Composable
	fun renderNamedOfficeCard() {
		val o = Office.create(accountName="Lakeside Spine Clinic")
		officeCard(office = o, onAccountSelected = {})
	}

	@Composable
	fun renderNamedOfficeCardAlt() {
		val o = Office.create(accountName="Lakeside Spine Clinic")
		officeCard(office = o, onAccountSelected = {})
	}

	@Composable
	fun renderLongNameCard() {
		// A long name exercises wrapping across several lines.
		val o = Office.create(accountName="Office that has a verrrrrrrrrry long name and wraps to multiple lines even a third line ")
		officeCard(office = o, onAccountSelected = {})
	}

}
