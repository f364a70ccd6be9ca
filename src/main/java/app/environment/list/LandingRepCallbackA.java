/*
 * Binds one fragment and one rep into a Kotlin no-argument function: each invoke calls saveContact
 * on that fragment with that rep and returns Unit.
 */
package app.environment.list;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LandingRepCallbackA implements Function0 {
    public final Person.Rep rep;
    public final com.velmeria.myveeva.mvde.ui.landing.ProfileRepSignedOutFragment fragment;

    public LandingRepCallbackA(com.velmeria.myveeva.mvde.ui.landing.ProfileRepSignedOutFragment fragment, Person.Rep rep) {
        this.fragment = fragment;
        this.rep = rep;
    }

    @Override
    public final Object invoke() {
        fragment.saveContact(rep);
        return Unit.INSTANCE;
    }
}
