package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.data.CloudDocViewModel;
import com.belrozo.annotate.viewmodel.ZmAnnoViewModel;

/**
 * The annotation view model of an activity (one per activity, shared by its whiteboard views); it also becomes the
 * current annotation instance's view model.
 */
public class ViewModelUtil {
    private ViewModelUtil() {
    }

    @NonNull
    public static CloudDocViewModel getCloudDocViewModel(@NonNull ViewModelStoreOwner owner) {
        CloudDocViewModel viewModel = new ViewModelProvider(owner).get(CloudDocViewModel.class);
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        if (instance != null) {
            instance.setViewModel(viewModel);
        }
        return viewModel;
    }

    @NonNull
    public static ZmAnnoViewModel getAnnoViewModel(@NonNull ViewModelStoreOwner owner) {
        return getCloudDocViewModel(owner);
    }

    @NonNull
    public static CloudDocViewModel getViewModel(@NonNull ViewModelStoreOwner owner) {
        return getCloudDocViewModel(owner);
    }
}
