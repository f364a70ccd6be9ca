/*
 * Abstract logic for DialogFragment hosts that returns null for the user agent, the home URL and
 * the allowed-domain list unless a subclass overrides them. The one-argument constructor builds a
 * DefaultUniteUi with a default Builder for the same dialog.
 */
package us.zoom.unite.logic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.List;

public abstract class DialogUniteLogic<K extends DialogFragment> extends DefaultUniteLogic<K> {

    public DialogUniteLogic(@NonNull K fragment) {
        // The UI and the logic share one dialog instance.
        super(fragment, new DefaultUniteUi<>(fragment, new BaseUniteUi.Builder<>(fragment)));
    }

    public DialogUniteLogic(@NonNull K fragment,
                            @NonNull UniteUi ui) {
        super(fragment,ui);
    }

    @Nullable
    @Override
    public String getUserAgentStr() {
        return null;
    }

    @Override
    @Nullable
    public String getHomeUrl() {
        return null;
    }

    @Override
    @Nullable
    public List<String> getAllowDomainList() {
        return null;
    }
}
