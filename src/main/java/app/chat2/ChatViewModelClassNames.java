/*
 * Pairs a class-name string with a field of the chat view model type; the field is declared
 * without a value and starts null.
 */
package app.chat2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ChatViewModelClassNames {
  public static String viewModelClassName = "n0.i";

  @KeepFieldType
  public static ChatViewModel viewModelClass;
}
