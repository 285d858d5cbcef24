/*
 * Records one snoozed event: its event id, its triggerAt value and the isVeltaza flag. The
 * three-argument constructor leaves id at its default of 0.
 */
package a24me.veltaza.mvvm.model

class SnoozeEventModel {
    var id: Long = 0
    var eventId: Long = 0
    var triggerAt: Long = 0
    var isVeltaza: Boolean = false

    constructor()

    constructor(eventId: Long, triggerAt: Long, isVeltaza: Boolean) {
        this.eventId = eventId
        this.triggerAt = triggerAt
        this.isVeltaza = isVeltaza
    }

    override fun toString(): String {
        return "SnoozeEventModel{" +
                "id=" + id +
                ", eventId=" + eventId +
                ", triggerAt=" + triggerAt +
                ", isVeltaza=" + isVeltaza +
                '}'
    }
}
