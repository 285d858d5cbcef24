/*
 * Shows the container layout and closes the screen when the toolbar's navigation button is tapped.
 */
package a24me.veltaza.mvvm.view.activities

import android.os.Bundle
import android.view.View
import app.databinding.ContainerActivityBinding

/**
 * Screen for selecting an account.
 */
class SelectAccountActivity : BaseActivity() {

    private lateinit var binding: ContainerActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContainerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { handleBackClick(it) }

    }

    /**
     * Any back tap simply finishes the activity and sets no result.
     */
    private fun handleBackClick(view: View) {
        finish()
    }

}
