/*
 * Tells DiffUtil how two lists of SectionTaskModel rows differ, identifying rows by itemId and
 * type. Content comparison first checks the rows' Event24Me tasks in haveSameContent. Two special
 * cases on type-0 rows can then replace that result. Rows with date temps decide by an "F" marker
 * and the display mode read from MainScreenInterface. Rows with full labels decide by label title2
 * and color.
 */
package app.sydabex

import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.SectionTaskModel
import android.util.Log
import androidx.recyclerview.widget.DiffUtil
import app.ui.callbacks.MainScreenInterface

/**
 * [DiffUtil.Callback] that finds the difference between two lists of Tasks and Dates
 */
class TaskDiffCallback(private var oldTasks: List<SectionTaskModel>,
private var newTasks: List<SectionTaskModel>, private var mode : Int, private val mainScreenInterface: MainScreenInterface
) : DiffUtil.Callback() {

  private val className: String = javaClass.name

  /**
   * Each field check is folded into allSame with a non-short-circuit and, so every check runs. Any
   * exception during comparison is logged and yields false.
   */
  private fun haveSameContent(old: Event24Me, new: Event24Me): Boolean {
    var allSame = true
    try {
      allSame = allSame and (old.priority == new.priority)
      // Notes and labels compare only by presence and size, and recurrence only by unit. A list
      // with the same count but different entries still matches, and null never matches non-null.
      allSame = allSame and (
          if (old.notes == null && new.notes == null)
            true
          else if(old.notes != null && new.notes != null )
              (old.notes!!.size == new.notes!!.size)
          else false
          )

      allSame = allSame and
          if (old.recurrence == null && new.recurrence == null)
            true
          else if(old.recurrence != null && new.recurrence != null )
              (old.recurrence!!.unit == new.recurrence!!.unit)
          else false

      allSame = allSame and

          if (old.labels == null && new.labels == null)
            true
          else if (old.labels != null && new.labels != null)
              (old.labels!!.size == new.labels!!.size)
          else false


      allSame = allSame and
      // Two null statuses count as equal; otherwise both must be non-null and equal.
      if (old.status == null && new.status == null)
          true
      else if (old.status != null && new.status != null)
              (old.status == new.status)
          else false

      // Content only matches for two completed tasks
      allSame = allSame and (old.type == "Task" && new.type == "Task" && old.isCompleted && new.isCompleted
          && old.lateOriginalTime == new.lateOriginalTime)
      allSame = allSame and (old.text == new.text)
    } catch (e: Exception) {
      Log.e(className, "checkContents: " + Log.getStackTraceString(e))
      allSame = false
    }
    return allSame
  }

  override fun getOldListSize(): Int {
      return oldTasks.size
  }

  override fun getNewListSize(): Int {
      return newTasks.size
  }

  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    // Both itemId and row type must match, so a date row and a task row that share an id are
    // distinct items.
    return oldTasks[oldItemPosition].itemId == newTasks[newItemPosition].itemId && oldTasks[oldItemPosition].type  == newTasks[newItemPosition].type
  }

  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

      // The result starts from itemId equality and adds task content only when both rows carry a
      // task. Rows missing a task on either side skip the content check.
      var bothSame = oldTasks[oldItemPosition].itemId == newTasks[newItemPosition].itemId
      val oldevent = oldTasks[oldItemPosition].task
      val newevent = newTasks[newItemPosition].task
      if (oldevent != null && newevent != null) {
          val contentMatch = haveSameContent(oldevent!!, newevent!!)
          bothSame = bothSame and contentMatch
      }
      // For type-0 rows with a date temp on both sides, bothSame is ignored. The result is true
      // only if both temps contain "F" and the display mode is 1, so otherwise such rows always
      // count as changed.
      if (oldTasks[oldItemPosition].type == 0 && newTasks[newItemPosition].type == 0 && oldTasks[oldItemPosition].dateModel != null
      && newTasks[newItemPosition].dateModel != null && oldTasks[oldItemPosition].dateModel!!.temp != null && newTasks[newItemPosition].dateModel!!.temp != null) {
          return oldTasks[oldItemPosition].dateModel!!.temp!!.contains("F") && mainScreenInterface.getDisplayMode() == 1 && newTasks[newItemPosition].dateModel!!.temp!!.contains("F") && mainScreenInterface.getDisplayMode() == 1
      }
    // This is reached only when the date case did not apply. For type-0 rows with full labels on
    // both sides, title2 and color alone decide, again replacing bothSame.
    if (oldTasks[oldItemPosition].type == 0 && newTasks[newItemPosition].type == 0 && oldTasks[oldItemPosition].label != null
        && newTasks[newItemPosition].label != null && oldTasks[oldItemPosition].label!!.color != null && newTasks[newItemPosition].label!!.color != null
        && oldTasks[oldItemPosition].label!!.title2 != null && newTasks[newItemPosition].label!!.title2 != null) {
      return oldTasks[oldItemPosition].label!!.title2 == newTasks[newItemPosition].label!!.title2 && oldTasks[oldItemPosition].label!!.color == newTasks[newItemPosition].label!!.color
    }
      return bothSame
  }
}
