/*
 * Shows one-off onboarding tooltips as BubbleShowCase bubbles and records in SpInteractor which
 * teaching steps the user has finished. Each show method builds a bubble from one of two styled
 * builders and keeps the shown bubble in tooltip so dismissTooltip can close it. Repeats are
 * avoided with a per-user showOnce key or a stored flag. pendingStep and currentPrompt are
 * in-memory guards against queuing the same tip twice, and bubble actions clear them. Step
 * completion is persisted by rewriting the whole step list as JSON.
 */
package app.veltaza.managers

import a24me.veltaza.R
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.SpInteractor
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder
import app.ui.callbacks.ScreenshotListener
import app.bubble.BubbleActionListener

class TeachStepManager(private val application: Application, private val spInteractor: SpInteractor) {

    /**
     * Only showSomedayTip sets this, to SOMEDAY, and only the listener of its targeted branch
     * clears it again.
     */
    var currentPrompt = ""
    /**
     * buildTooltipWithOptions copies this value into the bubble tag at build time, so it must be
     * set before building; it is emptied by clearPendingStep, dismissTooltip and the faded-events
     * action.
     */
    var pendingStep = ""
    private val fadedEventsTag = "FAdedEven"

    //prompts
    private var tooltip: BubbleShowCase? = null

    private val telegramPackage = "org.telegram.messenger"
    private val viberPackage = "com.viber.voip"
    private val wechatPackage = "com.tencent.mm"
    private val messengerPackage = "com.facebook.orca"
    private val whatsappPackage = "com.whatsapp"

    private val className = TeachStepManager::class.java.name

    /**
     * Prefixes for showOnce keys with the user id appended, so each user is tracked apart; for
     * example, Archive with user 42 gives Archive42.
     */
    private val duplicateStep: String
    private val saveStep: String
    private val archiveStep: String
    private val somedayStep: String

    init {
        Log.d("APP_STARTUP", "called $className")
        duplicateStep = "Duplicate"
        saveStep = "Save"
        archiveStep = "Archive"
        somedayStep = "Someday"
    }

    /**
     * Shared style for plain tips: white_nice background with a triangle arrow, centred above the
     * target; the action and onlyBuble go to BubbleActionListener.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun buildSimpleTooltip(activity: Activity, action: ScreenshotListener?, onlyBuble: Boolean = false): BubbleShowCaseBuilder {
        return BubbleShowCaseBuilder(activity)
                .backgroundColor(ContextCompat.getColor(activity, R.color.white_nice))
                .arrowImage(application.getDrawable(R.drawable.triangle))
                .textColor(ContextCompat.getColor(activity, R.color.dark_text_primary))
                .align(application.resources.getInteger(R.integer.tooltip_align_center))
                .listener(BubbleActionListener(action, onlyBuble))
                .position(application.resources.getInteger(R.integer.tooltip_position_top))
    }

    /**
     * Variant that highlights the target view's layout and disables the bubble's close action.
     */
    private fun buildTooltipWithOptions(activity: Activity, action: ScreenshotListener?,
                                        onlyBuble: Boolean = false, disableDim: Boolean = false,
                                        roundCorners: Boolean = false, arrowOnLeft: Boolean): BubbleShowCaseBuilder {
        return BubbleShowCaseBuilder(activity)
                .backgroundColor(ContextCompat.getColor(activity, android.R.color.white))
                .textColor(ContextCompat.getColor(activity, R.color.dark_text_primary_tooltip))
                .disableCloseAction(true)
                .align(application.resources.getInteger(R.integer.tooltip_align_center))
                .roundCorners(roundCorners)
                .disableDim(disableDim)
                .arrowOnLeft(arrowOnLeft)
                .tag(pendingStep)
                .highlightMode(BubbleShowCase.HighlightMode.VIEW_LAYOUT)
                .listener(BubbleActionListener(action, onlyBuble))
                .position(application.resources.getInteger(R.integer.tooltip_position_top))
    }

    fun completeStep(step: String) {
        // Mutates this one fetched list so the change is in the JSON written below; a name with no
        // match changes nothing, but the list is still rewritten.
        val steps = spInteractor.teachSteps
        (steps.firstOrNull { it.name == step })?.let {
            it.done = true
        }
        val json = Gson().toJson(steps)
        spInteractor.setTeachSteps(json)

        AppLogger.log(className,"completeStep: steps " + spInteractor.teachSteps)
    }

    fun clearPendingStep() {
        pendingStep = ""
    }

    fun dismissTooltip() {
        pendingStep = ""
        tooltip?.dismiss()
        tooltip = null
    }

