/*
 * Holds twelve ready-made composable lambdas, and each one renders MessageSharedContactContainer
 * with a different sample Person built through Person.createHcp or Person.createRep. All the
 * lambdas are built once in the object's init block by composableLambdaInstance, under a fixed
 * integer key, and stored in lateinit fields. When one of them is invoked with a Composer and a
 * changed mask, it checks whether it may skip. If it may not, it opens a trace event when tracing
 * is active, reads or creates any remembered no-op callbacks, calls the container and closes the
 * trace event. Between instances only the Person fields, the flag arguments and the callbacks that
 * are supplied change.
 */
package app.chat.messages

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import com.velmeria.engage.framework.core.data.model.Group
import com.velmeria.engage.framework.core.data.model.Person

/**
 * Suppresses every compiler warning for the whole object, including the unchecked casts of the
 * remembered values and of each composableLambdaInstance result.
 */
@Suppress("all")
object MessageSharedContactSingletons {
    /**
     * Every lateinit field below is assigned exactly once in init, so nothing outside this object
     * can read one before it is set. Each field holds a two-argument function that takes the
     * Composer and the changed mask and returns Unit.
     */
    lateinit var fakeHcpLambda: Function2<Composer, Int, Unit>

    /**
     * Holds the instance that renders a rep with all createRep defaults.
     */
    lateinit var personDefaultLambda: Function2<Composer, Int, Unit>

    /**
     * Holds the instance that renders a rep created with isActive = false.
     */
    lateinit var personFlagsLambda: Function2<Composer, Int, Unit>

    /**
     * Holds the instance that renders a rep created with isDeleted = true.
     */
    lateinit var personNoNameLambda: Function2<Composer, Int, Unit>

    /**
     * Holds the instance whose rep has a long display name and a long group name.
     */
    lateinit var longNameLambda: Function2<Composer, Int, Unit>

    /**
     * Holds the instance that renders an HCP with a one-letter name, a select handler and a
     * callback.
     */
    lateinit var hcpHeaderLambda: Function2<Composer, Int, Unit>

    /**
     * Holds the instance that renders a default HCP with a select handler and true as the second
     * argument.
     */
    lateinit var hcpCallbackLambda: Function2<Composer, Int, Unit>

    /**
     * Holds the instance that renders an HCP created with isVerifiedDomain = false.
     */
    lateinit var hcpSelectionLambda: Function2<Composer, Int, Unit>

    /**
     * Holds the instance that renders an HCP created with mnpi = true.
     */
    lateinit var hcpNoFlagLambda: Function2<Composer, Int, Unit>

    /**
     * Holds the instance that renders an HCP with a long display name and a select handler.
     */
    lateinit var longNameHcpLambda: Function2<Composer, Int, Unit>

    /**
     * Holds the instance that renders a rep whose group is created with an empty name.
     */
    lateinit var personNoGroupLambda: Function2<Composer, Int, Unit>

    /**
     * Holds the instance that renders a rep with a role description and the only true fifth
     * argument in this object.
     */
    lateinit var medicalPersonLambda: Function2<Composer, Int, Unit>

    /**
     * Runs the first time the object is accessed. It fills every field in the order they are
     * declared, so any later read of a field finds it initialised.
     */
    init {
        // The first argument is the lambda's key, and the same key is passed to traceEventStart
        // inside the body. In every body, (changed and 3) != 2 is false only when the low two bits
        // are exactly 2; for example, changed = 2 or changed = 6 gives 2 and lets the composer
        // skip, while changed = 0 or changed = 1 forces the body to run.
        fakeHcpLambda = composableLambdaInstance(
            1169327025,
            false,
            { composer: Composer, changed: Int ->
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Tracing is checked again before both start and end, so the start and end
                    // events stay paired. The start event carries the key, the changed mask, -1
                    // and a label string that identifies this lambda in traces.
                    if (isTraceInProgress()) {
                        traceEventStart(1169327025, changed, -1, "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageSharedContactKt.lambda\$1169327025.<anonymous> (MessageSharedContact.kt:218)")
                    }
                    // The sample HCP is rebuilt on each run of the body and is not remembered, so
                    // every recomposition passes a fresh Person object.
                    val hcp = Person.createHcp(
                        name = "Fake HCP",
                    )

                    // The first run finds Composer.Empty in this slot and stores a new empty
                    // lambda. Later runs read the same instance back, so the container sees an
                    // unchanged callback across recompositions.
                    var onCallback = composer.rememberedValue()
                    // The identity check against the sentinel is what separates "nothing stored
                    // yet" from a stored value.
                    if (onCallback === Composer.Empty) {
                        onCallback = {}
                        composer.updateRememberedValue(onCallback)
                    }

                    // Arguments in order are null, false, the literal "currentUserId", the HCP,
                    // false, no select handler, null, the remembered callback and the composer.
                    // The two trailing integers are passed through with the composer exactly as
                    // written.
                    MessageSharedContactContainer(
                        null,
                        false,
                        "currentUserId",
                        hcp,
                        false,
                        null,
                        null,
                        onCallback as () -> Unit,
                        composer,
                        12804528,
                        65
                    )

                    // Closes the trace event opened above, and only when tracing is active, which
                    // matches the start condition.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // On the skip path the composer jumps over this group's recorded content, so
                    // no Person is built and the container is not called.
                    composer.skipToGroupEnd()
                }
            },
        ) as Function2<Composer, Int, Unit>

