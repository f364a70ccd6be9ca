/*
 * Compose content lambda taking a Composer and an Integer, both forwarded unchanged to
 * MoreActionsModalSingletons.disconnectWithPhoneContentWrapper, whose Unit result it returns.
 */
package moreactions;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SheetContent implements Function2<Composer, Integer, Unit> { public SheetContent() {} public SheetContent(int i) {} @java.lang.Override public Unit invoke(Composer p0, Integer p1) { return MoreActionsModalSingletons.disconnectWithPhoneContentWrapper(p0, p1); } }
