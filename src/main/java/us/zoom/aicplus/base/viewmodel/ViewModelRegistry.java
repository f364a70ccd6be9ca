package us.zoom.aicplus.base.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewModelRegistry keeps track of TrackedViewModel instances.
 * <p>
 * It is a singleton class that allows retrieval of tracked ViewModel instances
 * of a specific type.
 */
public final class ViewModelRegistry {

  /**
   * A list to store TrackedViewModel instances.
   */
  @NonNull
  final List<TrackedViewModel> viewModels = new ArrayList<>();

  /**
   * Returns the singleton instance of ViewModelRegistry.
   *
   * @return The singleton instance of ViewModelRegistry.
   */
  @NonNull
  public static ViewModelRegistry getInstance() {
    // Every call returns the same instance, created once when the holder class loads.
    return ZMActivityOwnerViewModelStoreHolder.getInstance();
  }

  /**
   * Private constructor to enforce the singleton pattern.
   */
  private ViewModelRegistry() {
  }

  /**
   * Retrieves all tracked ViewModels that match the specified type.
   *
   * @param clazz The class type of the ViewModel to be found.
   * @param <V>   The ViewModel type, must extend TrackedViewModel.
   * @return A list of ViewModels matching the specified type.
   */
  @NonNull
  public <V extends TrackedViewModel> List<V> findViewModels(@NonNull Class<V> clazz) {
    // This local list shadows the field. The loop below reads the field through this.viewModels.
    List<V> viewModels = new ArrayList<>();
    for (TrackedViewModel viewModel : this.viewModels) {
      // The match is on the exact class, so subclasses of clazz are not returned. The result is a
      // new list, empty when nothing matches.
      if (viewModel.getClass() == clazz) {
        //noinspection unchecked
        viewModels.add((V) viewModel);
      }
    }
    return viewModels;
  }

  /**
   * Retrieves a ViewModel of the specified type using a ViewModelStoreOwner.
   *
   * @param activity The ViewModelStoreOwner used to access the ViewModel.
   * @param clazz    The class type of the ViewModel to retrieve.
   * @param <V>      The ViewModel type, must extend TrackedViewModel.
   * @return An instance of the requested ViewModel.
   */
  @NonNull
  public <V extends TrackedViewModel> V getViewModel(@NonNull ViewModelStoreOwner activity,
      @NonNull Class<V> clazz) {
    // The provider is scoped to the given owner's store, so repeated calls with the same owner
    // return the same instance. This never touches the tracked list.
    return new ViewModelProvider(activity).get(clazz);
  }

  /**
   * Holder class for the singleton instance of ViewModelRegistry.
   */
  public static class ZMActivityOwnerViewModelStoreHolder {

    private static final ViewModelRegistry INSTANCE = new ViewModelRegistry();

    // Private constructor to prevent instantiation.
    private ZMActivityOwnerViewModelStoreHolder() {
    }

    /**
     * Returns the singleton instance of ViewModelRegistry held by ZMActivityOwnerViewModelStoreHolder.
     *
     * @return The singleton instance of ViewModelRegistry.
     */
    public static ViewModelRegistry getInstance() {
      return INSTANCE;
    }
  }
}
