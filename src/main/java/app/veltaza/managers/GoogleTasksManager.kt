/*
 * Keeps the app's task items (Event24Me) in step with Google Tasks for the selected Google
 * account, using the Tasks REST client. syncWithGoogle pulls every task list and its tasks. It
 * reconciles labels with those lists, converts each Google task into an Event24Me, merges it with
 * the matching local item and triggers a server sync when anything changed. pushEvent,
 * sendEventAsync, patchGoogleTask and the deletion methods send local changes the other way. A
 * local item is linked to its Google task through thirdPartyIds under accountKey, with the value
 * "GTask*" plus the Google id; notes after the first become subtasks. syncedEvents records items
 * seen or added in the current session and is what move detection relies on, while the syncing
 * flag keeps pulls from overlapping.
 */
package app.veltaza.managers

import io.reactivex.Observable
import a24me.veltaza.R
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.veltazaModels.Label
import a24me.veltaza.mvvm.model.veltazaModels.SimpleLabel
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.DateUtils2
import a24me.veltaza.utils.isEmptyOrNullString
import a24me.veltaza.utils.isValidString
import io.reactivex.schedulers.Schedulers
import android.accounts.Account
import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.googleapis.json.GoogleJsonResponseException
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.JsonFactory
import com.google.api.client.json.gson.GsonFactory
import com.google.api.client.util.ExponentialBackOff
import com.google.api.services.tasks.Tasks
import com.google.api.services.tasks.model.Task
import com.google.api.services.tasks.model.TaskList
import com.google.api.services.tasks.model.TaskLists
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

