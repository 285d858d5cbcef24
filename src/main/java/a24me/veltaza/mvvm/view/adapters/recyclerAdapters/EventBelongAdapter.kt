/*
 * Shows a dialog list of calendars an event can belong to: title rows, regular account calendars
 * and group calendars of type VELTAZA. Each holder gets a debounced click listener when it is
 * created, which routes to handleItemClick. That method checks the event's pending and read-only
 * state, may write the chosen group into the event, calls OnItemClick and then closes the dialog.
 * findPosition lets the caller find the row matching the event's current owner.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.R
import a24me.veltaza.customComponents.DebouncedClickListener
import app.veltaza.managers.ColorManager
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.EventBelongModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.di.GlideApp
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.MediaStoreSignature

class EventBelongAdapter(
    private val event24Me: Event24Me?,
    private val onItemClick: OnItemClick,
    private val dialog: AlertDialog,
    private val selected: String?
) : BaseRecyclerViewAdapter<EventBelongModel>() {

    /**
     * Reads the row from the holder's position at click time. The dialog is dismissed on every
     * path, including refused clicks, TITLE rows and a null event or model.
     */
    private fun handleItemClick(view: View, holder: EventBelongHolder) {
        val model = getItem(holder.bindingAdapterPosition)
        if (event24Me != null && model != null) {
            when (model.type) {
                // A group row is refused while any events are still pending.
                EventBelongModel.TYPE.VELTAZA -> if (event24Me.pendingCount != 0L) {
                    val context = view.context
                    Toast.makeText(context, R.string.accept_pending_events, Toast.LENGTH_SHORT).show()
                } else {
                    // The event is changed before the callback, so the listener gets an event
                    // already pointing at the chosen group.
                    event24Me.groupID = model.groupId
                    event24Me.groupName = model.name
                    event24Me.setVeltazaOrigin(true)
                    event24Me.setSpecial(true)
                    onItemClick.onItemClicked(getItem(holder.bindingAdapterPosition))
                }

                // A read-only event passes only if it is special type with no pending events. For
                // example, read-only, special and pendingCount 0 reaches the callback, but
                // read-only and not special shows the toast. Events that are not read-only always
                // pass.
                EventBelongModel.TYPE.REGULAR -> if (event24Me.isReadOnly && (!event24Me.isSpecialType || event24Me.pendingCount != 0L)) {
                    val context = view.context
                    Toast.makeText(context, R.string.accept_pending_events, Toast.LENGTH_SHORT).show()
                } else {
                    onItemClick.onItemClicked(getItem(holder.bindingAdapterPosition))
                }

                else -> {}
            }
        }
        dialog.dismiss()
    }

    inner class EventBelongHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var title: TextView = itemView.findViewById(R.id.item_variant)
        private var pic: ImageView = itemView.findViewById(R.id.pic)
        fun bind(model: EventBelongModel?) {
            pic.setImageResource(0)
            pic.setImageDrawable(null)
            val dp12 = itemView.resources.getDimensionPixelSize(R.dimen.dp12)
            val dp16 = itemView.resources.getDimensionPixelSize(R.dimen.dp16)
            val item = model!!
            // Title rows use bigger text, a smaller top padding and no picture; their text is set
            // in the when below.
            if (item.type == EventBelongModel.TYPE.TITLE) {
                title.setPadding(dp16, dp12, dp16, dp16)
                title.textSize = 20f
                pic.visibility = View.GONE
                title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                title.textSize = 16f
                title.setPadding(dp16, dp16, dp16, dp16)
                title.text = item.name
                pic.visibility = View.VISIBLE
                if (pic.context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR) title.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                ) else title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            when (item.type) {
                // The time-based signature gives each bind a new Glide cache key, so the group
                // photo is loaded again. errorPic is shown while loading and on failure.
                EventBelongModel.TYPE.VELTAZA -> try {
                    GlideApp.withView(pic).load(item.groupPhoto).placeholder(item.errorPic).signature(MediaStoreSignature("veltaza", System.currentTimeMillis(), 0)).apply(RequestOptions().circleCrop()).error(item.errorPic).into(pic)
                } catch (e: Exception) {
                }
                EventBelongModel.TYPE.REGULAR -> try {
                    GlideApp.withView(pic).load(R.drawable.ic_calendar_black_24dp).signature(MediaStoreSignature("regular", System.currentTimeMillis(), 0)).into(pic)
                    pic.setColorFilter(ColorManager.getShadeColor(item.color))
                } catch (e: Exception) {
                }

                EventBelongModel.TYPE.TITLE -> title.text = item.name
            }
        }
    }

    /**
     * Returns the first matching row: a REGULAR row with the same account type for normal events,
     * or a VELTAZA row with the same group id for special events. With no match it returns 0.
     */
    fun findPosition(event24Me: Event24Me): Int {
        for ((index, item) in getList().withIndex()) {
            if (!event24Me.isSpecialType && item.type == EventBelongModel.TYPE.REGULAR && item.accountType == event24Me.accType) return index
            if (event24Me.isSpecialType && item.type == EventBelongModel.TYPE.VELTAZA && event24Me.groupID == item.groupId) return index
        }
        return 0
    }

    /**
     * The listener is attached once per holder and reads the position only when clicked.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        EventBelongHolder(
            LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_owner, viewGroup, false)
        ).also { holder ->
            holder.itemView.setOnClickListener(
                DebouncedClickListener { handleItemClick(it, holder) }
            )
        }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Every bound holder is marked not recyclable, so RecyclerView does not reuse it for other
        // rows.
        viewHolder.setIsRecyclable(false)
        when (viewHolder) {
            is EventBelongHolder -> {
                val item = getItem(position)
                viewHolder.bind(item)
            }
        }
    }

    fun interface OnItemClick {
        fun onItemClicked(eventBelongModel: EventBelongModel?)
    }
}
