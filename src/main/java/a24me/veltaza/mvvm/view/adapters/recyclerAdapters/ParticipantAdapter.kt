/*
 * Shows a group's participants in a RecyclerView and caps the list at five rows, where the fifth
 * row becomes a "more" entry, until that row is tapped. Binding mixes each item with
 * GroupsViewModel lookups (current user, membership, colour) and the adapter's `group` to choose
 * the subtitle, role label, membership flag and avatar. Pending invitees get a placeholder picture
 * and a blinking pending label. A row click either expands the list or forwards the item to
 * `participantInteractionInterface`. When `retryNeed` is set and the tapped item has no phone
 * number, the click first resubscribes to the group's participants, so `group` must be assigned by
 * then.
 */
package a24me.veltaza.mvvm.view.adapters.recyclerAdapters

import a24me.veltaza.R
import a24me.veltaza.customComponents.DebouncedClickListener
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.mvvm.model.veltazaModels.Participant
import a24me.veltaza.mvvm.model.veltazaModels.ParticipantModel
import a24me.veltaza.mvvm.model.veltazaModels.PendingParticipant
import a24me.veltaza.mvvm.viewmodel.GroupsViewModel
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.DisplayUtils
import a24me.veltaza.utils.PicUtils
import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.utils.StringUtils.isEmptyOrNullString

import android.annotation.SuppressLint
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ParticipantBinding
import app.di.GlideApp
import com.bumptech.glide.request.RequestOptions
import a24me.veltaza.customComponents.ViewTinter as ViewTint

