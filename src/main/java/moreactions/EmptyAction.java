/*
 * Function0 that does nothing when called and returns Unit.INSTANCE every time.
 */
package moreactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0<Unit> { public EmptyAction() {} public EmptyAction(int i) {} @java.lang.Override public Unit invoke() { return Unit.INSTANCE; } }
