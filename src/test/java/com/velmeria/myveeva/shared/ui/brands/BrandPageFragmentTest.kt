package com.velmeria.myveeva.shared.ui.brands

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.graphics.ColorUtils
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.Screen
import app.SignedInUser
import app.StandInServer
import app.brand.BrandPageItem
import app.databinding.ContactRowBinding
import androidx.databinding.DataBindingUtil
import com.google.firebase.FirebaseApp
import com.velmeria.engage.R
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.engage.framework.core.data.model.BrandResourceMetadata
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.ui.messages.MessagesFragment
import com.velmeria.myveeva.shared.ui.me.MeBrandsFragment
import com.velmeria.myveeva.shared.ui.me.MeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The brand page: a signed-in HCP opens her brands from the Me tab, taps a brand, and the brand page (with its
 * toolbar header) loads the brand's details and its reps from the server and shows them; a brand without resources
 * shows its reps, and its Brand contacts screen's title reads on the brand's colours; from a category of the page she
 * sends a resource to a connection, and the resource lands in their chat on the server; a note she sends with it shows
 * in the thread the app opens.
 */
@RunWith(RobolectricTestRunner::class)
class BrandPageFragmentTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun brandPageLoadsTheBrandsReps() {
        val home = signedInHome()
        val page = openBrandPage(home, "Cardiolex")

