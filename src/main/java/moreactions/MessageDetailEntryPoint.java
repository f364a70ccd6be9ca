/*
 * Hilt entry point installed in FragmentComponent that declares the method through which that
 * component injects members into an AddressBookModal; @OriginatingElement ties it to that class.
 */
package moreactions;

import com.velmeria.myveeva.shared.ui.messages.AddressBookModal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class) @OriginatingElement(topLevelClass = AddressBookModal.class) @GeneratedEntryPoint public interface MessageDetailEntryPoint { void injectMessageDetail(AddressBookModal modal); }
