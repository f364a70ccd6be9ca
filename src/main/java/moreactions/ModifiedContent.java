/*
 * Function3 that passes its stored modifier plus all three arguments to
 * AddressBookModalSingletons.composedModifierEntry, then returns the stored modifier rather than
 * the Modifier argument.
 */
package moreactions;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class ModifiedContent implements Function3<Modifier, Composer, Integer, Modifier> { public final Modifier modifier; public ModifiedContent(Modifier modifier) { this.modifier = modifier; } @java.lang.Override public Modifier invoke(Modifier p0, Composer p1, Integer p2) { AddressBookModalSingletons.composedModifierEntry(modifier, p0, p1, p2); return modifier; } }
