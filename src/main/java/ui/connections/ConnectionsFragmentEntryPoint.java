/*
 * Hilt entry point installed in the fragment component. BaseHiltFragment casts its component to
 * this interface and calls injectConnectionsFragment to fill the fragment's injected members.
 */
package ui.connections;

import com.velmeria.myveeva.shared.ui.connections.ConnectionsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ConnectionsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ConnectionsFragmentEntryPoint {
  void injectConnectionsFragment(ConnectionsFragment connectionsFragment);
}
