/*
 * Supplies sample renderings of the share-contact list. Each public lambda wraps a private
 * composable that builds sample Person.createRep or Person.createHcp values, opens a LazyColumn
 * and hands its LazyListScope to a helper. Every helper makes one call to
 * ShareContactComposables.shareContactItems that varies only the list, the third argument and the
 * boolean flags, and ends with an empty trailing lambda. The previews share no state, so each can
 * be rendered on its own.
 */
package app.chat.search

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.Person

internal object ShareContactComposables2 {
	val twoRepsAltLambda: @Composable () -> Unit = {
		twoRepsAltPreview()
	}

	val twoRepsAltWideLambda: @Composable () -> Unit = {
		twoRepsAltWidePreview()
	}

	val longNameRepLambda: @Composable () -> Unit = {
		longNameRepPreview()
	}

	val twoNamesLambda: @Composable () -> Unit = {
		twoNamesPreview()
	}

	val threeNamesLambda: @Composable () -> Unit = {
		threeNamesPreview()
	}

	val threeNamesIndexedLambda: @Composable () -> Unit = {
		namesPreview()
	}

	val contactNamesLambda: @Composable () -> Unit = {
		contactNamesPreview()
	}

	val contactNamesIndexedLambda: @Composable () -> Unit = {
		indexedContactNamesPreview()
	}

	val emptyListLambda: @Composable () -> Unit = {
		emptyListPreview()
	}

	val emptyListAltLambda: @Composable () -> Unit = {
		emptyListAltPreview()
	}

	val emptyRepLambda: @Composable () -> Unit = {
		twoRepsPreviewEmpty()
	}

	val repIdLambda: @Composable () -> Unit = {
		repIdPreview()
	}

	@Composable
	private fun twoRepsPreviewEmpty() {
		// createRep is called with no arguments, so it uses its default name and repId, which the
		// other previews override.
		val rep1 = Person.createRep()

		LazyColumn {
			// addEmptyRepItems is the only helper that passes true as the fourth argument.
			addEmptyRepItems(rep1, this)
		}
	}

	@Composable
	private fun twoRepsAltPreview() {
		val rep1 = Person.createRep(repId = "id1")
		// The long name shows how a row lays out a name that cannot fit on one line.
		val rep2 = Person.createRep(
			name = "Ian Reaalllllllly Long Name that would wrap to a second line maybe a third",
			repId = "id2"
		)

		LazyColumn {
			addTwoRepItemsAlt(rep1, rep2, this)
		}
	}

	@Composable
	private fun twoRepsAltWidePreview() {
		val rep1 = Person.createRep(repId = "id1")
		val rep2 = Person.createRep(
			name = "Ian Reaalllllllly Long Name that would wrap to a second line maybe a third",
			repId = "id2"
		)

		LazyColumn {
			// addTwoRepItems passes the same arguments as addTwoRepItemsAlt, so this preview and
			// twoRepsAltPreview build the same items from the same data.
			addTwoRepItems(rep1, rep2, this)
		}
	}

	@Composable
	private fun longNameRepPreview() {
		val rep = Person.createRep(name = "Ian Reaalllllllly Long Name that would wrap to a second line maybe a third")

		LazyColumn {
			addLongNameItems(rep, this)
		}
	}

	@Composable
	private fun twoNamesPreview() {
		val rep1 = Person.createRep(repId = "a")
		val rep2 = Person.createRep(repId = "b")
		// The helper passes list[1] as the third argument, which here is rep2, the rep with repId
		// "b".
		val list = listOf(rep1, rep2)

		LazyColumn {
			addTwoNameItems(list, this)
		}
	}

	@Composable
	private fun threeNamesPreview() {
		val rep1 = Person.createRep(repId = "a")
		val rep2 = Person.createRep(repId = "b")
		val rep3 = Person.createRep(repId = "c")
		val list = listOf(rep1, rep2, rep3)

		LazyColumn {
			addThreeNameItems(list, this)
		}
	}

	@Composable
	private fun namesPreview() {
		val rep1 = Person.createRep(repId = "a")
		val rep2 = Person.createRep(repId = "b")
		val rep3 = Person.createRep(repId = "c")
		val list = listOf(rep1, rep2, rep3)

		LazyColumn {
			// The data matches threeNamesPreview. The only difference is that addNameItems passes
			// false as the fifth argument.
			addNameItems(list, this)
		}
	}

	@Composable
	private fun contactNamesPreview() {
		// Person.createHcp takes id rather than repId. The three samples differ only by that id.
		val rep1 = Person.createHcp(id = "a")
		val rep2 = Person.createHcp(id = "b")
		val rep3 = Person.createHcp(id = "c")
		val list = listOf(rep1, rep2, rep3)

		LazyColumn {
			addContactNameItems(list, this)
		}
	}

