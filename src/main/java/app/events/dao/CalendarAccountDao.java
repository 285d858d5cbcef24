/*
 * Room data-access interface for calendar account rows: batch insert, update and delete, reading
 * every row, and setting the visible column of one calendar by id.
 */
package app.events.dao;

import a24me.veltaza.mvvm.model.CalendarAccount;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;
import java.util.Collection;
import java.util.List;

/** Room DAO of the {@code calendar_accounts} table; implemented by {@link CalendarAccountDaoImpl}. */
@Dao
public interface CalendarAccountDao {
  @Delete
  int deleteAccounts(Collection<? extends CalendarAccount> accounts);

  @Update(onConflict = OnConflictStrategy.REPLACE)
  int updateAccounts(Collection<? extends CalendarAccount> accounts);

  @Query("SELECT * FROM calendar_accounts")
  List<CalendarAccount> getAllAccounts();

  /**
   * Reads every row and then deletes that list by primary key. On an empty table nothing is
   * deleted, and the count that deleteAccounts returns is dropped.
   */
  default void deleteAll() {
    deleteAccounts(getAllAccounts());
  }

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  long[] insertAccounts(Collection<? extends CalendarAccount> calendarAccounts);

  /**
   * The positional parameters bind in order, visibility first. The result is the number of rows
   * changed, 0 when no row has that calendarId.
   */
  @Query("UPDATE calendar_accounts SET visible = ? WHERE calendarId = ?")
  int updateVisibility(int visibility, long calendarId);

  default int setVisibility(int visibility, long calendarId) {
    return updateVisibility(visibility, calendarId);
  }
}
