/*
 * Defers a call to the view model's chatService.fetchChat with the captured string. invoke returns
 * whatever fetchChat returns, uncast.
 */
package app.contactsearch;

import kotlin.jvm.functions.Function0;

public final class ProfileChatAction implements Function0 {
  public final RecipientSearchViewModel viewModel;

  public final String value;

  public ProfileChatAction(RecipientSearchViewModel viewModel, String value) {
    this.viewModel = viewModel;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    return viewModel.chatService.fetchChat(value);
  }
}
