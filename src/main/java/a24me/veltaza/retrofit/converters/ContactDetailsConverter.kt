/*
 * Builds a ContactDetails from a JSON object with a name and an optional "data" array of contacts.
 * deserialize reads the name, hands the array to parseContacts, and returns null only when the
 * input is a primitive. If reading fails partway, the error is logged and the partly filled object
 * is still returned.
 */
package a24me.veltaza.retrofit.converters

import a24me.veltaza.mvvm.model.veltazaModels.ContactData
import a24me.veltaza.mvvm.model.veltazaModels.ContactDetails
import a24me.veltaza.utils.AppLogger
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.ArrayList

class ContactDetailsConverter: JsonDeserializer<ContactDetails> {
    private val className = this.javaClass.name

    /**
     * Adds exactly one ContactData per array element, so the list is as long as the array; a null
     * array gives an empty list.
     */
    private fun parseContacts(contactsArray: JsonArray?): ArrayList<ContactData> {
        var contacts = ArrayList<ContactData>()
        contactsArray?.let{
            for (data in contactsArray) {
                // Each field has its own try, so a missing key, a JSON null or an element that is
                // not an object becomes "" for that field alone, and the entry is still added.
                var phoneNumber =  try{data.asJsonObject.get("PhoneNumber").asString} catch (e: Exception) {""}
                var email =  try{data.asJsonObject.get("Email").asString} catch (e: Exception) {""}
                var groupName =  try{data.asJsonObject.get("GroupName").asString} catch (e: Exception) {""}

                // The constructor takes email first and phone second, which is not the order the
                // values are read in.
                var contactData = ContactData(email, phoneNumber, groupName)
                contacts.add(contactData)
            }
        }
        return contacts
    }

    /**
     * Primitives return null; an array or other non-object makes asJsonObject throw, which is
     * logged, and the empty ContactDetails is returned.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ContactDetails? {
        var contactDetails = ContactDetails()
        if (json.isJsonPrimitive) {
            return null
        } else {
            try {
                contactDetails.run {
                    // A missing or null "Name" is stored as the literal text "null".
                    name = json.asJsonObject.get("Name")?.takeUnless { it.isJsonNull }?.asString ?: "null"
                    // data is replaced only when "data" is present and is an array; otherwise it
                    // keeps the value given by ContactDetails().
                    if(json.asJsonObject.get("data")!=null&&json.asJsonObject.get("data").isJsonArray)
                        data = if (json.asJsonObject.get("data")==null) ArrayList() else parseContacts(json.asJsonObject.get("data").asJsonArray)
                }

            } catch (error: Exception){
                AppLogger.error(className,error,className)
            }

        }
        // After a caught exception this still holds whatever fields were set before the failure.
        return contactDetails
    }

}
