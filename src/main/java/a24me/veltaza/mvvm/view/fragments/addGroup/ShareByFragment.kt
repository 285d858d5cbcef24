/*
 * Shows two radio options, contacts or link, for how a new group is shared, and stores the choice
 * in an AddGroupViewModel owned by the activity. A click posts the mode to shareByType, and an
 * observer of that LiveData redraws selection, radio checks and the host's button text, so the
 * displayed state always follows the LiveData. A host activity that implements GroupAddInterface
 * is captured in onAttach and told to enable or disable navigation. initViews needs the binding
 * from onCreateView, which is why it runs from onActivityCreated.
 */
package a24me.veltaza.mvvm.view.fragments.addGroup

import a24me.veltaza.R
import a24me.veltaza.mvvm.viewmodel.AddGroupViewModel
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ui.callbacks.GroupAddInterface
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RadioOptionBinding

@AndroidEntryPoint
class ShareByFragment : Fragment() {
    /**
     * Scoped to the activity, so the chosen mode outlives this fragment's view and is visible to
     * other fragments of the same activity.
     */
    private val addGroupViewModel:AddGroupViewModel by activityViewModels()
    private var _binding: RadioOptionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    val binding: RadioOptionBinding get() = _binding!!
    /**
     * Stays null when the host does not implement GroupAddInterface, and every call made through
     * it is then skipped.
     */
    private var groupAddInterface:GroupAddInterface? = null

    private fun initViews(){
        // Each listener unchecks the other radio at once; postValue delivers later on the main
        // thread, and the observer then sets the final state.
        val contactsClickListener = View.OnClickListener {
            binding.secondRadio.isChecked = false
            groupAddInterface?.updateNavigation()
            addGroupViewModel.shareByType.postValue(AddGroupViewModel.SHARE_BY_MODE.CONTACTS)
        }
        val linkClickListener = View.OnClickListener {
            binding.firstRadio.isChecked = false
            groupAddInterface?.updateNavigation()
            addGroupViewModel.shareByType.postValue(AddGroupViewModel.SHARE_BY_MODE.LINK)
        }
        binding.run {
            firstOption.setOnClickListener(contactsClickListener)
            firstRadio.setOnClickListener(contactsClickListener)
            secondOption.setOnClickListener(linkClickListener)
            secondRadio.setOnClickListener(linkClickListener)
        }
        addGroupViewModel.shareByType.observe(viewLifecycleOwner){ mode->
            binding.run {
                firstOption.isSelected = mode == AddGroupViewModel.SHARE_BY_MODE.CONTACTS
                secondOption.isSelected = mode == AddGroupViewModel.SHARE_BY_MODE.LINK
                when(mode){
                    AddGroupViewModel.SHARE_BY_MODE.CONTACTS->{
                        firstRadio.isChecked=true
                        secondRadio.isChecked=false
                    }
                    AddGroupViewModel.SHARE_BY_MODE.LINK->{
                        secondRadio.isChecked=true
                        firstRadio.isChecked=false
                    }
                    else-> {}
                }
                this@ShareByFragment.groupAddInterface?.let {
                    // CONTACTS gets the review label; LINK, NONE or a null value all get the
                    // create label.
                    val btnString = if (mode== AddGroupViewModel.SHARE_BY_MODE.CONTACTS) getString(R.string.review) else getString(R.string.create)
                    it.setButtonText(btnString)
                }
            }
        }
        // A value that was never set is null, which differs from NONE, so navigation is enabled in
        // that case too.
        if (addGroupViewModel.shareByType.value!= AddGroupViewModel.SHARE_BY_MODE.NONE)
            groupAddInterface?.run { updateNavigation() }
        else
            groupAddInterface?.run { disableNavigation() }
        addGroupViewModel.selectedPrivacyModeLive.observe(viewLifecycleOwner) {
            // Privacy mode "3" only hides the contacts option; shareByType is left unchanged here.
            binding.firstOption.visibility = if (it== "3") View.GONE else View.VISIBLE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is GroupAddInterface){
            // Any other host leaves the callback null.
            groupAddInterface=context
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RadioOptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs after onCreateView, so the binding and viewLifecycleOwner exist when initViews
     * registers its observers.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from keeping the destroyed view hierarchy; the
        // observers stop with viewLifecycleOwner.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        //updates bottom navigation when a share mode is already selected
        if (addGroupViewModel.shareByType.value!= AddGroupViewModel.SHARE_BY_MODE.NONE)
            groupAddInterface?.run { updateNavigation() }
    }
}
