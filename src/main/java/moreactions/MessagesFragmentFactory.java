/*
 * Function0 that yields a MessagesFragment by returning whatever MessagesFragment.noOp() gives,
 * constructing nothing itself and keeping no state.
 */
package moreactions;

import com.velmeria.myveeva.shared.ui.messages.MessagesFragment;

import kotlin.jvm.functions.Function0;

public final class MessagesFragmentFactory implements Function0<MessagesFragment> { public MessagesFragmentFactory() {} public MessagesFragmentFactory(int i) {} @java.lang.Override public MessagesFragment invoke() { return MessagesFragment.noOp(); } }
