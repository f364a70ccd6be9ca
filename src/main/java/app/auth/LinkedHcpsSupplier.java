/*
 * Deferred call: when invoked, it asks the ContactRepository's personTransactions to load linked
 * HCPs for the customer id captured at construction.
 */
package app.auth;

import kotlin.jvm.functions.Function0;

public final class LinkedHcpsSupplier implements Function0 {
   public final ContactRepository repository;
   public final String customerId;

   public LinkedHcpsSupplier(ContactRepository repository, String customerId) {
      this.repository = repository;
      this.customerId = customerId;
   }

   @Override
   public final Object invoke() {
      return repository.personTransactions.loadLinkedHcpsAsync(customerId);
   }
}
