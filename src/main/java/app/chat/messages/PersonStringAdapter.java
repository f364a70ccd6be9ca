/*
 * Kotlin Function4 casting its arguments to String, ChatMessage, Person and String, in that order,
 * and returning ActionRouter.onPersonMessageOpen's result; the first and last share a type, so
 * swapping them goes unnoticed.
 */
package app.chat.messages;

import app.message.ChatMessage;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function4;

public final class PersonStringAdapter implements Function4 {
   public PersonStringAdapter() {
   }

   @Override
   public final Object invoke(Object tag, Object message, Object person, Object text) {
      return ActionRouter.onPersonMessageOpen((String)tag, (ChatMessage)message, (Person)person, (String)text);
   }

   public PersonStringAdapter(int i) {
   }
}
