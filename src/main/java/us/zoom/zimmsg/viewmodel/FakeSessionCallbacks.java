/*
 * Contract for a prompt about a session: four getters supply the title, hint and button labels
 * from an optional Context, and three callbacks record the session, open it or dismiss it. Open
 * and dismiss both take a Callable that closes the prompt.
 */
package us.zoom.zimmsg.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Callable;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;

public interface FakeSessionCallbacks {

  /* getter */
  @NonNull String getTitle(@Nullable Context context);
  /**
   * The messenger instance is passed as well, so the hint can depend on messenger settings as well
   * as on the Context.
   */
  @NonNull String getFakeSessionHint(@Nullable MessengerInstance messengerInstance, @Nullable Context context);
  @NonNull String getPositiveButtonText(@Nullable Context context);
  @NonNull String getNegativeButtonText(@Nullable Context context);

  /* calls back */
  void trackFakeSession();
  /**
   * Every UI dependency is nullable, but the Callable is required so that each exit path can close
   * the prompt.
   */
  void openFakeSession(@Nullable MessengerInstance messengerInstance, @Nullable NavigationComponent navigationComponent, @Nullable Context context, @Nullable LifecycleOwner lifecycleOwner, @Nullable FragmentActivity fragmentActivity, @Nullable FragmentManager fragmentManager, @NonNull Callable<?> dismissProcedure);
  void dismissFakeSession(@Nullable MessengerInstance messengerInstance, @NonNull Callable<?> dismissProcedure);

}