class ParticipantAdapter(
        private val groupsViewModel: GroupsViewModel,
        private val groupId: String?
) : BaseRecyclerViewAdapter<ParticipantModel>() {
    private val TAG = ParticipantAdapter::class.java.simpleName
    /**
     * Receives clicks on participant rows; while null, clicks do nothing beyond the optional retry
     * resubscription.
     */
    var participantInteractionInterface: ParticipantInteractionInterface? = null
    /**
     * Used for the owner comparison and membership check on every bind; the retry click path reads
     * it with !!, so it must be non-null there.
     */
    var group: Group? = null
    /**
     * False keeps getItemCount capped at five; only the tap on the "more" row sets it to true, and
     * no shown code sets it back.
     */
    var expanded = false
    /**
     * Bind and click both read this with !!, so a null stored through updateRetryNeed throws at
     * the next bind.
     */
    private var retryNeed: Boolean? = false

    private val fadeIn: AlphaAnimation = AlphaAnimation(0.0f, 1f).apply {
        interpolator = DecelerateInterpolator()
        duration = 1000
    }

    private val fadeOut: AlphaAnimation = AlphaAnimation(1.0f, 0f).apply {
        interpolator = AccelerateInterpolator()
        duration = 1000
    }

    private val animation: AnimationSet = AnimationSet(false).apply {
        addAnimation(fadeIn)
        addAnimation(fadeOut)
        repeatCount = Animation.INFINITE
        repeatMode = Animation.REVERSE
    }

    init {
        // Ids are plain positions (see getItemId), so an item's id changes whenever rows shift.
        setHasStableIds(true)
    }

    enum class TYPE {
        REGULAR, PEDNING
    }

    /**
     * Rebinds every row so subtitles switch between the retry label and phone numbers.
     */
    fun updateRetryNeed(res: Boolean?) {
        retryNeed = res
        notifyDataSetChanged()
    }

    /**
     * Example: 12 items while collapsed gives 5 rows (four participants plus "more"); 3 items
     * gives 3; once expanded all 12 are shown.
     */
    override fun getItemCount(): Int {
        return if (!expanded && super.getItemCount() >= 5) {
            5
        } else {
            super.getItemCount()
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong();
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder: ParticipantViewHolder = viewHolder as? ParticipantViewHolder ?: return
        // While collapsed, the fifth row acts as the "show more" entry
        if (!expanded && position == 4) {
            // Example: 12 items gives a more_num count of 8 (12 − 4); with exactly five items this
            // row still replaces the fifth participant with a count of 1.
            holder.binding.subtitle = holder.itemView.context.getString(R.string.more_num, super.getItemCount() - 4)
            holder.binding.participantPic.setImageResource(R.drawable.ic_dots_horizontal)
            val padding = DisplayUtils.dpToPx(8f, holder.itemView.context).toInt()
            holder.binding.participantPic.setPadding(padding, padding, padding, padding)
            return
        }
        val item = getItem(position)
        holder.binding.participant = item
        AppLogger.log(TAG, "onBindViewHolder: participant ${getItem(position)}")
        ViewTint.setTintColor(holder.binding.participantPic, groupsViewModel.parseParticipantColor(item))
        // Throws here if the item is null, before any later null-safe access.
        var participantId = getItem(position)!!.userId
        // The retry label applies only when retry is needed and the number is empty. Otherwise the
        // current user sees the "you" label and others see the number, passed through
        // ViewUtils.prefixWithLrm in right-to-left layouts.
        if (retryNeed!! && (TextUtils.isEmpty(getItem(position)!!.phoneNumber))) {
            holder.binding.subtitle = holder.itemView.context.getString(R.string.retry)
        } else {
            val s = getItem(position)!!.phoneNumber
            val shownNumber = if (holder.itemView.resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) ViewUtils.prefixWithLrm(s ?: "") else s
            holder.binding.subtitle = if (groupsViewModel.currentUserId == participantId) {
                holder.itemView.resources.getString(R.string.you_heap)
            } else {
                shownNumber
            }
        }
        // Members reported by the view model count as accepted; outside that list only the group
        // owner does.
        var itemAccepted: Boolean = if (!groupsViewModel.isParticipantInGroup(participantId, group)) {
            item?.userId == group?.ownerId
        } else {
            true
        }
        // The owner label is used when the user id matches the group's ownerId; every other row
        // gets the admin label.
        holder.binding.roleText.text = if (item?.userId == group?.ownerId) {
            holder.itemView.context.getString(R.string.owner_heap)
        } else {
            holder.itemView.context.getString(R.string.admin)
        }
        holder.binding.isMember = itemAccepted
        // Flushes the data-binding values now, before the direct view writes that follow.
        holder.binding.executePendingBindings()

        // The phone is set only for other users' Participant rows with a non-empty phone whose
        // phoneNumber contains "+".
        if (getItem(position)!!.userId != groupsViewModel.currentUserId && getItem(position) is Participant){
            if (!TextUtils.isEmpty((getItem(position) as? Participant)!!.phone) && getItem(position)!!.phoneNumber?.contains("+") == true){
                // EMail рисовать не нужно
                holder.binding.phone = (getItem(position) as? Participant)!!.phone
            }
        }

        // Pending invitees always show the placeholder. Other rows show a name-based avatar when
        // there is no photo URL, or load the URL circle-cropped with that avatar as the error
        // image.
        val fromPendingList = item is PendingParticipant
        if (fromPendingList) {
            GlideApp.withView(holder.binding.participantPic).loadResource(R.drawable.ic_participants_placeholder).placeholder(R.drawable.ic_participants_placeholder).apply(RequestOptions.circleCropTransform()).into(holder.binding.participantPic)
        } else {
            // Takes the name as already bound, with "+" removed, or a single space when it is
            // null, as the avatar text.
            val name = (holder.binding.name?.replace("+", "") ?: " ")
            if (isEmptyOrNullString(getItem(position)?.photoUrl))
                holder.binding.participantPic.setImageBitmap(
                        PicUtils.createAvatar(holder.itemView.context.resources.getDimension(R.dimen.pic_placeholder_smaller_size), name)
                )
            else
                GlideApp.withView(holder.binding.participantPic)
                        .loadUrl(getItem(position)!!.photoUrl)
                        .error(BitmapDrawable(holder.itemView.context.resources, PicUtils.createAvatar(holder.itemView.context.resources.getDimension(R.dimen.pic_placeholder_smaller_size), name)))
                        .placeholder(R.drawable.ic_participants_placeholder)
                        .apply(RequestOptions.circleCropTransform())
                        .into(holder.binding.participantPic)
        }
        // Holders are recycled, so non-pending rows must clear the blink animation and hide the
        // label a pending row may have left behind.
        if (fromPendingList) {
            holder.binding.pendingText.text = holder.itemView.context.getString(R.string.pending_caps, holder.itemView.context.getString(R.string.invite))
            holder.binding.pendingText.startAnimation(AnimationUtils.loadAnimation(holder.itemView.context, R.anim.blink))
            holder.binding.pendingText.visibility = View.VISIBLE
        } else {
            holder.binding.pendingText.animation = null
            holder.binding.pendingText.visibility = View.GONE
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated unattached because the RecyclerView adds the row itself.
        var participantBinding = DataBindingUtil.inflate<ParticipantBinding>(LayoutInflater.from(viewGroup.context), R.layout.participant, viewGroup, false)
        val holder = ParticipantViewHolder(participantBinding)

        // After the first layout, this copies roleText's pixel text size to pendingText so both
        // labels match, then removes itself so it runs once per holder.
        holder.binding.roleText.viewTreeObserver.run {
            addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    holder.binding.pendingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.binding.roleText.textSize)
                    holder.binding.roleText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }

        return holder;
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class ParticipantViewHolder(val binding: ParticipantBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder, and the position is resolved at click time
            // rather than captured at bind time.
            binding.root.setOnClickListener(DebouncedClickListener { v ->
                return@DebouncedClickListener handleItemClick(this@ParticipantAdapter, this, v)
            })
        }

        private fun handleItemClick(adapter: ParticipantAdapter, holder: ParticipantViewHolder, view: View) {
            // Tapping the "more" row (position 4) while collapsed expands the list and redraws it
            // all, since getItemCount now returns the full size.
            if (!adapter.expanded && holder.bindingAdapterPosition == 4) {
                adapter.expanded = true
                adapter.notifyDataSetChanged()
            } else {

                val item = adapter.getItem(holder.bindingAdapterPosition)
                item?.let {
                    // The retry resubscription happens first, and the click is still forwarded
                    // afterwards.
                    if (adapter.retryNeed!! && TextUtils.isEmpty(it.phoneNumber)) {
                        adapter.groupsViewModel.subscribeOnParticipants(adapter.group!!)
                    }
                    adapter.participantInteractionInterface?.onParticipantClicked(it)
                }
            }
        }
    }

    interface ParticipantInteractionInterface {
        fun onParticipantClicked(participantModel: ParticipantModel)
    }

    /**
     * Reads the full item list, not only the visible rows. Participant items are kept,
     * PendingParticipant items are wrapped through Participant(it), and any other ParticipantModel
     * subtype is dropped. The phone number of each item is logged.
     */
    fun getParticipants(): ArrayList<Participant> {
        return getItems().mapNotNull {
            Log.d(TAG, "ParticipantAdapter: pm ${it.phoneNumber}")
            if (it is Participant)
                it
            else if (it is PendingParticipant)
                Participant(it)
            else null
        }.toCollection(ArrayList<Participant>())
    }

    /**
     * Returns the index in the full list of the first item whose id equals last.id, or -1 when
     * none matches. While collapsed, an index of 4 or more is not a visible participant row.
     */
    fun getPositionForItem(last: ParticipantModel): Int {
        Log.d(TAG, "getPositionForItem: seek for $last")
        var res = getItems().indexOfFirst {
            Log.d(TAG, "getPositionForItem: cur $it")
            it.id == last.id
        }
        return res
    }
}
