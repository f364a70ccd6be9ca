/*
 * Supplies an Integer on each call by returning MoreActionsModalSingletons.badgeLabel() unchanged,
 * holding no state of its own.
 */
package moreactions;

import kotlin.jvm.functions.Function0;

public final class BadgeLabelProvider implements Function0<Integer> { public BadgeLabelProvider() {} public BadgeLabelProvider(int i) {} @java.lang.Override public Integer invoke() { return MoreActionsModalSingletons.badgeLabel(); } }
