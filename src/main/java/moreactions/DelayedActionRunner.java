/*
 * Runs the wrapped action at once when invoked, with no delay in this code, then returns
 * Unit.INSTANCE whatever the action returned.
 */
package moreactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelayedActionRunner implements Function0<Unit> { public final Function0<Unit> action; public DelayedActionRunner(Function0<Unit> action) { this.action = action; } @Override public Unit invoke() { action.invoke(); return Unit.INSTANCE; } }
