/*
 * Shows one group's detail screen and keeps it in step with the view model. onCreate reads the
 * group id from the intent, wires the participant list and its observer, then calls reloadGroup.
 * reloadGroup fetches the group through an Rx stream and hands it to setGroup, which binds it,
 * refreshes the header and starts the participant load whose results come back through the
 * observer. The color, exit and share actions each start a view-model stream observed on the main
 * thread and read the group from binding.group, so none of them do anything before the first load
 * completes.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.mvvm.model.CalendarColor
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.model.veltazaModels.ParticipantModel
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.ParticipantAdapter
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.R
import a24me.veltaza.customComponents.GroupPhotoLoader
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.GroupDetailBinding
import app.veltaza.managers.ColorManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Shows one group (calendar): its photo, name and color, its participants; changes its color, shares its link and
 * leaves it. Written from its callers, [GroupDetailActivityPermissionsDispatcher] and the GroupDetailActivity* closures
 * (the binding's expressions are empty, so the activity sets the views it names).
 */
@AndroidEntryPoint
class GroupDetailActivity : Hilt_GroupDetailActivity() {

    /**
     * Log tag passed to AppLogger by the error and permission handlers below.
     */
    val TAG: String = GroupDetailActivity::class.java.simpleName
    lateinit var binding: GroupDetailBinding
    /**
     * Created in onCreate; nullable so setGroup can use a safe call.
     */
    var participantAdapter: ParticipantAdapter? = null
    /** Request code used when the group link is shared. */
    val shareByCode: Int = SHARE_BY_CODE
    /**
     * One-shot flag: set through setShouldUpdateToggles and cleared by the next setGroup, which
     * then rebinds every binding expression once.
     */
    private var shouldUpdateToggles = false
    /**
     * Taken from the intent extra; while it is null, reloadGroup and the photo result handling do
     * nothing.
     */
    private var groupId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GroupDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }
        groupId = intent.getStringExtra(EXTRA_GROUP_ID)
        // The adapter gets the id now and receives the Group object later in setGroup.
        val adapter = ParticipantAdapter(groupsViewModel, groupId)
        participantAdapter = adapter
        binding.attendeesList.layoutManager = LinearLayoutManager(this)
        binding.attendeesList.adapter = adapter
        // Registered before the first reloadGroup so participants loaded by setGroup reach this
        // observer; it is tied to this activity's lifecycle.
        groupsViewModel.getParticipants().observe(this, GroupDetailActivitySamAndroidxLifecycleObserverClosure0 { participants ->
            @Suppress("UNCHECKED_CAST")
            adapter.setItems(participants as List<ParticipantModel>)
            // The names summary is only written once a group is bound; before that only the list
            // is filled.
            binding.group?.let { binding.location2Text.text = groupsViewModel.getParticipantsNames(it, participants) }
        })
        binding.fullTimeLayout.setOnClickListener { showColorPicker() }
        binding.cancelButton.setOnClickListener { onExitClick() }
        binding.fab.setOnClickListener { shareLink() }
        // First load; the screen stays without a group until this stream emits.
        reloadGroup()
    }

    /** Shows the group's name, photo and color. */
    private fun showGroup(group: Group) {
        supportActionBar?.title = group.name
        binding.eventHeaderTextView.text = group.name
        GroupPhotoLoader.load(binding.eventImage, group.getDisplayPhoto(), group.getGroupIconResId())
        // groupColor must be a string Color.parseColor accepts, such as "#RRGGBB"; when it is
        // null, the previous tint stays.
        group.groupColor?.let { binding.conferenceEditImage.setColorFilter(Color.parseColor(it)) }
    }

    fun showColorPicker() {
        // Returns quietly while no group is bound.
        val group = binding.group ?: return
        groupsViewModel.showColorPicker(this, object : ColorManager.ColorPickListener {
            override fun onColorPicked(color: CalendarColor) {
                // The picked palette color is turned into its shade and then into a hex string
                // before it is stored, so the saved value differs from color.color.
                val hex = ColorManager.toHexString(ColorManager.getShadeColor(color.color))
                // The bound group must have a non-null id here.
                groupsViewModel.groupsManager.changeGroupColor2(hex, group.id!!)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(GroupDetailActivityShowColorPickerOnColorPickedClosure1x1(this@GroupDetailActivity, color),
                        GroupDetailActivityShowColorPickerOnColorPickedClosure1x2(this@GroupDetailActivity))
            }
        }, { }, null, group.groupColor)
    }

    /** Asks, then leaves the group and goes back to the groups. */
    fun onExitClick() {
        val group = binding.group ?: return
        // Only the positive button starts the exit stream; cancel just closes the dialog.
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.groups_detail_exit_confirm, group.name))
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.groups_detail_exit) { dialog, _ ->
                groupsViewModel.exitGroup(group)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(GroupDetailActivityOnExitClickClosure1x1(this, dialog)) { AppLogger.logError(it, TAG) }
            }
            .show()
    }

    /** Makes the group's link and opens the share sheet with it. */
    fun shareLink() {
        val group = binding.group ?: return
        // Only the progress bar is shown here; the subscriber objects receive the activity to
        // handle the result.
        binding.progressBar.visibility = View.VISIBLE
        groupsViewModel.updateGroupLink2(group)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GroupDetailActivityInitViewsClosure13x1(this), GroupDetailActivityInitViewsClosure13x2(this))
    }

    fun reloadGroup() {
        // Without an id from the intent there is nothing to fetch, and the progress bar stays as
        // it was.
        val id = groupId ?: return
        binding.progressBar.visibility = View.VISIBLE
        // Both the success and the error branch hide the progress bar, so it never stays visible
        // after the stream ends.
        groupsViewModel.getGroupById(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ group ->
                binding.progressBar.visibility = View.GONE
                setGroup(group)
            }, { err ->
                binding.progressBar.visibility = View.GONE
                AppLogger.logError(err, TAG)
            })
    }

    fun setGroup(group: Group) {
        // Set first, because showColorPicker, onExitClick, shareLink and setCalendarColor all read
        // the group from the binding.
        binding.group = group
        showGroup(group)
        participantAdapter?.group = group
        if (shouldUpdateToggles) {
            shouldUpdateToggles = false
            binding.invalidateAll()
        }
        // Last step; the participant list and summary update later through the observer registered
        // in onCreate.
        groupsViewModel.loadParticipants(group)
    }

    fun setShouldUpdateToggles(shouldUpdate: Boolean) {
        shouldUpdateToggles = shouldUpdate
    }

    fun setCalendarColor(calendarColor: CalendarColor?) {
        val group = binding.group ?: return
        // Changes the bound group object in place without saving it; a null color skips the change
        // but still repaints the header.
        calendarColor?.let { group.groupColor = ColorManager.toHexString(ColorManager.getShadeColor(it.color)) }
        showGroup(group)
    }

    fun requestContactsAccess() {
        checkContactsPermission()
    }

    fun onContactsPermissionGranted() {
        groupsViewModel.loadContacts()
    }

    fun onPermissionDenied() {
        AppLogger.logInfo(TAG, "contacts permission denied")
    }

    fun showPhotoDialog() {
        val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        // The chosen image comes back to onActivityResult under PICK_PHOTO_CODE.
        startActivityForResult(Intent.createChooser(pick, null), PICK_PHOTO_CODE)
    }

    fun onPhotoDialogDenied() {
        AppLogger.logInfo(TAG, "photo permission denied")
    }

    fun onPhotoDialogNeverAskAgain() {
        AppLogger.logInfo(TAG, "photo permission denied for good")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePhotoDialogPermissionResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val id = groupId
        // A cancelled pick or a missing id skips everything; a successful result with no data URI
        // still reloads the group.
        if (requestCode == PICK_PHOTO_CODE && resultCode == RESULT_OK && id != null) {
            data?.data?.let { groupsViewModel.cachePhotoLocally(it.toString(), id) }
            reloadGroup()
        }
    }

    companion object {
        private const val EXTRA_GROUP_ID = "groupId"
        /**
         * The two request codes are distinct so share and photo results can be told apart.
         */
        private const val SHARE_BY_CODE = 1207
        private const val PICK_PHOTO_CODE = 1208

        /**
         * Builds the only intent shape onCreate reads: the id goes under EXTRA_GROUP_ID.
         */
        @JvmStatic
        fun newIntent(context: Context, groupId: String): Intent =
            Intent(context, GroupDetailActivity::class.java).putExtra(EXTRA_GROUP_ID, groupId)
    }
}
