/*
 * Function1 adapter that casts its argument to Person and returns the result of
 * ConnectionsListKt.ignorePersonClick for that person.
 */
package ui.connections;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class IgnorePersonClickLambda implements Function1 {
  public IgnorePersonClickLambda() {
  }

  @Override
  public final Object invoke(Object obj) {
    return ConnectionsListKt.ignorePersonClick((Person) obj);
  }

  public IgnorePersonClickLambda(int i) {
  }
}