    fun shouldShowStep(homeScreen: String): Boolean {
        // Group B users are treated as having finished the three shared-calendar steps; each
        // completeStep call reads and rewrites the stored list on its own.
        if (spInteractor.abGroup == "B") {
            completeStep("sharedcalendar")
            completeStep("addsharedcalendar")
            completeStep("sharedcalendarinfo")
        }

        val settings = spInteractor.teachSteps.firstOrNull { it.name == homeScreen }
        // Throws NullPointerException through !! when no stored step has this name.
        return !settings!!.done
    }

    /*
     * Tooltip about archiving tasks
     */
    fun showArchiveTip(activity: Activity, action: ScreenshotListener?) {
        val tooltip = buildSimpleTooltip(activity, action)
                .title(application.getString(R.string.archiving_tasks))
                .description(application.getString(R.string.archiving_tasks_desc))
                .listener(BubbleActionListener(action))
                .showOnce("$archiveStep${spInteractor.userId}")
        this.tooltip = tooltip.show()
    }

    /*
     * Tooltip about a duplicated item
     */

    fun showDuplicateTip(activity: Activity) {
        val tooltip = buildSimpleTooltip(activity, null)
                .title(activity.getString(R.string.you_duplicated_item))
                .description(activity.getString(R.string.once_duplicated_you_can))
                .showOnce("$duplicateStep${spInteractor.userId}")
        this.tooltip = tooltip.show()
    }

    /*
     * Tooltip regarding faded events
     */
    fun showFadedEventsTip(activity: Activity) {
        //Check if this tooltip is already pending or was already seen
        if (pendingStep == fadedEventsTag || spInteractor.isFade)
            return

        //Now that we are showing this tooltip, set its tag in pending step
        pendingStep = fadedEventsTag
        // No showOnce key is used here, so the isFade flag persisted by this action is what keeps
        // the tip from returning on later calls.
        val tooltip = buildTooltipWithOptions(activity, object : ScreenshotListener {
            override fun onAction() {
                pendingStep = ""
                spInteractor.isFade = true
            }
        }, arrowOnLeft = false)
                .title(activity.getString(R.string.faded_events_title))
                .description(activity.getString(R.string.faded_events_desc))

        this.tooltip = tooltip.show()
    }

    /*
   * Shows the someday tip unless it is already the current prompt
   */
    fun showSomedayTip(activity: Activity, pointTo: View?) {

        // Prevents stacking a second Someday bubble while the first is still the current prompt.
        if (currentPrompt == "SOMEDAY")
            return

        // Both branches pass the same Save-based key to showOnce.
        if (pointTo != null) {
            val tooltip = buildSimpleTooltip(activity, object : ScreenshotListener {
                override fun onAction() {
                    currentPrompt = ""
                }
            })
                    .title(application.getString(R.string.your_someday_tasks))
                    .description(application.getString(R.string.someday_tasks_desc))
                    .targetView(pointTo)
                    .showOnce("$saveStep${spInteractor.userId}")

            this.tooltip = tooltip.show()
        } else {
            // This bubble has no action, so the currentPrompt set below stays SOMEDAY and later
            // calls return early.
            val tooltip = buildSimpleTooltip(activity, null)
                    .title(application.getString(R.string.your_someday_tasks))
                    .description(application.getString(R.string.someday_tasks_desc))
                    .showOnce("$saveStep${spInteractor.userId}")
            this.tooltip = tooltip.show()
        }

        currentPrompt = "SOMEDAY"
    }

    fun showSomedayHint(activity: FragmentActivity) {
        // Same text as the Someday tip, but tracked under the Someday key rather than
        // showSomedayTip's Save key.
        val tooltip = buildSimpleTooltip(activity, null)
                .title(application.getString(R.string.your_someday_tasks))
                .description(application.getString(R.string.someday_tasks_desc))
                .showOnce("$somedayStep${spInteractor.userId}")
        this.tooltip = tooltip.show()
    }

    /** Called a moment after the main screen opens: no tip is queued for it, so it shows nothing unless one is pending. */
    fun showNextTip(activity: Activity) {
        AppLogger.log(className, "showNextTip: current $currentPrompt pending $pendingStep")
    }

    /** An item was marked done: tells about archiving done tasks. */
    fun onEventDone(activity: Activity, action: ScreenshotListener?) = showArchiveTip(activity, action)

    /** Points the Someday tip at a just added task. */
    fun pointTo(activity: Activity, view: View?) = showSomedayTip(activity, view)

    /** The item was duplicated into edit mode. */
    fun onEditModeEntered(activity: Activity) = showDuplicateTip(activity)
}
