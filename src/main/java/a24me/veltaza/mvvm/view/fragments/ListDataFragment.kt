/*
 * Shows a vertical list of selection items, either recent or all, chosen by a mode integer read
 * from the fragment's arguments. The host activity is captured as a SelectionCallback in onAttach.
 * onViewCreated uses it to build the adapter and to supply the scope for the view-model query.
 * LiveData results are pushed into the adapter, and search filters that same adapter.
 */
package a24me.veltaza.mvvm.view.fragments

import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.SelectionDataAdapter
import a24me.veltaza.mvvm.viewmodel.SelectionViewModel
import a24me.veltaza.utils.AppLogger
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SimpleListBinding
import app.ui.callbacks.SelectionCallback

@AndroidEntryPoint
class ListDataFragment : Fragment() {

    private val TAG = ListDataFragment::class.java.name


    /**
     * activityViewModels shares one instance with the host activity and any other fragments it
     * hosts.
     */
    private val selectionViewModel: SelectionViewModel by activityViewModels()
    private val getSelectionViewModel: SelectionViewModel
        get() = selectionViewModel

    /**
     * Stays MODE_ALL (0) when the fragment has no arguments, for example when it is built directly
     * rather than through newInstance.
     */
    private var currentMode = 0

    private var selectionInterface: SelectionCallback? = null

    private var _binding: SimpleListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!


    // override
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The mismatch is only logged, so selectionInterface stays null and the !! calls in
        // onViewCreated would throw.
        if (context !is SelectionCallback)
            Log.e(TAG, "activity should implement SelectionInterface")
        else
            selectionInterface = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key reads as 0, which is MODE_ALL.
            currentMode = requireArguments().getInt(ARG_FRAG_MODE)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SimpleListBinding.inflate(layoutInflater, container, false)
        val layout = binding.root
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = SelectionDataAdapter(selectionInterface!!)

        // Any value other than 0 or 1 matches no branch, so nothing is observed and the list stays
        // empty.
        when (currentMode) {
            // Observing with viewLifecycleOwner stops updates once the view is destroyed, before
            // binding becomes null.
            MODE_RECENT -> getSelectionViewModel.getRecentData(selectionInterface!!.getSelectionScope())
                .observe(viewLifecycleOwner) { data ->
                    AppLogger.log(TAG, "recent data = $data")
                    (binding.recyclerView.adapter as SelectionDataAdapter).updateItems(data)
                }

            MODE_ALL -> getSelectionViewModel.getAllData(selectionInterface!!.getSelectionScope())
                .observe(viewLifecycleOwner) { data ->
                    AppLogger.log(TAG, "all data list = $data")
                    (binding.recyclerView.adapter as SelectionDataAdapter).updateItems(data)
                }
        }
    }

    fun search(searchQuery: String) {
        // Called with no view, binding throws and the catch turns the call into a no-op.
        try {
            (binding.recyclerView.adapter as SelectionDataAdapter).filter(searchQuery)
        } catch (e: Exception) {
            // do nothing
        }
    }

    companion object {
        const val MODE_ALL = 0
        const val MODE_RECENT = 1

        private const val ARG_FRAG_MODE = "argMode"

        /**
         * Storing the mode in the arguments bundle lets it be read again when the fragment is
         * recreated.
         */
        fun newInstance(fragMode: Int): ListDataFragment {
            val fragment = ListDataFragment()
            val args = Bundle()
            args.putInt(ARG_FRAG_MODE, fragMode)
            fragment.arguments = args

            return fragment
        }
    }

}
