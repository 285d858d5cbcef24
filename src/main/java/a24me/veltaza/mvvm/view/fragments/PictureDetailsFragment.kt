/*
 * Shows one picture full-screen, loaded with Glide from a path in the fragment arguments. onCreate
 * reads the arguments and onCreateView inflates the binding. onActivityCreated then blackens the
 * status bar, loads the image and makes the left icon pop the back stack. On detach it notifies a
 * host that implements PictureDetailsInterface and restores the saved status bar color.
 */
package a24me.veltaza.mvvm.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import a24me.veltaza.R
import app.di.GlideApp
import app.databinding.ImagePairBinding

@AndroidEntryPoint
class PictureDetailsFragment : Fragment() {

    companion object {
        private val TAG = PictureDetailsFragment::class.java.name

        private const val ARG_PIC_PATH = "param1"
        private const val ARG_WINDOW_COLOR = "wColor"
        private const val ARG_ERROR_PIC = "error"
    }

    private var picPath: String? = null
    /**
     * Stays 0 when the argument is missing, and onDetach still writes it to the status bar.
     */
    private var originalWindowColor: Int = 0
    private var errorPic: Int = 0
    private var _binding: ImagePairBinding? = null
    /**
     * Throws unless called between onCreateView and onDestroyView.
     */
    val binding get() = _binding!!

    private var pictureDetailsInterface: PictureDetailsInterface? = null

    private fun navigateBack() {
        if (activity != null) {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private fun onBackClick(v: View?) {
        navigateBack()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (activity != null) {
            requireActivity().window.statusBarColor = ContextCompat.getColor(
                requireActivity(),
                android.R.color.black
            )
        }

        // An errorPic of 0 means none was passed, so the launcher icon is used on load failure.
        GlideApp.withView(binding.rightIcon).load(picPath).error(
            if (errorPic == 0) {
                R.drawable.ic_launcher_round_white
            } else {
                errorPic
            }
        ).into(binding.rightIcon)

        binding.leftIcon.setOnClickListener(::onBackClick)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface gets no close callback.
        if (context is PictureDetailsInterface) {
            pictureDetailsInterface = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            picPath = requireArguments().getString(ARG_PIC_PATH)
            originalWindowColor = requireArguments().getInt(ARG_WINDOW_COLOR)
            errorPic = requireArguments().getInt(ARG_ERROR_PIC)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ImagePairBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so it does not outlive the view.
        _binding = null
    }

    override fun onDetach() {
        // Runs before the status bar restore, while the activity may still be present.
        pictureDetailsInterface?.onDetailsClosed()
        if (activity != null) {
            requireActivity().window.statusBarColor = originalWindowColor
        }
        super.onDetach()
    }

    interface PictureDetailsInterface {
        fun onDetailsClosed()
    }
}
