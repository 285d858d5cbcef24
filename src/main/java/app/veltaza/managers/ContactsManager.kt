/*
 * Keeps a local Room contacts table in step with the device address book and with server profiles,
 * and keeps a cache of small circular avatar bitmaps keyed by user id. Device data comes from
 * ContentResolver queries: phone rows are deduplicated by number with dashes and spaces removed,
 * email rows by lowercased address, and helpers fetch emails, names and postal addresses for one
 * device contact id. syncContacts runs a chain on the computation scheduler that reads phone
 * contacts, attaches a first email, reconciles stored rows, then inserts new ones, guarded by a
 * flag and reported through LiveData and a local broadcast. updateProfilesFromServer fetches
 * profiles, updates or inserts rows by phone number, then reloads avatars. Plain phone-string
 * equality is the matching key in every reconciliation step.
 */
package app.veltaza.managers

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.ContactModel
import a24me.veltaza.mvvm.model.body.GetProfilesBody
import a24me.veltaza.mvvm.model.responses.ProfilesResponse
import a24me.veltaza.mvvm.model.responses.signupResponse.Profile
import a24me.veltaza.retrofit.RestService
import a24me.veltaza.room.VeltazaDatabase
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.DisplayUtils
import a24me.veltaza.utils.PicUtils
import a24me.veltaza.utils.RxUtils
import a24me.veltaza.utils.SpInteractor

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal
import android.text.TextUtils
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.i18n.phonenumbers.PhoneNumberUtil

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.Locale
import java.util.concurrent.Executors

/**
 * Construction starts an asynchronous load of the user's own photo through the init block, so the
 * context and userDataManager must be usable as soon as this object is built.
 */
