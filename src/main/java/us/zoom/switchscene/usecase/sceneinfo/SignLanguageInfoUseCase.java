/*
 * Forwards user list or role changes to the repository's refreshSignLanguageState, keeping no
 * state of its own beyond that repository reference.
 */
package us.zoom.switchscene.usecase.sceneinfo;

import androidx.annotation.NonNull;

import us.zoom.core.helper.LogHelper;
import us.zoom.switchscene.repository.SignLanguageInfoRepository;

public class SignLanguageInfoUseCase {

    @NonNull
    private static final String TAG = "SignLanguageInfoUseCase";

    @NonNull
    private final SignLanguageInfoRepository repository;

    public SignLanguageInfoUseCase(@NonNull SignLanguageInfoRepository repository) {
        this.repository = repository;
    }

    public void onUserListOrRoleChanged() {
        LogHelper.e(TAG, "onUserListOrRoleChanged");
        repository.refreshSignLanguageState();
    }
}