        assertTrue("brand loaded", StandInServer.awaitMain { page.viewModel.responseSubject.value != null })
        val response = page.viewModel.responseSubject.value!!
        assertEquals("Cardiolex", response.brand.name)
        assertEquals(setOf("rep-1", "rep-3"), response.reps.map { it.id }.toSet())
        assertTrue("page lists more than its header", StandInServer.awaitMain { page.viewModel.itemsSubject.value!!.size > 1 })
        val shown = shownTexts(page)
        assertTrue("$shown", shown.containsAll(listOf("Cardiolex", "examplamide",
            home.getString(com.velmeria.myveeva.shared.R.string.category_hcp), home.getString(com.velmeria.myveeva.shared.R.string.category_medinfo))))
    }

    @Test
    fun aBrandWithoutResourcesShowsItsReps() {
        val home = signedInHome()
        val page = openBrandPage(home, "Respira")

        assertTrue("brand loaded", StandInServer.awaitMain { page.viewModel.responseSubject.value != null })
        // her connection Clara and Dan, whom she is not connected with, are the brand's reps
        val connections = home.resources.getQuantityString(com.velmeria.myveeva.shared.R.plurals.connections_count, 2, 2)
        val contacts = home.resources.getQuantityString(com.velmeria.myveeva.shared.R.plurals.contacts_count, 1, 1)
        val shown = shownTexts(page)
        assertTrue("$shown", shown.containsAll(listOf("Respira", home.getString(com.velmeria.myveeva.shared.R.string.brand_contacts_title), connections, contacts)))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // draws, so the brand's colours under the title are seen
    @Config(qualifiers = "w360dp-h740dp")
    fun brandContactsTitleReadsOnTheBrandsColours() {
        val home = signedInHome()
        val page = openBrandPage(home, "Cardiolex")
        assertTrue("contacts row", StandInServer.awaitMain { page.viewModel.itemsSubject.value!!.any { it is BrandPageItem.ContactCountItem } })
        click(page.requireView().findViewById(com.velmeria.myveeva.shared.R.id.brandPageList)!!, page.viewModel.itemsSubject.value!!.indexOfFirst { it is BrandPageItem.ContactCountItem })
        val words = home.getString(com.velmeria.myveeva.shared.R.string.brand_contacts_title)
        assertTrue("Brand contacts shown", Screen.await { Screen.textView(home.window.decorView, words)?.width?.let { it > 0 } == true })
        val title = Screen.textView(home.window.decorView, words)!!
        for (under in Screen.drawnAlong(title))
            assertTrue("the title reads all along the bar under it", ColorUtils.calculateContrast(title.currentTextColor, under) >= 4.5)
    }

    @Test
    fun brandResourceSentToAConnection() {
        val (home, dialog) = openSendDialog()
        nodes(dialog).first { n -> n.text().contains("Ben Okafor") && SemanticsActions.OnClick in n.config }.click()
        send(home, dialog)

        // the app opens her chat with Ben, whose messages (read back from the server) hold the resource
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        assertTrue("chat opened", StandInServer.awaitMain { host.childFragmentManager.primaryNavigationFragment is MessagesFragment })
        val chat = (host.childFragmentManager.primaryNavigationFragment as MessagesFragment).chatViewModel
        assertTrue("resource in the chat", StandInServer.awaitMain {
            (chat.messagesInfoState.value?.items?.map { it.getMessageContent().content } ?: listOf())
                .any { (it as? BrandResourceMetadata)?.resource?.id == "res-1" }
        })
    }

    @Test
    fun aResourceSentWithANoteShowsTheNoteInTheThread() {
        val (home, dialog) = openSendDialog()
        nodes(dialog).first { n -> n.text().contains("Ben Okafor") && SemanticsActions.OnClick in n.config }.click()
        // with Ben picked, the field below the To row takes her note
        nodes(dialog).last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString("See the renal dosing table."))
        send(home, dialog)

        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        assertTrue("chat opened", StandInServer.awaitMain { host.childFragmentManager.primaryNavigationFragment is MessagesFragment })
        val thread = host.childFragmentManager.primaryNavigationFragment as MessagesFragment
        assertTrue("note shown", Screen.await { Screen.shows(thread.requireView(), "See the renal dosing table.") })
    }

    @Test
    fun sendingToSomeoneNotConnectedIsRefused() {
        // by e-mail to Dan, a rep she is not connected with: the server refuses, the screen names the address
        val (home, dialog) = openSendDialog()
        nodes(dialog).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString("dan.vey@example.com"))
        val category = (home.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as BrandCategoryFragment
        assertTrue("address checked", StandInServer.awaitMain { category.sendViewModel.status == "VALID" })
        nodes(dialog).first { n -> n.text() == "dan.vey@example.com" && SemanticsActions.OnClick in n.config }.click()
        send(home, dialog)

        assertTrue("refusal shown", StandInServer.awaitMain { ShadowDialog.getLatestDialog() is AlertDialog })
        val refusal = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(home.getString(com.velmeria.myveeva.shared.R.string.disconnectedMessage, "dan.vey@example.com"),
            refusal.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    /** Opens the brand's "for healthcare professionals" category and taps the send button of its one resource. */
    private fun openSendDialog(): Pair<HomeActivity, View> {
        val home = signedInHome()
        val page = openBrandPage(home, "Cardiolex")
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        assertTrue("categories loaded", StandInServer.awaitMain { page.viewModel.itemsSubject.value!!.any { it is BrandPageItem.CategoryItem } })
        val rows = page.requireView().findViewById<RecyclerView>(com.velmeria.myveeva.shared.R.id.brandPageList)!!
        click(rows, page.viewModel.itemsSubject.value!!.indexOfFirst { it is BrandPageItem.CategoryItem })
        val category = host.childFragmentManager.primaryNavigationFragment as BrandCategoryFragment
        val resources = category.requireView().findViewById<RecyclerView>(com.velmeria.myveeva.shared.R.id.BRAND_CATEGORY_RESOURCE_LIST)!!
        assertTrue("resources listed", StandInServer.awaitMain { resources.adapter!!.itemCount > 0 })
        layOut(resources)
        // the resource's row names it and its send button says so
        val row = DataBindingUtil.getBinding<ContactRowBinding>(resources.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals(listOf("Cardiolex dosing guide", home.getString(com.velmeria.myveeva.shared.R.string.send_button)),
            listOf(row.title, row.sendButton).filter { it.visibility == View.VISIBLE }.map { it.text.toString() })
        row.sendButton.performClick()
        // the dialog lists her connections for this resource
        assertTrue("recipients listed", StandInServer.awaitMain { category.sendViewModel.recipients.value?.any { it.id == "rep-1" } == true })
        return home to ShadowDialog.getLatestDialog().window!!.decorView
    }

    /** The dialog's send button, the wordless control described as sending. */
    private fun send(home: HomeActivity, dialog: View) = nodes(dialog).single { n ->
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(home.getString(com.velmeria.myveeva.shared.R.string.sendMessage)) &&
            SemanticsActions.OnClick in n.config
    }.click()

    private fun signedInHome(): HomeActivity {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
        FirebaseApp.initializeApp(app)   // the merged manifest's FirebaseInitProvider does this in the packaged app
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** The Me tab's brands row, then the brand's row in the brands list. */
    private fun openBrandPage(home: HomeActivity, brandName: String): BrandPageFragment {
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        home.navController.navigate(R.id.menu_me)
        shadowOf(Looper.getMainLooper()).idle()
        val me = host.childFragmentManager.primaryNavigationFragment as MeFragment
        assertTrue("brands row shown", StandInServer.awaitMain { me.getHomeViewModel().brandsLoaded.value == true })
        me.onBrands()
        shadowOf(Looper.getMainLooper()).idle()

        val brands = host.childFragmentManager.primaryNavigationFragment as MeBrandsFragment
        val list = brands.requireView().findViewById<RecyclerView>(com.velmeria.myveeva.shared.R.id.brands_list)!!
        click(list, brands.viewModel.brandItems.value!!.indexOfFirst { it is app.profile.ProfileRow.BrandRow && it.brand.name == brandName })
        return host.childFragmentManager.primaryNavigationFragment as BrandPageFragment
    }

    private fun layOut(list: RecyclerView) { list.measure(0, 0); list.layout(0, 0, 1080, 1920) }

    /** The texts the page's rows show once laid out on a screen. */
    private fun shownTexts(page: BrandPageFragment): List<String> {
        val list = page.requireView().findViewById<RecyclerView>(com.velmeria.myveeva.shared.R.id.brandPageList)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        fun texts(v: View): List<String> = when {
            v.visibility != View.VISIBLE -> emptyList()
            v is TextView -> listOf(v.text.toString())
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(list)
    }

    private fun click(list: RecyclerView, index: Int) {
        layOut(list)
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nodes(view: View): List<SemanticsNode> {
        settle()
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // compose measures a changed dialog on its draw pass, which Robolectric does not run: a layout pass does it
        val r = root(view)!!
        r.view.requestLayout()
        settle()
        return all(r.semanticsOwner.rootSemanticsNode)
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    private fun SemanticsNode.click() {
        config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Lets compose frames run (the choreographer's frames need the clock to move). */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
}
