/*
 * Room access to the groups table. Lookups work by local key, server id or calendar id. The list
 * is observed ordered by lastChange, and the pending-sync read covers syncState 0, 3 and 4.
 * markPendingSyncState moves state-1 rows into 3, so the next getGroupsPendingSync call also
 * returns them.
 */
package app.events.dao;

import a24me.veltaza.mvvm.model.veltazaModels.Group;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;
import io.reactivex.Flowable;
import java.util.List;

/** Room DAO of the {@code groups} table; implemented by {@link GroupDaoImpl}. */
@Dao
public interface GroupDao {
  /**
   * Moves every row in state 1 to state 3, one of the states getGroupsPendingSync selects.
   */
  @Query("UPDATE groups SET syncState = 3 WHERE syncState = 1")
  void markPendingSyncState();

  /**
   * Matches on the server id, not localId. Returns 0 when no group has that id.
   */
  @Query("UPDATE groups SET localPhoto = ? WHERE id = ?")
  int updateLocalPhotoById(String localPhoto, String groupId);

  @Query("SELECT * FROM groups WHERE localId = ?")
  Group getGroupByLocalId(long localId);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  long insertGroup(Group group);

  @Delete
  int deleteGroup(Group group);

  @Update(onConflict = OnConflictStrategy.REPLACE)
  int update(Group group);

  @Query("DELETE FROM groups")
  void deleteAllGroups();

  /**
   * Sorted newest lastChange first, and re-emitted after each change to the table.
   */
  @Query("SELECT * FROM groups ORDER BY lastChange DESC")
  Flowable<List<Group>> observeAllGroups();

  @Query("SELECT * FROM groups WHERE syncState = 0 OR syncState = 4 OR syncState = 3")
  List<Group> getGroupsPendingSync();

  /**
   * A Flowable of one entity emits nothing while no row has this id.
   */
  @Query("SELECT * FROM groups WHERE id = ?")
  Flowable<Group> observeGroupById(String id);

  /**
   * Changing lastChange moves the group within observeAllGroups' order.
   */
  @Query("UPDATE groups SET lastChange = :lastUpdate WHERE id = :id")
  int updateLastChange(String id, long lastUpdate);

  @Query("SELECT * FROM groups WHERE regularCalendarId = ?")
  Group getGroupByRegularCalendarId(String regularCalendarId);

  @Query("SELECT * FROM groups WHERE id = ?")
  Group getGroupById(String id);
}
