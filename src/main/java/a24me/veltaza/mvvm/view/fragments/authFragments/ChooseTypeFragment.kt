/*
 * Screen for choosing business or personal mode. The binding lives from onCreateView to
 * onDestroyView, and the AuthInterface host lives from onAttach to onDetach. Once the view exists,
 * layout animations are tuned and a detail section appears one second later. Each choice logs an
 * analytics event, stores a mode number in the activity-scoped settings view model, tells the host
 * which flow to follow, and then heads to phone checking.
 */
package a24me.veltaza.mvvm.view.fragments.authFragments

import app.veltaza.managers.AnalyticsManager
import a24me.veltaza.mvvm.view.activities.AuthInterface
import a24me.veltaza.mvvm.viewmodel.SettingsViewModel
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import android.animation.LayoutTransition
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EventRowBinding
import javax.inject.Inject

@AndroidEntryPoint
class ChooseTypeFragment : Hilt_ChooseTypeFragment() {

    private var _binding: EventRowBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Stays null when the host does not implement AuthInterface, in which case every
     * authInterface?. call below is skipped.
     */
    private var authInterface: AuthInterface? = null
    private val settingsViewModel: SettingsViewModel by activityViewModels()
    private val userDataViewModel: UserDataViewModel by activityViewModels()
    @Inject lateinit var analyticsManager: AnalyticsManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AuthInterface) {
            authInterface = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = EventRowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Changes in contentLayout animate over 500 ms for shifting siblings and 800 ms for views
        // appearing, so the delayed reveal below animates in.
        binding.contentLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGE_APPEARING)
        binding.contentLayout.layoutTransition.setDuration(LayoutTransition.CHANGE_APPEARING, 500)
        binding.contentLayout.layoutTransition.enableTransitionType(LayoutTransition.APPEARING)
        binding.contentLayout.layoutTransition.setDuration(LayoutTransition.APPEARING, 800)

        binding.titleText.setOnClickListener(::onBusinessClick)
        binding.timeText.setOnClickListener(::onPersonalClick)

        // The posted runnable is not tied to the view lifecycle and can run after the view is
        // destroyed, so showViewDelayed checks state first.
        Handler(Looper.getMainLooper()).postDelayed({
            showViewDelayed()
        }, 1000)
    }

    private fun showViewDelayed() {
        if(isAdded && _binding != null){
            binding.detailLayout.visibility = View.VISIBLE

        }
    }

    /**
     * The business choice stores mode 2 and leaves navigation to the host activity.
     */
    private fun onBusinessClick(view: View) {

        // Analytics
        analyticsManager.trackPersonalBusinessEvent("Click_Business_On_PersonalBusiness_Screen")

        // Process business mode
        settingsViewModel.setVeltazaProMode(2)
        authInterface?.setBusinessFlow(true)

        // Navigate
        authInterface?.navigateToPhoneCheck()
    }
    /**
     * The personal choice stores mode 1 and navigates on its own through the generated navigation
     * action.
     */
    private fun onPersonalClick(view: View) {

        // Analytics
        analyticsManager.trackPersonalBusinessEvent("Click_Personal_On_PersonalBusiness_Screen")

        // Process personal mode
        settingsViewModel.setVeltazaProMode(1)
        authInterface?.setBusinessFlow(false)

        // Navigate
        val action =  ChooseTypeFragmentDirections.actionChooseTypeFragmentToPhoneCheckFragment()
        findNavController().navigate(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        authInterface = null
        super.onDetach()
    }


}
