package a24me.veltaza.mvvm.view.fragments

import android.widget.TextView
import app.databinding.SearchFlipperBinding

// The delete-account dialog's binding views under the names NamePasswordDialogFragment uses.

/** Delete-account dialog (NamePasswordDialogFragment): hint under the input. */
val SearchFlipperBinding.hint: TextView get() = searchStartHint

/** Delete-account dialog: "next" button of the first page. */
val SearchFlipperBinding.nextButton: TextView get() = statusText

/** Delete-account dialog: cancel text at the bottom. */
val SearchFlipperBinding.footer: TextView get() = headerText

/** Delete-account dialog: title (also cancels). */
val SearchFlipperBinding.title: TextView get() = searchTitle
