/*
 * Does nothing when invoked and returns Unit.INSTANCE, fitting any slot expecting a Function0 of
 * Unit.
 */
package moreactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyDismissAction implements Function0<Unit> { public EmptyDismissAction() {} public EmptyDismissAction(int i) {} @java.lang.Override public Unit invoke() { return Unit.INSTANCE; } }
