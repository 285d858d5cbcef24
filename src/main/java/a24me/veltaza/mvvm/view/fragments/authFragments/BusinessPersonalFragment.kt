/*
 * Lets the user pick one of two modes, 1 or 2, on an auth screen and lets them proceed only after
 * a pick. The click handlers write the mode to the activity-scoped SettingsViewModel and tell the
 * host through AuthInterface. Two observers of veltazaProModeLive then mark the matching views as
 * selected and switch the go button between proceeding and showing an error fade. The host is held
 * from onAttach to onDetach and the binding from onCreateView to onDestroyView, so work posted for
 * later checks both before it touches views.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments

import app.veltaza.managers.AnalyticsManager
import a24me.veltaza.mvvm.view.activities.AuthInterface
import a24me.veltaza.mvvm.viewmodel.SettingsViewModel
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import a24me.veltaza.utils.AppPreferences
import a24me.veltaza.utils.setButtonStyle
import android.animation.AnimatorSet
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ItemGroupHeaderBinding
import javax.inject.Inject

@AndroidEntryPoint
class BusinessPersonalFragment : Hilt_BusinessPersonalFragment() {

    private val TAG = BusinessPersonalFragment::class.java.simpleName

    private var authInterface: AuthInterface? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: ItemGroupHeaderBinding? = null

    private val binding get() = _binding!!

    /**
     * activityViewModels shares one instance across the host activity, so the chosen mode outlives
     * this fragment's view.
     */
    private val settingsViewModel by activityViewModels<SettingsViewModel>()
    private val userDataViewModel by activityViewModels<UserDataViewModel>()

    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var spInteractor: AppPreferences

    /**
     * Stores mode 2 and sets the business flow on the host. It then selects the tapped view and
     * the left icon and clears the header and the right icon, because the mode observers only ever
     * set selection to true.
     */
    private fun onBusinessClick(v: View) {
        // 2 = business
        settingsViewModel.setVeltazaProMode(2)

        // Update UI.
        authInterface?.setBusinessFlow(true)
        v.isSelected = true

        binding.headerLayout.isSelected = false
        binding.leftIcon.isSelected = true
        binding.rightIcon.isSelected = false
    }

    /**
     * Mirror of onBusinessClick for mode 1: it selects the right icon and clears the content
     * layout and the left icon.
     */
    private fun onPersonalClick(v: View) {
        // 1 = personal
        settingsViewModel.setVeltazaProMode(1)

        // Update UI.
        authInterface?.setBusinessFlow(false)
        v.isSelected = true

        binding.contentLayout.isSelected = false
        binding.leftIcon.isSelected = false
        binding.rightIcon.isSelected = true
    }

    private fun showDelayedContent() {
        // Called from a main-looper post one second after onViewCreated, by which time the view
        // may already be destroyed.
        if (!isAdded || _binding == null) return // Fragment no longer attached or view gone - do not update view.

        binding.apply {
            listLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Navigation happens first. The analytics event name depends on defaultView being 2, not on
     * the mode just stored.
     */
    private fun onProceedClick(v: View) {
        authInterface?.navigateToPhoneCheck()

        if (settingsViewModel.defaultView == 2) {
            analyticsManager.trackPersonalBusinessEvent("Click_Business_On_PersonalBusiness_Screen")
        } else {
            analyticsManager.trackPersonalBusinessEvent("Click_Personal_On_PersonalBusiness_Screen")
        }
    }

    /**
     * Fades errorTv in over 400 ms, holds it for 2000 ms, then fades it out over 400 ms. Each tap
     * starts a new set on the same view.
     */
    private fun showErrorAnimation(v: View) {
        // Fade the error text in, then out again after a delay.
        val animator = ObjectAnimator.ofFloat(binding.errorTv, "alpha", 1f).apply {
            duration = 400
        }
        val animator2 = ObjectAnimator.ofFloat(binding.errorTv, "alpha", 0f).apply {
            startDelay = 2000
            duration = 400
        }
        AnimatorSet().apply {
            playSequentially(animator, animator2)
            start()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the host does not implement AuthInterface, the reference stays null and every ?. call
        // on it does nothing.
        if (context is AuthInterface) {
            authInterface = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ItemGroupHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        // Cleared so the fragment stops holding the activity once detached.
        authInterface = null

        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Animate view height toggles.
        binding.footerLayout.layoutTransition.apply {
            enableTransitionType(LayoutTransition.CHANGE_APPEARING)
            setDuration(LayoutTransition.CHANGE_APPEARING, 500)

            enableTransitionType(LayoutTransition.APPEARING)
            setDuration(LayoutTransition.APPEARING, 800)
        }

        // Update the view when the 'veltazaProMode' item is set in the view model.
        settingsViewModel.veltazaProModeLive.observe(viewLifecycleOwner) { pro ->
            when (pro) {
                1 -> {
                    binding.rightIcon.isSelected = true
                    binding.headerLayout.isSelected = true
                }
                2 -> {
                    binding.leftIcon.isSelected = true
                    binding.contentLayout.isSelected = true
                }
                else -> {
                    // Invalid type.
                }
            }
        }

        binding.contentLayout.setOnClickListener { onBusinessClick(it) }
        binding.headerLayout.setOnClickListener { onPersonalClick(it) }

        // Both observers run for each value. Setting a click listener replaces the previous one,
        // so the button's action always follows the latest mode. Before any pick, the button is
        // dimmed to 0.5 and only plays the error animation.
        settingsViewModel.veltazaProModeLive.observe(viewLifecycleOwner) { pro ->
            if (pro == 2 || pro == 1) {
                // Good to go.
                binding.goButton.alpha = 1f
                binding.errorTv.alpha = 0f
                binding.goButton.setOnClickListener {onProceedClick(it) }


            } else {
                // User has not made a selection yet.
                binding.goButton.alpha = 0.5f
                binding.goButton.setOnClickListener { showErrorAnimation(it) }

            }
        }

        // This post is never removed, which is why showDelayedContent checks that the fragment is
        // still attached and the binding still exists.
        Handler(Looper.getMainLooper()).postDelayed({
            showDelayedContent()
        }, 1000)

        Log.d(TAG, "onViewCreated: ${spInteractor.getBottomBarColorY().toInt()}")

       // The button background uses the stored bottom bar color, the same value logged just above.
       binding.goButton.setButtonStyle(backgroundColorY = spInteractor.getBottomBarColorY())
        // Adds a fixed emoji prefix to the text that was inflated from the layout.
        binding.titleText.text = "\ud83d\udc69\u200d\ud83d\udcbb " + binding.titleText.text
        binding.countText.text = "\ud83d\ude4b " + binding.countText.text

    }



}