class ContactsManager(
    private val context: Context,
    private val spInteractor: SpInteractor,
    private val veltazaDatabase: VeltazaDatabase,
    private val restService: RestService,
    val userDataManager: UserDataManager
) {
    /**
     * Set before a sync starts and cleared only in the success and error callbacks of
     * syncContacts; a call made while it is true returns at once without queueing.
     */
    private var syncInProgress = false
    private val phoneNumberUtil = PhoneNumberUtil.getInstance()
    /**
     * Avatar bitmaps keyed by user id, with the signed-in user's entry under
     * spInteractor.getUserId(); filled from background threads by loadContactPhotos and
     * loadOwnPhoto, and this class only adds or overwrites entries.
     */
    private val bitmapCache = HashMap<String, Bitmap>()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this runs before
     * executor and syncingData exist; loadOwnPhoto may only use fields declared above this block
     * and the constructor parameters.
     */
    init {
        Log.d("APP_STARTUP", "created " + TAG)
        loadOwnPhoto()
    }

    /**
     * Two threads, used in this class only by loadContactModels for database reads.
     */
    private val executor = Executors.newFixedThreadPool(2)
    private var syncingData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Read-only view handed out by getSyncingStatus; values are set with postValue because sync
     * callbacks run off the main thread.
     */
    private var syncingStatus: LiveData<Boolean> = syncingData

    /**
     * The lambda copies each sub-list into a fresh ArrayList and wraps it in a one-item
     * Observable; getPhoneContacts flattens whatever chunks come back into a single list.
     */
    private fun chunkContacts(values: List<ContactModel>): Iterable<ArrayList<ContactModel>>? {
        return RxUtils.processInChunks(values) { sub ->
            val chunk = ArrayList<ContactModel>()
            for (model in sub) {
                chunk.add(model)
            }
            Observable.just(chunk)
        }
    }

    /**
     * Turns the single-value fields into the list fields before insertion and mutates the same
     * object: phone "0501234567" with no email ends as phoneNumbers ["0501234567"] and an empty
     * emails list, marked with source "Os".
     */
    private fun prepareOsContact(osContact: ContactModel): ContactModel {
        val phones = mutableListOf<String>()
        val phone = osContact.phone
        if (phone != null) {
            phones.add(phone)
        }
        osContact.phoneNumbers = ArrayList(phones)
        val emails = ArrayList<String>()
        val email = osContact.email
        if (email != null) {
            emails.add(email)
        }
        osContact.emails = emails
        osContact.source = "Os"
        return osContact
    }

    /**
     * Used by matchProfilesToContacts when no stored contact has the profile's phone number.
     */
    private fun insertNewContact(profileResp: ProfilesResponse) {
        veltazaDatabase.contactsDao().insert(ContactModel(profileResp))
    }

    private fun updateIfChanged(
        osContact: ContactModel,
        existingContact: ContactModel
    ) {
        // The row is written only when updateFromOsContact returns true, so an unchanged contact
        // causes no database update.
        if (existingContact.updateFromOsContact(osContact)) {
            veltazaDatabase.contactsDao().update(existingContact)
        }
    }

    private fun updateFromProfile(
        profilesResponse: ProfilesResponse,
        existingContact: ContactModel
    ) {
        // Same rule as updateIfChanged: a write happens only when updateFromProfile returns true.
        if (existingContact.updateFromProfile(profilesResponse)) {
            veltazaDatabase.contactsDao().update(existingContact)
        }
    }

    /**
     * Returns one formatted address (column data1 of the structured postal rows) per postal row of
     * the device contact, in resolver order; a null cursor yields an empty list.
     */
    fun getPostalAddresses(osId: String): List<String> {
        val addrs = ArrayList<String>()
        val uri = StructuredPostal.CONTENT_URI
        val cr = context.contentResolver
        val c: Cursor? =
            cr.query(uri, null, "contact_id=?", arrayOf(osId), null)
        if (c != null) {
            try {
                while (c.moveToNext()) {
                    val data =
                        c.getString(c.getColumnIndex("data1"))
                    addrs.add(data)
                }
            } catch (ex: java.lang.Exception) {
                // a failed read returns the addresses read so far
            } finally {
                c.close()
            }
        }
        return addrs
    }

    fun findContactByUserId(userId: String): ContactModel? {
        return veltazaDatabase.contactsDao().getByUserId(userId)
    }

    /**
     * Returns the phone's contacts, one per phone number, sorted by name
     */
    fun getPhoneContacts(): ArrayList<ContactModel> {
        // Keyed by the number with dashes and spaces removed, so "050-123 4567" and "0501234567"
        // collapse into one entry, and the first row seen in name order keeps it.
        val mapContacts = HashMap<String, ContactModel>()
        val projection: Array<String> =
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
                ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER
            )

        // check permissions
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // Without READ_CONTACTS the result is an empty list, not an exception; syncContacts
            // then finds no device match for any stored row.
            return ArrayList()
        }
        // Rows with an empty display name are excluded, and the name ordering decides which
        // contact keeps a number shared by several.
        val cursor =
            context.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " NOT LIKE ''",
                null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
            )
        try {
            if (cursor!!.count > 0) {
                while (cursor.moveToNext()) {
                    cursor.getString(cursor.getColumnIndex("data1"))
                    // data1 is the phone number as the user typed it, not the NORMALIZED_NUMBER
                    // column also in the projection.
                    val rawPhone =
                        cursor.getString(cursor.getColumnIndex("data1"))
                    val numWithoutDash = rawPhone.replace(Regex("-"), "")
                    val phone = numWithoutDash.replace(Regex(" "), "")
                    if (!mapContacts.containsKey(phone)) {
                        val osId =
                            cursor.getString(cursor.getColumnIndex("contact_id"))
                        val name =
                            cursor.getString(cursor.getColumnIndex("display_name"))
                        val photoUri =
                            cursor.getString(cursor.getColumnIndex("photo_uri"))
                        // The phone type constant (mobile, home and so on) is stored as its int.
                        val type =
                            cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE))
                        val contactModel = ContactModel()
                        contactModel.name = name
                        contactModel.phone = phone
                        contactModel.photoPath = photoUri
                        contactModel.osId = osId
                        contactModel.type = type
                        contactModel.source = "Os"
                        mapContacts[phone] = contactModel
                    }
                }
            }
        } catch (ex: Exception) {
            // A failed read is logged, and the contacts gathered before it are still returned.
            Log.e(
                TAG,
                "getContactsByPhone: " + Log.getStackTraceString(ex)
            )
        } finally {
            cursor?.close()
        }

        // distribute tasks
        val result = ArrayList<ContactModel>()
        val chunks = chunkContacts(mapContacts.values.toMutableList())
        if (chunks != null) {
            for (chunk in chunks) {
                result.addAll(chunk)
            }
        }
        // remove duplicates
        val end = ArrayList(result.distinctBy { it.phone })
        // Case-insensitive sort with null names treated as empty, so ["bob", null, "Alice"]
        // becomes [null, "Alice", "bob"].
        end.sortWith { one, two ->
            (one.name ?: "").compareTo(two.name ?: "", ignoreCase = true)
        }
        return end
    }

    /**
     * Returns the first email row of the device contact in resolver order, or "" when there is
     * none or the read fails; syncContacts stores the result in each phone contact's email field.
     */
    private fun getFirstEmail(id: Long): String {
        val projection: Array<String> = arrayOf(Email.DATA)
        val selection: String? = "(( contact_id = $id ))"
        val cursor =
            context.contentResolver.query(
                Email.CONTENT_URI,
                projection,
                selection,
                null,
                null
            )
        var email = ""
        if (cursor != null) {
            try {
                if (cursor.count > 0) {
                    cursor.moveToNext()
                    email = cursor.getString(0)
                }
            } catch (ex: Exception) {
                // a failed read leaves the address empty
            } finally {
                cursor.close()
            }
        }
        return email
    }

    /**
     * Delegates to getEmailsForContact, so the two return the same list.
     */
    fun getEmails(osId: String): List<String> = getEmailsForContact(osId)

    /** The display names of the device contact [osId]. */
    fun getNames(osId: String): List<String> {
        val names = ArrayList<String>()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return names
        }
        // use closes the cursor even if reading throws; a null cursor leaves the list empty.
        context.contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME),
            "${ContactsContract.Data.CONTACT_ID} = ? AND ${ContactsContract.Data.MIMETYPE} = ?",
            arrayOf(osId, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE), null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Blank names and repeats are skipped, so two raw contacts both named "Ann" yield
                // ["Ann"] once.
                cursor.getString(0)?.takeIf { it.isNotBlank() && it !in names }?.let { names.add(it) }
            }
        }
        return names
    }

    /**
     * Queries the device afresh on every read; the JvmName keeps this getter from clashing on the
     * JVM with the getEmailContacts function.
     */
    val emailContacts: ArrayList<ContactModel>
        @JvmName("emailContactsList") get() = getEmailContacts()

    /**
     * Returns every address of the device contact in resolver order, duplicates included; the id
     * is bound as a selection argument.
     */
    fun getEmailsForContact(contactId: String): List<String> {
        val projection: Array<String> = arrayOf(Email.DATA)
        val selection: String? = "(( contact_id = ? ))"
        val cursor =
            context.contentResolver.query(
                Email.CONTENT_URI,
                projection,
                selection,
                arrayOf(contactId),
                null
            )
        val emailList = mutableListOf<String>()
        if (cursor != null) {
            try {
                if (cursor.count > 0) {
                    while (cursor.moveToNext()) {
                        emailList.add(cursor.getString(0))
                    }
                }
            } catch (ex: Exception) {
                // a failed read returns the addresses read so far
            } finally {
                cursor.close()
            }
        }
        return emailList
    }

    fun getEmailContacts(): ArrayList<ContactModel> {
        // check permissions
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return ArrayList()
        }
        val cNewContactList = ArrayList<ContactModel>()
        // Holds the lowercased addresses already emitted, so each address appears once whatever
        // its case.
        val uniqueEmails = HashSet<String>()
        val cr = context.contentResolver
        val PROJECTION =
            arrayOf(
                Email._ID,
                Email.DISPLAY_NAME_PRIMARY,
                Email.PHOTO_ID,
                Email.DATA,
                Email.CONTACT_ID,
                Email.PHOTO_THUMBNAIL_URI
            )

        var cursor: Cursor? = null
        try {
            // The sort puts rows whose primary display name contains no "@" ahead of rows whose
            // name is itself an address, then orders by name and address, so a repeated address is
            // kept from the row with a real name.
            cursor =
                cr.query(
                    Email.CONTENT_URI, PROJECTION, Email.DATA + " NOT LIKE ''", null,
                    "CASE WHEN ${Email.DISPLAY_NAME_PRIMARY} NOT LIKE '%@%' THEN 1 ELSE 2 END," +
                        " ${Email.DISPLAY_NAME_PRIMARY}, ${Email.DATA} COLLATE NOCASE"
                )
            // An empty result makes moveToFirst return false and leaves the list empty.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val name = cursor.getString(1)
                    val address = cursor.getString(3)
                    // addresses are compared case-insensitively but stored as written
                    if (uniqueEmails.add(address.lowercase(Locale.ROOT))) {
                        val contactModel = ContactModel()
                        contactModel.name = name
                        contactModel.photoPath = cursor.getString(5)
                        contactModel.email = address
                        cNewContactList.add(contactModel)
                    }
                } while (cursor.moveToNext())
            }
        } catch (ex: java.lang.Exception) {
            // a failed read returns the contacts read so far
        } finally {
            cursor?.close()
        }
        return cNewContactList
    }

    /**
     * Reads the stored contact models once per subscription on the two-thread executor; the map
     * passes the list through unchanged.
     */
    fun loadContactModels(): Observable<List<ContactModel>> {
        return Observable
            .fromCallable<List<ContactModel>> { veltazaDatabase.contactsDao().getContactModels() }
            .subscribeOn(Schedulers.from(executor))
            .map { contactModels -> contactModels }
    }

    fun observeAllContacts(): Observable<List<ContactModel>> {
        // Converts the DAO's Flowable, so emission timing and thread follow that Flowable.
        return veltazaDatabase.contactsDao().getAllFlowable().toObservable()
    }

    fun getVeltazaDatabase(): VeltazaDatabase {
        return veltazaDatabase
    }

    fun getSyncingStatus(): LiveData<Boolean> {
        return syncingStatus
    }

    /**
     * The public userDataManager property already generates a getUserDataManager getter, and this
     * JvmName keeps the two apart on the JVM.
     */
    @JvmName("getUserDataManagerCall")
    fun getUserDataManager(): UserDataManager {
        return userDataManager
    }

    fun isSyncInProgress(): Boolean {
        return syncInProgress
    }

    fun getProfile(): Profile? {
        // Looks up the stored profile row for the current user id kept by spInteractor.
        return veltazaDatabase.profileDao().getById(spInteractor.getUserId())
    }

    /**
     * The subscription is not kept, which is why CheckResult is suppressed; the loop runs on the
     * computation scheduler and blocks on each Glide request in turn.
     */
    @SuppressLint("CheckResult")
    fun loadContactPhotos() {
        Single
            .fromCallable {
                val ownSize =
                    DisplayUtils.dpToPx(24f, context)
                for (contact in veltazaDatabase.contactsDao().getAll()) {
                    // Only contacts linked to a user other than the signed-in one get a cache
                    // entry here; the rest fall through to the own-avatar check below.
                    if (contact.getUserId() != null &&
                        contact.getUserId() != spInteractor.getUserId()
                    ) {
                        if (TextUtils.isEmpty(contact.photoPath) &&
                            TextUtils.isEmpty(contact.photoServer)
                        ) {
                            // no photo: draw one from the name
                            val contactName =
                                PicUtils.createAvatar(24f, contact.name)
                            // createAvatar may return null here, and then no entry is stored for
                            // this contact.
                            if (contactName != null) {
                                bitmapCache[contact.getUserId()!!] = contactName
                            }
                            continue
                        }
                        try {
                            val photoPath = contact.photoPath
                            // Prefers the local photoPath, then photoServer; the literal text
                            // "null" counts as missing, and "" is passed to Glide when both are
                            // missing in that way.
                            val path =
                                if (photoPath != null && photoPath != "null") {
                                    contact.photoPath
                                } else {
                                    val photoServer =
                                        contact.photoServer
                                    if (photoServer != null &&
                                        photoServer != "null"
                                    ) {
                                        contact.photoServer
                                    } else {
                                        ""
                                    }
                                }
                            // get() blocks this background thread until Glide delivers a
                            // circle-cropped bitmap of ownSize by ownSize pixels, or throws into
                            // the catch below.
                            val bitmap =
                                Glide
                                    .with(context)
                                    .asBitmap()
                                    .apply(RequestOptions.circleCropTransform())
                                    .load(
                                        path
                                    )
                                    .submit(ownSize.toInt(), ownSize.toInt())
                                    .get()
                            bitmapCache[contact.getUserId()!!] = bitmap
                        } catch (ex: java.lang.Exception) {
                            // On any load failure an avatar is drawn from name, or from
                            // primaryName when name is null.
                            bitmapCache[contact.getUserId()!!] =
                                PicUtils.createAvatar(
                                    24f,
                                    if (contact.name != null) contact.name else contact.primaryName
                                )!!
                        }
                        continue
                    }
                    // Reached for contacts with no user id or with the own user id; a "you" avatar
                    // is added only if loadOwnPhoto has not already stored an entry for the own
                    // user.
                    if (!bitmapCache.containsKey(spInteractor.getUserId())) {
                        val ownName = context.getString(R.string.you)
                        bitmapCache[spInteractor.getUserId()] = PicUtils.createAvatar(24f, ownName)!!
                    }
                }
            }
            .subscribeOn(Schedulers.computation())
            .subscribe { }
    }

    @SuppressLint("CheckResult")
    fun loadOwnPhoto() {
        // Runs on the computation scheduler and stores the user's circle-cropped profile picture
        // under the own user id, replacing any earlier entry; any failure stores a drawn avatar of
        // the "you" label instead.
        Single
            .fromCallable {
                val ownSize =
                    DisplayUtils
                        .dpToPx(24f, context)
                        .toInt()
                val own =
                    userDataManager.getUserProfile()
                try {
                    bitmapCache[spInteractor.getUserId()] =
                        Glide
                            .with(context)
                            .asBitmap()
                            .apply(RequestOptions.circleCropTransform())
                            .load(
                                own?.profilePicture
                            )
                            .submit(ownSize, ownSize)
                            .get()
                } catch (ex: java.lang.Exception) {
                    val meLbl =
                        context.getString(R.string.you)
                    bitmapCache[spInteractor.getUserId()] = PicUtils.createAvatar(24f, meLbl)!!
                }
            }
            .subscribeOn(Schedulers.computation())
            .subscribe { }
    }

    /**
     * Each profile updates the first stored contact whose phone string is equal, with no
     * normalization, so "+972501234567" does not match "0501234567" and leads to an insert. The
     * stored list is read once, so two profiles with the same new number both insert.
     */
    private fun matchProfilesToContacts(profilesResponses: List<ProfilesResponse>) {
        val existing: List<ContactModel> = veltazaDatabase.contactsDao().getAll()
        for (profilesResponse in profilesResponses) {
            var seen = false
            for (existingContact in existing) {
                if (existingContact.phone ==
                    profilesResponse.phoneNumber
                ) {
                    updateFromProfile(profilesResponse, existingContact)
                    seen = true
                    break
                }
            }
            if (!seen) {
                insertNewContact(profilesResponse)
            }
        }
    }

    /**
     * Syncs the stored contacts with the phone's contacts in the background
     * and broadcasts "SyncedContacts" when done.
     */
    @SuppressLint("CheckResult")
    fun syncContacts() {
        // Returns at once while a sync is running; the flag is cleared only in the success and
        // error callbacks below.
        if (syncInProgress) return
        syncInProgress = true
        syncingData.postValue(true)
        Observable
            .fromCallable<ArrayList<ContactModel>> {
                getPhoneContacts()
            }.map<ArrayList<ContactModel>>(
                fun(cleanList: ArrayList<ContactModel>): ArrayList<ContactModel> {
                    AppLogger.log(
                        TAG,
                        "syncContactsTableWithOS: started sync for ${cleanList.size}"
                    )
                    // Gives each phone contact the first address of its device contact; contacts
                    // sharing an osId get the same address, and one without any gets "".
                    for (c in cleanList) {
                        c.osId?.let {
                            c.email = getFirstEmail(it.toLong())
                        }
                    }
                    return cleanList
                }
            ).map<ArrayList<ContactModel>>(
                fun(cleanList: ArrayList<ContactModel>): ArrayList<ContactModel> {
                    // First pass, from the stored side: a row matching a device phone is updated;
                    // an unmatched row with no user id is deleted, one with a user id and an osId
                    // is only unlinked from the device, and one with neither is left as is.
                    val existingContacts =
                        veltazaDatabase.contactsDao().getAll()
                    AppLogger.log(
                        TAG,
                        "syncContactsTableWithOS: existing ${existingContacts.size}"
                    )
                    if ((existingContacts.isNotEmpty())) {
                        for (existing in existingContacts) {
                            var matched = false
                            for (contactModel in cleanList) {
                                if (existing.phone == contactModel.phone) {
                                    updateIfChanged(contactModel, existing)
                                    matched = true
                                    break
                                }
                            }
                            if (matched) continue
                            if (TextUtils.isEmpty(existing.getUserId())) {
                                veltazaDatabase.contactsDao().delete(existing)
                            } else if (!(TextUtils.isEmpty(existing.osId))) {
                                AppLogger.log(
                                    TAG,
                                    "upd " + veltazaDatabase.contactsDao().unlinkFromOs(existing.localId)
                                )
                            }
                        }
                    }
                    return cleanList
                }
            ).map<ArrayList<ContactModel>>(
                fun(cleanList: ArrayList<ContactModel>): ArrayList<ContactModel> {
                    // Second pass, from the device side, rereads the table so this pass sees the
                    // rows the first pass deleted. Example: device has A and B, table has A and C
                    // without a user id; pass one updates A and deletes C, and this pass inserts
                    // B.
                    val existingContacts =
                        veltazaDatabase.contactsDao().getAll()
                    val insertContacts = ArrayList<ContactModel>()
                    // An empty table means every device contact is new.
                    if (!existingContacts.isNotEmpty()) {
                        for (osContact in cleanList) {
                            insertContacts.add(prepareOsContact(osContact))
                        }
                    } else {
                        outer@ for (osContact in cleanList) {
                            for (existing in existingContacts) {
                                if (osContact.phone == existing.phone) {
                                    // A contact updated in the first pass is passed to
                                    // updateIfChanged again, which writes only when
                                    // updateFromOsContact returns true.
                                    updateIfChanged(osContact, existing)
                                    continue@outer
                                }
                            }
                            insertContacts.add(prepareOsContact(osContact))
                        }
                    }
                    if (insertContacts.isNotEmpty()) {
                        // All new device contacts go in with a single insertAll call.
                        veltazaDatabase.contactsDao().insertAll(insertContacts)
                    }
                    return cleanList
                }
            )
            .subscribeOn(Schedulers.computation())
            .subscribe(
                { _ ->
                    AppLogger.log(TAG, "synced succeffully")
                    // Receivers registered with LocalBroadcastManager for "SyncedContacts" learn
                    // that the table is current; the broadcast goes out before the flag is
                    // cleared.
                    Intent("SyncedContacts").let {
                        LocalBroadcastManager.getInstance(context).sendBroadcast(it)
                    }
                    syncInProgress = false
                    // With the flag cleared just above, this posts false to observers of
                    // getSyncingStatus.
                    syncingData.postValue(isSyncInProgress())
                }
            ) {
                    // An error from any stage ends the chain: the stack trace is logged, no
                    // broadcast is sent, and the flag is reset so a later call can sync again.
                    e: Throwable? ->
                Log.e(
                    TAG,
                    Log.getStackTraceString(e)
                )
                syncInProgress = false
                syncingData.postValue(isSyncInProgress())
            }
    }

    /**
     * Updates Contacts From Server
     */
    fun updateProfilesFromServer(accountIds: ArrayList<String>):
        Observable<List<ProfilesResponse>> {
        // Nothing runs until the caller subscribes; the request is made on the io scheduler, and
        // the map then writes matched profiles to the table and starts the background photo reload
        // before passing the responses on unchanged.
        val getProfilesBody = GetProfilesBody()
        getProfilesBody.setAccountIds(accountIds)
        return restService
            .getProfilesInfo(getProfilesBody)
            .subscribeOn(Schedulers.io())
            .map(
                fun(profilesResponses: List<ProfilesResponse>): List<ProfilesResponse> {
                    matchProfilesToContacts(profilesResponses)
                    loadContactPhotos()
                    return profilesResponses
                }
            )
    }

    companion object {
        val TAG = ContactsManager::class.java.simpleName
    }
}
