/*
 * Checks how a reminder converts its radius to metres, and that it is still equal to itself after
 * a Parcel round trip.
 */
package a24me.veltaza.mvvm.model.veltazaModels

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationReminderTest {

    @Test
    fun radiusFollowsItsLengthUnitAndSurvivesAParcel() {
        // 2 units at 1609.34 m each give 3218.68, and 2000 units at 0.9144 m each give 1828.8.
        // With both flags null, 150 stays exactly 150.
        val miles = LocationReminder("home", 2, "3", true, false)
        assertEquals(3218.68f, miles.getRadiusInMeters(), 0.01f)
        assertEquals(1828.8f, LocationReminder("gym", 2000, "2", null, true).getRadiusInMeters(), 0.01f)
        assertEquals(150f, LocationReminder("desk", 150, "9", null, null).getRadiusInMeters(), 0f)

        val parcel = Parcel.obtain()
        parcel.writeParcelable(miles, 0)
        parcel.setDataPosition(0)
        assertEquals(miles, parcel.readParcelable<LocationReminder>(LocationReminder::class.java.classLoader))
        parcel.recycle()
    }
}
