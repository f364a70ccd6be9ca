/*
 * Holds a class-name string beside a field typed as the chat view model; the field has no
 * initializer, so it starts as null.
 */
package app.chat2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ChatViewModelClassKeys {
  public static String viewModelClassName = "n0.i";

  @KeepFieldType
  public static ChatViewModel viewModelClass;
}
