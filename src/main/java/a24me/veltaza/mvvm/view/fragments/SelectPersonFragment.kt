/*
 * Shows a searchable list of device contacts with sticky one-letter headers above a horizontal
 * strip of the contacts picked so far, and hands the final choice to the hosting activity through
 * SelectPersonInterface. Flow: onCreate reads the arguments, registers the sync receiver and
 * builds both adapters; the view shows a permission rationale, and once READ_CONTACTS is granted
 * loadContacts wires the recyclers and observes the contacts LiveData. The picked list lives in
 * the activity-scoped SelectPersonViewModel, so it outlasts this fragment until finishSelection or
 * onDetach clears it. Selection is capped at 255, and single-select mode finishes on the first
 * pick. Before finishing, onDoneClick may ask the user for an account name.
 */
package a24me.veltaza.mvvm.view.fragments

import a24me.veltaza.R
import a24me.veltaza.customComponents.DebouncedClickListener
import a24me.veltaza.mvvm.model.ContactModel
import a24me.veltaza.mvvm.model.responses.SyncStatusResponse
import a24me.veltaza.mvvm.model.responses.signupResponse.Account
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.AllPersonsAdapter
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.SelectedPersonsAdapter
import a24me.veltaza.mvvm.viewmodel.GroupsViewModel
import a24me.veltaza.mvvm.viewmodel.SelectPersonViewModel
import a24me.veltaza.mvvm.viewmodel.SettingsViewModel
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.ReminderDialogs
import a24me.veltaza.utils.ViewUtils
import a24me.veltaza.utils.StringUtils.isBlankText
import a24me.veltaza.utils.showPermissionRationale
import app.databinding.SearchListBinding
import app.sydabex.StickyHeaderDecoration
import app.ui.callbacks.ContactsAdapterListener

import android.Manifest
import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import permissions.dispatcher.ktx.constructPermissionsRequest

@AndroidEntryPoint
class SelectPersonFragment : Hilt_SelectPersonFragment(), ContactsAdapterListener {
    private var _binding: SearchListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !!.
     */
    val binding: SearchListBinding get() = _binding!!

    private var selectedPersonsAdapter: SelectedPersonsAdapter? = null
    private var allPersonsAdapter: AllPersonsAdapter? = null


    private var selectPersonInterface: SelectPersonInterface? = null

    /**
     * Counts picks made through this fragment's callbacks. It drives whether the done button is
     * enabled and the number shown in the counter text.
     */
    private var selectedCounter = 0


    /**
     * Contacts passed in by the caller. initExisting shows them selected but disabled, so they
     * cannot be toggled off.
     */
    private var existing: List<ContactModel>? = null
    private var removePossible = true
    private var showTopBar = false
    private var singleSelect = false
    /**
     * Set by finishSelection so onDetach knows the shared selection was handed over and must not
     * be wiped.
     */
    private var saveProgress = false

    /**
     * mViewModel and groupsViewModel use the same class with activityViewModels() and the default
     * key, so both resolve to the same activity-scoped instance.
     */
    private val mViewModel: GroupsViewModel by activityViewModels()
    private val userDataViewModel: UserDataViewModel by viewModels()
    private val groupsViewModel: GroupsViewModel by activityViewModels()
    private val selectPersonViewModel: SelectPersonViewModel by activityViewModels()
    private val settingsViewModel: SettingsViewModel by viewModels()

    companion object {
        val TAG: String = SelectPersonFragment::class.java.name

        private const val ARG_SHOW_TOP_BAR = "SHOW_TOP_BAR"
        private const val ARG_REMOVE_POSSIBLE = "remove"
        private const val ARG_EXISTING_ITEMS = "existing"
        private const val ARG_SINGLE_SELECT = "single"
        // Packs the options into the arguments bundle. onCreate reads them back with defaults of
        // false, true, null and false for anything missing.
        fun newInstance(showTopBar: Boolean,
                        removePossible: Boolean, selected: ArrayList<ContactModel>?,
                        singleSelect: Boolean): SelectPersonFragment {
            val selectPersonsFragment: SelectPersonFragment =
                SelectPersonFragment()

            val args: Bundle = Bundle()
            args.putBoolean(ARG_SHOW_TOP_BAR, showTopBar)
            args.putBoolean(ARG_REMOVE_POSSIBLE, removePossible)
            args.putParcelableArrayList(ARG_EXISTING_ITEMS, selected)
            args.putBoolean(ARG_SINGLE_SELECT, singleSelect)

            selectPersonsFragment.arguments = args
            return selectPersonsFragment
        }
    }

