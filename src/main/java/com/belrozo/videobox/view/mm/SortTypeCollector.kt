/*
 * Keeps the fragment's sort button in step with the chosen result order. Each sort type collected
 * from the view model's sortTypeFlow sets the button's visible label and its accessibility
 * description from a matching pair of string resources. Three sort types are handled.
 */
package com.belrozo.videobox.view.mm

import com.belrozo.videobox.ptapp.SearchContentResultSortType

import kotlinx.coroutines.flow.FlowCollector

import us.zoom.videomeetings.richtext.extension.exhaustive
import us.zoom.videomeetings.R

class SortTypeCollector(
	private val fragment: MMSessionFilesFragment,
) : FlowCollector<SearchContentResultSortType> {

	override suspend fun emit(value: SearchContentResultSortType) {
		// Each branch sets both text and contentDescription, so spoken feedback matches the
		// visible label.
		when (value) {
			SearchContentResultSortType.MOST_RELEVANT -> {
				fragment.sortByButton.text = fragment.getString(R.string.zm_lbl_search_sort_by_relevant_119637)
				fragment.sortByButton.contentDescription =
					fragment.getString(R.string.zm_lbl_search_sort_by_relevant_acc_text_212356)
			}
			SearchContentResultSortType.NAME_A_TO_Z -> {
				fragment.sortByButton.text = fragment.getString(R.string.zm_search_sort_by_alphabetical_212554)
				fragment.sortByButton.contentDescription =
					fragment.getString(R.string.zm_search_sort_by_alphabetical_acc_button_212554)
			}
			SearchContentResultSortType.MOST_RECENTLY_ADDED -> {
				fragment.sortByButton.text = fragment.getString(R.string.zm_search_sort_by_most_recently_added_212554)
				fragment.sortByButton.contentDescription =
					fragment.getString(R.string.zm_search_sort_by_most_recently_added_acc_button_212554)
			}
		}
		Unit.exhaustive
	}
}
