/*
 * RxJava Action that sets saveInProgress to false on the stored OfficeEditViewModel each time it
 * runs. A null view model throws on run.
 */
package app.office.di;

import io.reactivex.rxjava3.functions.Action;

public final class ClearLoadingFlagAction implements Action {

    public final OfficeEditViewModel viewModel;

    public ClearLoadingFlagAction(OfficeEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        viewModel.saveInProgress = false;
    }
}
