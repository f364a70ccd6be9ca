/*
 * Captures a fragment and a rep so a Function0 can later call shareContact with them; every invoke
 * reuses the same pair and yields Unit.
 */
package app.environment.list;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LandingRepCallbackB implements Function0 {
    public final Person.Rep rep;
    public final com.velmeria.myveeva.mvde.ui.landing.ProfileRepSignedOutFragment fragment;

    public LandingRepCallbackB(com.velmeria.myveeva.mvde.ui.landing.ProfileRepSignedOutFragment fragment, Person.Rep rep) {
        this.fragment = fragment;
        this.rep = rep;
    }

    @Override
    public final Object invoke() {
        this.fragment.shareContact(this.rep);
        return Unit.INSTANCE;
    }
}
