/*
 * Runs the details step of adding a group: the user sets a name, picture and color, can mark the
 * group as a channel, and sees a grid of the contacts already chosen. Name, color and picture live
 * in the activity-scoped AddGroupViewModel, and the chosen contacts live in SelectPersonViewModel,
 * so this screen and its sibling screens read and write the same data. Each edit is reported to
 * the host activity through the GroupAddInterface and SelectPersonInterface captured in onAttach.
 * Turning on the channel switch first goes through a pro-access check, and a purchase result comes
 * back through onActivityResult under request code 237. The colorState flag is saved in the
 * instance state so that an open color picker reopens after the fragment is recreated.
 */
package a24me.veltaza.mvvm.view.fragments.addGroup

import org.viewanimation.ViewAnimator
import org.viewanimation.ViewProperties
import a24me.veltaza.R
import a24me.veltaza.customComponents.DebouncedClickListener
import a24me.veltaza.customComponents.customViews.EditTextWithCounter
import app.veltaza.managers.ColorManager
import app.veltaza.managers.FeatureAccessChecker
import app.veltaza.managers.IapBillingManager
import a24me.veltaza.mvvm.model.CalendarColor
import a24me.veltaza.mvvm.model.ContactModel
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.SelectedPersonsAdapter
import a24me.veltaza.mvvm.view.fragments.SelectPersonFragment
import a24me.veltaza.mvvm.viewmodel.AddGroupViewModel
import a24me.veltaza.mvvm.viewmodel.GroupsViewModel
import a24me.veltaza.mvvm.viewmodel.SelectPersonViewModel
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.checkProFeatureAccess
import app.databinding.EditorScreenBinding
import app.di.GlideApp
import app.ui.callbacks.GroupAddInterface
import app.ui.callbacks.RemoveInterface

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.CompoundButton

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements RemoveInterface so that it can be handed to SelectedPersonsAdapter as `this` in
 * onCreate and get the onContactRemoved and onContactAdded callbacks.
 */
@AndroidEntryPoint
class GroupAddSubInfoFragment : Hilt_GroupAddSubInfoFragment(), RemoveInterface {

    private val TAG: String = javaClass.name

    @Inject
    lateinit var proTierValidator:FeatureAccessChecker

    /**
     * The four view models are scoped to the activity, so their values outlive this fragment's
     * view and are shared with other fragments of the same activity.
     */
    private val userDataViewModel  by activityViewModels<UserDataViewModel>()
    private val selectPersonViewModel  by activityViewModels<SelectPersonViewModel>()
    private val addGroupViewModel  by activityViewModels<AddGroupViewModel>()
    private val groupsViewModel  by activityViewModels<GroupsViewModel>()

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the `!!`.
     */
    val binding get() = _binding!!
    /**
     * Computed once in onCreate and given to both the adapter and the GridLayoutManager, so the
     * two agree on the column count.
     */
    private var columnsNumber: Int = 0
    private var selectPersonInterface: SelectPersonFragment.SelectPersonInterface? = null
    private var groupAddInterface: GroupAddInterface? = null
    private lateinit var selectedPersonsAdapter: a24me.veltaza.mvvm.view.adapters.recyclerAdapters.SelectedPersonsAdapter
    /**
     * Pixels of screen width left over after computeColumns fits its columns.
     */
    private var remaining: Int = 0
    private var _binding: EditorScreenBinding? = null
    /**
     * True while the color picker dialog is open; onColorPicked and the dismiss callback both
     * reset it.
     */
    private var colorState = false

