/*
 * Function1 adapter that casts its argument to Person and returns ConnectionsListKt.ignorePerson's
 * result for that person.
 */
package ui.connections;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class IgnorePersonLambda implements Function1 {
  public IgnorePersonLambda() {
  }

  @Override
  public final Object invoke(Object obj) {
    return ConnectionsListKt.ignorePerson((Person) obj);
  }

  public IgnorePersonLambda(int i) {
  }
}
