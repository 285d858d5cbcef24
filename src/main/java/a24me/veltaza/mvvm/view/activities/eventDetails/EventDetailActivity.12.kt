package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.R
import app.veltaza.managers.ColorManager
import a24me.veltaza.mvvm.model.veltazaModels.Note
import a24me.veltaza.mvvm.view.activities.BaseActivity
import a24me.veltaza.mvvm.view.activities.SearchVeltazaActivity
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.SimpleItemAdapter
import a24me.veltaza.mvvm.view.fragments.SelectPersonFragment
import a24me.veltaza.mvvm.view.fragments.dialogs.MeetSubInfoInterface
import a24me.veltaza.utils.LayoutConstants
import a24me.veltaza.utils.Logger
import a24me.veltaza.utils.MetaDataUtils
import a24me.veltaza.utils.ScreenUtils
import a24me.veltaza.utils.StringUtils
import a24me.veltaza.utils.UiUtils
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import s.b_2
import s.l_2
import s.p_2
import s.t

class EventDetailActivity : BaseActivity(), p_2, b_2, t, l_2, SelectPersonFragment.SelectPersonInterface, MeetSubInfoInterface {

    companion object {
        val tag = EventDetailActivity::class.java.simpleName
    }

    private lateinit var attendeesRecyclerDecor: RecyclerView.ItemDecoration

