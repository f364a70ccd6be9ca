/*
 * Compose content lambda taking a Composer and an Integer, both forwarded unchanged to
 * MoreActionsModalSingletons.connectContentWrapper, whose Unit result it returns.
 */
package moreactions;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabContent implements Function2<Composer, Integer, Unit> { public TabContent() {} public TabContent(int i) {} @java.lang.Override public Unit invoke(Composer p0, Integer p1) { return MoreActionsModalSingletons.connectContentWrapper(p0, p1); } }
