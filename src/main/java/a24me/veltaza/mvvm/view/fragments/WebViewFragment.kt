/*
 * Fragment that shows a titled toolbar and loads a URL into a WebView, showing a progress dialog
 * until the page finishes. newInstance packs the URL and title into arguments, and onCreate reads
 * them back. onCreateView inflates the binding and builds the dialog, then onViewCreated sets up
 * the toolbar and starts loading, so that order must hold.
 */
package a24me.veltaza.mvvm.view.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import a24me.veltaza.R

import app.databinding.WebViewBinding

import app.veltaza.managers.ProgressDialogHelper

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {

    private var URL: String? = null
    private var titleStr: String? = null

    private var _binding: WebViewBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView has cleared the backing field.
     */
    val binding: WebViewBinding get() = _binding!!
    private var loadingManager:ProgressDialogHelper?=null
    companion object {
        const val TAG = "WebViewFragment"
        private const val ARG_URL = "URL"

        fun newInstance(url: String, title: String): WebViewFragment {
            val fragment = WebViewFragment()
            val args = Bundle()
            args.putString(ARG_URL, url)
            // The title key is a bare literal, so the read in onCreate must use exactly the same
            // string.
            args.putString("ARG_TITLE", title)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            URL = requireArguments().getString(ARG_URL)
            titleStr = requireArguments().getString("ARG_TITLE")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = WebViewBinding.inflate(layoutInflater, container, false)
        // loadWebContent dereferences this with !!, so it must be created here before
        // onViewCreated runs.
        loadingManager= ProgressDialogHelper(requireActivity(), getString(R.string.please_wait))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        loadWebContent()
    }

    private fun setupToolbar() {
        binding.toolbar.title=titleStr
        // Navigation finishes the whole host activity, not just this fragment.
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebContent() {
        // A null or empty URL shows a toast instead, and the progress dialog is never shown.
        if(null!=URL && !TextUtils.isEmpty(URL)){

            loadingManager!!.show()
            binding.webView.loadUrl(URL!!)
            val webSettings =binding.webView.settings
            webSettings.javaScriptEnabled = true
            // Only this client's onPageFinished hides the dialog shown above.
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    loadingManager!!.hide()
                }
            }
        }else{
            Toast.makeText(context,"URL not found",Toast.LENGTH_SHORT).show()
        }


    }

}