    /**
     * Implemented by the host activity and picked up in onAttach. If the host does not implement
     * it, the count updates are skipped, and finishSelection only pops the screen without
     * reporting a result.
     */
    interface SelectPersonInterface {
        fun onSelectedCountChanged(count: Int)
        fun onPersonsChosen(items: List<ContactModel>)
    }


    /**
     * Always decrements the counter. Only enabled contacts are taken out of the shared list and
     * both adapters, so disabled contacts passed in as existing stay put.
     */
    override fun onContactDeselected(contactModel: ContactModel) {
        selectedCounter--

        if (contactModel.isEnabled) {
            selectPersonViewModel.selectedContactModels.remove(contactModel)
            contactModel.setSelected(false)
            selectedPersonsAdapter!!.removeItem(contactModel)
            allPersonsAdapter!!.deselectContact(contactModel)

            // Hides the strip once its last chip is removed, mirroring onContactSelected, which
            // shows it again on the next pick.
            if (selectedPersonsAdapter!!.itemCount == 0 && binding.selectedPersonsRecycler.visibility == View.VISIBLE) {
                binding.selectedPersonsRecycler.visibility = View.GONE
            }
        }

        selectPersonInterface?.onSelectedCountChanged(selectedPersonsAdapter!!.itemCount)

        updateSelectionCounter()
    }

