/*
 * Supplies an Integer on each call by delegating to MoreActionsModalSingletons.tileLabel() and
 * returning its value unchanged.
 */
package moreactions;

import kotlin.jvm.functions.Function0;

public final class TileLabelProvider implements Function0<Integer> { public TileLabelProvider() {} public TileLabelProvider(int i) {} @java.lang.Override public Integer invoke() { return MoreActionsModalSingletons.tileLabel(); } }