        // Unlike the first instance, this one remembers nothing and passes null for every
        // callback, so its body has no slot reads before the container call.
        personDefaultLambda = composableLambdaInstance(
            -1632192403,
            false,
            { composer: Composer, changed: Int ->
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1632192403,
                            changed,
                            -1,
                            "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageSharedContactKt.lambda\$-1632192403.<anonymous> (MessageSharedContact.kt:237)",
                        )
                    }

                    // Passes true as the second argument, and Person.createRep() is called with no
                    // overrides, which makes this the baseline rep sample.
                    MessageSharedContactContainer(
                        null,
                        true,
                        "currentUserId",
                        Person.createRep(),
                        false,
                        null,
                        null,
                        null,
                        composer,
                        25008,
                        225,
                    )

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            },
        ) as Function2<Composer, Int, Unit>

        // Differs from the default rep instance only in the Person, which is built with isActive =
        // false, while the flags and the trailing integers stay the same.
        personFlagsLambda = composableLambdaInstance(
            -907658021,
            false,
            { composer: Composer, changed: Int ->
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -907658021,
                            changed,
                            -1,
                            "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageSharedContactKt.lambda\$-907658021.<anonymous> (MessageSharedContact.kt:253)",
                        )
                    }

                    // The rep is created inside the argument list, so it is rebuilt on each
                    // execution, just as in the default rep instance.
                    MessageSharedContactContainer(
                        null,
                        true,
                        "currentUserId",
                        Person.createRep(
                            isActive = false,
                        ),
                        false,
                        null,
                        null,
                        null,
                        composer,
                        25008,
                        225,
                    )

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            },
        ) as Function2<Composer, Int, Unit>

        // Differs from the default rep instance in two ways: the second argument is false and the
        // rep is created with isDeleted = true.
        personNoNameLambda = composableLambdaInstance(
            -1294034110,
            false,
            { composer: Composer, changed: Int ->
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1294034110,
                            changed,
                            -1,
                            "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageSharedContactKt.lambda\$-1294034110.<anonymous> (MessageSharedContact.kt:270)",
                        )
                    }

                    // Passes false as the second argument here, whereas the default and isActive =
                    // false rep instances pass true.
                    MessageSharedContactContainer(
                        null,
                        false,
                        "currentUserId",
                        Person.createRep(
                            isDeleted = true,
                        ),
                        false,
                        null,
                        null,
                        null,
                        composer,
                        25008,
                        225,
                    )

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            },
        ) as Function2<Composer, Int, Unit>

        // Combines a long-text rep with a remembered callback and uses its own pair of trailing
        // integers, which differs from the pair used by the HCP instances that also pass a
        // callback.
        longNameLambda = composableLambdaInstance(
            985314470,
            false,
            { composer: Composer, changed: Int ->
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            985314470,
                            changed,
                            -1,
                            "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageSharedContactKt.lambda\$985314470.<anonymous> (MessageSharedContact.kt:286)",
                        )
                    }
                    // Both the display name and the group name are long, so the container has to
                    // lay out long text in two places at once.
                    val rep = Person.createRep(
                        name = "Here's a really long display name for wrapping example purposes",
                        group = Group.create(name = "very long group name also, for wrapping purposes"),
                    )

                    // The remembered empty callback is stored and reused in the same way as in the
                    // first instance.
                    var onCallback = composer.rememberedValue()
                    if (onCallback === Composer.Empty) {
                        onCallback = {}
                        composer.updateRememberedValue(onCallback)
                    }

                    // Passes the remembered callback as the eighth argument and null for the
                    // select handler.
                    MessageSharedContactContainer(
                        null,
                        false,
                        "currentUserId",
                        rep,
                        false,
                        null,
                        null,
                        onCallback as () -> Unit,
                        composer,
                        12607920,
                        97,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            },
        ) as Function2<Composer, Int, Unit>

        // Remembers two values. The slots are read positionally, so the select handler must be
        // read before the callback on every run; if the two reads were swapped, a stored value
        // would meet the wrong cast on recomposition.
        hcpHeaderLambda = composableLambdaInstance(
            -449984433,
            false,
            { composer: Composer, changed: Int ->
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -449984433,
                            changed,
                            -1,
                            "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageSharedContactKt.lambda\$-449984433.<anonymous> (MessageSharedContact.kt:306)",
                        )
                    }
                    // The one-character name "H" gives the shortest name of any sample here.
                    val hcp = Person.createHcp(
                        name = "H",
                    )
                    // Stores a lambda that takes a Person and ignores it, and that lambda is cast
                    // back to (Person) -> Unit when passed to the container.
                    var onSelect = composer.rememberedValue()
                    if (onSelect === Composer.Empty) {
                        onSelect = { _: Person -> }
                        composer.updateRememberedValue(onSelect)
                    }
                    // The second slot read in this body returns the callback that was stored on
                    // the first run, never the select handler.
                    var onCallback = composer.rememberedValue()
                    if (onCallback === Composer.Empty) {
                        onCallback = {}
                        composer.updateRememberedValue(onCallback)
                    }

                    // This is the only instance that passes both a select handler and a callback,
                    // yet it reuses the same trailing integers as the first instance.
                    MessageSharedContactContainer(
                        null,
                        false,
                        "currentUserId",
                        hcp,
                        false,
                        onSelect as (Person) -> Unit,
                        null,
                        onCallback as () -> Unit,
                        composer,
                        12804528,
                        65
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            },
        ) as Function2<Composer, Int, Unit>

        // Remembers only a select handler and passes null for the callback. The same argument
        // pattern and trailing integers 221616 and 193 recur in the isVerifiedDomain = false and
        // long-name HCP instances.
        hcpCallbackLambda = composableLambdaInstance(
            -410379099,
            false,
            { composer: Composer, changed: Int ->
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -410379099,
                            changed,
                            -1,
                            "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageSharedContactKt.lambda\$-410379099.<anonymous> (MessageSharedContact.kt:325)",
                        )
                    }
                    // Calls createHcp with no overrides, so any difference from the defaults comes
                    // from the arguments passed to the container.
                    val hcp = Person.createHcp()
                    var onSelect = composer.rememberedValue()
                    if (onSelect === Composer.Empty) {
                        onSelect = { _: Person -> }
                        composer.updateRememberedValue(onSelect)
                    }
                    // Passes true as the second argument together with the select handler; the
                    // long-name HCP instance uses the same pattern but with false.
                    MessageSharedContactContainer(
                        null,
                        true,
                        "currentUserId",
                        hcp,
                        false,
                        onSelect as (Person) -> Unit,
                        null,
                        null,
                        composer,
                        221616,
                        193,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            },
        ) as Function2<Composer, Int, Unit>

        // Matches the previous instance in structure and differs only in how the HCP is built.
        hcpSelectionLambda = composableLambdaInstance(
            314155283,
            false,
            { composer: Composer, changed: Int ->
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            314155283,
                            changed,
                            -1,
                            "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageSharedContactKt.lambda\$314155283.<anonymous> (MessageSharedContact.kt:342)",
                        )
                    }
                    // Only isVerifiedDomain is overridden, and it is set to false; every other
                    // Person field keeps its createHcp default.
                    val hcp = Person.createHcp(isVerifiedDomain = false)
                    var onSelect = composer.rememberedValue()
                    if (onSelect === Composer.Empty) {
                        onSelect = { _: Person -> }
                        composer.updateRememberedValue(onSelect)
                    }
                    MessageSharedContactContainer(
                        null,
                        true,
                        "currentUserId",
                        hcp,
                        false,
                        onSelect as (Person) -> Unit,
                        null,
                        null,
                        composer,
                        221616,
                        193,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            },
        ) as Function2<Composer, Int, Unit>

        // Remembers nothing and passes null for every callback, which matches the rep instances,
        // and it uses the same trailing integers 25008 and 225.
        hcpNoFlagLambda = composableLambdaInstance(
            -72220806,
            false,
            { composer: Composer, changed: Int ->
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -72220806,
                            changed,
                            -1,
                            "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageSharedContactKt.lambda\$-72220806.<anonymous> (MessageSharedContact.kt:360)",
                        )
                    }
                    // Uses mnpi exactly as the factory names it, set to true.
                    val hcp = Person.createHcp(mnpi = true)
                    MessageSharedContactContainer(
                        null,
                        false,
                        "currentUserId",
                        hcp,
                        false,
                        null,
                        null,
                        null,
                        composer,
                        25008,
                        225,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            },
        ) as Function2<Composer, Int, Unit>

        // Pairs a long HCP display name with a select handler and false as the second argument.
        longNameHcpLambda = composableLambdaInstance(
            -2087839522,
            false,
            { composer: Composer, changed: Int ->
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2087839522,
                            changed,
                            -1,
                            "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageSharedContactKt.lambda\$-2087839522.<anonymous> (MessageSharedContact.kt:376)",
                        )
                    }
                    // Reuses the long display name from the long rep sample but sets no group, so
                    // only the name is long here.
                    val hcp = Person.createHcp(name = "Here's a really long display name for wrapping example purposes")
                    var onSelect = composer.rememberedValue()
                    if (onSelect === Composer.Empty) {
                        onSelect = { _: Person -> }
                        composer.updateRememberedValue(onSelect)
                    }
                    MessageSharedContactContainer(
                        null,
                        false,
                        "currentUserId",
                        hcp,
                        false,
                        onSelect as (Person) -> Unit,
                        null,
                        null,
                        composer,
                        221616,
                        193,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            },
        ) as Function2<Composer, Int, Unit>

        // Passes true as the second argument, null for every callback and a rep whose group has an
        // empty name.
        personNoGroupLambda = composableLambdaInstance(
            1058328746,
            false,
            { composer: Composer, changed: Int ->
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1058328746,
                            changed,
                            -1,
                            "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageSharedContactKt.lambda\$1058328746.<anonymous> (MessageSharedContact.kt:393)",
                        )
                    }
                    // The group is still created, with an empty name, rather than left out of the
                    // call.
                    MessageSharedContactContainer(
                        null,
                        true,
                        "currentUserId",
                        Person.createRep(
                            name = "Jordan Miles",
                            group = Group.create(name = ""),
                        ),
                        false,
                        null,
                        null,
                        null,
                        composer,
                        25008,
                        225,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            },
        ) as Function2<Composer, Int, Unit>

        // This is the only instance that passes true as the fifth argument, and it adds a role
        // description to the rep.
        medicalPersonLambda = composableLambdaInstance(
            1501020456,
            false,
            { composer: Composer, changed: Int ->
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1501020456,
                            changed,
                            -1,
                            "com.velmeria.engage.framework.chat.ui.composable.messages.ComposableSingletons\$MessageSharedContactKt.lambda\$1501020456.<anonymous> (MessageSharedContact.kt:412)",
                        )
                    }
                    // The rep sets its name, its group name and its roleDescription; with true
                    // passed in both the second and fifth positions, this is the fullest rep
                    // sample.
                    MessageSharedContactContainer(
                        null,
                        true,
                        "currentUserId",
                        Person.createRep(
                            name = "Jordan Miles",
                            group = Group.create(name = "Verteo Biopharma"),
                            roleDescription = "Medical",
                        ),
                        true,
                        null,
                        null,
                        null,
                        composer,
                        25008,
                        225,
                    )

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skips the whole group when the changed mask allows it, as in every other
                    // instance.
                    composer.skipToGroupEnd()
                }
            },
        ) as Function2<Composer, Int, Unit>
    }

}
