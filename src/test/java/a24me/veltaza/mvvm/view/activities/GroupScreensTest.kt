package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.BackendTestApp
import a24me.veltaza.R
import a24me.veltaza.mvvm.model.ContactModel
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.body.JoinGroupBody
import a24me.veltaza.mvvm.model.body.Signup24ME
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.model.veltazaModels.groupDetailsModels.SetLinkModel
import a24me.veltaza.mvvm.view.activities.eventDetails.EventDetailActivity
import a24me.veltaza.mvvm.view.fragments.search.GroupsTab
import a24me.veltaza.mvvm.viewmodel.AddGroupViewModel
import a24me.veltaza.utils.DateUtils2
import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.databinding.GroupItemBinding
import app.databinding.HeaderRowBinding
import app.veltaza.managers.SynchronizationManager
import app.veltaza.managers.io
import app.veltaza.managers.logIn
import app.veltaza.managers.runEnqueued
import app.veltaza.managers.saveEnabled
import app.veltaza.managers.signUpAndLogIn
import app.veltaza.managers.tapSave
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Date
import java.util.Optional

@RunWith(RobolectricTestRunner::class)
@Config(application = BackendTestApp::class)
class GroupScreensTest {
    private val app = RuntimeEnvironment.getApplication() as BackendTestApp

