/*
 * Tracks which of three tabs is selected, as a LiveData index from 0 to 2, and marks the clicked
 * tab view as selected. The binding is inflated in init, and onFinishInflate collects the tabs and
 * gives each one click listener that routes to onTabClicked.
 */
package a24me.veltaza.customComponents.customViews

import a24me.veltaza.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.databinding.ImageRowBinding
import org.greenrobot.eventbus.EventBus
import a24me.veltaza.events.ScrollToTodayEvent

class ViewTabsLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

	lateinit var binding: ImageRowBinding

	/**
	 * Holds no value until the first click, even though the first tab starts out marked selected.
	 */
	private val selectedTab = MutableLiveData<Int>()
	private val previousTabSignal = MutableLiveData<Int>()
	val buttons = ArrayList<View>()
	val innerSelectedTab: LiveData<Int>
		get() = selectedTab

	fun getSelectedTab(): LiveData<Int> = innerSelectedTab

	init {
		binding = ImageRowBinding.inflate(LayoutInflater.from(context), this, true)
	}

	override fun onFinishInflate() {
		super.onFinishInflate()
		buttons.add(binding.firstTab)
		buttons.add(binding.secondTab)
		buttons.add(binding.thirdTab)
		val listener = OnClickListener { v -> onTabClicked(v) }
		binding.secondTab.setOnClickListener(listener)
		binding.thirdTab.setOnClickListener(listener)
		binding.firstTab.setOnClickListener(listener)
		binding.firstTab.setSelected(true)
	}

	private fun onTabClicked(v: View) {
		for (button in buttons)
			// Only the tab whose id matches the clicked view stays selected.
			button.setSelected(button.id == v.id)

		// Clicking the already selected tab also signals it again
		when (v.id) {
			R.id.secondTab ->  {
				if (selectedTab.value == 1)
					previousTabSignal.postValue(1)
				// postValue applies the value later on the main thread, so the check above sees
				// the last delivered index.
				selectedTab.postValue(1)
			}
			R.id.thirdTab -> {
				if (selectedTab.value == 2)
					previousTabSignal.postValue(2)
				selectedTab.postValue(2)
			}
			R.id.firstTab -> {
				if(selectedTab.value == 0)
					previousTabSignal.postValue(0)
				selectedTab.postValue(0)
				// Posted as sticky so a subscriber that registers afterwards still receives the
				// latest event.
				EventBus.getDefault().postSticky(ScrollToTodayEvent())
			}
		}
	}
}
