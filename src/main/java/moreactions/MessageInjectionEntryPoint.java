/*
 * Hilt entry point installed in FragmentComponent that declares the method through which that
 * component injects members into a MoreActionsModal; @OriginatingElement ties it to that class.
 */
package moreactions;

import com.velmeria.myveeva.shared.ui.messages.MoreActionsModal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class) @OriginatingElement(topLevelClass = MoreActionsModal.class) @GeneratedEntryPoint public interface MessageInjectionEntryPoint { void injectMessageScreen(MoreActionsModal modal); }
