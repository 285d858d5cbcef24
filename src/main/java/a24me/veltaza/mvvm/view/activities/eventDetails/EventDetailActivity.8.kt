package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.R
import a24me.veltaza.customComponents.ViewClickListener
import a24me.veltaza.customComponents.customViews.AnimationsLayoutManager
import a24me.veltaza.mvvm.model.MetaData
import a24me.veltaza.mvvm.model.veltazaModels.Note
import a24me.veltaza.mvvm.view.activities.BaseActivity
import a24me.veltaza.mvvm.view.activities.PhotoDetailsActivity
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.GroupAttendeeAdapter
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.SimpleItemAdapter
import a24me.veltaza.mvvm.view.fragments.SelectPersonFragment
import a24me.veltaza.mvvm.view.fragments.dialogs.MeetSubInfoInterface
import a24me.veltaza.utils.CountryUtils
import a24me.veltaza.utils.DialogUtils
import a24me.veltaza.utils.HashUtils
import a24me.veltaza.utils.Logger
import a24me.veltaza.utils.ScreenUtils
import a24me.veltaza.utils.SelectedNoteHolder
import a24me.veltaza.utils.StringUtils
import android.annotation.SuppressLint
import android.location.Address
import android.location.Geocoder
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import decorations.SpaceItemDecoration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import listeners.HeaderClickedListener
import listeners.OnAttendeeClickListener
import listeners.OnItemClickListener
import listeners.OnMapReadyListener
import java.io.File
import java.util.concurrent.TimeUnit

