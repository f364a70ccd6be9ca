/*
 * Captures a ProfileRepSignedOutFragment and a Person.Rep in final fields to form a no-argument
 * callback. Each invoke hands the stored rep to the fragment's chatRep and returns Unit.INSTANCE.
 */
package app.environment.list;

import com.velmeria.engage.framework.core.data.model.Person;

import com.velmeria.myveeva.mvde.ui.landing.ProfileRepSignedOutFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PersonRepActionTwo implements Function0 {
    public final ProfileRepSignedOutFragment presenter;
    public final Person.Rep rep;

    public PersonRepActionTwo(ProfileRepSignedOutFragment presenter, Person.Rep rep) {
        this.presenter = presenter;
        this.rep = rep;
    }

    @Override
    public final Object invoke() {
        presenter.chatRep(rep);
        return Unit.INSTANCE;
    }
}
