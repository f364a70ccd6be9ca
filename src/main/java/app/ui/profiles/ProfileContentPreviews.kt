/*
 * Holds ready-made composable lambdas, each drawing one piece of profile content with fixed sample
 * people, offices and brands and with callbacks that do nothing. The pieces are shared connection
 * lists and buttons, office lists, person offices, and rep or non-rep profile content. Each value
 * is created once by composableLambdaInstance under its own integer key and cast to a plain
 * (Composer, Int) function, so a caller invokes it with a composer and changed flags. Every body
 * runs in the same order: decide to run or skip, open a trace section if tracing is on, build the
 * sample data, fetch or create remembered callbacks, call the target composable, then close the
 * trace section. Callbacks persist in the composer's remembered slots, while the sample lists are
 * rebuilt each time a body runs.
 */
package app.ui.profiles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink

/**
 * Composable lambda singletons that render the profile content with sample data.
 * Every callback is kept in the composer's remembered slots.
 */
public object ProfileContentPreviews {

    /**
     * Shared connections list with two sample people.
     */
    public val sharedConnectionsWithPeople: Function2<Composer, Int, Unit> = composableLambdaInstance(-1984253871, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Reaching here means shouldExecute chose to run. The low two bits of changed are
            // compared with 2: changed = 0 gives (0 and 3) = 0, which is not 2, so the body runs.
            // changed = 2 gives 2, which lets the composer skip when it is able to, and bit 0 of
            // changed is handed over as the second argument.
            if (isTraceInProgress()) {
                // The trace section reuses the key given to composableLambdaInstance together with
                // the raw changed value, so a trace ties this span to this lambda. The label
                // string is only descriptive text, and nothing here is recorded unless tracing is
                // active.
                traceEventStart(-1984253871, changed, -1,
                    "com.velmeria.myveeva.shared.ui.profiles.ComposableSingletons\$ProfileContentKt.lambda\$-1984253871.<anonymous> (ProfileContent.kt:564)")
            }
            // The list is built again on every run of the body, and nothing in this lambda is
            // remembered. Person.stable is passed straight through as the changed bits of this
            // call, so the callee receives the same value on every run.
            sharedConnectionsList(persons = listOf(Person.createHcp(),
                Person.createRep()), composer = composer, changed = Person.stable)
            // This closes the section opened above and must come after the composable call, so
            // that the traced span covers the whole call. It sits behind the same tracing check so
            // that a start is matched by an end.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the group's earlier output and slots as they are, so neither the
            // sample list nor the call above is evaluated again on this pass.
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Button leading to the shared connections of two sample people.
     */
    public val sharedConnectionsButtonWithPeople: Function2<Composer, Int, Unit> =
        composableLambdaInstance(60040217, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // A second tracing guard like the one above. The key passed here matches the one given
            // to composableLambdaInstance for this value, so each lambda's spans can be told
            // apart.
            if (isTraceInProgress()) {
                traceEventStart(60040217, changed, -1,
                    "com.velmeria.myveeva.shared.ui.profiles.ComposableSingletons\$ProfileContentKt.lambda\$60040217.<anonymous> (ProfileContent.kt:578)")
            }
            // One sample person comes from createHcp and one from createRep, so the button is
            // given a list of two entries built fresh on each run.
            val persons = listOf(Person.createHcp(), Person.createRep())
            // rememberedValue reads the next slot of this group. On the first composition that
            // slot holds Composer.Empty, so a new no-op lambda is made and stored. Later runs get
            // that same instance back, so navigateToSharedConnectionsButton receives an unchanged
            // callback each time instead of a new object.
            var onViewMore = composer.rememberedValue()
            // The test uses identity against the Composer.Empty sentinel. A stored value of any
            // other kind, including a remembered lambda, never matches, so the store below happens
            // only once per slot.
            if (onViewMore === Composer.Empty) {
                onViewMore = {}
                composer.updateRememberedValue(onViewMore)
            }
            // The cast restores the function type because rememberedValue returns Any?. The
            // changed value ORs Person.stable with a fixed flag value instead of passing it alone
            // as the list-only call above does.
            navigateToSharedConnectionsButton(persons = persons, onViewMore = onViewMore as () -> Unit,
                composer = composer, changed = Person.stable or 0x30)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the remembered slot above is not read on this pass, and it keeps the
            // callback stored on the earlier run.
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Shared connections list without any people.
     */
    public val emptySharedConnections: Function2<Composer, Int, Unit> = composableLambdaInstance(834428196, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // This body has no remembered values, so its slot usage is limited to the call below
            // and whatever that call uses itself.
            if (isTraceInProgress()) {
                traceEventStart(834428196, changed, -1,
                    "com.velmeria.myveeva.shared.ui.profiles.ComposableSingletons\$ProfileContentKt.lambda\$834428196.<anonymous> (ProfileContent.kt:589)")
            }
            // An empty list shows how sharedConnectionsList behaves with no people. No
            // Person.stable is mixed in here; the fixed value 6 is passed as the changed bits
            // instead.
            sharedConnectionsList(persons = emptyList(),
                composer = composer, changed = 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // A skip here leaves the empty-list output from the previous run in place.
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Button leading to the shared connections when there are no people.
     */
    public val emptySharedConnectionsButton: Function2<Composer, Int, Unit> = composableLambdaInstance(-1416245012, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Same guarded trace start as the other lambdas. Only the key differs, so spans from
            // this empty-button case are kept apart from the button with people.
            if (isTraceInProgress()) {
                traceEventStart(-1416245012, changed, -1,
                    "com.velmeria.myveeva.shared.ui.profiles.ComposableSingletons\$ProfileContentKt.lambda\$-1416245012.<anonymous> (ProfileContent.kt:599)")
            }
            // The typed empty list is built each run, matching the Person list type that
            // navigateToSharedConnectionsButton takes.
            val persons = emptyList<Person>()
            // As in the button with people, this first rememberedValue call belongs to the
            // onViewMore slot. The slot is created on the first run and reused after that.
            var onViewMore = composer.rememberedValue()
            if (onViewMore === Composer.Empty) {
                onViewMore = {}
                composer.updateRememberedValue(onViewMore)
            }
            // The changed bits are the plain constant 54 here rather than being built from
            // Person.stable, because the call receives only an empty list and a remembered
            // callback.
            navigateToSharedConnectionsButton(persons = persons, onViewMore = onViewMore as () -> Unit,
                composer = composer, changed = 54)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping reuses the stored callback and the earlier button output without rebuilding
            // the empty list.
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Office list with three sample offices.
     */
    public val officeList: Function2<Composer, Int, Unit> = composableLambdaInstance(-1361089277, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // The trace label and key below identify the office list with three entries.
            if (isTraceInProgress()) {
                traceEventStart(-1361089277, changed, -1,
                    "com.velmeria.myveeva.shared.ui.profiles.ComposableSingletons\$ProfileContentKt.lambda\$-1361089277.<anonymous> (ProfileContent.kt:614)")
            }
            // The three offices come from Office.create with only the name set. Every other field
            // takes whatever defaults create supplies, so the entries differ only by name unless
            // create does more.
            val officeItems = listOf(Office.create(name = "Batcave"), Office.create(name = "Dunkin'"),
                Office.create(name = "Electric Avenue"))
            // The callback accepts an Office and ignores it, so opening an office in this lambda
            // has no effect. It is remembered so that offices receives the same function object on
            // every run.
            var onOfficeOpened = composer.rememberedValue()
            if (onOfficeOpened === Composer.Empty) {
                onOfficeOpened = { _: Office -> }
                composer.updateRememberedValue(onOfficeOpened)
            }
            // The changed value ORs Office.stable with a fixed flag value, in the same way as the
            // person button combines Person.stable.
            offices(offices = officeItems, onOfficeOpened = onOfficeOpened as (Office) -> Unit, composer = composer,
                changed = Office.stable or 0x30)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // A skip keeps the previous office rows and the remembered callback as they are.
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Office list without any offices.
     */
    public val emptyOfficeList: Function2<Composer, Int, Unit> = composableLambdaInstance(973876450, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // The trace start for the empty office list mirrors the one for the office list, using
            // this lambda's own key.
            if (isTraceInProgress()) {
                traceEventStart(973876450, changed, -1,
                    "com.velmeria.myveeva.shared.ui.profiles.ComposableSingletons\$ProfileContentKt.lambda\$973876450.<anonymous> (ProfileContent.kt:629)")
            }
            // An empty, typed list checks how offices renders when there is nothing to show.
            val officeItems = emptyList<Office>()
            // This is the single remembered slot of this group, and it is filled with a no-op
            // taking an Office, as in the office list.
            var onOfficeOpened = composer.rememberedValue()
            if (onOfficeOpened === Composer.Empty) {
                onOfficeOpened = { _: Office -> }
                composer.updateRememberedValue(onOfficeOpened)
            }
            // The constant 54 is passed as changed rather than a value built from Office.stable.
            offices(offices = officeItems, onOfficeOpened = onOfficeOpened as (Office) -> Unit, composer = composer, changed = 54)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Rep profile content without introduction, people or brands.
     */
    public val emptyRepContent: Function2<Composer, Int, Unit> = composableLambdaInstance(-2124192781, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Tracing for the rep content with no introduction, people or brands.
            if (isTraceInProgress()) {
                traceEventStart(-2124192781, changed, -1,
                    "com.velmeria.myveeva.shared.ui.profiles.ComposableSingletons\$ProfileContentKt.lambda\$-2124192781.<anonymous> (ProfileContent.kt:644)")
            }
            // Both lists are empty and typed, so profileRepContent receives its collection
            // arguments with no items.
            val persons = emptyList<Person>()
            val brands = emptyList<Brand>()
            // Five callbacks are remembered in a fixed order, and each rememberedValue call reads
            // the next slot. On later runs each variable gets back its own lambda. Reordering,
            // removing or conditionally skipping one would shift the slots, and a later cast would
            // then meet a lambda of the wrong type.
            var onNavigateToAllSharedConnectionsTap = composer.rememberedValue()
            if (onNavigateToAllSharedConnectionsTap === Composer.Empty) {
                onNavigateToAllSharedConnectionsTap = {}
                composer.updateRememberedValue(onNavigateToAllSharedConnectionsTap)
            }
            // The second slot holds onLastSharedConnectionTap, which is a no-argument no-op like
            // the first.
            var onLastSharedConnectionTap = composer.rememberedValue()
            if (onLastSharedConnectionTap === Composer.Empty) {
                onLastSharedConnectionTap = {}
                composer.updateRememberedValue(onLastSharedConnectionTap)
            }
            // onV360Link takes one Brand, while onRegLink below takes a Brand and a RegLink. Each
            // ignores its arguments.
            var onV360Link = composer.rememberedValue()
            if (onV360Link === Composer.Empty) {
                onV360Link = { _: Brand -> }
                composer.updateRememberedValue(onV360Link)
            }
            var onRegLink = composer.rememberedValue()
            if (onRegLink === Composer.Empty) {
                onRegLink = { _: Brand, _: RegLink -> }
                composer.updateRememberedValue(onRegLink)
            }
            // onProfileUpdate takes the text as a String and discards it, so profile edits in this
            // lambda go nowhere.
            var onProfileUpdate = composer.rememberedValue()
            if (onProfileUpdate === Composer.Empty) {
                onProfileUpdate = { _: String -> }
                composer.updateRememberedValue(onProfileUpdate)
            }
            // This is a rep profile, with canShowSharedConnections false, a null introduction and
            // empty persons and brands. Both changed and flagRatings are fixed constants here,
            // with no Person.stable or Brand.stable term.
            profileRepContent(asRep = true, canEditProfile = true, canUseToolbar = true,
                    canShowSharedConnections = false, introduction = null, persons = persons,
                    brands = brands,
                    onNavigateToAllSharedConnectionsTap = onNavigateToAllSharedConnectionsTap as () -> Unit,
                    onLastSharedConnectionTap = onLastSharedConnectionTap as () -> Unit,
                    onV360Link = onV360Link as (Brand) -> Unit,
                    onRegLink = onRegLink as (Brand, RegLink) -> Unit,
                    onProfileUpdate = onProfileUpdate as (String) -> Unit, composer
                    = composer, changed = 920350134, flagRatings = 54)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // On skip, all five remembered callbacks stay in their slots for the next run that
            // executes.
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Rep profile content with introduction, two people and two brands.
     */
    public val repContentWithBrands: Function2<Composer, Int, Unit> = composableLambdaInstance(1490533352, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Tracing for the rep content with an introduction, two people and two brands.
            if (isTraceInProgress()) {
                traceEventStart(1490533352, changed, -1,
                    "com.velmeria.myveeva.shared.ui.profiles.ComposableSingletons\$ProfileContentKt.lambda\$1490533352.<anonymous> (ProfileContent.kt:668)")
            }
            val persons = listOf(Person.createHcp(), Person.createRep())
            // Brand.create is called once with a name and once with its defaults, so the list
            // holds one brand with a set name and one built only from defaults.
            val brands = listOf(Brand.create(name = "veevium"), Brand.create())
            // The five callbacks follow the same slot order as emptyRepContent. Each lambda has
            // its own group, so these slots do not overlap with that lambda's slots.
            var onNavigateToAllSharedConnectionsTap = composer.rememberedValue()
            if (onNavigateToAllSharedConnectionsTap === Composer.Empty) {
                onNavigateToAllSharedConnectionsTap = {}
                composer.updateRememberedValue(onNavigateToAllSharedConnectionsTap)
            }
            var onLastSharedConnectionTap = composer.rememberedValue()
            if (onLastSharedConnectionTap === Composer.Empty) {
                onLastSharedConnectionTap = {}
                composer.updateRememberedValue(onLastSharedConnectionTap)
            }
            var onV360Link = composer.rememberedValue()
            if (onV360Link === Composer.Empty) {
                onV360Link = { _: Brand -> }
                composer.updateRememberedValue(onV360Link)
            }
            var onRegLink = composer.rememberedValue()
            if (onRegLink === Composer.Empty) {
                onRegLink = { _: Brand, _: RegLink -> }
                composer.updateRememberedValue(onRegLink)
            }
            var onProfileUpdate = composer.rememberedValue()
            if (onProfileUpdate === Composer.Empty) {
                onProfileUpdate = { _: String -> }
                composer.updateRememberedValue(onProfileUpdate)
            }
            // Unlike the empty case, changed is built from parts: Person.stable shifted left by 15
            // and Brand.stable shifted left by 18 are ORed into a fixed mask. This places each
            // stability value at its own bit offset. The introduction is one long literal, given
            // to show a lengthy text.
            profileRepContent(asRep = true, canEditProfile = true, canUseToolbar = true, canShowSharedConnections = true, introduction = "This dude has all the information I could ever need to know about Verteo Biopharma and their products and it goes really long dfaskhjlfsadklhjfdsaklhjfdasklhjfdsajhklfdashjklfdsajhkld as", persons = persons, brands = brands, onNavigateToAllSharedConnectionsTap = onNavigateToAllSharedConnectionsTap as () -> Unit, onLastSharedConnectionTap = onLastSharedConnectionTap as () -> Unit, onV360Link = onV360Link as (Brand) -> Unit, onRegLink = onRegLink as (Brand, RegLink) -> Unit, onProfileUpdate = onProfileUpdate as (String) -> Unit, composer = composer, changed = (Person.stable shl 15) or 0x36c06db6 or (Brand.stable shl 18), flagRatings = 54)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the long introduction, the lists and the callbacks from the previous
            // run untouched.
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Non-rep profile content with introduction, two people and two brands.
     */
    public val nonRepContentWithBrands: Function2<Composer, Int, Unit> = composableLambdaInstance(1912211215, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Tracing for the non-rep variant of the content with brands.
            if (isTraceInProgress()) {
                traceEventStart(1912211215, changed, -1,
                    "com.velmeria.myveeva.shared.ui.profiles.ComposableSingletons\$ProfileContentKt.lambda\$1912211215.<anonymous> (ProfileContent.kt:692)")
            }
            // The same two sample people as the rep variant, rebuilt on each run.
            val persons = listOf(Person.createHcp(), Person.createRep())
            // The same two brands as the rep variant, one named and one with defaults.
            val brands = listOf(Brand.create(name = "veevium"), Brand.create())
            // The remembered callbacks repeat the rep variant's five-slot order inside this
            // lambda's own group.
            var onNavigateToAllSharedConnectionsTap = composer.rememberedValue()
            if (onNavigateToAllSharedConnectionsTap === Composer.Empty) {
                onNavigateToAllSharedConnectionsTap = {}
                composer.updateRememberedValue(onNavigateToAllSharedConnectionsTap)
            }
            var onLastSharedConnectionTap = composer.rememberedValue()
            if (onLastSharedConnectionTap === Composer.Empty) {
                onLastSharedConnectionTap = {}
                composer.updateRememberedValue(onLastSharedConnectionTap)
            }
            var onV360Link = composer.rememberedValue()
            if (onV360Link === Composer.Empty) {
                onV360Link = { _: Brand -> }
                composer.updateRememberedValue(onV360Link)
            }
            var onRegLink = composer.rememberedValue()
            if (onRegLink === Composer.Empty) {
                onRegLink = { _: Brand, _: RegLink -> }
                composer.updateRememberedValue(onRegLink)
            }
            var onProfileUpdate = composer.rememberedValue()
            if (onProfileUpdate === Composer.Empty) {
                onProfileUpdate = { _: String -> }
                composer.updateRememberedValue(onProfileUpdate)
            }
            // The only argument that differs from repContentWithBrands is asRep = false. The
            // introduction, lists, callbacks and changed bits are the same, so any difference in
            // output comes from asRep alone.
            profileRepContent(asRep = false, canEditProfile = true, canUseToolbar = true,
                canShowSharedConnections = true,
                introduction = "This dude has all the information I could ever need to know about Verteo Biopharma and their products and it goes really long dfaskhjlfsadklhjfdsaklhjfdasklhjfdsajhklfdashjklfdsajhkld as",
                persons = persons,
                brands = brands,
                onNavigateToAllSharedConnectionsTap = onNavigateToAllSharedConnectionsTap as () -> Unit,
                onLastSharedConnectionTap = onLastSharedConnectionTap as () -> Unit,
                onV360Link = onV360Link as (Brand) -> Unit,
                onRegLink = onRegLink as (Brand, RegLink) -> Unit,
                onProfileUpdate = onProfileUpdate as (String) -> Unit,
                composer = composer,
                changed = (Person.stable shl 15) or 0x36c06db6 or (Brand.stable shl 18),
                flagRatings = 54)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // A skip keeps the non-rep output from the previous run.
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Rep profile content with introduction and two people, without brands.
     */
    public val repContentWithoutBrands: Function2<Composer, Int, Unit> = composableLambdaInstance(-1892591791, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Tracing for the rep content that has people but no brands.
            if (isTraceInProgress()) {
                traceEventStart(-1892591791, changed, -1,
                    "com.velmeria.myveeva.shared.ui.profiles.ComposableSingletons\$ProfileContentKt.lambda\$-1892591791.<anonymous> (ProfileContent.kt:717)")
            }
            val persons = listOf(Person.createHcp(), Person.createRep())
            // The brands list is empty, while persons still holds the two sample people.
            val brands = emptyList<Brand>()
            // The callback slots are remembered in the same five-step order as the other profile
            // content lambdas.
            var onNavigateToAllSharedConnectionsTap = composer.rememberedValue()
            if (onNavigateToAllSharedConnectionsTap === Composer.Empty) {
                onNavigateToAllSharedConnectionsTap = {}
                composer.updateRememberedValue(onNavigateToAllSharedConnectionsTap)
            }
            var onLastSharedConnectionTap = composer.rememberedValue()
            if (onLastSharedConnectionTap === Composer.Empty) {
                onLastSharedConnectionTap = {}
                composer.updateRememberedValue(onLastSharedConnectionTap)
            }
            var onV360Link = composer.rememberedValue()
            if (onV360Link === Composer.Empty) {
                onV360Link = { _: Brand -> }
                composer.updateRememberedValue(onV360Link)
            }
            var onRegLink = composer.rememberedValue()
            if (onRegLink === Composer.Empty) {
                onRegLink = { _: Brand, _: RegLink -> }
                composer.updateRememberedValue(onRegLink)
            }
            var onProfileUpdate = composer.rememberedValue()
            if (onProfileUpdate === Composer.Empty) {
                onProfileUpdate = { _: String -> }
                composer.updateRememberedValue(onProfileUpdate)
            }
            // The + joins two literals into the same introduction text used by
            // repContentWithBrands. The changed value has only the Person.stable term shifted left
            // by 15, with a mask that differs from the with-brands cases and no Brand.stable term.
            profileRepContent(asRep = true, canEditProfile = true, canUseToolbar =
                true, canShowSharedConnections = true,
                introduction =
                "This dude has all the information I could ever need to know about Verteo " +
                        "Biopharma and their products and it goes really long dfaskhjlfsadklhjfdsaklhjfdasklhjfdsajhklfdashjklfdsajhkld as",
                persons = persons,
                brands = brands,
                onNavigateToAllSharedConnectionsTap = onNavigateToAllSharedConnectionsTap as () -> Unit,
                onLastSharedConnectionTap = onLastSharedConnectionTap as () -> Unit,
                onV360Link = onV360Link as (Brand) -> Unit,
                onRegLink = onRegLink as (Brand, RegLink) -> Unit,
                onProfileUpdate = onProfileUpdate as (String) -> Unit,
                composer = composer,
                changed = (Person.stable shl 15) or 0x36d86db6,
                flagRatings = 54)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // On skip, the remembered callbacks and the previous output are reused.
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Non-rep profile content with introduction and two people, without brands.
     */
    public val nonRepContentWithoutBrands: Function2<Composer, Int, Unit> = composableLambdaInstance(-248387846, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Tracing for the non-rep content without brands.
            if (isTraceInProgress()) {
                traceEventStart(-248387846, changed, -1,
                    "com.velmeria.myveeva.shared.ui.profiles.ComposableSingletons\$ProfileContentKt.lambda\$-248387846.<anonymous> (ProfileContent.kt:742)")
            }
            // Two sample people, as in the rep variant without brands.
            val persons = listOf(Person.createHcp(), Person.createRep())
            // The brands list is again empty.
            val brands = emptyList<Brand>()
            // The same slot order for the five callbacks, in this lambda's own group.
            var onNavigateToAllSharedConnectionsTap = composer.rememberedValue()
            if (onNavigateToAllSharedConnectionsTap === Composer.Empty) {
                onNavigateToAllSharedConnectionsTap = {}
                composer.updateRememberedValue(onNavigateToAllSharedConnectionsTap)
            }
            var onLastSharedConnectionTap = composer.rememberedValue()
            if (onLastSharedConnectionTap === Composer.Empty) {
                onLastSharedConnectionTap = {}
                composer.updateRememberedValue(onLastSharedConnectionTap)
            }
            var onV360Link = composer.rememberedValue()
            if (onV360Link === Composer.Empty) {
                onV360Link = { _: Brand -> }
                composer.updateRememberedValue(onV360Link)
            }
            var onRegLink = composer.rememberedValue()
            if (onRegLink === Composer.Empty) {
                onRegLink = { _: Brand, _: RegLink -> }
                composer.updateRememberedValue(onRegLink)
            }
            var onProfileUpdate = composer.rememberedValue()
            if (onProfileUpdate === Composer.Empty) {
                onProfileUpdate = { _: String -> }
                composer.updateRememberedValue(onProfileUpdate)
            }
            // This matches repContentWithoutBrands except for asRep = false, and it uses the same
            // changed value with only the Person.stable term.
            profileRepContent(asRep = false, canEditProfile = true, canUseToolbar =
                true, canShowSharedConnections = true,
                introduction =
                "This dude has all the information I could ever need to know about Verteo " +
                        "Biopharma and their products and it goes really long dfaskhjlfsadklhjfdsaklhjfdasklhjfdsajhklfdashjklfdsajhkld as",
                persons = persons,
                brands = brands,
                onNavigateToAllSharedConnectionsTap = onNavigateToAllSharedConnectionsTap as () -> Unit,
                onLastSharedConnectionTap = onLastSharedConnectionTap as () -> Unit,
                onV360Link = onV360Link as (Brand) -> Unit,
                onRegLink = onRegLink as (Brand, RegLink) -> Unit,
                onProfileUpdate = onProfileUpdate as (String) -> Unit,
                composer = composer,
                changed = (Person.stable shl 15) or 0x36d86db6,
                flagRatings = 54)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the previous non-rep output without brands.
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Person offices without people or offices, not editable.
     */
    public val emptyPersonOffices: Function2<Composer, Int, Unit> = composableLambdaInstance(-41109317, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Tracing for the person offices case with no people and no offices.
            if (isTraceInProgress()) {
                traceEventStart(-41109317, changed, -1,
                    "com.velmeria.myveeva.shared.ui.profiles.ComposableSingletons\$ProfileContentKt.lambda\$-41109317.<anonymous> (ProfileContent.kt:767)")
            }
            // Both lists are empty, so personOffices is given nothing to list or select.
            val persons = emptyList<Person>()
            val officeItems = emptyList<Office>()
            // onOfficeSelected is the only remembered slot of this group, and it is filled once
            // with a no-op taking an Office.
            var onOfficeSelected = composer.rememberedValue()
            if (onOfficeSelected === Composer.Empty) {
                onOfficeSelected = { _: Office -> }
                composer.updateRememberedValue(onOfficeSelected)
            }
            // canEditOffice is false, and changed is the fixed constant 3510, with no stability
            // term from Person or Office.
            personOffices(persons = persons, canEditOffice = false, currentOffices =
                officeItems, onOfficeSelected = onOfficeSelected as (Office) -> Unit, composer = composer,
                changed = 3510)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // A skip leaves the empty, non-editable output as it was.
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Editable person offices with two people and three offices.
     */
    public val editablePersonOffices: Function2<Composer, Int, Unit> = composableLambdaInstance(2085521952, false, { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Tracing for the editable person offices with sample data.
            if (isTraceInProgress()) {
                traceEventStart(2085521952, changed, -1,
                    "com.velmeria.myveeva.shared.ui.profiles.ComposableSingletons\$ProfileContentKt.lambda\$2085521952.<anonymous> (ProfileContent.kt:783)")
            }
            // Two sample people, one from each Person factory method.
            val persons = listOf(Person.createHcp(), Person.createRep())
            // The same three named offices as the office list, passed here as currentOffices.
            val officeItems = listOf(Office.create(name = "Batcave"), Office.create(name = "Dunkin'"),
                Office.create(name = "Electric Avenue"))
            // The selection callback is remembered once and returns the same instance on later
            // runs.
            var onOfficeSelected = composer.rememberedValue()
            if (onOfficeSelected === Composer.Empty) {
                onOfficeSelected = { _: Office -> }
                composer.updateRememberedValue(onOfficeSelected)
            }
            // canEditOffice is true. changed ORs Person.stable, a fixed mask, and Office.stable
            // shifted left by 6, so the stability values of the two lists sit at different bit
            // positions.
            personOffices(persons = persons, canEditOffice =
                true, currentOffices = officeItems, onOfficeSelected = onOfficeSelected as (Office) -> Unit, composer =
                composer, changed = Person.stable or 0xc30 or (Office.stable shl 6))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the editable output and the remembered selection callback carry over
            // unchanged.
            composer.skipToGroupEnd()
        }
    }) as Function2<Composer, Int, Unit>
}