    // ---------------------------------------------------------------------
    // Lifecycle
    // ---------------------------------------------------------------------

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host implements neither interface, the fields stay null and every `?.` call on
        // them does nothing.
        if (context is GroupAddInterface) groupAddInterface = context
        if (context is SelectPersonFragment.SelectPersonInterface)
            selectPersonInterface = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Can reopen the picker before any view exists, because showColorPicker needs only the
        // activity.
        restoreColorState(savedInstanceState)
        columnsNumber = computeColumns()
        // Built in onCreate rather than onCreateView, so the same adapter instance is reattached
        // when the view is rebuilt.
        selectedPersonsAdapter = SelectedPersonsAdapter(this, true, columnsNumber)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = EditorScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        groupAddInterface?.onGroupChanged()
        // Reloads the grid from the shared list, so changes made to the list on another screen
        // while this one was paused show up here.
        selectedPersonsAdapter.setItems(selectPersonViewModel.selectedContactModels)
        binding.titleText.visibility =
            if (selectPersonViewModel.selectedContactModels.size > 0) View.VISIBLE else View.GONE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in restoreColorState.
        outState.putBoolean("colorState", colorState)
    }

    // ---------------------------------------------------------------------
    // Layout helpers
    // ---------------------------------------------------------------------

    private fun computeColumns(): Int {
        // Each cell is the icon width plus padding on both sides; for example, a 48px icon and 8px
        // padding give itemWidth 64.
        val itemWidth = resources.getDimensionPixelSize(R.dimen.group_icon_width) +
                resources.getDimensionPixelSize(R.dimen.medium_padding) * 2
        var number = requireActivity().resources.displayMetrics.widthPixels / itemWidth
        remaining = requireActivity().resources.displayMetrics.widthPixels - number * itemWidth
        // Uses integer division. On a 1080px screen with itemWidth 64: number is 16 and remaining
        // is 56, and 56/(16*2)=1 is below 15, so the count drops to 15 and remaining becomes 120.
        if (remaining / (number * 2) < 15) {
            number -= 1
            remaining = requireActivity().resources.displayMetrics.widthPixels - number * itemWidth
        }
        return number
    }

    // ---------------------------------------------------------------------
    // Init
    // ---------------------------------------------------------------------

    private fun initViews() {
        binding.groupNameLayout.setEditTextCounterListener(object :
            EditTextWithCounter.CounterListener {
            // Runs on every change in text length, so the host gets the current name and a change
            // notice on each edit.
            override fun onCounterChanged(len: Int) {
                try {
                    groupAddInterface?.onGroupNameChanged(binding.groupNameLayout.text)
                    groupAddInterface?.onGroupChanged()
                } catch (e: Exception) {
                }
            }
        })
        binding.groupNameLayout.setOnClickListener(DebouncedClickListener { v -> onGroupNameClicked(v) })
        binding.groupNameLayout.showKeyboard()
        binding.iconContainer.setOnClickListener(DebouncedClickListener { v -> onPicClicked(v) })
        // A default color is fetched only when none is stored yet. Observing with
        // viewLifecycleOwner ends the observation when the view is destroyed.
        if (addGroupViewModel.groupColor.isEmpty()) {
            val context = requireContext()
            groupsViewModel.getMostLeastColorLiveData(
                context
            ).observe(
                viewLifecycleOwner
            ) { color -> onGroupColorSet(color) }
        }
        binding.trailingIcon.setOnClickListener { v -> onColorPickClicked(v) }

        // Builds the switch label from the string plus the pro marker for tier 2; onActivityResult
        // rebuilds it the same way after a purchase.
        binding.enabledSwitch.text = userDataViewModel.withProIconDefaults(getString(R.string.set_as_channel_gr), tier = 2)

        // This listener also fires when code sets isChecked, so onChannelToggled filters those
        // calls by isPressed.
        binding.enabledSwitch.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            onChannelToggled(
                compoundButton,
                b
            )
        }
        binding.itemList.layoutManager = GridLayoutManager(requireContext(), columnsNumber)
        binding.itemList.adapter = selectedPersonsAdapter
        // Shows the selected count as n, with 255 as m in the format string.
        binding.titleText.text = getString(R.string.n_of_m_selected_contacts, selectPersonViewModel.selectedContactModels.size, 255)

        restoreState()
    }

    // ---------------------------------------------------------------------
    // Click handlers
    // ---------------------------------------------------------------------

    private fun onGroupNameClicked(view: View) {
        binding.groupNameLayout.showKeyboard()
    }

    private fun onPicClicked(view: View) {
        groupAddInterface?.showChooser(binding.addGroupPic)
    }

    private fun onColorPickClicked(view: View) {
        colorState = true
        showColorPicker()
    }

    private fun onChannelToggled(buttonView: CompoundButton, isChecked: Boolean) {
        // Only a real press runs the access check. The programmatic resets below and in
        // onActivityResult leave isPressed false, so they don't trigger the check again.
        if (buttonView.isPressed) {
            // The same 237 is matched in onActivityResult when the pro screen returns.
            val hasAccess = checkProFeatureAccess(
                activity = requireActivity(),
                userDataViewModel = userDataViewModel,
                flag = "Channel calendar",
                requestCode = 237,
                isCalendarPro = false,
                fragment = this
            )
            if (hasAccess) onChannelChecked(isChecked)
            else binding.enabledSwitch.isChecked = false
        }
    }

    private fun restoreState() {
        observeGroupPic()
        binding.groupNameLayout.refreshCounter()
        // The counter is refreshed first, then the stored name is put back and the cursor is
        // placed with setSelection.
        binding.groupNameLayout.setText(addGroupViewModel.groupName)
        binding.groupNameLayout.setSelection(addGroupViewModel.groupName)
        if (addGroupViewModel.groupColor.isNotEmpty())
            // Color.parseColor throws on a malformed string. The value here is the hex string that
            // onGroupColorSet wrote with ColorManager.toHexString.
            binding.trailingIcon.setColorFilter(Color.parseColor(addGroupViewModel.groupColor))
    }

    override fun onContactRemoved(model: ContactModel) {
        // The shared list is updated first, because the count sent to the host and the title text
        // both read its new size.
        selectPersonViewModel.selectedContactModels.remove(model)
        selectedPersonsAdapter.removeItem(model)
        selectPersonInterface?.onSelectedCountChanged(selectPersonViewModel.selectedContactModels.size)
        groupAddInterface?.onGroupChanged()
        binding.titleText.text = getString(R.string.n_of_m_selected_contacts, selectPersonViewModel.selectedContactModels.size, 255)
        // When the last contact is removed, the title and grid fade out over 200 ms instead of
        // disappearing at once.
        if (selectPersonViewModel.selectedContactModels.size == 0) {
            ViewAnimator()
                .duration(200L)
                .target(binding.titleText)
                .property(ViewProperties.visible(false))
                .target(binding.itemList)
                .property(ViewProperties.visible(false))
                .start()
        }
    }

    override fun onContactAdded(contactModel: ContactModel) {
        // Only the adapter is changed here; the shared selectedContactModels list is not touched.
        selectedPersonsAdapter.addItem(contactModel)
    }

    // ---------------------------------------------------------------------
    // Pro access results
    // ---------------------------------------------------------------------

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 237 && resultCode == Activity.RESULT_OK) {
            binding.enabledSwitch.text = userDataViewModel.withProIconDefaults(getString(R.string.set_as_channel_gr), tier = 2)
            // The switch is turned on only if the validator now allows CHANNEL. onChannelChecked
            // is then called directly, because the programmatic isChecked does not pass the
            // isPressed guard.
            if (proTierValidator.isFeatureAllowed(IapBillingManager.Plans.ProFeature.CHANNEL)) {
                binding.enabledSwitch.isChecked = true
                onChannelChecked(true)
            }
        }
    }

    // ---------------------------------------------------------------------
    // Channel animation & state
    // ---------------------------------------------------------------------

    private fun onChannelChecked(isChecked: Boolean) {
        addGroupViewModel.selectedPrivacyMode.setValue(if (isChecked) "3" else "1")
        addGroupViewModel.selectedPrivacyMode.postValue(if (isChecked) "3" else "1")
        groupAddInterface?.onGroupChanged()
        // The host's next button text follows the switch: the channel wording when checked, the
        // plain "next" text otherwise.
        groupAddInterface?.setNextButtonText(getString(if (isChecked) R.string.next_button_channel else R.string.next))
        if (isChecked) {
            // Checking forces share-by LINK; unchecking leaves shareByType as it was.
            addGroupViewModel.shareByType.setValue(AddGroupViewModel.SHARE_BY_MODE.LINK)
            animateLabelToAccent()
        } else {
            animateLabelToDefault()
        }
    }

    private fun animateLabelToAccent() {
        // Animates from the label's current color, so an animation cut off partway doesn't cause a
        // jump. ArgbEvaluator blends each color channel separately; plain int interpolation would
        // pass through unrelated colors.
        val anim = android.animation.ObjectAnimator.ofInt(
            binding.switchLabel, "textColor",
            binding.switchLabel.currentTextColor,
            ContextCompat.getColor(requireActivity(), R.color.tier_zero_accent_color)
        )
        anim.setDuration(200)
        anim.setEvaluator(android.animation.ArgbEvaluator())
        anim.addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: android.animation.Animator) {}
            override fun onAnimationCancel(animation: android.animation.Animator) {}
            override fun onAnimationRepeat(animation: android.animation.Animator) {}

            override fun onAnimationEnd(animation: android.animation.Animator) {
                // Once the accent color is reached, the pulse animation starts on the label.
                binding.switchLabel.startAnimation(AnimationUtils.loadAnimation(requireActivity(), R.anim.pulse_animation))
            }
        })
        anim.start()
    }

    private fun animateLabelToDefault() {
        // Starts from the accent color rather than the current color, then clears the pulse when
        // it ends.
        val anim = android.animation.ObjectAnimator.ofInt(
            binding.switchLabel, "textColor",
            ContextCompat.getColor(requireActivity(), R.color.tier_zero_accent_color),
            ContextCompat.getColor(requireActivity(), R.color.header_color)
        )
        anim.setDuration(200)
        anim.setEvaluator(android.animation.ArgbEvaluator())
        anim.addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: android.animation.Animator) {}
            override fun onAnimationCancel(animation: android.animation.Animator) {}
            override fun onAnimationRepeat(animation: android.animation.Animator) {}
            override fun onAnimationEnd(animation: android.animation.Animator) {
                binding.switchLabel.clearAnimation()
            }
        })
        anim.start()
    }

    // ---------------------------------------------------------------------
    // Color helpers
    // ---------------------------------------------------------------------

    private fun restoreColorState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null && savedInstanceState.getBoolean("colorState"))
            showColorPicker()
    }

    private fun showColorPicker() {
        // Passes the current groupColor to the picker as its starting choice. Both picking a color
        // and dismissing the dialog clear colorState.
        groupsViewModel.showColorPicker(
            requireActivity(),
            object : ColorManager.ColorPickListener {
                override fun onColorPicked(color: CalendarColor) {
                    colorState = false
                    // The picked color is shaded here and passed on to onGroupColorSet.
                    onGroupColorSet(ColorManager.getShadeColor(color.getColor()))
                }
            },
            { dialog -> onColorPickerDismissed(dialog) },
            null,
            addGroupViewModel.groupColor
        )
    }

    private fun onColorPickerDismissed(dialog: DialogInterface) {
        colorState = false
    }

    private fun observeGroupPic() {
        // Redraws the picture each time groupPicLD emits, cropped to a circle. On a load error it
        // falls back to one of two default images, chosen by whether groupsViewModel reports an
        // active session.
        addGroupViewModel.groupPicLD.observe(
            viewLifecycleOwner,
            Observer { picData ->
                GlideApp.withContext(requireContext())
                    .load(picData)
                    .apply(com.bumptech.glide.request.RequestOptions().circleCrop())
                    .error(if (groupsViewModel.hasActiveSession()) R.drawable.group_default_pic_owner else R.drawable.group_default_pic)
                    .into(binding.addGroupPic)
            })
    }

    /**
     * Tints the icon and stores the hex string of the shaded color, while setColor gets the color
     * as it was passed in.
     */
    private fun onGroupColorSet(color: Int?) {
        AppLogger.debug(TAG, "setGroupColor: $color")
        binding.trailingIcon.setColorFilter(ColorManager.getShadeColor(color!!))
        addGroupViewModel.groupColor = ColorManager.toHexString(ColorManager.getShadeColor(color))
        addGroupViewModel.setColor(color)
    }
}
