/*
 * Wraps one row of a sectioned task list, told apart by type: a task item, or a header or footer
 * for a date group or a label group. Each constructor decides which of task, label and dateModel
 * are set and derives itemId, a Long key for the row. Fields are read-only from outside after
 * construction.
 */
package a24me.veltaza.mvvm.model

import a24me.veltaza.mvvm.model.veltazaModels.Label

class SectionTaskModel {
    var type: Int = 0
        private set

    var label: Label? = null
        private set

    var dateModel: DateModel? = null
        private set

    var task: Event24Me? = null
        private set

    var itemId: Long = 0L
        private set

    constructor(task: Event24Me, dateModel: DateModel) {
        this.task = task
        this.dateModel = dateModel
        this.type = TYPE_ITEM
        this.itemId = task.getItemId()
    }

    //Data Header Or Data footer
    constructor(todayModel: DateModel, type: Int) {
        this.dateModel = todayModel
        this.type = type
        // Date headers and footers key on the date's stamp, so the header and footer of one day
        // share an itemId and differ only in type.
        this.itemId = todayModel.stamp
    }

    constructor(task: Event24Me, label: Label) {
        this.label = label
        this.task = task
        this.type = TYPE_ITEM
        // Adding the label id gives a task shown under several labels a different id per label:
        // task 10 gets 13 under label 3 and 14 under label 4.
        this.itemId = task.getItemId() + label.id
    }

    //Label Header Or Label footer
    constructor(label: Label, type: Int) {
        this.label = label
        this.type = type
        this.itemId = label.id
    }

    override fun equals(other: Any?): Boolean {
        // Equality ignores type, task and label, so a date header and footer of the same day
        // compare equal.
        return other is SectionTaskModel && itemId == other.itemId && dateModel == other.dateModel
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + (task?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (dateModel?.hashCode() ?: 0)
        result = 31 * result + itemId.hashCode()
        return result
    }


    override fun toString(): String {
        return "SectionTaskModel{" +
                "type=" + type +
                ", label=" + label +
                ", dateModel=" + dateModel +
                ", task=" + task +
                '}'
    }

    companion object {
        /**
         * These row kinds are passed as type to the header and footer constructors; the item
         * constructors always set TYPE_ITEM.
         */
        const val TYPE_FOOTER = 1
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 2
    }
}
