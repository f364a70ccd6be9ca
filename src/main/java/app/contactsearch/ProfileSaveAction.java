/*
 * Holds a RecipientSearchViewModel and three strings. When invoked, it calls the view model's
 * brandPageService.loadBrandPage with first, second and third in constructor order, returning that
 * result as is.
 */
package app.contactsearch;

import kotlin.jvm.functions.Function0;

public final class ProfileSaveAction implements Function0 {
  public final RecipientSearchViewModel viewModel;

  public final String first;

  public final String second;

  public final String third;

  public ProfileSaveAction(RecipientSearchViewModel viewModel, String first, String second,
      String third) {
    this.viewModel = viewModel;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object invoke() {
    return viewModel.brandPageService.loadBrandPage(first, second, third);
  }
}
