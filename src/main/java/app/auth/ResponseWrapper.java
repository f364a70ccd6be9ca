/*
 * Function adapter that casts its argument to a raw List and returns
 * MessagesRepository.wrapResponse for that list.
 */
package app.auth;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ResponseWrapper implements Function1 {
   public ResponseWrapper() {
   }

   @Override
   public final Object invoke(Object o) {
      return MessagesRepository.wrapResponse((List) o);
   }

   public ResponseWrapper(int i) {
   }
}