    @SuppressLint("CheckResult", "ClickableViewAccessibility")
    private fun bindScreen(savedInstanceState: Bundle?) {
        loadEventAsync(savedInstanceState).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    groupsViewModel.onEventLoaded()
                    Logger.log(tag, "bindScreen: init viewmodels finished ${System.currentTimeMillis() - stamp}")
                    Logger.log(tag, "bindScreen: eve $it")
                    // Touching the screen turns pending note text into a note item (except in event mode)
                    binding.content.scrollView.setOnTouchListener { _, _ ->
                        hideKeyboard()
                        binding.content.noteText.clearFocus()
                        val noteText = binding.content.noteText.text.toString()
                        if (StringUtils.hasContent(noteText) && binding.content.titleLayout.modeSelector.position != 0) {
                            binding.content.noteText.setText("")
                            addNote(Note(noteText))
                        }
                        false
                    }
                    initViews()
                    if (eventDetailViewModel.currentEvent()!!.getEventId() != 0L && !eventDetailViewModel.currentEvent()!!.name.isNullOrEmpty()) {
                        binding.content.titleLayout.titleEdit.clearFocus()
                        hideKeyboard()
                    } else if (savedInstanceState == null)
                        Handler(Looper.getMainLooper()).postDelayed({ UiUtils.showKeyboard(binding.content.titleLayout.titleEdit) }, 300)
                    restoreState(savedInstanceState)
                    if (!eventDetailViewModel.currentEvent()!!.name.isNullOrEmpty())
                        showMap(false, false)
                },
                {
                    it.printStackTrace()
                })
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initHtmlNote() {
        binding.content.noteWebView.settings.allowFileAccess = true
        binding.content.noteWebView.settings.javaScriptEnabled = true
        binding.content.noteWebView.settings.loadsImagesAutomatically = true
        binding.content.noteWebView.settings.domStorageEnabled = true
        binding.content.noteClickArea.setOnClickListener { onNoteClicked() }
        if (eventDetailViewModel.currentEvent()!!.notes != null && !eventDetailViewModel.currentEvent()!!.notes!!.isEmpty()) {
            val formattedNotes = taskViewModel.notesToHtml(eventDetailViewModel.currentEvent()!!.notes!!)
            binding.content.noteWebView.loadDataWithBaseURL("", UiUtils.wrapHtml(formattedNotes), "text/html", "utf-8", "");
            binding.content.emptyNoteView.visibility = View.GONE
        } else binding.content.emptyNoteView.visibility = View.VISIBLE


        val itemButtonsBarHeight = binding.content.itemTitle.height
        var pxHtmlNoteHeight = resources.displayMetrics.heightPixels - resources.getDimensionPixelSize(R.dimen.calendarMonthTitle) - binding.content.titleLayout.root.height - itemButtonsBarHeight * 2
        pxHtmlNoteHeight = if (((resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)))
            pxHtmlNoteHeight - resources.getDimensionPixelSize(R.dimen.note_html_max_font_size) * 2 - resources.getDimensionPixelSize(R.dimen.note_html_full_size)
        else
            pxHtmlNoteHeight + resources.getDimensionPixelSize(R.dimen.note_html_full_size)
        Handler(Looper.getMainLooper()).postDelayed({
            binding.content.noteWebView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.content.noteWebView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    binding.content.noteWebView.minimumHeight = pxHtmlNoteHeight
                }
            })
        }, 500)
        if (eventDetailViewModel.currentEvent()!!.hasHtmlNote()) scrollToOffset(resources.getDimensionPixelSize(R.dimen.calendarMonthTitle))
    }

    private fun openGeoLocation(latitude: Double, longitude: Double) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=" + Uri.encode("$latitude,$longitude"))))
        } catch (e: Exception) {
            Logger.logException(e, tag)
        }

    }

    private fun setupBottomGap() {
        binding.content.bottomBar.root.visibility = View.VISIBLE
        val finalGap = ScreenUtils.dpToPx(if (userDataViewModel.hasBottomGap()) LayoutConstants.bottomGapDp() else 0f, this).toInt()
        binding.content.bottomBar.root.setPadding(0, 0, 0, finalGap)
        binding.content.bottomBar.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                Logger.log(tag, "onGlobalLayout: bottom gap will be ${binding.content.bottomBar.root.height}")
                binding.content.bottomSpace.minimumHeight = if (binding.content.bottomBar.root.visibility == View.VISIBLE) binding.content.bottomBar.root.height else 0
                val obs = binding.content.bottomBar.root.viewTreeObserver
                obs?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun openForwardSearch() {
        val extras = Bundle()
        if (eventDetailViewModel.currentEvent() != null && eventDetailViewModel.currentEvent()!!.isExternalEvent())
            extras.putLong("EventId", eventDetailViewModel.currentEvent()!!.getEventId())
        else
            extras.putLong("EventId", eventDetailViewModel.currentEvent()!!.getEventId())
        extras.putString("ForwardFrom", eventDetailViewModel.forwardFrom())
        extras.putStringArrayList("SelectedGroups", eventDetailViewModel.currentEvent()!!.supplementaryGroupsIDs)
        SearchVeltazaActivity.start(this, getString(R.string.forward_to), SearchVeltazaActivity.Companion.MODE.GROUPS, extras, 1)
    }

    @SuppressLint("CheckResult")
    private fun showToast(flow: String) =
            Toast.makeText(this, R.string.msg_offline, Toast.LENGTH_LONG).show()

    private fun getTransitionColor() = intent.extras?.getInt("transitionColor")
            ?: 0

    private fun showColorPicker(colorPickListener: ColorManager.ColorPickListener) {
        eventDetailViewModel.setDialogShown(true)
        eventViewModel.showColorPicker(this, colorPickListener) {
            eventDetailViewModel.setDialogShown(false)
        }
    }

    private fun buildLocationText(): CharSequence {
        if (eventDetailViewModel.currentEvent()!!.getLocation() != null && !StringUtils.isBlankText(eventDetailViewModel.currentEvent()!!.getLocation())) {
            binding.content.locationText.setTextColor(ContextCompat.getColor(this, R.color.black))
            val span = SpannableStringBuilder()
            val metaLocationName = eventDetailViewModel.metaData()?.locationName
                    ?: eventDetailViewModel.currentEvent()?.getLocationDetails()?.title()
            val address = eventDetailViewModel.currentEvent()!!.getLocation()
            if (!metaLocationName.isNullOrEmpty()) {
                span.append(metaLocationName)
                if (metaLocationName != address) {
                    span.setSpan(StyleSpan(Typeface.BOLD), 0, metaLocationName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val processedAddress = address?.replace(metaLocationName + ", ", "")?.trim()
                    if (!processedAddress.isNullOrEmpty()) {
                        span.append('\n')
                        span.append(processedAddress)
                    }
                    Logger.log(tag, "span $span")
                }
                return span
            }
            return span.append(address)
        }
        binding.content.locationText.setTextColor(ContextCompat.getColor(this, R.color.light_gray))
        return getString(R.string.add_location)
    }

    private fun initKeyboardListener() {
        try {
            y6.b_2.c(this) { isKeyboardVisible ->
                eventDetailViewModel.setKeyboardHidden(!isKeyboardVisible)
                if (eventDetailViewModel.isBottomBarEnabled())
                    binding.content.bottomBar.root.visibility = if (isKeyboardVisible) View.GONE else View.VISIBLE
            }
        } catch (e: Exception) { Log.e(tag, "error while init kb listener " + Log.getStackTraceString(e)) }
        binding.content.scrollView.setKeyboardScrollViewListener {
            !eventDetailViewModel.isScrollLocked()
        }
    }

    private fun setViewsVisibility(gone: Int) {
        binding.content.costDivider.visibility = gone
        binding.content.costIcon.visibility = gone
        binding.content.costText.visibility = gone
    }

    private fun saveEventMetaData() {
        if (!eventDetailViewModel.currentEvent()!!.isExternalEvent()) eventDetailViewModel.currentEvent()!!.setDescription(
                MetaDataUtils.addMetaData(eventDetailViewModel.metaData(), binding.content.noteText.text.toString(), eventDetailViewModel.currentEvent()!!)
        )
    }

    private fun onModeChanged(position: Int) {
        if (position > 0) {
            eventDetailViewModel.rememberMode(position)
            binding.content.attendeesRecycler.removeItemDecoration(attendeesRecyclerDecor)
        }

        if (position != 2) binding.content.noteModeView.visibility = View.GONE
        when (position) {
            1 -> {
                if (!TextUtils
                                .isEmpty(eventDetailViewModel
                                        .currentEvent()!!.getDescription())) {
                    val url = MetaDataUtils.removeMetaData(eventDetailViewModel
                            .currentEvent()!!.getDescription())
                    if (!TextUtils
                                    .isEmpty(url))
                        addNote(Note(url))
                }

                binding.content.noteText.setText("")

                eventDetailViewModel.initTask(binding.content.titleLayout.checkButton.isSelected)
                updateViews()
                showLoadError()
            }
            2 -> {
                binding.content.noteText.setText("")
                initHtmlNote()
                if (binding.content.notesRecycler.adapter != null &&
                        (binding.content.notesRecycler.adapter as SimpleItemAdapter).items().size > 0)
                    (binding.content.notesRecycler.adapter as SimpleItemAdapter).clear()

                if (!eventDetailViewModel.currentEvent()?.getDescription().isNullOrEmpty()) clearNote()

                applyNoteDefaults()
                showEditState()
            }
            else -> {
                binding.content.titleLayout.eventOptions.visibility = View.VISIBLE
                eventDetailViewModel.currentEvent()!!.setTaskFlag(false)
                eventDetailViewModel.currentEvent()!!.type = "Event"
                updateViews()
                if (eventDetailViewModel.currentEvent()!!.getEventId() == 0L) {
                    eventDetailViewModel.currentEvent()!!.setNoteFlag(false)
                    eventDetailViewModel.currentEvent()!!.setDoneFlag(false)
                } else eventDetailViewModel.currentEvent()!!.setDoneFlag(false)

                // Merge the note items back into a single description text
                if (binding.content.notesRecycler.adapter != null && (binding.content.notesRecycler.adapter as SimpleItemAdapter).items().size > 0) {
                    val sb = StringBuilder()
                    for (n in (binding.content.notesRecycler.adapter as SimpleItemAdapter).items()) {
                        sb.append((n as Note).content())
                        sb.append(" ")
                    }
                    (binding.content.notesRecycler.adapter as SimpleItemAdapter).clear()
                    eventDetailViewModel.currentEvent()!!.setDescription(sb.toString())
                    applyNoteLinks(eventDetailViewModel.currentEvent()!!.getDescription())
                    binding.content.noteText.setSelection(if (eventDetailViewModel.currentEvent()!!.getDescription() == null) 0 else eventDetailViewModel.currentEvent()!!.getDescription()!!.length)
                }
                eventDetailViewModel.resetTaskFields()
                updateViews()
                animateHint(R.string.event_name_hint)

                binding.content.modeIcon.setImageResource(R.drawable.ic_caret_circle)
                binding.content.itemTitle.setText(R.string.title_new_item)
                binding.content.noteText.setSingleLine(false)
                binding.content.modeIcon.translationY = ScreenUtils.dpToPx(-3f, this)
                binding.content.taskDetails.visibility = View.GONE
                binding.content.taskOptions.visibility = View.GONE
                binding.content.notesRecycler.visibility = View.GONE
                binding.content.noteText.setHint(R.string.title_event_note)

                binding.content.costText.text = eventDetailViewModel.currentEvent()!!.getSubtitle()
                setTaskViewsVisibility(View.VISIBLE)

                binding.content.attendeesRecycler.addItemDecoration(attendeesRecyclerDecor)

            }
        }
        eventDetailViewModel.setMode(position)
        eventDetailViewModel.sharedState().set(eventDetailViewModel.currentEvent()!!.isShared())
        updateModeViews()
        selectTab(position)
        updateToolbar()
    }

    private fun showSelectPersonFragment(){

        eventDetailViewModel.setSelectingPerson(true)

            try {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(
                    R.anim.enter_right_to_center, R.anim.exit_center_to_left,
                    R.anim.enter_right_to_center,R.anim.exit_center_to_left)

                transaction
                    .replace(
                       binding.content.fragmentContainer.id,
                        SelectPersonFragment.newInstance(true, false, null,true),
                        SelectPersonFragment.fragmentTag()
                    )
                    .addToBackStack(SelectPersonFragment.fragmentTag())
                    .commit()
            } catch (e: Exception) {
                Logger.logError(tag, e, tag)
            }
        }

}
