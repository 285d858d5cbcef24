/*
 * Room access to veltaza_events. Most reads leave out rows whose status is 3 or 4, and the
 * pending-sync reads select syncState 0 or 4. Column updates change one or two fields by localId
 * or serverId and return the count of rows changed. Insert and the update methods use REPLACE on
 * key clashes. The concrete methods are second names for generated queries.
 */
package app.events.dao;

import a24me.veltaza.mvvm.model.Event24Me;
import a24me.veltaza.mvvm.model.veltazaModels.Exclusion;
import a24me.veltaza.mvvm.model.veltazaModels.ParticipantStatus;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;
import io.reactivex.Flowable;
import io.reactivex.Single;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/** Room DAO of the {@code veltaza_events} table; implemented by {@link EventDaoImpl}. */
@Dao
public abstract class EventDao {
  /**
   * Runs the same SQL as getPendingSync, so both return the same rows.
   */
  @Query("SELECT * FROM veltaza_events WHERE syncState = 0 OR syncState = 4")
  public abstract List<Event24Me> getPendingSyncEvents();

  /**
   * Returns exactly the status-3 rows that the active-row queries leave out.
   */
  @Query("SELECT * FROM veltaza_events WHERE status = 3")
  public abstract List<Event24Me> getEventsWithStatusThree();

  /**
   * Runs the same SQL as getActiveEvents.
   */
  @Query("SELECT * FROM veltaza_events WHERE status != 3 AND status != 4")
  public abstract List<Event24Me> loadActiveEvents();

  @Query("SELECT * FROM veltaza_events WHERE status != 3 AND status != 4 AND type = ?")
  public abstract List<Event24Me> loadEventsByType(String type);

  /**
   * Differs from loadEventsByType only by also requiring unit IS NULL.
   */
  @Query("SELECT * FROM veltaza_events WHERE status != 3 AND status != 4 AND type = ? AND unit IS NULL")
  public abstract List<Event24Me> getEventsByType(String type);

  /**
   * SQLite reads the postfix NOT NULL as IS NOT NULL.
   */
  @Query("SELECT * FROM veltaza_events where thirdPartyIds NOT NULL")
  public abstract List<Event24Me> getEventsWithThirdPartyIds();

  /**
   * The Flowable re-emits on each change to the table. Rows with startDate or endDate of 0 or less
   * are left out.
   */
  @Query("SELECT * FROM veltaza_events WHERE status != 3 AND status != 4 AND startDate > 0 AND endDate > 0")
  public abstract Flowable<List<Event24Me>> observeEvents();

  /**
   * Rows with a pending participant change, skipping those in syncState 3.
   */
  @Query("SELECT * FROM veltaza_events WHERE participantStatusToSync NOT NULL AND syncState != 3")
  public abstract List<Event24Me> getPendingParticipantSync();

  @Query("SELECT * FROM veltaza_events WHERE syncState = 0 OR syncState = 4")
  public abstract List<Event24Me> getPendingSync();

  @Query("SELECT * FROM veltaza_events WHERE status != 3 AND status != 4")
  public abstract List<Event24Me> getActiveEvents();

  /**
   * Both bounds are inclusive and the whole event must fit. With start 100 and end 200, an event
   * from 150 to 180 matches, while one from 90 to 180 does not. Rows that have a unit are
   * excluded.
   */
  @Query("SELECT * FROM veltaza_events WHERE startDate >= ? AND endDate <= ? AND status !=3 AND status != 4 AND endDate >= startDate AND unit IS NULL AND type = ?")
  public abstract List<Event24Me> getEventsInRange(long start, long end, String type);

  /**
   * Has no date range. Keeps only rows that have a unit, the opposite of getEventsInRange.
   */
  @Query("SELECT * FROM veltaza_events WHERE status !=3 AND status != 4 AND endDate >= startDate AND unit NOT NULL")
  public abstract List<Event24Me> getValidEvents();

  /**
   * Room's Single fails with EmptyResultSetException when no row has this localId.
   */
  @Query("SELECT * FROM veltaza_events WHERE localId = ?")
  public abstract Single<Event24Me> loadEventByLocalId(long localId);

  /**
   * A second name for loadEventByLocalId.
   */
  public Single<Event24Me> getTaskById(long localId) {
    return loadEventByLocalId(localId);
  }

  /**
   * The blocking form returns null when no row matches.
   */
  @Query("SELECT * FROM veltaza_events WHERE localId = ?")
  public abstract Event24Me getEventByLocalId(long localId);

  /**
   * Returns a single row even if several children share this parent.
   */
  @Query("SELECT * FROM veltaza_events WHERE parentLocalId = ?")
  public abstract Event24Me getEventByParentLocalId(long parentLocalId);

  @Query("SELECT * FROM veltaza_events WHERE serverId = ?")
  public abstract Single<Event24Me> observeByServerId(String serverId);

  @Query("SELECT * FROM veltaza_events WHERE serverId = ?")
  public abstract Event24Me findByServerId(String serverId);

  @Query("SELECT * FROM veltaza_events WHERE groupID = ?")
  public abstract List<Event24Me> getEventsByGroupId(String groupId);

  @Query("SELECT * FROM veltaza_events WHERE status != 3 AND status != 4 AND localId = ? AND startDate = ? AND endDate = ?")
  public abstract Event24Me getEventByLocalIdAndDates(long localId, String startDate, String endDate);

  /**
   * The second argument is compared with serverId. Returns the number of rows changed, which is 0
   * when none match.
   */
  @Query("UPDATE veltaza_events SET participantStatusToSync = ? WHERE serverId = ?")
  public abstract int updateParticipantStatus(ParticipantStatus status, String groupId);

  /**
   * Same statement as updateStatusById.
   */
  @Query("UPDATE veltaza_events SET syncState = :status WHERE localId = :localId")
  public abstract int updateStatusByLocalId(long localId, int status);

  @Query("DELETE FROM veltaza_events")
  public abstract void deleteAllEvents();

  public void deleteAll() {
    deleteAllEvents();
  }

  /**
   * Stores the given map in the exclusion column and sets syncState to 0, so getPendingSync
   * returns the row again. Room can bind the HashMap only through a registered TypeConverter.
   */
  @Query("UPDATE veltaza_events SET exclusion = :series, syncState = 0 WHERE localId = :id")
  public abstract int deleteExclusions(long id, HashMap<Long, Exclusion> series);

  /**
   * Only sets recurEndDate on the row; no row is deleted.
   */
  @Query("UPDATE veltaza_events SET recurEndDate = :seriesKey WHERE localId = :id")
  public abstract int deleteByKey(long id, String seriesKey);

  @Query("UPDATE veltaza_events SET syncState = :statusCode WHERE localId = :id")
  public abstract int updateStatusById(long id, int statusCode);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract long insertEvent(Event24Me event);

  @Delete
  public abstract int deleteEvent(Event24Me event);

  @Update(onConflict = OnConflictStrategy.REPLACE)
  public abstract int upsertEvents(Collection<? extends Event24Me> possibleUpdatedEvents);

  @Update(onConflict = OnConflictStrategy.REPLACE)
  public abstract int update(Event24Me event);

  @Update(onConflict = OnConflictStrategy.REPLACE)
  public abstract int updateEvents(Collection<? extends Event24Me> events);

  /**
   * The returned row ids follow the collection's iteration order.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract long[] insertEvents(Collection<? extends Event24Me> events);
}
