/*
 * Runs a two-step account deletion dialog. The first flipper page shows the warning; Next moves to
 * a confirmation page where the user types the delete word. The subtitle view acts as the confirm
 * control and is enabled only while the typed text matches that word, ignoring case. Confirming
 * calls the view model's deleteAccount stream. On success it starts WelcomeActivity in a cleared
 * task; on error it hides the progress indicator. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package a24me.veltaza.mvvm.view.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SearchFlipperBinding
import a24me.veltaza.R
import a24me.veltaza.customComponents.DebouncedClickListener
import a24me.veltaza.mvvm.view.activities.WelcomeActivity
import a24me.veltaza.mvvm.viewmodel.LoginStatusViewModel
import a24me.veltaza.utils.AppLogger
import io.reactivex.schedulers.Schedulers as IoSchedulers
import java.util.Locale

@AndroidEntryPoint
class NamePasswordDialogFragment : Hilt_NamePasswordDialogFragment() {
    private val TAG = NamePasswordDialogFragment::class.java.simpleName

    /**
     * Scoped to this fragment through viewModels(); it provides the deleteAccount stream used on
     * confirm.
     */
    private val loginStatusViewModel: LoginStatusViewModel by viewModels()

    private var _binding: SearchFlipperBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks that may outlive the
     * view use _binding instead.
     */
    val binding get() = _binding!!

    /**
     * Takes the host activity as a parameter because the fragment may already be detached when the
     * stream succeeds. The clear-task flags leave WelcomeActivity as the only activity in the new
     * task.
     */
    private fun performLogout(host: Context) {
        AppLogger.log(TAG, "performLogout: processLogout success")
        host.startActivity(Intent(host, WelcomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }

    private fun setupViews() {
        with(binding) {
            message.text = getString(R.string.delete_account_message)
            hint.text = getString(R.string.type_your_account_name)

            // A single listener instance is shared by footer and title, so tapping either one
            // dismisses the dialog.
            val passwordHintClickListener = DebouncedClickListener { onCancelClick(it) }

            nextButton.setOnClickListener(DebouncedClickListener { onNextClick(it) })
            footer.setOnClickListener(passwordHintClickListener)
            subtitle.setOnClickListener(DebouncedClickListener { onDeleteClick(it) })
            title.setOnClickListener(passwordHintClickListener)
            deleteField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // With a delete string of "Delete", typing "delete" enables the subtitle and
                    // "delet" disables it. A null editable compares null with a string, which
                    // yields false.
                    binding.subtitle.isEnabled = s?.toString()?.uppercase(Locale.getDefault()) == getString(
                        R.string.delete
                    ).uppercase(Locale.getDefault())
                }
            })
            progress.indeterminateDrawable.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.appYellow),
                PorterDuff.Mode.MULTIPLY
            )
        }
    }

    private fun onCancelClick(v: View?) {
        dismiss()
    }

    private fun onNextClick(v: View?) {
        // Moves the flipper to its next child and replaces the warning text with the confirmation
        // prompt, formatted with the delete word.
        binding.flipper.showNext()
        binding.message.text = getString(R.string.confirm_delete_account, getString(R.string.delete))
    }

    private fun onDeleteClick(v: View?) {
        performDeleteAccount()
    }

    @SuppressLint("CheckResult")
    private fun performDeleteAccount() {
        // The match is checked again here, so the request is sent only while the typed text equals
        // the delete word.
        val deleteKeyword =
            binding.deleteField.text.toString().uppercase(Locale.getDefault()) == getString(
                R.string.delete
            ).uppercase(Locale.getDefault())
        if (deleteKeyword) {
            binding.progress.isVisible = true
            binding.progress.animate().alpha(1f).setDuration(200).start()
            // The activity is captured before subscribing so the success callback does not depend
            // on the fragment still being attached. requireActivity throws if the fragment is
            // detached at click time.
            val host = requireActivity()
            loginStatusViewModel
                .deleteAccount()
                .observeOn(
                    IoSchedulers.io()
                )
                .subscribe(
                    { _ ->
                        performLogout(host)
                    }, { e ->
                        Log.e(
                            TAG,
                            "error processLogout ${Log.getStackTraceString(e)}"
                        )
                        // observeOn(io) delivers callbacks on a background thread, so the view
                        // change is posted to the UI thread. _binding is read null-safely because
                        // the view may already be destroyed.
                        activity?.runOnUiThread { _binding?.progress?.isVisible = false }
                    }
                )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState).apply {
            setTitle(getString(R.string.delete_account_message))
        }

        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SearchFlipperBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views. Any later read through binding throws, which is why the error path
        // uses _binding.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Sets the width to 90% of the screen: 1080 px becomes 972. If the context is null, the
        // 640 fallback gives 576. Height wraps content, and writing the attributes back applies
        // them.
        with(dialog?.window?.attributes) {
            this?.width =
                (((context?.resources?.displayMetrics?.widthPixels) ?: 640) * 0.9f).toInt()
            this?.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = this as WindowManager.LayoutParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are wired here because setupViews reads binding, which exists only after
        // onCreateView.
        setupViews()
    }
}
