/*
 * A note record that Gson fills from JSON through the @Expose and @SerializedName keys, that a
 * SimpleItemAdapter shows as a list row, and that moves between Android components as a
 * Parcelable. Its identity rests on the private itemId: equals and hashCode compare only it, and
 * the adapter-facing id exposes it with a timestamp fallback. writeToParcel sends six values in a
 * fixed order that the private Parcel constructor reads back, and CREATOR links the two. Null
 * itemId and status are replaced with defaults on the way through.
 */
package a24me.veltaza.mvvm.model.veltazaModels

import a24me.veltaza.R
import a24me.veltaza.mvvm.view.adapters.recyclerAdapters.SimpleItemAdapter
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Note : Parcelable, SimpleItemAdapter.SimpleListItem{

    @Expose
    @SerializedName("Note")
    @JvmField var note: String = ""

    @Expose
    @SerializedName("FilePath")
    @JvmField var filePath: String? = null

    /**
     * Private, so other code reaches it through id, getNoteId and setItemId.
     */
    @Expose
    @SerializedName("NoteID")
    private var itemId: Long? = null

    @Expose
    @SerializedName("Status")
    @JvmField var status: Int? = null

    @Expose
    @SerializedName("GoogleTaskId")
    @JvmField var googleTaskId: String? = null

    @Expose
    @SerializedName("FileBytes")
    @JvmField var fileBytes: String? = null

    /**
     * When itemId is null, each read returns the current time in milliseconds, so the value can
     * differ between reads until a NoteID is set.
     */
    override var id: Long
        get() = itemId ?: System.currentTimeMillis()
        set(value) { itemId = value }
    override val title: String
        get() = note

    override val iconResId: Int
        get() = R.drawable.ic_baseline_comment_24

    /**
     * date has no Gson annotations and is not written to the Parcel, so it is dropped when a note
     * is parcelled.
     */
    var date: String? = null

    fun getFileBytes(): String? {
        return this.fileBytes
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getFilePath(): String? {
        return this.filePath
    }

    /**
     * Compares only itemId, so notes with different text but the same NoteID are equal, and so are
     * two notes whose NoteID is null.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        return (other as Note).itemId == this.itemId
    }

    fun getGoogleTaskId(): String? {
        return googleTaskId

    }

    fun getNoteId(): Long? {
        return itemId

    }

    fun getNote(): String {
        return note

    }

    /**
     * Hashes itemId alone to stay consistent with equals, and a null itemId hashes to 0.
     */
    override fun hashCode(): Int {
        return itemId.hashCode()
    }

    fun getStatus(): Int? {
        return this.status

    }

    fun setFileBytes(fileBytes: String?) {
        this.fileBytes = fileBytes
    }

    fun setFilePath(filePath: String?) {
        this.filePath = filePath
    }

    fun setGoogleTaskId(googleTaskId: String?) {
        this.googleTaskId = googleTaskId
    }

    fun setItemId(noteID: Long?) {
        this.itemId = noteID
    }

    fun setNote(note: String) {
        this.note = note
    }

    fun setStatus(status: Int?) {
        this.status = status

    }

    /**
     * Prints the length of fileBytes instead of its content, and prints null when fileBytes is
     * null.
     */
    override fun toString(): String {
        return "Note{" +
                "note='" + note + '\'' +
                ", filePath='" + filePath + '\'' +
                ", noteID=" + itemId +
                ", googleTaskId=" + googleTaskId +
                ", status=" + status +
                ", filebytes len=" + fileBytes?.length +
                '}'
    }

    /**
     * The write order must match the read order in the private Parcel constructor. A null itemId
     * is written as the current time and a null status as 0, so a round-tripped note never has
     * either as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(note)
        dest.writeString(filePath)
        dest.writeLong(itemId?:System.currentTimeMillis())
        dest.writeInt(status?:0)
        dest.writeString(googleTaskId)
        dest.writeString(fileBytes)
    }

    constructor(note: String,
                filePath: String?,
                noteID: Long,
                status: Int,
                googleTaskId: String?,
                fileBytes: String?){
        this.note = note
        this.filePath = filePath
        this.itemId = noteID
        this.status = status
        this.googleTaskId = googleTaskId
        this.fileBytes = fileBytes
    }

    constructor() {
        this.note = ""
    }

    /**
     * Gives the new note a timestamp as its NoteID and status 1.
     */
    constructor(note: String){
        this.note = note
        itemId = System.currentTimeMillis()
        filePath = "null"
        status = 1
    }

    /**
     * Reads the values in the same order writeToParcel wrote them, and a null note string becomes
     * "".
     */
    private constructor(`in`: Parcel) {
        this.note = ""
        this.note = `in`.readString() ?: ""
        this.filePath = `in`.readString()
        this.itemId = `in`.readLong()
        this.status = `in`.readInt()
        this.googleTaskId = `in`.readString()
        this.fileBytes = `in`.readString()
    }

    /**
     * Android calls createFromParcel to rebuild a note from a Parcel and newArray to make arrays
     * of notes.
     */
    companion object CREATOR : Parcelable.Creator<Note> {
        override fun createFromParcel(parcel: Parcel): Note {
            return Note(parcel)
        }

        override fun newArray(size: Int): Array<Note?> {
            return arrayOfNulls(size)
        }
    }
}
