package us.zoom.module.api.zoomdocs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

/**
 * Docs service used by the conference module.
 */
public interface IConfZoomDocsService extends IZoomDocsService {

    /**
     * Init conf Docs module.
     */
    void initConfDocsModule();

    /**
     * @return Status of Docs share.
     */
    @NonNull
    byte[] getCollaborationDocsInfo();


    /**
     * @return The Fragment of Docs share.
     */
    @NonNull Fragment getZoomDocsShareFragment();

    /**
     * @return true, if the Fragment is the Docs share Fragment.
     */
    boolean isZoomDocsShareFragment(@NonNull Fragment fragment);

    /**
     * @return true, if sharing Docs.
     */
    boolean isSharingDocs();

    /**
     * @return true, if another user is sharing Docs.
     */
    boolean isOtherSharingDocs();

    /**
     * @return If the current user is sharing Docs, return {@code true}; otherwise, return {@code false}.
     */
    boolean isSharingPresenter();

    /**
     * Stop the docs share in a conference.
     *
     * @param forceStop whether to force the stop.
     */
    void stopDocsShare(boolean forceStop);

    /**
     * @return true, if new docs can be created.
     */
    boolean canNewDocs();

    /**
     * Show the Zoom Docs HomePage.
     */
    void showZoomDocsHomePage();

    /**
     * Get the {@link LiveData} object for the given type.
     *
     * @param activity Activity
     * @param type     LiveData Type
     * @return {@link LiveData} object.
     */
    @Nullable <T> LiveData<T> getLiveData(@NonNull FragmentActivity activity, @NonNull DocsShareViewModelType type, Class<T> clazz);

    /**
     * Show the dialog.
     *
     * @param activity Activity
     * @param type     Docs share dialog type.
     */
    void showDocsShareTipDialog(@NonNull FragmentActivity activity, @NonNull DocsShareDialogType type);
}