    /**
     * In single-select mode the model is not flagged as selected. It is still added to the shared
     * list, then the keyboard is hidden and onDoneClick runs at once. In multi-select mode the
     * strip is shown and scrolled to the newest chip.
     */
    override fun onContactSelected(contactModel: ContactModel) {
        if (!singleSelect) contactModel.setSelected(true)
        // Hard cap: with 255 contacts already in the shared list, the pick is refused and a toast
        // reports the limit instead.
        if (selectPersonViewModel.selectedContactModels.size < 255) {
            selectedCounter++
            selectPersonViewModel.selectedContactModels.add(contactModel)
            selectedPersonsAdapter!!.addItem(contactModel)
            // Clearing the query fires the search watcher, which resets the adapter filter to the
            // full list.
            binding.searchEditText.setText("")

            if (singleSelect) {
                view?.let { ViewUtils.hideKeyboard(it) }
                onDoneClick()
            } else {
                if (binding.selectedPersonsRecycler.visibility == View.GONE) binding.selectedPersonsRecycler.visibility =
                    View.VISIBLE

                if (selectedPersonsAdapter!!.itemCount > 0)
                    binding.selectedPersonsRecycler.smoothScrollToPosition(
                        selectedPersonsAdapter!!.itemCount - 1
                    )


                selectPersonInterface?.onSelectedCountChanged(selectedPersonsAdapter!!.itemCount)
            }

            updateSelectionCounter()
        } else {
            Toast.makeText(
                requireContext(),
                getString(
                    R.string.reminder_notification_people,
                    255
                ), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Shows the spinner first so the observer can hide it when data arrives. It then asks the view
     * model to load and rebinds both recyclers. onResume and the permission grant both call this.
     */
    fun loadContacts() {
        showRefreshing()
        groupsViewModel.loadContacts()

        initAllPersonsRecycler()
        initSelectedPersonsRecycler()
    }


    /**
     * Forwards each "SyncedContacts" local broadcast to the view model. The refreshed contacts
     * then reach the list through the observer set up in observeOnContacts.
     */
    private val syncReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            AppLogger.logDebug(TAG, "onReceive: received sync")
            mViewModel.onContactsSynced()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // When request 1111 returns and READ_CONTACTS is still not granted, the screen leaves
        // through the navigation back stack. Errors from findNavController are only logged.
        if (requestCode == 1111
            && ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            try {

                findNavController().popBackStack()
            } catch (e: Exception) {
                AppLogger.logError(e, TAG)
            }
        }
    }


    /**
     * Uses the activity's fragment manager rather than the NavController and hides the keyboard
     * first. If the fragment is no longer attached to an activity, nothing is popped.
     */
    private fun popBackStack() {
        view?.let { ViewUtils.hideKeyboard(it) }

        if (activity != null)
            requireActivity().supportFragmentManager.popBackStack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is SelectPersonInterface) {
            selectPersonInterface = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            // Defaults match newInstance's usual values, so a fragment built without arguments
            // gets a multi-select list with removal allowed and no top bar.
            showTopBar = requireArguments().getBoolean(ARG_SHOW_TOP_BAR, false)
            removePossible = requireArguments().getBoolean(ARG_REMOVE_POSSIBLE, true)
            existing = requireArguments().getParcelableArrayList<ContactModel>(
                ARG_EXISTING_ITEMS
            )
            singleSelect = requireArguments().getBoolean(ARG_SINGLE_SELECT, false)
        }

        // The receiver is registered here once per fragment instance and unregistered in
        // onDestroyView.
        if (context != null) {
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(
                    syncReceiver,
                    IntentFilter("SyncedContacts")
                )
        }

        // The adapters are built before any view exists, so the recyclers can reuse them across
        // view recreation. getUserEmail must return a non-null value here, or the !! throws.
        allPersonsAdapter = AllPersonsAdapter(
            this,
            removePossible,
            userDataViewModel.getUserEmail()!!,
            userDataViewModel.getTempName() ?: ""
        )
        selectedPersonsAdapter = SelectedPersonsAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SearchListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun setupViews() {
        // The top-bar variant hides the counter text and swaps in the phone-contacts title and
        // search hint.
        if (showTopBar) {
            binding.topBar.visibility = View.VISIBLE
            binding.selectedCounterText.visibility = View.GONE
            binding.titleText.text = getString(R.string.phone_contacts)
            binding.searchEditText.hint = getString(R.string.search_contact)
        }
        // Animates size changes of the content layout's children, such as the selected strip
        // appearing or disappearing.
        binding.contentLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        setupSearchWatcher()

        updateSelectionCounter()

        // Runs on every view creation, so the rationale or the permission request is re-evaluated
        // each time the view is rebuilt.
        showExplanationDialog()

        setupClickListeners()
    }

    fun showPermissionDialog() {
        showExplanationDialog()
    }


    private fun setupClickListeners() {
        binding.backButton.setOnClickListener { goBack() }

        binding.doneButton.setOnClickListener { onDoneClick() }
    }

    private fun updateSelectionCounter() {
        // The done button is usable only once at least one pick was made through this fragment. In
        // single-select free-text mode, the search watcher can override this.
        if (selectedCounter > 0) ViewUtils.enableButton(binding.doneButton) else ViewUtils.disableButton(binding.doneButton)

        // Remaining places out of 255, counting the already existing contacts
        binding.selectedCounterText.text = getString(R.string.selected_contact_number, selectedCounter, 255 - ((existing?.size ?: 0) - 1))
    }

    /**
     * The strip scrolls horizontally. The overridden smoothScrollToPosition drives a plain
     * LinearSmoothScroller aimed at the requested position, which onContactSelected uses to bring
     * the newest chip into view.
     */
    private fun initSelectedPersonsRecycler() {
        val llm =
            object : LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            ) {
                override fun smoothScrollToPosition(
                    recyclerView: RecyclerView,
                    state: RecyclerView.State?,
                    position: Int
                ) {
                    val smoothScroller: LinearSmoothScroller =
                        object : LinearSmoothScroller(requireActivity()) {
                        }
                    smoothScroller.targetPosition = position
                    this.startSmoothScroll(smoothScroller)
                }
            }
        binding.selectedPersonsRecycler.layoutManager = llm
        binding.selectedPersonsRecycler.adapter = selectedPersonsAdapter

        me.everything.android.ui.overscroll.OverScrollDecoratorHelper.setUpOverScroll(binding.selectedPersonsRecycler, 1)
    }

    private fun setupSearchWatcher() {
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // Filters the adapter on each edit and toggles the empty message. In single-select
            // mode with a non-empty query, the done button is enabled only when nothing matches,
            // so finishSelection can submit the typed text as a new contact.
            override fun afterTextChanged(editable: Editable) {
                allPersonsAdapter!!.filter(editable.toString())

                if (allPersonsAdapter!!.itemCount == 0) {
                    binding.emptyText.visibility = View.VISIBLE
                    binding.emptyText.setText(R.string.driving_contact_not_found)


                    if (singleSelect && editable.toString()
                            .isNotEmpty()
                    ) ViewUtils.enableButton(binding.doneButton)
                } else {
                    binding.emptyText.visibility = View.GONE

                    if (singleSelect && editable.toString()
                            .isNotEmpty()
                    ) ViewUtils.disableButton(binding.doneButton)
                }
            }
        })
    }

    /**
     * Called again on every loadContacts, so it first removes the previous decoration to avoid
     * stacking headers.
     */
    private fun initAllPersonsRecycler() {
        binding.allPersonsRecycler.layoutManager =
            LinearLayoutManager(activity)
        binding.allPersonsRecycler.adapter = allPersonsAdapter

        observeOnContacts()


        val decoration =
            StickyHeaderDecoration(
                resources.getDimensionPixelSize(R.dimen.headerWidth),
                true,
                object : StickyHeaderDecoration.SectionCallback {
                    // A header starts wherever the first character of primaryText differs from the
                    // previous row's. For filtered rows "Anna", "Alex", "Ben", headers fall at
                    // positions 0 and 2.
                    override fun isHeaderPosition(pos: Int): Boolean {
                        return if (pos >= 0) {
                            pos == 0 || allPersonsAdapter!!.filtered[pos].primaryText?.get(0) != allPersonsAdapter!!.filtered[pos - 1].primaryText?.get(
                                0
                            )
                        } else {
                            false
                        }
                    }

                    // The title is the first character of the row's primaryText, or empty when
                    // primaryText is null or the position is negative.
                    override fun getHeaderTitle(pos: Int): CharSequence {
                        return if (pos >= 0) {
                            allPersonsAdapter!!.filtered[pos].primaryText?.subSequence(
                                0,
                                1
                            ) ?: ""
                        } else {
                            ""
                        }
                    }
                })


        // On the first call there is no decoration at index 0, so the call throws and the
        // exception is deliberately ignored.
        try {
            binding.allPersonsRecycler.removeItemDecorationAt(0)
        } catch (e: Exception) {
        }

        binding.allPersonsRecycler.addItemDecoration(decoration)

        me.everything.android.ui.overscroll.OverScrollDecoratorHelper.setUpOverScroll(binding.allPersonsRecycler, 0)

        binding.allPersonsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)

                // Hides the soft keyboard as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    ViewUtils.hideKeyboard(binding.allPersonsRecycler)
                }
            }
        })
    }

    /**
     * Each emission does the following: shows the spinner if the list is empty and still loading,
     * shows the no-contacts message if it is empty and loading is done, and otherwise hides both.
     * It then re-applies the existing and selected flags, feeds the adapter while keeping any
     * active search query, and rebuilds the strip from the shared selection.
     */
    private fun observeOnContacts() {
        val start = System.currentTimeMillis()

        mViewModel.getContacts().observe(viewLifecycleOwner) { contactModels ->
            if (contactModels != null && contactModels.isNotEmpty()) {
                binding.emptyText.visibility = View.GONE

                hideRefreshing()
            } else {
                if (mViewModel.isLoadingContacts()) {
                    showRefreshing()
                } else {
                    binding.emptyText.visibility = View.VISIBLE
                    binding.emptyText.setText(R.string.driving_you_have_no_contacts)
                }
            }

            // initExisting must run before markSelectedPersons and before the adapter receives the
            // list, so the flags are already set when rows bind.
            initExisting(contactModels)
            markSelectedPersons(contactModels)

            AppLogger.logDebug(TAG, "contact $contactModels")
            val text = binding.searchEditText.text

            // A non-empty query is re-applied to fresh data. Otherwise a sync would show the
            // unfiltered list under a typed search.
            if (text != null && !text.isEmpty()) {
                allPersonsAdapter!!.setContactsFiltered(
                    contactModels,
                    text.toString()
                )
            } else {
                allPersonsAdapter!!.setContacts(contactModels)
            }

            if (selectPersonViewModel.selectedContactModels.size > 0) {
                selectedPersonsAdapter!!.addItems(
                    selectPersonViewModel.selectedContactModels
                )

                binding.selectedPersonsRecycler.visibility = View.VISIBLE
            } else {
                selectedPersonsAdapter!!.clear()
            }


            AppLogger.logDebug(TAG, "initAllPersonsRecycler: added " + (System.currentTimeMillis() - start))
        }
    }

    /**
     * Flags contacts that have a phone number as selected when their serverId equals the temp
     * name, or when the shared selection contains them according to ContactModel equality. The !!
     * makes a null list throw.
     */
    private fun markSelectedPersons(contactModels: List<ContactModel>?) {
        val contactModelsSize = contactModels!!.size

        for (i in 0 until contactModelsSize) {
            val contactModel = contactModels[i]

            if (!TextUtils.isEmpty(contactModel.phone)) {
                if (userDataViewModel.getTempName() == contactModel.serverId ||
                    (selectPersonViewModel.selectedContactModels.size > 0 && selectPersonViewModel.selectedContactModels.contains(
                        contactModel
                    ))
                ) {
                    contactModel.setSelected(true)
                }
            }
        }
    }

    /**
     * Only contacts with a phone number that appear in the caller's existing list are marked
     * disabled and selected. Nothing changes when no existing list was passed in.
     */
    private fun initExisting(contacts: List<ContactModel>?) {
        AppLogger.logDebug(TAG, "initExisting: existing $existing")
        if (existing != null) {
            val contactModelsSize = contacts!!.size

            for (i in 0 until contactModelsSize) {
                val contactModel = contacts[i]

                if (!TextUtils.isEmpty(contactModel.phone)) {
                    if (existing!!.contains(contactModel)) {
                        contactModel.setEnabled(false)
                        contactModel.setSelected(true)
                    }
                }
            }
        }
    }

    /**
     * In single-select mode, a typed query with no matching contact becomes a new ContactModel
     * whose phone and name are the raw text. Otherwise the strip's items are returned. Either way
     * the shared list is cleared only when a host listener exists, and the screen is popped
     * afterwards.
     */
    private fun finishSelection() {
        saveProgress = true
        if(selectPersonInterface!=null) {
            if (singleSelect && binding.searchEditText.text.toString().length > 0 && allPersonsAdapter!!.itemCount==0) {
                val contact = ContactModel()
                contact.phone = binding.searchEditText.text.toString()
                contact.name = binding.searchEditText.text.toString()
                contact.setSelected(true)
                // Set when the text, once "+" signs are removed, is not purely digits. For "+123"
                // it is false; for "Dana" it is true.
                contact.doNotChangeType = (
                    !TextUtils.isDigitsOnly(
                        binding.searchEditText.text.toString().replace("+", "")
                    )
                )

                selectPersonInterface!!.onPersonsChosen(listOf(contact))
            } else {
                selectPersonInterface!!.onPersonsChosen(selectedPersonsAdapter!!.allItems())
            }

            selectPersonViewModel.selectedContactModels.clear()
        }

        popBackStack()
    }

    /**
     * Builds the rationale text and passes two callbacks. The positive one launches the
     * READ_CONTACTS request, where denial or never-ask-again leaves the screen and a grant loads
     * contacts. Cancel pops the navigation back stack.
     */
    private fun showExplanationDialog() {
        val title = getString(
            R.string.permission_explanation,
            getString(R.string.app_name),
            getString(R.string.contacts)
        )
        val description = getString(R.string.contacts_permissions_description)
        showPermissionRationale(
            this,
            Manifest.permission.READ_CONTACTS,
            title,
            description,
            {
                try {
                    constructPermissionsRequest(
                        Manifest.permission.READ_CONTACTS,
                        onPermissionDenied = {
                            goBack()
                        },
                        onNeverAskAgain = {
                            goBack()
                        },
                        requiresPermission = {
                            loadContacts()
                        }
                    ).launch()
                } catch (e: Exception) {
                    AppLogger.logError(e, TAG)
                }
            },
            object : ReminderDialogs.CancelCallback {
                override fun onCancel(showString: Boolean) {
                    try {
                        findNavController().popBackStack()
                    } catch (e: Exception) {
                        // findNavController throws when the fragment is not hosted by a
                        // NavController. In that case this fragment is removed through the
                        // activity's fragment manager instead.
                        activity?.supportFragmentManager?.beginTransaction()
                            ?.remove(this@SelectPersonFragment)

                        activity?.supportFragmentManager?.popBackStack()
                    }
                }
            },
            settingsViewModel.isContactsPermissionAsked(),
            getString(R.string.cancel)
        )
    }

    /**
     * Clears the stored asked flag before re-showing, so the dialog is evaluated as if permission
     * had never been asked.
     */
    fun resetPermissionDialog() {
        settingsViewModel.setContactsPermissionAsked(false)
        showExplanationDialog()
    }

    private fun goBack() {
        popBackStack()
    }

    // members the generated SelectPersonFragmentPermissionsDispatcher calls
    internal fun initRecyclers() = loadContacts()
    internal fun onContactsNeverAskAgain() = goBack()
    internal fun onContactsDenied() = goBack()

    /**
     * With an account name already known, the selection finishes at once. Otherwise the account is
     * read on the IO scheduler and handled on the main thread: a missing name or blank first name
     * opens the name prompt (only while the fragment is added), and any other result, including no
     * account, finishes the selection.
     */
    @SuppressLint("CheckResult")
    private fun onDoneClick() {
        if(userDataViewModel.hasAccountName()) {
            finishSelection()
        }else{
            io.reactivex.Observable.fromCallable {
                userDataViewModel.getUserDataManager()
                    .getAccount()
            }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(
                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                )
                .subscribe({ account ->
                    if (account != null) {
                        if(account.name==null || isBlankText(account.name!!.firstName)){
                            try {
                                if (isAdded) askUserForName(account)
                            }catch (e:Exception) {
                                AppLogger.logError(e, TAG)
                            }
                        }else{
                            finishSelection()
                        }
                    } else {
                        finishSelection()

                    }
                }) { throwable ->

                }

        }

    }



    /**
     * The dialog is shown before its views are looked up, so the inflated custom layout is in
     * place and findViewById can return its views. Save stays disabled until the field contains at
     * least one non-whitespace character.
     */
    @SuppressLint("CheckResult")
    private fun askUserForName(account: Account) {

        val builder = AlertDialog.Builder(
            requireActivity()
        )

        val title = getString(R.string.add_group_name_dialog_title)

        builder.setCustomTitle(
            ReminderDialogs.createTitleView(
                title,
                requireActivity()
            )
        )

        builder.setView(R.layout.account_alert_edit_text)

        val dialog = builder.create()

        dialog.show()

        val userName: EditText? = dialog.findViewById(R.id.AppET)
        val create: TextView? = dialog.findViewById(R.id.create)
        val cancel: TextView? = dialog.findViewById(R.id.cancel)

        create?.isEnabled = false

        create?.text = getString(R.string.meta_details_save)

        userName?.requestFocus()

        userName?.doAfterTextChanged {
            create?.isEnabled = org.apache.commons.lang3.StringUtils.deleteWhitespace(it.toString()).isNotEmpty()
        }

        create?.setOnClickListener(DebouncedClickListener {
            onNameConfirmed(userName, this@SelectPersonFragment, account, dialog, it)
        })

        cancel?.setOnClickListener { view: View -> dismissDialog(dialog, view) }
    }


    /**
     * The input is collapsed by normalizeSpace and split on spaces. Two words give first and last
     * name. More words keep the first as the first name and join the rest as the last name, so
     * "First Middle Last" becomes "First" and "Middle Last". A single word sets only the first and
     * full names. Nothing is assigned when account.name is null.
     */
    private fun onNameConfirmed(
        userNameEditText: EditText?,
        subscriberDetailsFragment: SelectPersonFragment,
        account: Account,
        dialog: AlertDialog,
        debouncedClickListener: View
    ) {
        val stringName = org.apache.commons.lang3.StringUtils.normalizeSpace(userNameEditText?.text.toString())

        if (subscriberDetailsFragment.isValidName(stringName)) {
            if (stringName.contains(" ")) {
                val names = stringName.split(" ")

                var lastName = ""
                var firstName = ""

                if (names.size == 2) {
                    firstName = names[0]
                    lastName = names[1]
                } else {
                    firstName = names[0]
                    val otherNames: List<String> = names.subList(1, names.size)

                    for (s in otherNames) {
                        lastName = lastName + s.trim() + " "
                    }

                    lastName = lastName.replace(".$", "")
                    lastName = org.apache.commons.lang3.StringUtils.normalizeSpace(lastName)
                }

                account.name?.firstName = firstName
                account.name?.lastName = lastName

                account.name?.fullName =
                    stringName
            } else {
                account.name?.firstName = stringName

                account.name?.fullName = stringName
            }

            // The account update is sent only when it has an id and the fragment is still added.
            // On success the dialog closes and the selection finishes. On failure the error is
            // logged and the dialog closes only if the fragment is still added, leaving the user
            // on this screen.
            if (account.id != null && !account.id.isNullOrEmpty() && subscriberDetailsFragment.isAdded
            ) {
                subscriberDetailsFragment.userDataViewModel.updateAccount(account)
                    .map { response ->
                        response as? SyncStatusResponse ?: SyncStatusResponse()
                    }
                    .subscribe({
                        dialog.dismiss()
                        subscriberDetailsFragment.finishSelection()
                    }) { throwable ->
                        AppLogger.logError(throwable, TAG)
                        if (subscriberDetailsFragment.isAdded) dialog.dismiss()
                    }
            }
        }
    }

    private fun dismissDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Re-applies the shared selection to the adapter, because it may have changed while the
     * fragment was paused. Contacts are reloaded only if permission is already granted; otherwise
     * loading waits for the permission flow.
     */
    override fun onResume() {
        super.onResume()

        allPersonsAdapter?.markSelectedContacts(
            selectPersonViewModel.selectedContactModels
        )

        if (ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            loadContacts()
        }

    }

    override fun onDetach() {
        super.onDetach()

        // In the top-bar variant, leaving without finishing discards the shared picks so the next
        // visit starts empty.
        if (showTopBar && !saveProgress) {
            selectPersonViewModel.selectedContactModels.clear()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released here. After this point, any callback that reads binding would
        // throw.
        _binding = null
        if (context != null) {


            LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(syncReceiver)
        }
    }

    /**
     * The swipe layout is enabled only to display the spinner. hideRefreshing disables it again,
     * so the user never triggers a pull refresh.
     */
    private fun showRefreshing() {
        binding.swipeRefreshLayout.isEnabled = true
        binding.swipeRefreshLayout.isRefreshing = true
    }

    private fun hideRefreshing() {
        binding.swipeRefreshLayout.isEnabled = false
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun isValidName(name: String): Boolean {
        // Rejects the literal "null", which is what the caller's nullable text.toString() yields
        // when the EditText itself is null.
        return !TextUtils.isEmpty(name) && name != "null"
    }
}
