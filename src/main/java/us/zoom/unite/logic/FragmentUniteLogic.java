/*
 * Abstract logic for any Fragment host that returns null for the home URL, the user agent and the
 * allowed-domain list unless overridden. Its constructors either build a DefaultUniteUi with a
 * default Builder or take the caller's UniteUi. The third constructor also passes a bottom-area
 * web view flag to the base logic.
 */
package us.zoom.unite.logic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;

public abstract class FragmentUniteLogic<K extends Fragment> extends DefaultUniteLogic<K> {

    public FragmentUniteLogic(@NonNull K fragment) {
        // The default UI is bound to the same fragment as the logic.
        super(fragment, new DefaultUniteUi<K>(fragment, new BaseUniteUi.Builder<>(fragment)));
    }
    public FragmentUniteLogic(@NonNull K fragment,
                              @NonNull UniteUi ui) {
        super(fragment, ui);
    }

    public FragmentUniteLogic(@NonNull K fragment,
                              @NonNull UniteUi ui, boolean hasBottomAreaWebView) {
        super(fragment, ui, hasBottomAreaWebView);
    }

    @Nullable
    @Override
    public String getHomeUrl() {
        return null;
    }


    @Nullable
    @Override
    public String getUserAgentStr() {
        return null;
    }

    @Nullable
    @Override
    public List<String> getAllowDomainList() {
        return null;
    }
}
