/*
 * Shows a contact's emails and locations in two lists inside a dialog and reports the user's picks
 * back to the attached context. newInstance packs the name and both lists into the arguments
 * bundle, and onCreate reads them back and builds the two adapters. onCreateView then inflates the
 * binding, and onViewCreated wires the click handlers and fills the lists. Confirming sends the
 * locations adapter's single selected item and the emails adapter's selected items, then closes
 * the dialog. Cancelling only closes it.
 */
package a24me.veltaza.mvvm.view.fragments.dialogs

import a24me.veltaza.R
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.SimpleSelectAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SectionListBinding

@AndroidEntryPoint
class MeetSubInfoFragment : Hilt_MeetSubInfoFragment() {
    private var _binding: SectionListBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    val binding get() = _binding!!

    /**
     * Both adapters are created in onCreate, so they already exist when setUpViews runs from
     * onViewCreated.
     */
    private lateinit var emailsAdapter: SimpleSelectAdapter
    private lateinit var locationsAdapter: SimpleSelectAdapter

    private var contactName = ""
    private var emailsArray: ArrayList<String>? = null
    private var locationsArray: ArrayList<String>? = null
    private var meetSubInfoInterface: MeetSubInfoInterface? = null

    private fun setUpViews() {
        binding.apply {
            emptyText.text = getString(R.string.add_an_email, contactName)
            footerTitle.text = getString(R.string.add_a_location, contactName)

            list.layoutManager = LinearLayoutManager(activity)
            secondList.layoutManager = LinearLayoutManager(activity)

            list.adapter = emailsAdapter
            secondList.adapter = locationsAdapter

            // A missing or empty list hides its whole section instead of showing an empty list.
            // For example, a null emails list sets listContainer to GONE and gives emailsAdapter
            // no items.
            if (emailsArray.isNullOrEmpty()) {
                listContainer.visibility = View.GONE
            } else {
                listContainer.visibility = View.VISIBLE
                emailsAdapter.setItems(emailsArray!!)
            }

            if (locationsArray.isNullOrEmpty()) {
                footer.visibility = View.GONE
            } else {
                footer.visibility = View.VISIBLE
                locationsAdapter.setItems(locationsArray!!)
            }
        }
    }

    private fun setUpListeners() {
        binding.apply {
            // footerNote serves as the confirm control and header as the cancel control.
            footerNote.setOnClickListener { onConfirmClicked(it) }
            header.setOnClickListener { onCancelClicked(it) }
        }
    }

    private fun onConfirmClicked(view: View) {
        // If the attached context did not implement the interface, nothing is reported, but the
        // dialog still closes.
        meetSubInfoInterface?.onSelectionConfirmed(
            locationsAdapter.getSelectedItem(),
            emailsAdapter.getSelectedItems()
        )
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a context that implements the interface is kept; otherwise the callback stays null.
        if (context is MeetSubInfoInterface) {
            meetSubInfoInterface = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments give an empty name and null lists, which setUpViews treats as empty
        // sections.
        contactName = arguments?.getString(CONTACT_NAME) ?: ""
        emailsArray = arguments?.getStringArrayList(EMAILS)
        locationsArray = arguments?.getStringArrayList(LOCATIONS)
        emailsAdapter = SimpleSelectAdapter(false)
        locationsAdapter = SimpleSelectAdapter(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SectionListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Dialog takes 90% of the screen width and wraps its content vertically
        dialog!!.window!!.attributes = dialog!!.window!!.attributes!!.apply {
            // On a 1080-pixel-wide display this gives 972. Without a context it falls back to 640
            // * 0.9 = 576.
            width = ((context?.resources?.displayMetrics?.widthPixels ?: 640) * 0.9f).toInt()
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        setUpViews()
    }

    companion object {
        private const val CONTACT_NAME = "name"
        private const val EMAILS = "emails"
        private const val LOCATIONS = "locations"

        fun newInstance(
            name: String,
            emails: ArrayList<String>,
            locations: ArrayList<String>
        ): MeetSubInfoFragment {
            // Values are passed through the arguments bundle, so onCreate can read them again when
            // the fragment is recreated.
            return MeetSubInfoFragment().apply {
                arguments = Bundle().apply {
                    putString(CONTACT_NAME, name)
                    putStringArrayList(EMAILS, emails)
                    putStringArrayList(LOCATIONS, locations)
                }
            }
        }
    }
}
