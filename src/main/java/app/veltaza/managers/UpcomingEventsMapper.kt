package app.veltaza.managers

import F4.d_2
import F4.k_2
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.veltazaModels.Reminder
import u7.a_2

internal object UpcomingEventsMapper : (List<Event24Me>) -> a_2<out List<Event24Me>> {
    override fun invoke(listUser: List<Event24Me>): a_2<out List<Event24Me>> {
        return d_2.l(listUser)
            // events starting in the future
            .f { veltazaEvent: Event24Me ->
                veltazaEvent.effectiveStartDate != null &&
                        veltazaEvent.effectiveStartDate!!.toLong() > System.currentTimeMillis()
            }
            // events with at least one reminder
            .f { veltazaEvent: Event24Me ->
                veltazaEvent.reminders != null && veltazaEvent.reminders!!.size > 0
            }
            // events with a reminder still in the future
            .f { veltazaEvent: Event24Me ->
                k_2.G(veltazaEvent.reminders)
                    .a { reminder: Reminder ->
                        reminder.millis != null && reminder.millis!!.toLong() > System.currentTimeMillis()
                    }
                    .d()
            }
            .C()
            .u()
    }
}
