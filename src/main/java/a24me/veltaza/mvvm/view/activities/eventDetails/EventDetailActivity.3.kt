package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.R
import a24me.veltaza.customComponents.DebouncedClickListener
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.EventBelongModel
import a24me.veltaza.mvvm.model.veltazaModels.Note
import a24me.veltaza.mvvm.view.activities.BaseActivity
import a24me.veltaza.mvvm.view.activities.RichEditTextActivity
import a24me.veltaza.mvvm.view.fragments.SelectPersonFragment
import a24me.veltaza.mvvm.view.fragments.dialogs.MeetSubInfoInterface
import a24me.veltaza.utils.CalendarUtils
import a24me.veltaza.utils.DataConverterUtils
import a24me.veltaza.utils.DisplayUtils
import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.StringUtils2
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.transition.Transition
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContainerBinding
import app.databinding.MapCardBinding
import app.sydabex.VerticalSpaceDecoration
import com.google.android.gms.maps.GoogleMap
import org.joda.time.DateTime
import org.jsoup.Jsoup
import listeners.KeyboardCallbacks
import listeners.MapCallbacks
import listeners.RecurrenceSelectionListener
import listeners.ToolbarCallbacks
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class EventDetailActivity : BaseActivity(), MapCallbacks,
    ToolbarCallbacks, KeyboardCallbacks, RecurrenceSelectionListener,
    SelectPersonFragment.SelectPersonInterface, MeetSubInfoInterface {

    companion object {
        const val DEFAULT_TRANSITION = "defTrans"
        const val TRANSITION_COLOR = "transitionColor"
        const val FROM_WIDGET = "FromWidget"
        const val SHOW_GROUP = "showGroup"
        const val TRANSITION_NAME = "transitionName"
        const val EVENT_OBJECT = "event"
        const val REQUEST_CODE = 444
        protected val tag = EventDetailActivity::class.java.simpleName
        private const val DURATION: Long = 400
    }

    private var attendeesRecyclerDecor: RecyclerView.ItemDecoration? = null
    private var mapBinding: MapCardBinding? = null
    private var googleMap: GoogleMap? = null

    @SuppressLint("CheckResult")
    private fun initialize(savedInstanceState: Bundle?) {

        attendeesRecyclerDecor = VerticalSpaceDecoration(DisplayUtils.dpToPx(16f, this).toInt())
        if (savedInstanceState == null) {
            if (intent.extras != null) {
                AppLogger.info(tag, "extras " + intent.extras)
                readIntentExtras()
                if (eventDetailViewModel.event24Me != null) {
                    // The title counts as taken from the note when it is empty or equals the note's first 35 characters
                    eventDetailViewModel.titleFromNote =
                        if (eventDetailViewModel.event24Me!!.name?.isEmpty() == true) {
                            true
                        } else {
                            eventDetailViewModel.event24Me!!.isSpecialType() &&
                                    eventDetailViewModel.event24Me!!.notes != null &&
                                    eventDetailViewModel.event24Me!!.notes!!.isNotEmpty() &&
                                    eventDetailViewModel.event24Me!!.name == Jsoup.parse(eventDetailViewModel.event24Me!!.notes!![0].note).text().take(
                                35
                            )
                        }
                }
            }
        } else {

            if (!TextUtils.isEmpty(eventDetailViewModel.eventTitleText)) {
                eventDetailViewModel.event24Me!!.setTitle(eventDetailViewModel.eventTitleText)

            }

            if (intent.extras != null) {
                eventDetailViewModel.isDefaultTransition =
                    intent.extras!!.getBoolean(DEFAULT_TRANSITION, false)
            }
        }

        if (eventDetailViewModel.event24Me == null) {
            finish()
        }

        binding = ContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        savedInstanceState?.run {
            ViewUtils.hideKeyboardDelayed(binding.content.titleBar.titleInput)
        }
        val backgroundColor = findViewById<View>(R.id.background) as FrameLayout
        binding.content.headerView.transitionName =
            if (intent.extras != null && intent.extras!!.getString(TRANSITION_NAME) != null) intent.extras!!.getString(
                TRANSITION_NAME
            )!! else ""
        binding.sharedView.transitionName =
            if (intent.extras != null && intent.extras!!.getString(TRANSITION_NAME) != null) intent.extras!!.getString(
                TRANSITION_NAME
            )!! else ""

        if (savedInstanceState == null && !eventDetailViewModel.isDefaultTransition) {

            //***Animate background color change***
            try {
                if (!eventDetailViewModel.event24Me!!.isTask()
                    && !eventDetailViewModel.event24Me!!.hasNotes()
                ) {
                    var color = 0
                    if (intent.extras != null) {
                        color = intent.extras!!.getInt(TRANSITION_COLOR)
                    }
                    if (color == 0) {
                        color = eventDetailViewModel.event24Me!!.getEventColor()
                    }
                    backgroundColor.setBackgroundColor(color)
                    W1.f_2().Y(backgroundColor).g0(
                        ContextCompat.getColor(this, R.color.background_complete)
                    ).P(DURATION).V()
                }
            } catch (e: Exception) {
                AppLogger.error(e, tag)
            }
            window.sharedElementEnterTransition.addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {
                    AppLogger.info(tag, "onTransitionStart: started")
                }

                override fun onTransitionEnd(transition: Transition) {
                    AppLogger.info(tag, "preInintialization: finished")
                    restoreInstanceState(this@EventDetailActivity, savedInstanceState)
                }

                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {}
            })

        } else {
            bindScreen(savedInstanceState)
        }
    }

    private fun openNoteEditor() {
        val intent = Intent(this, RichEditTextActivity::class.java)

        if (eventDetailViewModel.event24Me!!.notes != null && !eventDetailViewModel.event24Me!!.notes!!.isEmpty()) {
            intent.putExtra(
                "NOTE_ID",
                eventDetailViewModel.event24Me!!.getEventId()
            )
        }

        startActivityForResult(intent, REQUEST_CODE)
    }

    private fun clearLocation(view: View?) {
        eventDetailViewModel.event24Me?.locationReminders?.clear()
        resetLocation()
        checkForChanges()
        eventViewModel.deleteCachedBitmap(
            DataConverterUtils.md5Hash(
                eventDetailViewModel.event24Me!!.getLocation()
                    ?: ""
            )
        )
        showLocation(googleMap)
    }

    private fun applyBelong(eventBelongModel: EventBelongModel?) {
        binding.content.belongName.text = eventBelongModel?.getName()
        eventDetailViewModel.event24Me!!.setBelongId(eventBelongModel?.getId())
        eventDetailViewModel.event24Me!!.setCalendarId(eventBelongModel?.getId())
        eventDetailViewModel.event24Me!!.setLocalCalendarId(eventBelongModel?.getLocalId()!!)
        eventDetailViewModel.event24Me!!.setCalendarSource(eventBelongModel.getSource())
        eventDetailViewModel.event24Me!!.setCalendarAccount(eventBelongModel.getAccountName())
        eventDetailViewModel.event24Me!!.setCalendarColor(null)
        if (eventDetailViewModel.metaData != null && !TextUtils.isEmpty(eventDetailViewModel.metaData!!.color)) {
            eventDetailViewModel.metaData!!.color = ""
            saveEventMetaData()
        }

        refreshLocationFields()

        checkForChanges()
        eventDetailViewModel.selectGroupState = false
    }

    private fun setSectionVisibility(show: Boolean, withAnim: Boolean) {
        if (eventDetailViewModel.event24Me?.getEventId() == 0L) {
            binding.content.titleBar.newEventOptions.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun clearLocationName() {
        eventDetailViewModel.getPlace().setAddress("")
        eventDetailViewModel.event24Me!!.setLocation("")
        checkForChanges()
    }

    private fun updateMap(forceChange: Boolean) {
        if (eventDetailViewModel.metaData != null) {
            val latitude = eventDetailViewModel.metaData?.getLocation()?.getLatitude()
            val longtitude = eventDetailViewModel.metaData?.getLocation()?.getLongitude()
            if (latitude == 0.0 && longtitude == 0.0) return
        }

        if (binding.content.mapContainer.childCount == 0) {
            val mapView =
                View.inflate(this, R.layout.map_card, null)
            mapBinding = MapCardBinding.bind(mapView)
            binding.content.mapContainer.addView(mapView)
            try {
                mapBinding?.mapView?.onCreate(null)
                mapBinding?.mapView?.onResume()
            } catch (e: Exception) {
            }
        }
        val bitmap = eventViewModel.loadCachedBitmap(
            eventDetailViewModel.event24Me!!.getLocation()
        )

        if (bitmap == null || forceChange) {
            if (eventDetailViewModel.event24Me!!.getLocation() != null && StringUtils2.isValidString(
                    eventDetailViewModel.event24Me!!.getLocation()
                )
            ) {
                mapBinding?.mapView?.getMapAsync { googleMap -> onMapReady(this, googleMap) }
            } else {
                binding.content.mapContainer.visibility = View.GONE
            }

        } else {
            setMapImage(bitmap)
        }
        mapBinding?.mapClickArea?.setOnClickListener(DebouncedClickListener { view: View? ->
            onLocationRowClicked(
                this,
                view
            )
        })
        setupClickListeners()
    }

    private fun readIntentExtras() {
        if ((intent.extras != null) &&
            (intent.extras!!.containsKey("title") || intent.extras!!.containsKey("description") || intent.extras!!.containsKey(
                "beginTime"
            ) || intent.extras!!.containsKey("endTime"))
        ) {

            eventDetailViewModel.event24Me = Event24Me()
            eventDetailViewModel.event24Me!!.setStartTime(
                intent.extras?.getLong(
                    "beginTime",
                    System.currentTimeMillis()
                )!!
            )
            eventDetailViewModel.event24Me!!.setEndTime(
                intent.extras?.getLong(
                    "endTime",
                    System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1)
                )!!
            )
            eventDetailViewModel.event24Me!!.setTitle(intent.extras?.getString("title"))
            eventDetailViewModel.event24Me!!.setDescription(
                intent.extras?.getString("description") ?: null
            )
            eventDetailViewModel.isDefaultTransition = true
            eventDetailViewModel.fromWidget = true
        } else if (intent?.action == Intent.ACTION_SEND) {
            eventDetailViewModel.event24Me = Event24Me()
            val currentTime = CalendarUtils.getStartEnd(DateTime())

            eventDetailViewModel.event24Me!!.setAllDay(true)
            eventDetailViewModel.event24Me!!.setNewEvent(true)
            eventDetailViewModel.event24Me!!.type = "Task"
            eventDetailViewModel.event24Me!!.taskType = "1"
            eventDetailViewModel.event24Me!!.setStartTime(
                currentTime.first.toLong()
            )
            eventDetailViewModel.event24Me!!.setEndTime(
                currentTime.second.toLong()
            )
            val extraText = intent.getStringExtra(Intent.EXTRA_TEXT)
            if (extraText != null) {
                eventDetailViewModel.event24Me!!.notes = ArrayList()
                eventDetailViewModel.event24Me!!.notes?.add(
                    Note(extraText)
                )
            }
            val subject = intent.getStringExtra(Intent.EXTRA_SUBJECT)
            if (subject != null) {
                eventDetailViewModel.event24Me!!.setTitle(subject)
                eventDetailViewModel.event24Me!!.text = subject
            }
            eventDetailViewModel.isDefaultTransition = true
            eventDetailViewModel.fromWidget = true
        } else {
            eventDetailViewModel.isDefaultTransition =
                intent.extras!!.getBoolean(DEFAULT_TRANSITION, false)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                eventDetailViewModel.event24Me =
                    intent.getParcelableExtra(EVENT_OBJECT, Event24Me::class.java)
            } else {
                eventDetailViewModel.event24Me = intent.getParcelableExtra(EVENT_OBJECT)
            }
            eventDetailViewModel.event24Me?.ownerID =
                if (eventDetailViewModel.event24Me != null && eventDetailViewModel.event24Me?.getEventId() == 0L) spInteractor.getUserId() else null
            eventDetailViewModel.groupId = intent.extras!!.getString(SHOW_GROUP)
            if (eventDetailViewModel.event24Me != null && eventDetailViewModel.event24Me!!.isSpecialType()) {
                if (StringUtils2.isValidString(eventDetailViewModel.event24Me?.getGroupId())) {
                    eventDetailViewModel.groupId = eventDetailViewModel.event24Me?.getGroupId()
                }
            }
            eventViewModel.groupId = eventDetailViewModel.groupId
            eventDetailViewModel.fromWidget = intent.extras!!.getBoolean(FROM_WIDGET, false)
        }
    }
}