    @After
    fun stop() = app.backend.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) { Thread.sleep(50); idle() }
        assertTrue(condition())
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().also { idle() }

    /** The calendar of the first group on the groups home, opened by a tap on its row. */
    private fun firstGroupsCalendar(): Activity {
        val home = start(SelectGroupActivity.createIntent(app))
        home.findViewById<RecyclerView>(R.id.n7f0b0378).getChildAt(0).performClick(); idle()
        return start(shadowOf(home).nextStartedActivity)
    }

    /** An app on the device that handles [filter] (its default category added), as a camera or a messaging app does. */
    private fun installApp(filter: IntentFilter) {
        val handler = ComponentName("handler", "handler.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(handler)
        shadowOf(app.packageManager).addIntentFilterForActivity(handler, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /** An event screen's participant rows: name|pending line|answer. */
    private fun participants(rows: RecyclerView) =
        (0 until rows.childCount).map { HeaderRowBinding.bind(rows.getChildAt(it)).run { listOf(textSecond.text, textThird.text, textFirst.text).joinToString("|") } }

    /** Starts what [from] starts of [type] once it does, passing over (popping) the yearly Pro offer the calendar opens by itself. */
    private fun started(from: Activity, type: Class<out Activity>): Activity {
        val shadow = shadowOf(from)
        waitFor { shadow.peekNextStartedActivity()?.let { it.component!!.className == type.name || shadow.nextStartedActivity == null } ?: false }
        return start(shadow.nextStartedActivity)
    }

    /**
     * The wizard refuses an empty name, makes a group shared with two contacts; a new item in its calendar shows the group and
     * its members; its details (from its calendar) list them, the invited as pending, and a color picked there reaches the
     * server and the groups home, which shows the group's time; hiding it from the groups home lasts.
     */
    @Test
    fun aGroupMadeInTheWizardWithTwoContactsStaysHidden() {
        val began = System.currentTimeMillis()
        app.signUpAndLogIn()
        app.spInteractor.setUserEmail("ann@example.com") // as LoginStatusViewModel keeps the sign-up's answer
        SynchronizationManager.requestSync(app)
        app.runEnqueued("synchronization") // the user settings
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.READ_CONTACTS)
        io { listOf("Carl" to "+15550101", "Dana" to "+15550102").forEach { (n, p) -> app.database.contactsDao().insert(ContactModel().apply { name = n; phone = p }) } }

        val empty = start(SelectGroupActivity.createIntent(app))
        empty.findViewById<View>(R.id.n7f0b00d0).performClick()
        val wizard = start(shadowOf(empty).nextStartedActivity)
        val next = wizard.findViewById<View>(R.id.createButton)
        assertFalse(next.isEnabled) // no name yet
        wizard.findViewById<View>(R.id.input_field).findViewById<EditText>(R.id.editText).setText("Family")
        idle()
        next.performClick(); idle() // how to share
        wizard.findViewById<View>(R.id.firstOption).performClick(); idle()
        next.performClick(); idle() // the people
        val people = wizard.findViewById<RecyclerView>(R.id.allPersonsRecycler)
        waitFor { people.childCount >= 2 } // the contacts load on the io scheduler
        (0 until 2).forEach { people.getChildAt(it).performClick(); idle() }
        next.performClick()
        waitFor { io { app.groupsManager.getGroups().any { it.name == "Family" && it.id != null } } }
        val id = io { app.groupsManager.getGroups().single().id!! }
        assertEquals(setOf("+15550101", "+15550102"), app.backend.document(id)!!.getAsJsonObject("PendingParticipants").keySet())

        val calendar = firstGroupsCalendar() // its calendar, then the details from the calendar's title
        calendar.findViewById<View>(R.id.addEventBtn).performClick(); idle() // a new item of the group: its title and members
        val event = started(calendar, EventDetailActivity::class.java) as BaseActivity
        waitFor { event.findViewById<TextView>(R.id.groupTitle).text.startsWith("Family") }
        waitFor { event.groupsViewModel.getParticipants().value?.size == 3 }
        val rows = (event as EventDetailActivity).binding.content.attendeesList // Ann as "Me", the invited as pending
        waitFor { rows.childCount == 3 }
        val pending = app.getString(R.string.participant_pending, app.getString(R.string.confirmation))
        assertEquals(listOf("Me||", "Carl|$pending|", "Dana|$pending|"), participants(rows))
        installApp(IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("smsto") }) // Text message: to the others' numbers
        shadowOf(event).clickMenuItem(R.id.activity_person_details_send_message)
        assertEquals("smsto:+15550101;+15550102;", shadowOf(event).nextStartedActivity.dataString)
        event.findViewById<View>(R.id.editEventLayout).findViewById<EditText>(R.id.titleEt).setText("Picnic")
        event.tapSave() // saved, then reopened untouched: its own color and reminders as stored, nothing to save
        waitFor { io { app.database.eventDao().loadActiveEvents() }.size == 1 } // the save runs on the io scheduler
        (calendar as CalendarActivity).showEvent(io { app.database.eventDao().loadActiveEvents().single() }, 0, null, false)
        assertFalse((started(calendar, EventDetailActivity::class.java) as EventDetailActivity).saveEnabled())
        calendar.findViewById<View>(R.id.groupTitleHolder).performClick(); idle()
        val details = started(calendar, GroupDetailActivity::class.java)
        val members = details.findViewById<RecyclerView>(R.id.n7f0b0562)
        waitFor { members.adapter!!.itemCount == 3 } // Ann and the two invited, who show as pending, with no role
        assertEquals(listOf(true to false, false to true, false to true),
            (0 until 3).map { members.getChildAt(it).let { row -> row.findViewById<View>(R.id.roleText).isShown to row.findViewById<View>(R.id.pendingText).isShown } })
        details.findViewById<View>(R.id.n7f0b049d).performClick(); idle() // the color row
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it.getChildAt(3), 3, 3L) }
        waitFor { io { app.userDataManager.getUserSettings()!!.getGroupsSettings()[id]?.groupColor ?: "" } == "#039BE5" }
        app.runEnqueued("synchronization")
        val settingsId = io { app.userDataManager.getUserSettings()!!.id!! }
        assertEquals("\"#039BE5\"", app.backend.document(settingsId)!!.getAsJsonObject("GroupsSettings")[id].asJsonObject["GroupColor"].toString())

        val groups = start(SelectGroupActivity.createIntent(app))
        val row = DataBindingUtil.getBinding<GroupItemBinding>(groups.findViewById<RecyclerView>(R.id.n7f0b0378).getChildAt(0))!!
        val made = io { app.groupsManager.getGroups().single().lastChange } // its time, kept through the syncs
        assertEquals(true to DateUtils2.getTimeFormat(app).format(Date(made)), (made >= began) to row.statusText.text.toString())
        val photo = row.root.findViewById<ImageView>(R.id.groupPhoto)
        assertEquals(true to Color.parseColor("#039BE5"), photo.isShown to ImageViewCompat.getImageTintList(photo)!!.defaultColor) // in the list
        groups.findViewById<RecyclerView>(R.id.n7f0b0378).getChildAt(0).performLongClick(); idle()
        shadowOf(groups).clickMenuItem(R.id.cabShowHide); idle()
        waitFor { io { app.groupsManager.getGroups().single().isInvisible } } // read anew from the store and the settings
    }

    /** The wizard's photo chooser: a photo taken with the camera is then viewed, or removed, by the rows that say so. */
    @Test
    fun theWizardsPhotoTakenWithTheCameraIsViewedAndRemovedByTheChoosersRows() {
        installApp(IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE))
        val empty = start(SelectGroupActivity.createIntent(app))
        empty.findViewById<View>(R.id.n7f0b00d0).performClick()
        val wizard = start(shadowOf(empty).nextStartedActivity)
        fun chooser(row: Int): List<String> {
            wizard.findViewById<View>(R.id.icon_container).performClick(); idle()
            val list = (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView
            return (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }.also { list.performItemClick(null, row, 0L); idle() }
        }
        assertEquals(listOf("Take a photo", "Choose from gallery"), chooser(0))
        val shot = shadowOf(wizard).nextStartedActivityForResult // the camera writes the picture where it is told
        val picture = shot.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        app.contentResolver.openOutputStream(picture)!!.use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(wizard).receiveResult(shot.intent, Activity.RESULT_OK, null); idle()
        val group = ViewModelProvider(wizard as FragmentActivity)[AddGroupViewModel::class.java]
        assertTrue(group.groupPic.isNotEmpty())
        assertEquals(listOf("View photo", "Take a photo", "Choose from gallery", "Remove photo"), chooser(0))
        assertEquals(PhotoDetailsActivity::class.java.name, shadowOf(wizard).nextStartedActivity.component!!.className)
        chooser(3)
        assertEquals("", group.groupPic)
    }

    /** Another user, Bob, signs up and makes a group named [name] with [privacyMode] on the server; returns its id. */
    private fun bobsGroup(name: String, privacyMode: String): String {
        val rest = app.retrofitService
        rest.signUpUser(Signup24ME("Bob", "Lee", "bob@example.com", "secret", "push", "device-2")).blockingFirst()
        app.logIn("bob@example.com")
        return rest.addGroupToServer(Group().apply { this.name = name; type = "1"; version = "3"; this.privacyMode = privacyMode }).blockingFirst().id!!
    }

    /**
     * Bob's item in his group asks its members for answers: Ann, a member, opens it from the calendar not hers to edit, with Yes/Maybe/No;
     * Yes, then Save, shows on her row, and the sync takes it to the server.
     */
    @Test
    fun aMemberAnswersAnotherMembersGroupItemThatAsksForAnswers() {
        val id = bobsGroup("Choir", "1")
        app.signUpAndLogIn()
        val ann = app.spInteractor.getUserId()
        app.retrofitService.joinGroup(JoinGroupBody(id, null, "device-1")).blockingFirst()
        app.logIn("bob@example.com")
        val start = System.currentTimeMillis() / 1000 + 86_400
        val item = app.retrofitService.addEvent(Event24Me().apply { type = "GroupEvent"; groupID = id; text = "Rehearsal"; requestConfirmation = "1"; startDate = "$start"; endDate = "${start + 3600}" }).blockingFirst().serverId!!
        app.logIn("ann@example.com")
        SynchronizationManager.requestSync(app)
        app.runEnqueued("synchronization")

        val calendar = firstGroupsCalendar() as CalendarActivity
        calendar.showEvent(io { app.database.eventDao().findByServerId(item)!! }, 0, null, false)
        val event = started(calendar, EventDetailActivity::class.java) as EventDetailActivity
        assertTrue(event.binding.content.attendeeStatus.root.isShown)
        event.findViewById<View>(R.id.acceptBtn).performClick(); idle()
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true) // a single item: the answer applies to it, with no choice of occurrences to make
        val rows = event.binding.content.attendeesList
        waitFor { "Me||Going" in participants(rows) }
        waitFor { io { app.database.eventDao().getPendingParticipantSync().size } == 1 }
        app.runEnqueued("synchronization")
        assertEquals("2", app.backend.document(item)!!.getAsJsonObject("ParticipantsStatus")[ann].asJsonObject["Status"].asString)
    }

    /** Search's public groups page: the search key finds another user's public group, and a tap on it joins it and opens its calendar. */
    @Test
    fun aPublicGroupFoundBySearchOpensAfterTheTapThatJoinsIt() {
        val id = bobsGroup("Chess club", "3")
        app.signUpAndLogIn()
        app.spInteractor.setUserSignedIn(true)

        val search = start(Intent(app, SearchVeltazaActivity::class.java)) as FragmentActivity // as the drawer's search row opens it
        search.findViewById<ViewPager>(R.id.view_pager).currentItem = 2
        search.findViewById<EditText>(R.id.search).apply { setText("Chess") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val rows = search.supportFragmentManager.fragments.filterIsInstance<GroupsTab>().single { it.arguments?.getString(GroupsTab.PRIVACY_MODE) == "3" }.binding.recyclerView
        waitFor { rows.adapter!!.itemCount == 2 } // the group and the list's end
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(id, started(search, CalendarActivity::class.java).intent.getStringExtra("showGroup"))
    }

    /** Opened with a calendar's link (the intent its handler reads): a wrong password is refused on screen, the right one joins; the groups home shows the server's time of the joined group. */
    @Test
    fun aCalendarLinkJoinsOnlyWithItsPassword() {
        val began = System.currentTimeMillis() / 1000 * 1000 // the server keeps seconds
        val id = bobsGroup("Bob's club", "1")
        app.retrofitService.updateGroupOnServer(SetLinkModel("SetLink", "", id).apply { privateLinkPassword = "k3y" }, id).blockingFirst()
        app.signUpAndLogIn()
        app.spInteractor.setUserSignedIn(true) // as LoginStatusViewModel keeps the sign-up

        start(SelectGroupActivity.createIntent(app).setData(Uri.parse("https://$id?wrong")))
        val refusal = app.getString(R.string.please_sign_in_error) // the join handler's dialog
        waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == refusal } }
        assertNull(io { Optional.ofNullable(app.groupsManager.getGroupById(id)) }.orElse(null))
        start(SelectGroupActivity.createIntent(app).setData(Uri.parse("https://$id?k3y")))
        waitFor { io { Optional.ofNullable(app.groupsManager.getGroupById(id)) }.isPresent }
        val row = DataBindingUtil.getBinding<GroupItemBinding>(start(SelectGroupActivity.createIntent(app)).findViewById<RecyclerView>(R.id.n7f0b0378).getChildAt(0))!!
        val joined = io { app.groupsManager.getGroupById(id)!!.lastChange }
        assertEquals(true to DateUtils2.getTimeFormat(app).format(Date(joined)), (joined >= began) to row.statusText.text.toString())
    }
}
