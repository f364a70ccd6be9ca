/*
 * Compose content lambda taking a Composer and an Integer, both forwarded unchanged to
 * MoreActionsModalSingletons.inviteSentContentWrapper, whose Unit result it returns.
 */
package moreactions;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogContent implements Function2<Composer, Integer, Unit> { public DialogContent() {} public DialogContent(int i) {} @java.lang.Override public Unit invoke(Composer p0, Integer p1) { return MoreActionsModalSingletons.inviteSentContentWrapper(p0, p1); } }
