/*
 * Hosts a WebViewFragment that shows a URL with a title, both passed in the launching intent.
 */
package a24me.veltaza.mvvm.view.activities

import a24me.veltaza.R
import a24me.veltaza.mvvm.view.fragments.WebViewFragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    companion object {
        /**
         * Stores the url and title under ARG_URL and ARG_TITLE, the keys onCreate reads back.
         */
        fun start(activity: Activity, title: String, url: String) {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtras(Bundle().apply {
                putString("ARG_URL", url)
                putString("ARG_TITLE", title)
            })
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty)
        // Without extras the activity shows only the empty layout; with extras, a missing ARG_URL
        // or ARG_TITLE value throws at the !! unwrap.
        if (getIntent().getExtras() != null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.content, WebViewFragment.newInstance(
                    getIntent().getExtras()!!.getString("ARG_URL")!!,
                    getIntent().getExtras()!!.getString("ARG_TITLE")!!), "WebViewFragment")
                .commit()
        }
    }
}
