/*
 * Turns a chosen account into an Observable that emits one Boolean: whether the groups view model
 * counts that account as paid.
 */
package a24me.veltaza.mvvm.view.activities.eventDetails

import a24me.veltaza.mvvm.model.veltazaModels.Group
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

internal class EventDetailActivityShowAccountsDialogOnItemClickOnItemClickedClosure1x1 : (Group) -> ObservableSource<out Boolean> {
    lateinit var activity: EventDetailActivity

    override fun invoke(account: Group): ObservableSource<out Boolean> {
        // The paid check runs as soon as invoke is called, not when a subscriber arrives, because
        // just takes a ready value.
        return Observable.just(
            activity.groupsViewModel.isGroupPaid(account)
        )
    }

}
