/*
 * Supplies an Integer on each call by delegating to MoreActionsModalSingletons.chipLabel() and
 * returning its value unchanged.
 */
package moreactions;

import kotlin.jvm.functions.Function0;

public final class ChipLabelProvider implements Function0<Integer> { public ChipLabelProvider() {} public ChipLabelProvider(int i) {} @java.lang.Override public Integer invoke() { return MoreActionsModalSingletons.chipLabel(); } }
