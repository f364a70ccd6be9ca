/*
 * Two stateless marker values that callers pass to SafeTransaction.setStrategy.
 */
package us.zoom.libtools.fragmentmanager

sealed interface FragmentTransactionStrategy {
    object AlternateStrategy : FragmentTransactionStrategy
    object DefaultStrategy : FragmentTransactionStrategy
}
