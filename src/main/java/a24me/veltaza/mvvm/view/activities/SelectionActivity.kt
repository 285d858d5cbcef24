/*
 * Shows a two-page tabbed picker. The user either picks an entry from one of the list fragments or
 * types a value and presses Done, and the chosen SearchableDataModel goes back to the caller as an
 * activity result. The launching Intent supplies the selection type, a prefilled filter, the
 * already selected items, a validation flag with its error text and a default picture resource,
 * all read once in initViews. Text typed in the search box is passed to every fragment the pager
 * adapter holds. Both input paths end in returnSelectedItem, which saves the choice as recent,
 * sets RESULT_OK and finishes.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.SearchableDataModel
import a24me.veltaza.mvvm.view.adapters.viewPagerAdapters.SectionsPagerAdapter
import a24me.veltaza.mvvm.view.fragments.ListDataFragment
import a24me.veltaza.mvvm.viewmodel.SelectionViewModel
import a24me.veltaza.utils.AppConstants
import a24me.veltaza.utils.ViewUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.ui.callbacks.SelectionCallback
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TabbedPagerBinding

@AndroidEntryPoint
class SelectionActivity : Hilt_SelectionActivity(), SelectionCallback {
    private val TAG = SelectionActivity::class.java.name

    /**
     * Scoped to this activity by viewModels(). It receives the existing selection, supplies recent
     * data per type and builds models from typed text.
     */
    private val selectionViewModel: SelectionViewModel by viewModels()
    /**
     * Assigned in onCreate before initViews runs. Any earlier access throws because it is
     * lateinit.
     */
    lateinit var binding: TabbedPagerBinding
    private var mSectionsPagerAdapter: SectionsPagerAdapter? = null

    /**
     * Matches TYPE_NONE until extras are read. If extras exist but lack TYPE, Bundle.getInt yields
     * 0, which is TYPE_CONTACTS.
     */
    private var selectionType = -1
    private var filterValue: String? = null
    private var alreadySelected: ArrayList<SearchableDataModel>? = null

    private var regExp: String? = null
    private var regExpErrorMessage: String? = null
    /**
     * Exposed to SelectionCallback readers. It stays -1 without extras and becomes 0 when the
     * extras lack DEFAULT_PIC_RESOURCE_ID.
     */
    override var defaultResource = -1
        private set
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabbedPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        val fragments = ArrayList<ListDataFragment>()
        // Everything except the toolbar back button depends on extras. Without them no pager
        // adapter or listeners are set up and only an error is logged.
        if (intent.extras != null) {
            selectionType = intent.extras!!.getInt(TYPE)
            filterValue = intent.getStringExtra(FILTER_VALUE)
            alreadySelected = intent.extras!!.getParcelableArrayList(EXISTING_ITEMS)
            selectionViewModel.setAlreadySelected(alreadySelected)
            regExp = intent.extras!!.getString(REGEXP)
            regExpErrorMessage = intent.extras!!.getString(REGEXP_ERROR_MESSAGE)
            defaultResource = intent.extras!!.getInt(DEFAULT_PIC_RESOURCE_ID)
            // The prefill happens before the TextWatcher is attached below, so afterTextChanged
            // does not run. Only the end remove icon is shown, with no start search icon until the
            // first edit.
            if (filterValue?.isNotEmpty() == true) {
                binding.searchInput.setText(filterValue)

                binding.searchInput.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_remove_black_24dp,
                    0
                )
            }
            // Adapter order fixes the page indexes: page 0 holds newInstance(1) and page 1 holds
            // newInstance(0). Tab titles come from selection_tabs in the same order.
            fragments.add(ListDataFragment.newInstance(1))
            fragments.add(ListDataFragment.newInstance(0))

            mSectionsPagerAdapter = SectionsPagerAdapter(
                supportFragmentManager,
                    resources.getStringArray(R.array.selection_tabs),
                fragments
            )

            binding.viewPager.adapter = mSectionsPagerAdapter
            // The listeners keep pager and tabs in sync both ways. setupWithViewPager then builds
            // the tabs from the adapter's titles.
            binding.viewPager.addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(
                    binding.tabLayout
                )
            )
            binding.tabLayout.addOnTabSelectedListener(
                TabLayout.ViewPagerOnTabSelectedListener(
                    binding.viewPager
                )
            )
            binding.tabLayout.setupWithViewPager(binding.viewPager)

            binding.searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Any edit switches to page 1, so that fragment's filtered results are the ones on
                // screen while typing.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (binding.viewPager.currentItem != 1) {
                        binding.viewPager.currentItem = 1
                    }
                }

                override fun afterTextChanged(editable: Editable) {
                    // The adapter is assigned above before this watcher exists, so the non-null
                    // assertion holds. Each fragment gets the full current text, not the delta.
                    for (dataListFragment in mSectionsPagerAdapter!!.items) {
                        dataListFragment.search(editable.toString())
                    }
                    // The start search icon is always set. The end remove icon appears only for
                    // non-empty text, and the touch listener relies on that end drawable to clear.
                    if (editable.toString().isNotEmpty()) {
                        binding.searchInput.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_search_black_24dp,
                            0,
                            R.drawable.ic_remove_black_24dp,
                            0
                        )
                    } else {
                        binding.searchInput.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_search_black_24dp,
                            0,
                            0,
                            0
                        )
                    }
                }
            })

            // With recent entries, focus moves off the search box onto the pager. With none, page
            // 1 is shown and the keyboard is opened after a delay so the user can type at once.
            val observeRecent = selectionViewModel.getRecentData(selectionType)
            observeRecent.observe(
                this,
                Observer { searchableDataModels ->
                    if (!searchableDataModels.isEmpty()) {
                        binding.searchInput.clearFocus()
                        binding.viewPager.requestFocus()
                    } else {
                        binding.viewPager.currentItem = 1
                        ViewUtils.toggleKeyboardDelayed(binding.searchInput)
                    }
                }
            )

            // Runs only for IME_ACTION_DONE. The lambda returns true in every branch, so the
            // action is always consumed.
            binding.searchInput.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val s = binding.searchInput.text.toString().trim()
                    if (s.isEmpty()) return@setOnEditorActionListener true
                    // Validation runs only when the REGEXP extra was given. The text is checked
                    // with isValidEmail, and the custom message is preferred over the
                    // invalid_email string.
                    if (regExp != null && !isValidEmail(s)) {
                        Toast.makeText(
                            this,
                            if (regExpErrorMessage != null) regExpErrorMessage else getString(R.string.invalid_email),
                            Toast.LENGTH_SHORT
                        ).show()
                        // Focus returns after 400 ms so the user can correct the text.
                        Handler(mainLooper).postDelayed({ binding.searchInput.requestFocus() }, 400)
                        return@setOnEditorActionListener true
                    }
                    Log.d(TAG, "initViews: selected $s")
                    // Typed text becomes a model of the current selection type and leaves through
                    // the same returnSelectedItem path as list picks.
                    val selected: SearchableDataModel =
                        selectionViewModel.createSearchableModel(selectionType, s)!!
                    this@SelectionActivity.returnSelectedItem(selected)
                    ViewUtils.hideKeyboardSafely(this@SelectionActivity)
                }
                true
            }

            // Tapping the end drawable clears the search input
            binding.searchInput.setOnTouchListener(OnTouchListener { v: View?, event: MotionEvent ->
                if (event.action == 1 && binding.searchInput.compoundDrawables[2] != null && event.rawX >= binding.searchInput.right - binding.searchInput.compoundDrawables[2].bounds.width()) {
                    binding.searchInput.setText("")
                    return@OnTouchListener true
                }
                false
            })
        } else {
            Log.e(TAG, "pass data to show here")
        }
        // Finishing here sets no result, so the caller receives the default canceled result.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * find() succeeds when the pattern occurs anywhere in the text, unlike matches(), which needs
     * the whole string to match.
     */
    private fun isValidEmail(emailStr: String): Boolean {
        val matcher = AppConstants.emailPattern.matcher(emailStr)
        return matcher.find()
    }

    /**
     * Hides the keyboard before finishing and stores the item as recent under the current
     * selection type. The caller reads it from the SELECTED_ITEM extra.
     */
    override fun returnSelectedItem(searchableDataModel: SearchableDataModel) {
        ViewUtils.hideKeyboardAndClearFocus(binding.searchInput)
        val data = Intent()
        selectionViewModel.saveRecent(searchableDataModel, selectionType)
        data.putExtra(SELECTED_ITEM, searchableDataModel)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Returns -1 when the activity was started without extras.
     */
    override fun getSelectionType(): Int {
        return selectionType
    }

    /**
     * Intent extra keys shared with callers. TYPE_* are the values expected under TYPE.
     */
    companion object {
        const val TYPE_NONE = -1
        const val TYPE_CONTACTS = 0
        const val TYPE_TIMEZONE = 1
        const val TYPE = "type"
        const val SELECTED_ITEM = "selectedItem"
        const val EXISTING_ITEMS = "existingItems"
        const val FILTER_VALUE = "filterValue"
        const val REGEXP = "regExp"
        const val REGEXP_ERROR_MESSAGE = "regExpErrorMessage"
        const val DEFAULT_PIC_RESOURCE_ID = "defPicResId"
    }
}
