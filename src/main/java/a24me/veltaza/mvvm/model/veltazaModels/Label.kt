/*
 * Holds one user label, read from and written to JSON through its Gson-named fields and passed
 * between Android components as a Parcelable. Its identity comes from labelId: id turns it into a
 * Long, and equals and hashCode both build on that, so text and color play no part in equality.
 * Labels made from text alone or from a Google Tasks TaskList take the current time in
 * milliseconds as labelId, while the other constructors take the id they are given. The Parcel
 * constructor must read the five strings in the order writeToParcel writes them.
 */
package a24me.veltaza.mvvm.model.veltazaModels

import a24me.veltaza.R
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.SimpleItemAdapter
import a24me.veltaza.utils.DataConverterUtils
import a24me.veltaza.utils.isValidString
import android.os.Parcel
import android.os.Parcelable
import com.google.api.services.tasks.model.TaskList
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Label : SimpleItemAdapter.SimpleListItem,Parcelable {

    @Expose
    @SerializedName("Color")
    @JvmField var color: String? = null

    @Expose
    @SerializedName("ID")
    @JvmField var labelId: String? = null

    /** [getTitle2] as callers read it. */
    val title2: String?
        @JvmName("title2Value") get() = getTitle2()

    @Expose
    @SerializedName("GoogleTasklistId")
    private var googleTasklistId: String? = null

    @Expose
    @SerializedName("GoogleAccount")
    private var googleAcc: String? = null

    @Expose
    @SerializedName("Text")
    private var text: String? = null

    constructor() {}

    // Numeric ids are used directly, any other id falls back to its string hash
    override val id: Long get() {
        // A null result from the conversion is replaced by an empty string, so the branch below
        // never tests null; in the fallback, a null labelId hashes to 0 through Kotlin's null-safe
        // hashCode.
        val millis = DataConverterUtils.toMillisString(this.labelId) ?: ""
        return if (millis.isValidString()) millis.toLong() else labelId.hashCode().toLong()
    }
    override val title: String get() {
       return text ?: ""
    }

    override val iconResId: Int get() {
        return R.drawable.ic_outline_label_24
    }

    fun getColor(): String? {
        return this.color
    }

    constructor(color: String, id: String, text: String) {
        this.color = color
        this.labelId = id
        this.text = text
    }

    /**
     * Color stays null here, and labelId is the creation time, so two labels built in the same
     * millisecond share an id and compare equal.
     */
    constructor(taskList: TaskList, googleAcc: String?) {
        this.labelId = System.currentTimeMillis().toString()
        this.googleTasklistId = taskList.id
        this.googleAcc = googleAcc
        this.text = taskList.title
    }

    /**
     * The color gets a fixed default string and labelId the current time in milliseconds, with the
     * same same-millisecond collision as the TaskList constructor.
     */
    constructor(text: String) {
        this.color = "{0.000, 0.000, 0.000, 0.000}"
        this.labelId = System.currentTimeMillis().toString()
        this.text = text
    }

    constructor(text: String, id: String) {
        this.color = "{0.000, 0.000, 0.000, 0.000}"
        this.labelId = id
        this.text = text
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getGoogleAccount(): String? {
        return googleAcc
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        // A non-Label gives false; labels with equal ids are equal even when their text, color or
        // Google fields differ.
        val label: Label = other as? Label ?: return false
        return id == label.id
    }

    fun getGoogleTasklistId(): String? {
        return googleTasklistId
    }

    fun getId2(): String? {
        return this.labelId
    }

    fun getTitle2(): String? {
        return this.text
    }

    override fun hashCode(): Int {
        // This always equals id truncated to Int: the numeric branch truncates the same Long, and
        // the fallback id is this very String hash widened, so equal labels hash alike; a numeric
        // id above Int range keeps only its low 32 bits.
        val millis = DataConverterUtils.toMillisString(this.labelId) ?: ""
        return if (millis.isValidString()) millis.toLong().toInt() else this.labelId.hashCode()
    }

    fun setColor(str: String?) {
        this.color = str
    }

    fun setGoogleAccount(googleAcc2: String?) {
        this.googleAcc = googleAcc2
    }

    fun setGoogleTasklistId(googleTasklistId2: String?) {
        this.googleTasklistId = googleTasklistId2
    }

    fun setText(text2: String?) {
        this.text = text2
    }

    override fun toString(): String {
        // Prints the derived id rather than labelId and leaves out googleAcc.
        return "Label(color=${this.color}, id=${this.id}, googleTasklistId=${this.googleTasklistId}, text=${this.text})"
    }

    /**
     * The field order here is the format the Parcel constructor reads back, so a new field has to
     * be added at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.color)
        parcel.writeString(this.labelId)
        parcel.writeString(this.googleTasklistId)
        parcel.writeString(this.googleAcc)
        parcel.writeString(this.text)
    }

    constructor(parcel: Parcel) {
        this.color = parcel.readString()
        this.labelId = parcel.readString()
        this.googleTasklistId = parcel.readString()
        this.googleAcc = parcel.readString()
        this.text = parcel.readString()
    }

    /**
     * The companion is named CREATOR so Android finds the static field it needs to rebuild labels
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Label> {
        override fun createFromParcel(parcel: Parcel): Label {
            return Label(parcel)
        }

        override fun newArray(size: Int): Array<Label?> {
            return arrayOfNulls(size)
        }
    }
}