class GoogleTasksManager(
    private val userDataManager: UserDataManager,
    val eventManager: CalendarEventManager,
    private val iapBillingManager: IapBillingManager
) {
    /**
     * Log tag passed to every logger call in this class.
     */
    val tag = GoogleTasksManager::class.java.simpleName

    /**
     * Filled by syncWithGoogle with converted items and by addTask2 with pushed items, and cleared
     * at the start of each pull and by scheduleDeletion(). It is copy-on-write because io threads
     * write it while callers iterate the same instance, which syncWithGoogle returns.
     */
    private val syncedEvents: CopyOnWriteArrayList<Event24Me> = CopyOnWriteArrayList();
    /**
     * Replaced with the lists returned by each successful pull and emptied by scheduleDeletion().
     */
    private val taskLists: ArrayList<TaskList> = arrayListOf()

    /**
     * Stays 0 when idle, becomes 1 when a pull starts, then rises by 100 divided by the list count
     * after each list, and returns to 0 at the end. postValue is used because updates come from io
     * threads.
     */
    val syncProgress: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Created eagerly with the Tasks scope; getCredential rebuilds it if it was set to null.
     */
    var credential: GoogleAccountCredential? = createCredential()
    /**
     * True while a pull runs; syncWithGoogle checks it both when called and again inside its
     * callable.
     */
    var syncing = false

    init {
        // Restores the saved account name so calls made before the first pull already act for that
        // account.
        credential?.selectedAccountName = userDataManager.spInteractor.accountName
    }

    /**
     * Inserts the item into Google only when sync is enabled, the item has no link for the current
     * account and a task list resolves for it. It blocks on addTask2, which also saves the new
     * link and handles subtasks, and returns the same instance with that link added.
     */
    private fun sendEvent(ge: Event24Me): Event24Me {
        AppLogger.logger.debug(tag, "sending $ge")
        AppLogger.logger.debug(tag, "sync enabled? ${eventManager.preferences.isSyncEnabled}")
        if (eventManager.preferences.isSyncEnabled && needsSync(ge)) {
            resolveTaskListId(ge)?.let {
                val result = addTask2(it, ge).blockingFirst()
                AppLogger.logger.debug(tag, "result: $result")
            }
        }
        return ge
    }

    /**
     * True when the item has no entry under the current accountKey. The empty check is already
     * implied by the key check and is kept only for the log line.
     */
    private fun needsSync(veltazaEvent: Event24Me): Boolean {
        val empty = veltazaEvent.thirdPartyIds.isEmpty()
        val notInArr = !veltazaEvent.thirdPartyIds.containsKey(accountKey)
        AppLogger.logger.debug(tag, "processing checks; empty: $empty; notInArr: $notInArr")
        return empty || notInArr
    }

    /**
     * Compares a task converted from Google with the local item and reports a change if the text,
     * someday state, calendar day, number of links or notes differ.
     */
    private fun isTaskChanged(convertedToVeltazaTask: Event24Me, local: Event24Me): Boolean {
        val textCheck = convertedToVeltazaTask.text == local.text
        val textChanged = !textCheck
        // When either start date is the string "null", the item counts as changed if the two
        // strings differ; for example "null" against a real timestamp is a change.
        val somedayCheck =
            if (convertedToVeltazaTask.getEffectiveStartDate() == "null" || local.getEffectiveStartDate() == "null") {
                convertedToVeltazaTask.getEffectiveStartDate() != local.getEffectiveStartDate()
            } else false
        // toLong throws on "null" or other non-numeric text, and that failure counts as the same
        // day, so such items are judged only by somedayCheck.
        val sameDay = try {
            DateUtils2.isSameDay(
                convertedToVeltazaTask.getEffectiveStartDate()?.toLong(),
                local.getEffectiveStartDate()?.toLong()
            )
        } catch (e: Exception) {
            true
        }
        // Only the number of links is compared, not their values.
        val thirdPartyIdsCheck = convertedToVeltazaTask.thirdPartyIds.size != local.thirdPartyIds.size
        val notes = convertedToVeltazaTask.notesDiffer(local)
        AppLogger.logger.debug(
            tag,
            "textcheck $textChanged; somedayCheck: $somedayCheck; sameDay: $sameDay thirdPartyIdsCheck: $thirdPartyIdsCheck; notes: $notes"
        )
        return textChanged || somedayCheck || !sameDay || thirdPartyIdsCheck || notes
    }

    /**
     * Notes differ when their counts differ, which includes one side being null and the other not.
     * Otherwise notes are compared pairwise by index on text and status, so a reordering also
     * counts as a change.
     */
    private fun Event24Me.notesDiffer(local: Event24Me): Boolean {
        if (notes?.size != local.notes?.size) {
            AppLogger.logger.debug(tag, "converted notes: $notes")
            AppLogger.logger.debug(tag, "local notes: ${local.notes}")
            AppLogger.logger.debug(tag, "note sizes not equal")
            return true
        }
        //check if the rest of notes differ
        notes!!.forEachIndexed { index, note ->
            val localNote = local.notes!![index]
            if (localNote.note != note.note || localNote.status != note.status) {
                AppLogger.logger.debug(tag, "note content not equal")
                AppLogger.logger.debug(tag, "local note $localNote")
                AppLogger.logger.debug(tag, "google task note $note")
                return true
            }
        }
        return false
    }

    /**
     * Detects a move to another task list by comparing this item's labels with the copy recorded
     * in syncedEvents under the same local id. It only works for items recorded during the current
     * session; unknown items never count as moved.
     */
    private fun wasMoved(veltazaEvent: Event24Me): Boolean {
        val oldItem = syncedEvents.firstOrNull { it.getLocalId() == veltazaEvent.getLocalId() }
        AppLogger.logger.debug(tag, "old item $oldItem")
        if (oldItem != null && veltazaEvent.labels != oldItem.labels) {
            AppLogger.logger.debug(tag, "task moved $veltazaEvent")
            return true
        }
        return false
    }

    /**
     * Runs on io and selects Task items linked to this account whose taskType is "1". It deletes
     * their Google tasks in one HTTP batch, with per-request results going to RemoveTaskCallback,
     * and then removes each item's link and saves it. If request.execute() throws, the error goes
     * to the subscriber's error handler and no item is unlinked.
     */
    @SuppressLint("CheckResult")
    fun scheduleDeletes() {
        // Captured once so the filter, the deletes and the unlinking all use the same account even
        // if preferences change during the run.
        val accountKey = accountKey
        Observable.fromCallable {
            val filtered = arrayListOf<Event24Me>()
            eventManager.getEventsByType("Task").forEach { veltazaEvent ->
                if (veltazaEvent.thirdPartyIds.isEmpty() ||
                    !veltazaEvent.thirdPartyIds.containsKey(accountKey)
                    || veltazaEvent.taskType != "1"
                ) {
                    return@forEach
                }
                filtered.add(veltazaEvent)
            }
            if (filtered.isNotEmpty()) {
                val removeTaskCallback = RemoveTaskCallback(this)
                val tasksService = createTasksService()
                val request = tasksService.batch()
                filtered.forEach {
                    AppLogger.logger.debug(tag, "event to google $it")
                    if (it.thirdPartyIds.isEmpty()) {
                        return@forEach
                    }
                    val taskList = resolveTaskListId(it)
                    // The Google id is taken from the task converted for this accountKey.
                    val googleTask = it.toGoogleTask(accountKey)
                    AppLogger.logger.debug(tag, "tasklist $taskList")
                    AppLogger.logger.debug(tag, "task $googleTask")
                    tasksService.tasks().delete(taskList, googleTask.id).queue(request, removeTaskCallback)
                }
                // Every queued delete is sent in this single batch call.
                request.execute()
                filtered.forEach {
                    it.thirdPartyIds.remove(accountKey)
                    val i = eventManager.updateEventInDb(it)
                    AppLogger.logger.debug(tag, "deleted result: $i; event: $it")
                }
            }
            0
        }.subscribeOn(Schedulers.io())
            .subscribe({ t: Int? ->
                AppLogger.logger.debug(tag, "sync enqueued")
            }, { AppLogger.logger.error(it, tag) })
    }


    /**
     * Synchronous: deletes the parent Google task, then each note's subtask, and saves the item
     * without its link. The changes are made on a fresh copy loaded from the database, so the
     * passed instance keeps its own thirdPartyIds. It is called from pushEvent and moveTask.
     */
    private fun deleteGoogleTask(taskList: String, task: Event24Me) {
        AppLogger.logger.debug(tag, "will delete google task from $taskList; with task model: $task")
        val tasksService = createTasksService()
        if (task.thirdPartyIds.isEmpty()) {
            return
        }
        AppLogger.logger.debug(tag, "delete tasklist $taskList")
        AppLogger.logger.debug(tag, "delete task $task")
        tasksService.tasks().delete(taskList, task.getGoogleTaskId(accountKey)).execute()
        // The item must already be stored; `!!` throws otherwise, after the Google delete has
        // already happened.
        val oldEvent = eventManager.getEventByLocalId(task.getLocalId())!!
        oldEvent.thirdPartyIds.remove(accountKey)
        oldEvent.notes?.forEach {
            AppLogger.logger.debug(tag, "subtasks $it")
            it.googleTaskId?.let { gid ->
                tasksService.tasks().delete(taskList, gid).execute()
                // Note ids are cleared on the database copy, so the saved item no longer points to
                // deleted subtasks.
                it.googleTaskId = null
            }
        }
        val i = eventManager.updateEventInDb(oldEvent)
        AppLogger.logger.debug(tag, "deleted result: $i; event: $oldEvent")
    }

    /**
     * OAuth2 credential limited to the Google Tasks scope, with exponential back-off attached.
     */
    private fun createCredential(): GoogleAccountCredential {
        return GoogleAccountCredential.usingOAuth2(
            userDataManager.application,
            listOf("https://www.googleapis.com/auth/tasks")
        ).setBackOff(ExponentialBackOff())
    }

    /**
     * Walks the master label's labels in order and returns the first one whose id equals any of
     * the item's label texts and that has a Google task list id. If none matches, it returns the
     * label titled with the empty_google_tasks_list string, which may have no list id, or null
     * when no such label exists.
     */
    private fun findLabelFor(ge: Event24Me): Label? {
        val masterLabel = userDataManager.getMasterLabel()!!
        masterLabel.getLabels()?.forEach {
            ge.labels?.forEach {label->
                if (label.labelText == it.getId2() && it.getGoogleTasklistId().isValidString()) {
                    return it
                }
            }
        }
        return masterLabel.getLabels()?.firstOrNull {
            it.getTitle2() == eventManager.application.getString(R.string.empty_google_tasks_list)
        }
    }

    /**
     * Copies local identity onto the converted Google task and returns whether the server needs a
     * sync. Without a local item the task is new and is always marked NEED_TO_SYNC. Any exception
     * is logged and yields false.
     */
    private fun mergeWithLocal(convertedToVeltazaTask: Event24Me, local: Event24Me?): Boolean {
        convertedToVeltazaTask.userID = userDataManager.spInteractor.userId
        convertedToVeltazaTask.ownerID = userDataManager.spInteractor.userId
        return try {
            if (local != null) {
                convertedToVeltazaTask.setLocalId(local.getLocalId())
                convertedToVeltazaTask.serverId = local.serverId
                convertedToVeltazaTask.rev = local.rev
                convertedToVeltazaTask.taskType = local.taskType
                // The local time and all-day flag are kept only when both dates parse and fall on
                // the same day, so a round trip through Google does not lose them unless the day
                // changed.
                if (convertedToVeltazaTask.getEffectiveStartDate().isValidString() &&
                    local.getEffectiveStartDate().isValidString()
                ) {
                    val isSameDay = DateUtils2.isSameDay(
                        convertedToVeltazaTask.getEffectiveStartDate()?.toLong(),
                        local.getEffectiveStartDate()?.toLong()
                    )
                    if (isSameDay) {
                        convertedToVeltazaTask.startDate = local.getEffectiveStartDate()
                        convertedToVeltazaTask.endDate = local.endDate
                        convertedToVeltazaTask.allDay = local.allDay
                    }
                }
                // Local links are added after the converted ones, so for a shared key the local
                // value wins.
                convertedToVeltazaTask.thirdPartyIds.putAll(local.thirdPartyIds)
                var needsSyncWithServer = isTaskChanged(convertedToVeltazaTask, local)
                val localStatus = local.status
                val status = convertedToVeltazaTask.status
                Log.d(
                    tag,
                    "mergeWithLocalIfNeeded: ${local.getName()} local status $localStatus converted $status"
                )
                // If Google reports "1" while the local status is "1" or "2", the local status is
                // kept and the status alone does not request a sync. For example, local "2" with
                // Google "1" stays "2"; local "1" with Google "2" takes "2" and sets
                // needsSyncWithServer.
                if (status == "1" && (localStatus == "1" || localStatus == "2")) {
                    convertedToVeltazaTask.status = localStatus
                } else {
                    convertedToVeltazaTask.status = status
                    needsSyncWithServer = needsSyncWithServer || localStatus != status
                }
                // Unchanged items keep their previous sync state instead of being reset.
                convertedToVeltazaTask.syncState = if (needsSyncWithServer) {
                    AppConstants.SyncStatus.NEED_TO_SYNC.ordinal
                } else local.syncState
                needsSyncWithServer
            } else {
                convertedToVeltazaTask.syncState = AppConstants.SyncStatus.NEED_TO_SYNC.ordinal
                true
            }
        } catch (e: Exception) {
            AppLogger.logger.error(e, tag)
            false
        }
    }


    /**
     * Key for this account's entries in thirdPartyIds. It is read from preferences on every
     * access, so for account name "name" it is "GoogleTasks*name" and it follows account switches.
     */
    private val accountKey
        get() = "GoogleTasks*${eventManager.preferences.accountName}"

    /**
     * Moves an item by deleting it from the old list, when known, and inserting it into the new
     * one without subtask processing; both steps block. Returns the inserted task, or null when
     * there is no target list.
     */
    private fun moveTask(
        oldTaskList: String?, moveToTaskList: String?,
        task: Event24Me
    ): Task? {
        oldTaskList?.let {
            deleteGoogleTask(it, task)
        }
        moveToTaskList?.let {
            return addTask2(it, task, false).blockingFirst()
        }
        return null
    }

    /**
     * Builds a fresh client each time; the shared credential carries the selected account.
     */
    private fun createTasksService(): Tasks {
        val transport = NetHttpTransport()
        val jsonFactory = GsonFactory.getDefaultInstance()
        return Tasks.Builder(transport, jsonFactory, credential)
            .setApplicationName(userDataManager.application.getString(R.string.app_name))
            .build()
    }

    /**
     * Builds the value stored in thirdPartyIds, for example "abc" becomes "GTask*abc"; addTask2
     * and patchGoogleTask strip the same prefix from list ids.
     */
    private fun toGoogleTaskId(taskId: String): String {
        return "GTask*$taskId"
    }

    /**
     * The first note is skipped (drop(1)); later notes map to subtasks. Notes that already have a
     * Google id are patched and notes without one are inserted under the parent, and both branches
     * can run for one item. Both calls are asynchronous, so this returns before the requests
     * finish.
     */
    private fun syncSubtasksOf(veltazaEvent: Event24Me, taskList: String) {
        if ((veltazaEvent.notes?.size ?: 0) > 1 && veltazaEvent.notes?.drop(1)
                ?.any { it.googleTaskId.isValidString() } == true
        ) {
            patchTasks(
                veltazaEvent.toExistingGoogleTasks(accountKey),
                taskList
            )
        }
        if ((veltazaEvent.notes?.size ?: 0) > 1 && veltazaEvent.notes?.drop(1)
                ?.any { it.googleTaskId.isEmptyOrNullString() } == true
        ) {
            addSubtasks(
                veltazaEvent.getGoogleTaskId(accountKey),
                veltazaEvent.toNewGoogleTasks(accountKey), taskList
            )
        }
    }

    /**
     * Fire-and-forget: sends one batch of patches on io, with each result going to
     * UpdateSubtaskCallback. Failures are only logged and an empty list sends nothing.
     */
    @SuppressLint("CheckResult")
    fun patchTasks(tasks: ArrayList<Task>, taskList: String) {
        AppLogger.logger.debug(tag, "patching: $tasks")
        Observable.fromCallable {
            if (tasks.isNotEmpty()) {
                val updateSubtaskCallback = UpdateSubtaskCallback(this)
                val tasksService = createTasksService()
                val request = tasksService.batch()
                tasks.forEach {
                    AppLogger.logger.debug(tag, "event to google $it")
                    AppLogger.logger.debug(tag, "tasklist $taskList")
                    AppLogger.logger.debug(tag, "task $it")
                    tasksService.tasks().patch(taskList, it.id, it)
                        .queue(request, updateSubtaskCallback)
                }
                request.execute()
            }
            0
        }.subscribeOn(Schedulers.io()).subscribe({ AppLogger.logger.debug(tag, "batch patch complete") },
            {
                AppLogger.logger.error(it, tag)
            })
    }

    /**
     * Fire-and-forget: inserts every task in one batch on io under the given parent, passing each
     * result to AddSubtaskCallback; failures are only logged.
     */
    @SuppressLint("CheckResult")
    private fun addSubtasks(
        parent: String?, notesAsGoogleSubtasksForAdd:
        ArrayList<Task>, taskList: String
    ) {
        AppLogger.logger.debug(tag, "adding: $notesAsGoogleSubtasksForAdd")
        Observable.fromCallable {
            if (notesAsGoogleSubtasksForAdd.isNotEmpty()) {
                val addSubtaskCallback = AddSubtaskCallback(this)
                val tasksService = createTasksService()
                val request = tasksService.batch()
                notesAsGoogleSubtasksForAdd.forEach {
                    AppLogger.logger.debug(tag, "event to google $it")
                    AppLogger.logger.debug(tag, "tasklist $taskList")
                    tasksService.tasks().insert(taskList, it).setParent(parent)
                        .queue(request, addSubtaskCallback)
                }
                request.execute()
            }
            0
        }.subscribeOn(Schedulers.io()).subscribe({ AppLogger.logger.debug(tag, "batch add complete") },
            {
                AppLogger.logger.error(it, tag)
            })
    }

    /**
     * Cold Observable: nothing runs until it is subscribed, and callers use blockingFirst. After
     * the insert it stores the new link before saving the item, so the saved row carries it. It
     * then records the item in syncedEvents and, unless processSubTasks is false as in moveTask,
     * syncs its subtasks.
     */
    private fun addTask2(
        taskList: String,
        task: Event24Me,
        processSubTasks: Boolean = true
    ): Observable<Task> {
        AppLogger.logger.debug(
            tag,
            "will add google task to $taskList; with task model: $task"
        )
        return Observable.fromCallable {
            val transport = NetHttpTransport()
            val jsonFactory = GsonFactory.getDefaultInstance()
            Tasks.Builder(
                transport,
                jsonFactory,
                credential
            )
                .setApplicationName(userDataManager.application.getString(R.string.app_name))
                .build().tasks()
                .insert(taskList.replace("GTask*", ""), task.toGoogleTask(accountKey))
                .execute()

        }.subscribeOn(Schedulers.io()).map {
            AppLogger.logger.debug(tag, "added task to google $it")
            task.thirdPartyIds[accountKey] = toGoogleTaskId(it.id)
            eventManager.updateEventInDb(task)
            syncedEvents.add(task)
            if (processSubTasks) {
                syncSubtasksOf(task, taskList)
            }
            it
        }
    }

    /**
     * Finds the Google task list id for an item, first through findLabelFor. Failing that, it
     * matches the item's first label against the master labels, or uses the fallback label when
     * the item's label list is empty. A null result means there is nowhere to sync the item, and
     * pushEvent treats that as removal.
     */
    private fun resolveTaskListId(ge: Event24Me): String? {
        val label = findLabelFor(ge)
        var taskList = label?.getGoogleTasklistId()
        AppLogger.logger.debug(tag, "tasklist $taskList")
        if (taskList == null) {
            //labels returned on master label, not label of event
            val labels = userDataManager.getMasterLabel()!!.getLabels()
            val id = try {
                // first() throws on an empty list, which leads to the fallback label; null labels
                // give a null id without an exception.
                ge.labels?.first()
            } catch (e: Exception) {
                AppLogger.logger.debug(tag, "labels in exception $labels")
                labels?.firstOrNull {
                    it.getTitle2() == eventManager.application.getString(
                        R.string.empty_google_tasks_list
                    )
                }?.getId2()?.let { SimpleLabel(it) }
            }
            AppLogger.logger.debug(tag, "searching for: $id")
            AppLogger.logger.debug(tag, "all labels: $labels")
            val foundLabel = labels?.firstOrNull {
                it.getId2() == id?.labelText
            } ?: Label(eventManager.application.getString(R.string.empty_google_tasks_list))

            val foundTasklistId = foundLabel.getGoogleTasklistId()
            // The label is attached without a created task list, fire-and-forget.
            if (id != null && foundTasklistId != null) {
                attachLabel(null, id)
            }
            taskList = foundTasklistId
        }
        return taskList
    }

    /**
     * For each master label tied to a Google list of this account, other than the fallback, it
     * removes the label if Google no longer returns its list. If the list still exists under a new
     * title, it renames the label. Labels of other accounts are left as they are.
     */
    private fun updateLabels(taskListsItems: List<TaskList>) {
        val masterLabel = userDataManager.getMasterLabel()!!
        masterLabel.getLabels()?.forEach {
            val taskList = taskListsItems.firstOrNull { t ->
                t.id == it.getGoogleTasklistId()
            }
            if (it.getTitle2() != userDataManager.application.getString(R.string.empty_google_tasks_list)
                && it.getGoogleTasklistId().isValidString() && it.getGoogleAccount() == eventManager.preferences.accountName
                && taskList == null
            ) {
                userDataManager.removeLabel(it, true)
                AppLogger.logger.debug(tag, "removed label: $it")
            } else if (taskList != null && taskList.title != it.getTitle2()) {
                it.setText(taskList.title)
                // The whole master label is upserted once for each renamed label.
                userDataManager.upsertMasterLabel(masterLabel)
            }
        }
    }


    /**
     * Blocking, so it must run off the main thread. With no resolvable list, it deletes the Google
     * copy of the version recorded in syncedEvents, if any. Status "4" deletes the Google task, a
     * linked item is patched, and an unlinked item is inserted with its subtasks.
     */
    fun pushEvent(ge: Event24Me) {
        if (!eventManager.preferences.isSyncEnabled) {
            return
        }
        val newTaskList = resolveTaskListId(ge)
        if (newTaskList == null) {
            // The recorded copy is used because its labels still point at the list the task was
            // in.
            val removeItem = syncedEvents.firstOrNull { it.getLocalId() == ge.getLocalId() }
            if (removeItem != null) {
                AppLogger.logger.debug(tag, "need to remove ${removeItem}")
                resolveTaskListId(removeItem)?.let {
                    deleteGoogleTask(it, removeItem)
                }
            }
            return
        }
        AppLogger.logger.debug(tag, "updating google task if needed $ge")
        if (ge.status == "4") {
            deleteGoogleTask(newTaskList, ge)
        } else if (ge.thirdPartyIds.isNotEmpty()) {
            // blockingFirst wraps checked exceptions such as GoogleJsonResponseException in a
            // RuntimeException, which is why the checks below look at e.cause; nothing is
            // rethrown.
            try {
                val googleTask = patchGoogleTask(newTaskList, ge).blockingFirst()

                AppLogger.logger.debug(
                    tag,
                    "updated google tasks: $googleTask"
                )
            } catch (e: Exception) {
                e.cause?.let { c ->
                    if (c is GoogleJsonResponseException) {
                        AppLogger.logger.debug(
                            tag,
                            "${c.details}"
                        )
                        AppLogger.logger.debug(tag, "code: ${c.statusCode}")
                        AppLogger.logger.debug(tag, "event: $ge")
                    }
                }
                if (e.cause !is GoogleJsonResponseException) AppLogger.logger.error(e, tag) // a network or other failure: the update didn't reach Google
            }
        } else {
            // Unlike the patch path, failures here propagate to the caller.
            val googleTask = addTask2(newTaskList, ge, true).blockingFirst()
            AppLogger.logger.debug(tag, "added google task: $googleTask")
        }
    }

    /**
     * Cold Observable. On subscribe, if wasMoved reports a move and the recorded copy had labels,
     * the task is moved by delete and insert and the new task is returned. Otherwise it is patched
     * in place. The map step then syncs subtasks against the taskList argument.
     */
    @SuppressLint("CheckResult")
    fun patchGoogleTask(taskList: String, veltazaEvent: Event24Me): Observable<Task> {
        // Converted on the calling thread; the move path does not use this copy.
        val googleTask = veltazaEvent.toGoogleTask(accountKey)
        AppLogger.logger.debug(
            tag,
            "will update tasklist $taskList; with task model: $googleTask"
        )
        return Observable.fromCallable {
            val transport = NetHttpTransport()
            val jsonFactory = GsonFactory.getDefaultInstance()
            if (wasMoved(veltazaEvent)) {
                val oldItem = syncedEvents.firstOrNull { it.getLocalId() == veltazaEvent.getLocalId() }
                if (oldItem != null) {
                    val oldTasklist = resolveTaskListId(oldItem)
                    val newTasklist = resolveTaskListId(veltazaEvent)
                    AppLogger.logger.debug(
                        tag,
                        "oldtasklist $oldTasklist; newtasklist $newTasklist; olditem $oldItem"
                    )
                    // A recorded copy without labels is patched in place rather than moved.
                    if (oldItem.labels?.isNotEmpty() == true) {
                        return@fromCallable moveTask(oldTasklist, newTasklist, veltazaEvent)
                    }
                }
            }
            Tasks.Builder(
                transport,
                jsonFactory,
                credential
            ).setApplicationName(userDataManager.application.getString(R.string.app_name))
                .build()
                .tasks()
                .patch(taskList.replace("GTask*", ""), googleTask.id, googleTask).execute()
        }.subscribeOn(
            Schedulers.io()
        ).map {
            syncSubtasksOf(veltazaEvent, taskList)
            it
        }
    }

    /**
     * Cold Observable that patches only the title of the label's Google task list; the caller must
     * subscribe and pick the observing thread.
     */
    fun updateTaskListTitle(label: Label): Observable<TaskList> {
        AppLogger.logger.debug(
            tag,
            "will update tasklist ${label.getGoogleTasklistId()}; with label model: $label"
        )
        return Observable.fromCallable {
            val transport = NetHttpTransport()
            val jsonFactory = GsonFactory.getDefaultInstance()
            val list = TaskList().apply {
                title = label.getTitle2()
            }
            Tasks.Builder(
                transport,
                jsonFactory,
                credential
            ).setApplicationName(userDataManager.application.getString(R.string.app_name))
                .build()
                .tasklists()
                .patch(label.getGoogleTasklistId(), list).execute()
        }.subscribeOn(
            Schedulers.io()
        )
    }

    /**
     * Attaches the label to the given tasklist on the server.
     * @param createdTaskList Tasklist to attach to, or null.
     * @param label Label to be attached.
     */
    @SuppressLint("CheckResult")
    private fun attachLabel(
        createdTaskList: TaskList?,
        label: SimpleLabel
    ) {
        // Fire-and-forget; errors are only logged.
        userDataManager.attachLabelAsync(createdTaskList?.id, label).subscribe({}, {
            AppLogger.logger.error(it, tag)
        })
    }

    /**
     * No scheduler is set, so sendEvent runs on the subscribing thread, and that thread must not
     * be the main thread because sendEvent blocks on network calls.
     */
    fun sendEventAsync(ge: Event24Me): Observable<Event24Me> = Observable.fromCallable { sendEvent(ge) }

    /**
     * this is used to mark pending google tasks as deleted and delete on server on sync trigger
     */
    @SuppressLint("CheckResult")
    fun markPendingDeletionsAndSchedule() {
        // Sets status "4" on every item whose taskType is "14", then triggers a sync through
        // SynchronizationManager. Errors are swallowed by the empty handler.
        Observable.fromCallable {
            eventManager.eventsWithItems.forEach {
                if (it.taskType == "14") {
                    eventManager.updateEventStatus(it, "4")
                }
            }
            //schedule deletion on server
            SynchronizationManager.triggerSync(eventManager.application)
            0
        }.subscribeOn(Schedulers.io()).subscribe({
            AppLogger.logger.debug(tag, "deletion scheduled $it")
        }, {})
    }

    @SuppressLint("CheckResult")
    fun onSyncFinished() {
    }

    /**
     * Returns an empty list at once when a pull is already running, when the pro level is -1, or
     * when there is no account and the user is not signed in. Otherwise it returns a cold
     * Observable that performs the full pull and emits syncedEvents itself, so a later pull clears
     * what an earlier subscriber received.
     */
    @SuppressLint("CheckResult")
    fun syncWithGoogle(): Observable<CopyOnWriteArrayList<Event24Me>> {
        val transport = NetHttpTransport()
        val jsonFactory: JsonFactory = GsonFactory.getDefaultInstance()
        val accountName = userDataManager.spInteractor.accountName
        val accountType = userDataManager.spInteractor.accountType
        AppLogger.logger.debug(tag, "accname $accountName; acctype: $accountType")
        // Checked at call time; the callable checks again because the flag is only set once the
        // work starts.
        if (syncing) {
            return Observable.just(CopyOnWriteArrayList())
        }
        val proLevel = iapBillingManager.proStateLiveData.value
        if (proLevel != null && proLevel == -1) {
            syncing = false
            return Observable.just(CopyOnWriteArrayList())
        }
        // Read as (name and type present) or signed in.
        if (accountName != null && accountType != null || userDataManager.spInteractor.isSignedIn) {
            syncProgress.postValue(1)
            credential?.selectedAccountName = accountName
            credential?.selectedAccount = Account(accountName, accountType)
            return Observable.fromCallable {
                if (!syncing) {
                    syncedEvents.clear()
                    syncing = true
                    if (userDataManager.spInteractor.accountName != null) {
                        // Stays empty if parsing fails, and then the null items check below ends
                        // the pull.
                        var listTasklistResponse = TaskLists()
                        val lr = Tasks.Builder(
                            transport,
                            jsonFactory,
                            credential
                        ).setApplicationName(eventManager.application.getString(R.string.app_name))
                            .build()
                            .tasklists().list().executeUnparsed()
                        try {
                            listTasklistResponse = lr.parseAs(TaskLists::class.java)
                        } catch (e: Exception) {
                        } finally {
                            // The connection is released whether or not parsing succeeds.
                            lr.disconnect()
                        }
                        if (listTasklistResponse.items == null) {
                            syncing = false
                            return@fromCallable syncedEvents
                        }
                        // Labels are reconciled first so the labels of deleted lists are gone and
                        // renamed ones are current before tasks are matched.
                        updateLabels(listTasklistResponse.items)
                        taskLists.clear()
                        taskLists.addAll(listTasklistResponse.items)
                        val eventsWithItems = eventManager.eventsWithItems
                        // Only items already linked to this account take part in matching and
                        // deletion marking.
                        val filtered = eventsWithItems.filter {
                            it.thirdPartyIds.containsKey(accountKey)
                        }
                        var scheduleSync = false
                        // Integer division; for example 3 lists give a step of 33.
                        val step = 100 / listTasklistResponse.items.size
                        var progress = step
                        listTasklistResponse.items.forEach { taskList ->
                            Log.d(tag, "initSync: tasklist $taskList")
                            val labels = arrayOf(
                                Label(
                                    taskList,
                                    eventManager.preferences.accountName
                                )
                            )
                            // Merges a label built from this list into the master label, blocking.
                            // The result is searched for the label id used to tag this list's
                            // tasks.
                            val mergeLabels = userDataManager.mergeLabelsAsync(*labels).blockingFirst()
                            val label = mergeLabels?.getLabels()?.firstOrNull {
                                it.getGoogleTasklistId() == taskList.id
                            }?.getId2()
                            var googleTaskList: MutableList<Task>
                            val taskItems = arrayListOf<Task>()
                            var nextPageToken: String? = null
                            // Pages until Google returns no token. Hidden and completed tasks are
                            // requested so they are not mistaken for deleted ones.
                            do {
                                val request =
                                    Tasks.Builder(
                                        transport,
                                        jsonFactory,
                                        credential
                                    ).setApplicationName(userDataManager.application.getString(R.string.app_name))
                                        .build().tasks().list(taskList.id)
                                val gTasks = request.setShowHidden(true).setShowCompleted(true)
                                    .setPageToken(nextPageToken).execute()
                                googleTaskList = gTasks.items ?: arrayListOf()
                                taskItems.addAll(googleTaskList)
                                nextPageToken = gTasks.nextPageToken
                            } while (nextPageToken != null)
                            googleTaskList = taskItems
                            if (googleTaskList.isNotEmpty()) {
                                // A linked local item carrying this list's label whose Google task
                                // is missing gets status "4" and causes a server sync. This runs
                                // only when the list has tasks, so an empty list on Google marks
                                // nothing.
                                filtered.forEach {
                                    if (it.labels?.isEmpty() == true) {
                                        return@forEach
                                    }
                                    if (it.labels?.any { t -> t.labelText == label } == true) {
                                        //find a matching task in the array of google tasks
                                        val googleTask =
                                            googleTaskList.firstOrNull { gt ->
                                                gt.id == it.getGoogleTaskId(
                                                    accountKey
                                                )
                                            }
                                        if (googleTask == null) {
                                            eventManager.updateEventStatus(it, "4")
                                            AppLogger.logger.debug(tag, "marked $it")
                                            scheduleSync = true
                                        }
                                    }
                                }
                                googleTaskList.forEach top@{ googleTask ->
                                    AppLogger.logger.debug(tag, "task $googleTask")
                                    // Subtasks are not turned into separate items; they are
                                    // collected under their parent below.
                                    if (googleTask.parent.isValidString()) {
                                        //ignore subtasks
                                        return@top
                                    }
                                    // Without a label id, none of this list's tasks are converted.
                                    if (label == null) {
                                        return@top
                                    }
                                    val subtasks = arrayListOf<Task>()
                                    // Each parent scans the whole list for children, so the work
                                    // grows with the square of the list size.
                                    googleTaskList.forEach {
                                        if (it.parent == googleTask.id) {
                                            subtasks.add(it)
                                        }
                                    }
                                    val ge = Event24Me(
                                        googleTask,
                                        label, subtasks, userDataManager.application,
                                        mergeLabels, accountKey
                                    )
                                    // A local item matches only on the exact link value, "GTask*"
                                    // plus the Google id.
                                    val localTask =
                                        filtered.firstOrNull {
                                            it.thirdPartyIds.containsValue(
                                                toGoogleTaskId(googleTask.id)
                                            )
                                        }
                                    AppLogger.logger.debug(tag, "local task: $localTask")
                                    AppLogger.logger.debug(tag, "converted: $ge")
                                    val needsSync =
                                        mergeWithLocal(ge, localTask)
                                    AppLogger.logger.debug(
                                        tag,
                                        "need to sync with server $needsSync"
                                    )
                                    AppLogger.logger.debug(tag, "merged: $ge")
                                    // Once any task requests a sync, the flag stays true for the
                                    // rest of the pull.
                                    if (!scheduleSync) {
                                        scheduleSync = needsSync
                                    }
                                    syncedEvents.add(ge)
                                }
                            } else {
                                AppLogger.logger.debug(tag, "no google tasks found ")
                            }
                            progress += step
                            syncProgress.postValue(progress)
                        }
                        AppLogger.logger.debug(
                            tag,
                            "will trigger server sync $scheduleSync"
                        )
                        // All converted items are passed to insertEventIds in one call after every
                        // list is read.
                        eventManager.insertEventIds(syncedEvents)
                        if (scheduleSync) {
                            SynchronizationManager.triggerSync(eventManager.application)
                        }
                    }
                    // These resets run only on normal completion; the error path resets in
                    // doOnError.
                    syncProgress.postValue(0)
                    syncing = false
                }
                syncedEvents
            }.subscribeOn(Schedulers.io()).doOnError {
                AppLogger.logger.error(it, tag)
                syncProgress.postValue(0)
                syncing = false
            }
        } else {
            syncing = false
            return Observable.just(CopyOnWriteArrayList())
        }
    }

    /**
     * The JvmName avoids a clash with the credential property's generated getter. It returns the
     * current credential, or creates one and stores it.
     */
    @JvmName("getCredentialCall")
    fun getCredential(): GoogleAccountCredential = credential ?: createCredential().also { credential = it }

    /**
     * Same clash avoidance for syncProgress; callers get it typed as read-only LiveData.
     */
    @JvmName("getSyncProgressCall")
    fun getSyncProgress(): androidx.lifecycle.LiveData<Int> = syncProgress

    /** The Google Tasks account is being removed: forgets what was synced with it. */
    fun scheduleDeletion() {
        // Only in-memory state is reset; stored links and Google data stay as they are.
        syncedEvents.clear()
        taskLists.clear()
        syncProgress.postValue(0)
    }

    /** Deletes the Google task of a removed item (and its subtasks) in the background. */
    @SuppressLint("CheckResult")
    fun scheduleDeletion(veltazaEvent: Event24Me) {
        // Unlike deleteGoogleTask, this neither removes the item's link nor clears note ids, and
        // nothing is saved. Only notes that have a Google id are deleted, and nothing happens when
        // the list or the task id does not resolve.
        val accountKey = accountKey
        Observable.fromCallable {
            val taskList = resolveTaskListId(veltazaEvent)
            val taskId = veltazaEvent.getGoogleTaskId(accountKey)
            if (taskList != null && taskId != null) {
                val tasksService = createTasksService()
                tasksService.tasks().delete(taskList, taskId).execute()
                veltazaEvent.notes?.forEach { note ->
                    note.googleTaskId?.let { tasksService.tasks().delete(taskList, it).execute() }
                }
            }
            0
        }.subscribeOn(Schedulers.io())
            .subscribe({ }, { AppLogger.logger.error(it, tag) })
    }
}
