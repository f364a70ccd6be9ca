/*
 * Wraps a no-argument action as a Function0 that runs it and then returns Unit.INSTANCE,
 * discarding the action's own result.
 */
package moreactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0<Unit> { public final Function0<Unit> action; public ActionRunner(Function0<Unit> action) { this.action = action; } @Override public Unit invoke() { action.invoke(); return Unit.INSTANCE; } }