	@Composable
	private fun indexedContactNamesPreview() {
		val rep1 = Person.createHcp(id = "a")
		val rep2 = Person.createHcp(id = "b")
		val rep3 = Person.createHcp(id = "c")
		val list = listOf(rep1, rep2, rep3)

		LazyColumn {
			// The data matches contactNamesPreview. The only difference is that
			// addIndexedContactItems passes false as the fifth argument.
			addIndexedContactItems(list, this)
		}
	}

	@Composable
	private fun emptyListPreview() {
		LazyColumn {
			addEmptyListSection(this)
		}
	}

	@Composable
	private fun emptyListAltPreview() {
		LazyColumn {
			addEmptyListSectionAlt(this)
		}
	}

	@Composable
	private fun repIdPreview() {
		// The same rep is both the only list entry and the third argument.
		val rep1 = Person.createRep(repId = "repId")

		LazyColumn {
			addRepIdItems(rep1, this)
		}
	}

	private fun addTwoRepItems(
		rep1: Person.Rep,
		rep2: Person.Rep,
		lazyListScope: LazyListScope
	) {
		// The trailing empty lambda makes any callback that shareContactItems invokes do nothing
		// in these previews.
		ShareContactComposables.shareContactItems(
			lazyListScope,
			listOf(rep1, rep2),
			null,
			false,
			true,
			true
		) {}
	}

	private fun addTwoRepItemsAlt(
		rep1: Person.Rep,
		rep2: Person.Rep,
		lazyListScope: LazyListScope
	) {
		ShareContactComposables.shareContactItems(
			lazyListScope,
			listOf(rep1, rep2),
			null,
			false,
			true,
			true
		) {}
	}

	private fun addLongNameItems(
		rep1: Person.Rep,
		lazyListScope: LazyListScope
	) {
		ShareContactComposables.shareContactItems(
			lazyListScope,
			listOf(rep1),
			null,
			false,
			true,
			true
		) {}
	}

	/**
	 * The list must hold at least two entries. On a shorter list, list[1] throws
	 * IndexOutOfBoundsException before shareContactItems is reached. The same holds for the other
	 * helpers that index list[1].
	 */
	private fun addTwoNameItems(
		list: List<Person>,
		lazyListScope: LazyListScope
	) {
		ShareContactComposables.shareContactItems(
			lazyListScope,
			list,
			list[1],
			false,
			true,
			true
		) {}
	}

	private fun addThreeNameItems(
		list: List<Person>,
		lazyListScope: LazyListScope
	) {
		ShareContactComposables.shareContactItems(
			lazyListScope,
			list,
			list[1],
			false,
			true,
			true
		) {}
	}

	private fun addNameItems(
		list: List<Person>,
		lazyListScope: LazyListScope
	) {
		ShareContactComposables.shareContactItems(
			lazyListScope,
			list,
			list[1],
			false,
			false,
			true
		) {}
	}

	private fun addContactNameItems(
		list: List<Person>,
		lazyListScope: LazyListScope
	) {
		ShareContactComposables.shareContactItems(
			lazyListScope,
			list,
			list[1],
			false,
			true,
			true
		) {}
	}

	private fun addIndexedContactItems(
		list: List<Person>,
		lazyListScope: LazyListScope
	) {
		ShareContactComposables.shareContactItems(
			lazyListScope,
			list,
			list[1],
			false,
			false,
			true
		) {}
	}

	private fun addEmptyListSection(lazyListScope: LazyListScope) {
		// showSelection and showContactIcons are passed by name, and one flag is left out, so
		// shareContactItems must give that parameter a default. The two empty-list helpers differ
		// only in showContactIcons.
		ShareContactComposables.shareContactItems(
			lazyListScope,
			emptyList(),
			null,
			showSelection = false,
			showContactIcons = true
		) {}
	}

	private fun addEmptyListSectionAlt(lazyListScope: LazyListScope) {
		ShareContactComposables.shareContactItems(
			lazyListScope,
			emptyList(),
			null,
			showSelection = false,
			showContactIcons = false
		) {}
	}

	private fun addRepIdItems(
		rep1: Person.Rep,
		lazyListScope: LazyListScope
	) {
		// Passing rep1 both in the list and as the third argument shows the case where that
		// argument names an entry of a one-item list.
		ShareContactComposables.shareContactItems(
			lazyListScope,
			listOf(rep1),
			rep1,
			false,
			true,
			true
		) {}
	}

	private fun addEmptyRepItems(
		rep1: Person.Rep,
		lazyListScope: LazyListScope
	) {
		ShareContactComposables.shareContactItems(
			lazyListScope,
			listOf(rep1),
			null,
			true,
			true,
			true
		) {}
	}
}
