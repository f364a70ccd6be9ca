/*
 * Compose content lambda taking a Composer and an Integer, both forwarded unchanged to
 * AddressBookModalSingletons.toggleTrueEntry, whose Unit result it returns.
 */
package moreactions;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderContent implements Function2<Composer, Integer, Unit> { public HeaderContent() {} public HeaderContent(int i) {} @java.lang.Override public Unit invoke(Composer p0, Integer p1) { return AddressBookModalSingletons.toggleTrueEntry(p0, p1); } }
