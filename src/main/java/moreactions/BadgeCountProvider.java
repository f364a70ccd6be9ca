/*
 * Supplies an Integer on each call by delegating to MoreActionsModalSingletons.badgeCount() and
 * returning its value unchanged.
 */
package moreactions;

import kotlin.jvm.functions.Function0;

public final class BadgeCountProvider implements Function0<Integer> { public BadgeCountProvider() {} public BadgeCountProvider(int i) {} @java.lang.Override public Integer invoke() { return MoreActionsModalSingletons.badgeCount(); } }
