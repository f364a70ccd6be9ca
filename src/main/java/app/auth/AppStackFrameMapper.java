/*
 * Function adapter that casts its argument to Throwable and returns LoggingService.appStackFrame
 * for it; other input throws ClassCastException.
 */
package app.auth;

import kotlin.jvm.functions.Function1;

public final class AppStackFrameMapper implements Function1 {
   public AppStackFrameMapper() {
   }

   @Override
   public final Object invoke(Object o) {
      return LoggingService.appStackFrame((Throwable) o);
   }

   public AppStackFrameMapper(int i) {
   }
}
