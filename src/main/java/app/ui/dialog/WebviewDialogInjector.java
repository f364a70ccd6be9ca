/*
 * Hilt entry point on the fragment component for injecting a WebviewDialogFragment.
 * InjectedDialogFragment casts its generated component to this interface during injection.
 */
package app.ui.dialog;

import com.velmeria.myveeva.shared.ui.general.WebviewDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WebviewDialogFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface WebviewDialogInjector {
    void injectWebviewDialog(WebviewDialogFragment webviewDialogFragment);
}
