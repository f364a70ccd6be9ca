/*
 * Captures a RecipientSearchViewModel and two strings, so that a later invoke calls the view
 * model's chatService.createChat(first, second). That call's result is returned unchanged.
 */
package app.contactsearch;

import kotlin.jvm.functions.Function0;

public final class ProfileBrandAction implements Function0 {
  public final RecipientSearchViewModel viewModel;

  public final String first;

  public final String second;

  public ProfileBrandAction(RecipientSearchViewModel viewModel, String first, String second) {
    this.viewModel = viewModel;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke() {
    return viewModel.chatService.createChat(first, second);
  }
}
