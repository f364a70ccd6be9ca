/*
 * A suspending block that collects the fragment view model's sort-type flow and hands each value
 * to SortTypeCollector.
 */
package com.belrozo.videobox.view.mm

import kotlinx.coroutines.CoroutineScope

internal class MMSessionFilesFragmentOnViewCreatedClosure4x1(
	private val fragment: MMSessionFilesFragment,
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		fragment.viewModel.sortTypeFlow.collect(SortTypeCollector(fragment))
	}
}
