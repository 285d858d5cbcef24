package a24me.veltaza.mvvm.view.fragments.authFragments

import android.widget.Button
import android.widget.TextView
import app.databinding.CountryPickerBinding
import app.databinding.ItemGroupHeaderBinding
import com.google.android.material.textfield.TextInputEditText
import com.hbb20.CountryCodePicker

// The auth screens' binding views under the names the fragments use (the binding classes name them by layout role).

/** Country picker of the phone screen (`@id/countryPicker`). */
val CountryPickerBinding.ccp: CountryCodePicker get() = countryPicker

/** Phone number input of the phone screen (`@id/inputField`). */
val CountryPickerBinding.phoneEt: TextInputEditText get() = inputField

/** "Go" button of the business/personal screen (id 0x7f0b034d). */
val ItemGroupHeaderBinding.goButton: Button get() = actionButton

/** Error text of the business/personal screen (id 0x7f0b02b7). */
val ItemGroupHeaderBinding.errorTv: TextView get() = subtitleText
