/*
 * Adapts ChatViewModel.combinePersonMaps to an untyped five-argument Kotlin function by casting
 * each argument. An argument of the wrong type fails with ClassCastException.
 */
package app.chat2;

import com.velmeria.engage.framework.core.data.model.Person;

import java.util.Map;

import kotlin.jvm.functions.Function5;

public final class PersonMapsFunction
implements Function5 {
    @Override
    public final Object invoke(Object approvedContent, Object sampleRequests, Object otherPerson, Object me, Object hasLoadedInitialMessages) {
        return ChatViewModel.combinePersonMaps((Map)approvedContent, (Map)sampleRequests, (Person)otherPerson, (Person)me, (Boolean)hasLoadedInitialMessages);
    }
}
