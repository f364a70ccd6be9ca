/*
 * Invoking this reference calls emailRowClickReset on the wrapped receiver.
 */
package com.velmeria.myveeva.shared.ui.profiles

import app.contactsearch.RecipientSearchViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

public class EmailRowClickResetReference(receiver: Any?) : () -> Unit, FunctionReferenceImpl(0, receiver, RecipientSearchViewModel::class.java, "emailRowClickReset", "emailRowClickReset()V", 0) {
  /**
   * The cast throws when the receiver is null or of another type.
   */
  public override fun invoke(): Unit = (receiver as RecipientSearchViewModel).emailRowClickReset()
}
