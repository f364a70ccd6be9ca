/*
 * Hosts a hybrid conference screen by forwarding each lifecycle callback to a UniteHybridConfLogic
 * built with this fragment, which supplies the view. On create, resume, pause and activity results
 * the base class runs first and the logic second; on destroy and destroy-view the logic is torn
 * down before the base class. The ONLY_FRAGMENT argument, read in onCreate, decides whether the
 * fragment shows as a dialog or is embedded.
 */
package us.zoom.hybrid;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.fragment.BaseFragment;

public class HybridConfFragment extends BaseFragment {
    /**
     * Argument key; when true in the arguments, onCreate turns off dialog display so the fragment
     * is embedded.
     */
    public static final String ONLY_FRAGMENT = "only_fragment";

    private static final String TAG = "ZmHybridConfFragment";

    /**
     * Built during field initialization, so the logic exists before any lifecycle callback reaches
     * it.
     */
    private final UniteHybridConfLogic hybridConfLogic = new UniteHybridConfLogic(this);

    /**
     * Sets an empty Bundle, so ONLY_FRAGMENT is absent and dialog display stays on unless a caller
     * adds the flag to getArguments() before onCreate runs.
     */
    public static HybridConfFragment newInstance() {
        HybridConfFragment fragment = new HybridConfFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyLoadData() {
        hybridConfLogic.lazyLoadData();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        hybridConfLogic.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        hybridConfLogic.onCreate(saveInstanceState);
        // 判断是否以fragment的形式打开
        Bundle args = getArguments();
        // Null arguments or a missing key both read as false, which keeps the dialog behaviour.
        if (null != args && args.getBoolean(ONLY_FRAGMENT, false)) {
            this.setShowsDialog(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return hybridConfLogic.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Logic is released first so it can still use the fragment's state before the base class
        // clears it.
        hybridConfLogic.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        hybridConfLogic.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        hybridConfLogic.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        hybridConfLogic.onResume();
    }
}
