/*
 * Binds a profile and menu header view and routes taps to a HeaderNavigation callback.
 * Construction sets the details subtitle, hides the icon and badge, attaches row listeners, hides
 * the first row, shows the fifth row, and then binds the badge, locale rule, tier and greeting.
 * setProfile keeps the profile so refreshPhoto can reload its image. bindAccount fills in the name
 * and, when a lifecycle owner is given, observes proPlanLiveData to toggle the banner and update
 * the tier. Two sub-interfaces map HeaderNavigation onto other callers' method names.
 */
package a24me.veltaza.customComponents.agendacalendarview

import a24me.veltaza.R
import a24me.veltaza.customComponents.DebouncedClickListener
import a24me.veltaza.mvvm.model.responses.signupResponse.Account
import a24me.veltaza.mvvm.model.responses.signupResponse.Profile
import a24me.veltaza.mvvm.viewmodel.UserDataViewModel
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.StringUtils.isValidString
import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.databinding.DetailRowBinding
import a24me.veltaza.customComponents.applyColor
import de.cketti.mailto.EmailIntentBuilder
import com.bumptech.glide.request.RequestOptions
import app.di.GlideApp
import java.io.File
import java.util.Locale

class ProfileHeaderBinder(
    val containerView: DetailRowBinding,
    private val headerNavigationInterface: HeaderNavigation,
    val userDataViewModel: UserDataViewModel,
    private val lifecycle: LifecycleOwner?
) {

    private val tag = ProfileHeaderBinder::class.java.name

    fun getBinding(): DetailRowBinding = containerView

    /** The last profile shown ([setProfile]), for [refreshPhoto]. */
    private var profile: Profile? = null

    fun setProfile(profile: Profile) {
        this.profile = profile
        loadProfileImage(profile)
    }

    /** Loads the shown profile's photo again. */
    fun refreshPhoto() {
        profile?.let { loadProfileImage(it) }
    }

    /** Binds the guest badge, plan tier and greeting again. */
    fun refresh() {
        bindGuestBadge()
        bindTier()
        bindGreeting()
    }

    init {
       // The subtitle is the lifetime-plan string with the plan name filled in.
       containerView.detailsLayout?.subtitleView?.text =  containerView.root.resources.getString(R.string.iap_life_time_plan_new,containerView.root.resources.getString(R.string.plan_name))

        hideBadges()
        // One listener instance is shared by the ten rows, and each tap forwards the tapped view's
        // id through onItemClick.
        val itemListener = DebouncedClickListener{ onItemClick(it) }
        containerView.apply {
            detailsLayout?.apply {

                rowTenth?.setOnClickListener(itemListener)
                rowNinth?.setOnClickListener(itemListener)
                rowSixth?.setOnClickListener(itemListener)
                rowSeventh?.setOnClickListener(itemListener)
                rowSecond?.setOnClickListener(itemListener)
                rowBanner?.setOnClickListener(itemListener)
                rowThird?.setOnClickListener(itemListener)
                rowFifth?.setOnClickListener(itemListener)
                rowEighth?.setOnClickListener(itemListener)
                rowFourth?.setOnClickListener(itemListener)
                // rowFirst gets its own invite handler but is hidden on the next line, so it only
                // receives taps if something makes it visible again.
                rowFirst?.setOnClickListener { onInviteClick(it) }
                rowFirst?.visibility = View.GONE

            }
            // arrowView also shows the profile photo in loadProfileImage and bindHeader, and
            // tapping it calls onBack.
            arrowView.setOnClickListener { onBackClick(it) }
            detailsLayout?.rowFifth?.visibility =
                View.VISIBLE
        }

        // Runs after the listeners are set. applyLocaleStyle can hide rowEighth.
        bindGuestBadge()
        applyLocaleStyle()
        bindTier()
        bindGreeting()
    }

    private fun onItemClick(view: View) {
        // The receiver tells rows apart by their layout view ids.
        view.id.let { headerNavigationInterface.onItemClicked(it) }
    }

    /**
     * Builds an email from resource strings: a recipient, a subject containing the plan name, and
     * a body of blank lines followed by billingToken.
     */
    private fun onInviteClick(view: View) {
        EmailIntentBuilder.from(containerView.root.context)
            .to(containerView.root.context.getString(R.string.login_share_app_with))
            .subject(
                containerView.root.context.getString(
                    R.string.general_share_invite_message,
                    containerView.root.context.getString(R.string.plan_name)
                )
            )
            .body("\n\n\n\n\n " + userDataViewModel.billingToken)
            .start()
    }


    private fun onBackClick(view: View) {
        headerNavigationInterface.onBack()
    }

    /**
     * Hides rowEighth when the default language is Japanese or Korean. The locale is read only
     * when this runs, which is in init, so a later locale change has no effect on this binder.
     */
    private fun applyLocaleStyle() {
        AppLogger.Logger.log(tag, "curr ${Locale.getDefault().language}")
        if (Locale.getDefault().language == Locale("ja").language || Locale.getDefault().language == Locale(
                "ko"
            ).language) {
            containerView.detailsLayout?.rowEighth?.visibility = View.GONE
        }
    }

    private fun bindGreeting() {
        val context = containerView.root.context
        containerView.detailsLayout.greetingView.text =
            context.getString(
                R.string.profile_greeting,
                context.getString(R.string.plan_name)
            )
    }

    /**
     * Sets a fixed grey colour and the upgrade text. bindAccount's observer later replaces both
     * with the billing manager's tier colour and name.
     */
    private fun bindTier() {
        val context = containerView.root.context
        containerView.tier.visibility = View.VISIBLE
        containerView.tier.applyColor(Color.parseColor("#3D3B3B"))
        containerView.tier.text = context.getString(R.string.iap_upgrade_now_pro)
    }

    private fun hideBadges() {
        containerView.iconView.visibility = View.GONE
        containerView.badgeView.visibility = View.GONE
    }

    /**
     * Shows the signed-out prompts in an italic grey subtitle. If the font fails to load, the
     * error is logged and the current typeface stays. The photo comes from the local
     * profileImagePath file, circle-cropped, with the round group icon shown on error.
     */
    fun bindHeader() {
        containerView.titleView.text =
            containerView.root.resources.getString(R.string.tap_to_login_to_your_account)
        try {
            containerView.subtitleView.typeface = ResourcesCompat.getFont(
                containerView.root.context,
                R.font.opensans_italic
            )
        } catch (e: Exception) {
            AppLogger.Logger.logException(e, tag)
        }
        containerView.subtitleView.setTextColor(
            ContextCompat.getColor(
                containerView.root.context,
                R.color.colorTextGrey2
            )
        )
        containerView.subtitleView.text =
            containerView.root.resources.getString(R.string.tap_to_see_options)
        GlideApp.withView(containerView.root)
            .load(File(userDataViewModel.profileImagePath))
            .apply(RequestOptions().circleCrop())
            .error(R.drawable.ic_group_cal_icon_round_white)
            .into(containerView.arrowView)
    }

    /**
     * Loads remotely only when profilePicture is non-empty and starts with "http", which also
     * matches "https". A spinner with a 5 px stroke and a 30 px radius shows while loading, and
     * the round group icon is used on error or for any other value.
     */
    fun loadProfileImage(profile: Profile) {
        // Loading spinner shown as placeholder while the image loads
        val circularProgressDrawable = CircularProgressDrawable(containerView.root.context)
        circularProgressDrawable.strokeWidth = 5f
        circularProgressDrawable.centerRadius = 30f
        circularProgressDrawable.start()

        // Check if profile pic link is null or not
        if(!TextUtils.isEmpty(profile.profilePicture) && profile.profilePicture?.startsWith("http") == true){
            GlideApp.withView(containerView.root).
                load(profile.profilePicture)
                .placeholder(circularProgressDrawable)
                .apply(RequestOptions().circleCrop())
                .error(R.drawable.ic_group_cal_icon_round_white)
                .into(containerView.arrowView)
        }else{
            GlideApp
                .withView(containerView.root)
                .load(R.drawable.ic_group_cal_icon_round_white)
                .into(containerView.arrowView)
        }

    }

    /**
     * The subtitle shows the email. The title joins the valid first and last names with a space,
     * so a valid lastName "X" alone gives " X". An empty result shows the tap_to_name prompt in
     * italic grey. A null name shows the prompt without changing the style.
     */
    @SuppressLint("CheckResult")
    fun bindAccount(account: Account) {
        containerView.subtitleView.text = account.email
        if (account.name != null) {
            var nameString = ""
            if (isValidString(account.name?.firstName)) {
                nameString += account.name?.firstName
            }
            if (isValidString(account.name?.lastName)) {
                nameString += " ${account.name?.lastName}"
            }
            if (nameString != "") {
                containerView.titleView.text = nameString
                try {
                    containerView.titleView.typeface = ResourcesCompat.getFont(
                        containerView.root.context,
                        R.font.opensans_bold
                    )
                } catch (e: Exception) {

                }
                containerView.titleView.setTextColor(
                    ContextCompat.getColor(
                        containerView.root.context,
                        R.color.colorTextBlack
                    )
                )
            } else {
                containerView.titleView.setText(R.string.tap_to_name)
                try {
                    containerView.titleView.typeface = ResourcesCompat.getFont(
                        containerView.root.context,
                        R.font.opensans_italic
                    )
                } catch (e: Exception) {
                    AppLogger.Logger.logException(e, tag)
                }
                containerView.titleView.setTextColor(
                    ContextCompat.getColor(
                        containerView.root.context,
                        R.color.colorTextGrey2
                    )
                )
            }
        } else {
            containerView.titleView.setText(R.string.tap_to_name)
        }
        // Registers an observer only when a lifecycle owner was given. A plan value of -1 shows
        // the banner and any other value hides it. Each emission updates the tier colour and text.
        lifecycle?.let {
            userDataViewModel.proPlanLiveData.observe(
                it
            ) { plan ->
                containerView.detailsLayout?.rowBanner?.visibility = if (plan != null && plan == -1) {
                View.VISIBLE
            }else{
                View.GONE
            }
                containerView.tier.applyColor(userDataViewModel.iapBillingManager.getTierColor())
                containerView.tier.text = userDataViewModel.iapBillingManager.getTierName()
            }
        }
    }

    /**
     * The badge is visible only when isProUser() returns true, and gone otherwise.
     */
    fun bindGuestBadge() {
        AppLogger.Logger.log(tag, "guest? ${userDataViewModel.isProUser()}")
        containerView.guestBadge.contentDescription = "guestBadge"
        containerView.guestBadge.visibility = if (!userDataViewModel.isProUser()) View.GONE
        else View.VISIBLE
    }

    /**
     * onItemClicked receives the view ids of the tapped rows, and onBack is called from arrowView.
     */
    interface HeaderNavigation {
        fun onItemClicked(id: Int)
        fun onBack()
    }

    /** [HeaderNavigation] under CalendarActivity's names. */
    interface ClickAction : HeaderNavigation {
        fun onItemClick(id: Int)
        fun onPhotoClick() {}
        /**
         * Routes row taps to onItemClick. onBack does nothing here, so arrow taps have no effect
         * for implementers of this interface.
         */
        override fun onItemClicked(id: Int) = onItemClick(id)
        override fun onBack() {}
    }

    /** [HeaderNavigation] under SelectGroupActivity's names. */
    interface HeaderCallback : HeaderNavigation {
        fun onMenuItemClicked(itemId: Int)
        fun onProfileImageClicked() {}
        /**
         * Routes row taps to onMenuItemClicked. onBack does nothing here, as in ClickAction.
         */
        override fun onItemClicked(id: Int) = onMenuItemClicked(id)
        override fun onBack() {}
    }
}
