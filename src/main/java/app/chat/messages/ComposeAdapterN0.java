/*
 * Function2 that takes no Composer: it casts a ChatMessage and a Person, in that order, and
 * returns PersonMessageScreens.onPersonMessageClick's result for them.
 */
package app.chat.messages;

import app.message.ChatMessage;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function2;

public final class ComposeAdapterN0 implements Function2 {
   public ComposeAdapterN0() {
   }

   @Override
   public final Object invoke(Object msg, Object person) {
      return PersonMessageScreens.onPersonMessageClick((ChatMessage)msg, (Person)person);
   }

   public ComposeAdapterN0(int i) {
   }
}
