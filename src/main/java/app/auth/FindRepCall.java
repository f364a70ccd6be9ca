/*
 * Deferred lookup: when invoked, it calls findRepAsync on the service's personTransactions with
 * the stored rep id and returns the result.
 */
package app.auth;

import kotlin.jvm.functions.Function0;

public final class FindRepCall implements Function0 {
   public final RepService service;
   public final String myRepId;

   public FindRepCall(RepService service, String myRepId) {
      this.service = service;
      this.myRepId = myRepId;
   }

   @Override
   public final Object invoke() {
      return service.personTransactions.findRepAsync(myRepId);
   }
}