class EventDetailActivity : BaseActivity(), OnMapReadyListener, OnItemClickListener, OnAttendeeClickListener, HeaderClickedListener, SelectPersonFragment.SelectPersonInterface,
    MeetSubInfoInterface {

    companion object Companion {
        val tag = EventDetailActivity::class.java.simpleName
    }

    private var itemTouchHelperNotes: ItemTouchHelper? = null

    private fun handleCalendarItemTypeChange(i: Int) {
        viewModel.setTypeChanged(!viewModel.isTypeChanged())
        Logger.debug(tag, "handleCalendarItemTypeChange: typeChanged " + viewModel.isTypeChanged())
        Logger.debug(tag, "current position $i")

        if (i == 0 && ContextCompat.checkSelfPermission(
                this,
                "android.permission.READ_CALENDAR"
            ) == -1) {
            // without calendar access, go back to the initial position
            setPagerPosition(viewModel.getInitialPosition())
            Toast.makeText(this, R.string.cal_permissions_info, Toast.LENGTH_SHORT).show()
            binding.content.recurrenceLayout.visibility = View.INVISIBLE
        } else {
            if (i == 0 && binding.content.typeSelector.dateFlipper.displayedChild != 0) {
                binding.content.recurrenceLayout.visibility = View.GONE
                binding.content.typeSelector.dateFlipper.showNext()
            } else if (i == 1 && binding.content.typeSelector.dateFlipper.displayedChild != 1) {
                binding.content.typeSelector.dateFlipper.showNext()
                binding.content.recurrenceLayout.visibility = View.VISIBLE
            } else if (i == 2) {
                binding.content.recurrenceLayout.visibility = View.GONE
            }
            clearLocationName()
            if (viewModel.getEvent()!!.isNoteEvent()) {
                val noteSummary = viewModel.getEvent()!!.getNoteSummary()
                if (noteSummary != null && noteSummary.length > 0 && i != 2) {
                    DialogUtils.showDialog(this, getString(R.string.change_event_type), { dialogInterface, _ ->
                        clearNote()
                        onModeChanged(i)
                        dialogInterface.dismiss()
                    }, getString(R.string.delete), getString(R.string.cancel), { dialogInterface, _ ->
                        selectPosition(viewModel.getInitialPosition())
                        dialogInterface.dismiss()
                    }, getString(R.string.keep), object : DialogUtils.DismissListener {
                        override fun onDismissed(dismissed: Boolean) {
                            selectPosition(viewModel.getInitialPosition())
                        }
                    }, cancelable = true)
                    return
                }
            }
            onModeChanged(i)
        }
    }

    @SuppressLint("CheckResult")
    private fun initTaskTypeTooltips() {
        Flowable.fromCallable { CountryUtils.getCountryCode(this) == "us" }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isUS: Boolean ->
                val typeClickListener = ViewClickListener { view ->
                    when (view.id) {
                        2131427724 -> setNoteType("6")
                        2131428001 -> setNoteType("8")
                        2131428254 -> if (CountryUtils.getCountryCode(this) == "us") {
                            setNoteType("10")
                        }
                        2131428508 -> setNoteType("1")
                        2131429159 -> setNoteType("7")
                    }
                }
                try {
                    TooltipCompat.setTooltipText(binding.content.typeSelector.eventTypeButton, getString(2132082966, getString(2132082865)))
                    TooltipCompat.setTooltipText(binding.content.typeSelector.reminderTypeButton, getString(2132082965))
                    TooltipCompat.setTooltipText(binding.content.typeSelector.taskTypeButton, getString(2132082966, getString(2132084088)))
                    TooltipCompat.setTooltipText(
                        binding.content.typeSelector.regionalTypeButton,
                        if (isUS) getString(2132082966, getString(2132083973)) else getString(2132082966, getString(2132083060))
                    )
                    TooltipCompat.setTooltipText(binding.content.typeSelector.usTypeButton, getString(2132082966, getString(2132083390)))
                    binding.content.typeSelector.eventTypeButton.setOnClickListener(typeClickListener)
                    binding.content.typeSelector.reminderTypeButton.setOnClickListener(typeClickListener)
                    binding.content.typeSelector.taskTypeButton.setOnClickListener(typeClickListener)
                    binding.content.typeSelector.regionalTypeButton.setOnClickListener(typeClickListener)
                    binding.content.typeSelector.usTypeButton.setOnClickListener(typeClickListener)
                    if (isUS) {
                        binding.content.typeSelector.usTypeButton.visibility = View.VISIBLE
                    } else {
                        binding.content.typeSelector.usTypeButton.visibility = View.GONE
                    }
                    binding.content.typeSelector.usTypeButton.setImageResource(if (isUS) 2131231406 else 2131231820)
                } catch (e: Exception) {
                    Logger.error(tag, e, tag)
                }
            },
                { e -> e.printStackTrace() }
            )
    }

    private fun setOverlayVisibility(invisible: Int) {
        binding.content.overlayView.visibility = invisible
        binding.content.overlayBackground.visibility = invisible
        binding.content.overlayView.visibility = invisible
    }

    private fun initTaskNotes() {
        binding.content.notesList.layoutManager = AnimationsLayoutManager(this)
        binding.content.notesList.isNestedScrollingEnabled = false
        binding.content.notesList.addItemDecoration(SpaceItemDecoration(ScreenUtils.dpToPx(16.0f, this).toInt()))

        val simpleTaskNotesAdapter = SimpleItemAdapter(object : SimpleItemAdapter.DeletableItemAdapterInterface {
            override fun onItemClick(simpleListItem: SimpleItemAdapter.SimpleListItem?) {
                val note = simpleListItem as Note?
                SelectedNoteHolder.setCurrent(note?.getNoteId())
                val photoPath = note?.getPhotoPath()
                if ((photoPath == null || !StringUtils.isNotEmpty(photoPath)) && !StringUtils.isNotEmpty(SelectedNoteHolder.getCurrent())) {
                    DialogUtils.showEditNoteDialog(
                        this@EventDetailActivity,
                        note!!.getText()
                    ) { p0: EditText? ->
                        if (p0!!.text.isNotEmpty()) {
                            note.setText(p0.text.toString())
                            p0.setText("")
                            viewModel.setEdited(true)
                            refreshOptionsMenu()
                            refreshEventView()
                        } else {
                            Toast.makeText(
                                this@EventDetailActivity, getString(R.string.label_empty),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    return
                }
                if (!File(photoPath!!).exists() && !StringUtils.isNotEmpty(SelectedNoteHolder.getCurrent())) {
                    val string = getString(R.string.cannot_show_photo)
                    val string2 = getString(R.string.personBirthDay)
                    DialogUtils.showMessageDialog(
                        this@EventDetailActivity, string, getString(R.string.photo_exist_info, string2),
                        null,
                        null
                    )
                } else {
                    PhotoDetailsActivity.start(
                        null,
                        note!!.getPhotoPath()!!,
                        this@EventDetailActivity,
                        0
                    )
                }
            }

            override fun onAddItem() {
            }

            override fun onItemDeleted(simpleListItem: SimpleItemAdapter.SimpleListItem) {
                viewModel.setEdited(true)
                refreshOptionsMenu()
                (binding.content.notesList.adapter as SimpleItemAdapter).removeItem(simpleListItem)
                viewModel.getEvent()!!.notes?.remove(simpleListItem as Note)
                if (binding.content.notesList.adapter!!.itemCount == 0) {
                    binding.content.notesList.visibility = View.GONE
                    viewModel.getEvent()!!.setNoteSummary("")
                } else if (viewModel.getEvent()?.notes != null) {
                    try {
                        viewModel.getEvent()!!.setNoteSummary(
                            viewModel.getEvent()!!.notes!![viewModel.getEvent()!!.notes!!.size - 1].getSummaryText()
                        )
                    } catch (unused: Exception) {
                        // the summary is left as it was
                    }
                }
                refreshEventView()
            }
        }, viewModel.getEvent()!!, 3, getString(R.string.add_note_subtask),
            getString(R.string.add_another_note),
            R.drawable.ic_cal_taskf_24dp, false,
            true, object : SimpleItemAdapter.PicSelectorListener {
                override fun onPicSelected() {
                    viewModel.setEdited(true)
                    refreshOptionsMenu()
                }
            })
        binding.content.notesList.adapter = simpleTaskNotesAdapter
        itemTouchHelperNotes?.attachToRecyclerView(binding.content.notesList)
        if (viewModel.getEvent()!!.supportsNotes() &&
            (viewModel.getEvent()!!.type == "Task" || viewModel.getEvent()!!.type == "GroupEvent") &&
            viewModel.getEvent()!!.notes != null &&
            viewModel.getEvent()!!.notes!!.size > 0) {
            Logger.debug(tag, "initTaskNotes: " + viewModel.getEvent()!!.notes)
            (binding.content.notesList.adapter as SimpleItemAdapter)
                .setItems(viewModel.getEvent()!!.notes!!)

            if (binding.content.notesList.visibility != View.VISIBLE)
                binding.content.notesList.visibility = View.VISIBLE
        }

        if (binding.content.notesList.adapter!!.itemCount > 1) {
            notifyAdapterDataChanged()
        }

        binding.content.mainLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                binding.content.mainLayoutBackground.layoutParams?.height = binding.content.mainLayout.height

                binding.content.mainLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })

    }

    private fun adoptToParticipationRequestState() {
        val event = viewModel.getEvent()
        if (event == null || event.getGroupId() != 0L) {
            initAttendeesList()
            val adapter = binding.content.attendeesList.adapter as GroupAttendeeAdapter?

            if (adapter != null) {
                adapter.updateEvent(viewModel.getEvent()!!)
            } else {
                Single.timer(1000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        initAttendeesList()
                        (binding.content.attendeesList.adapter as GroupAttendeeAdapter?)!!.updateEvent(viewModel.getEvent()!!)
                    }, { e -> e.printStackTrace() }
                    )
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun updateMetadataNote() {
        val geocoder = Geocoder(this)
        if (StringUtils.isNotEmpty(viewModel.getEvent()!!.getAddress())) {
            Observable.fromCallable {
                geocoder.getFromLocationName(viewModel.getEvent()!!.getAddress()!!, 5)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ addresses: List<Address>? ->
                    Logger.debug(tag, "addresses = $addresses")
                    if (addresses != null && addresses.size > 0) {
                        val address = addresses[0]
                        Logger.debug(tag, "working with address: " + address + "; index " + address.maxAddressLineIndex)
                        if (viewModel.getMetaData() == null) {
                            viewModel.setMetaData(MetaData())
                        }
                        viewModel.getMetaData()!!.getLocation()?.setLatitude(address.latitude)
                        viewModel.getMetaData()!!.getLocation()?.setLongitude(address.longitude)
                        if (address.maxAddressLineIndex >= 0) {
                            viewModel.getMetaData()!!.locationName = viewModel.formatLocationName(address.getAddressLine(0))
                        }
                        val eventAddress = viewModel.getEvent()?.getAddress()
                        if (eventAddress != null) {
                            viewModel.getMetaData()!!.addressHash = HashUtils.hash(eventAddress)
                            eventViewModel.onAddressResolved(eventAddress)
                        }
                        onMapReady2(googleMap)
                        Logger.debug(tag, "updateMetadataNote: metadata = " + viewModel.getMetaData()!!)
                    } else {
                        binding.content.mapContainer.visibility = View.GONE
                    }
                }, { e -> e.printStackTrace() })
        }
    }

}
