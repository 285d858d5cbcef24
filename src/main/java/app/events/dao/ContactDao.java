/*
 * Room data-access interface for contact rows: single and batch insert-or-replace, update, delete,
 * full reads (one ordered case-insensitively by name, one as a Flowable that re-emits on table
 * changes), lookups by local or server id, and clearing the osId link.
 */
package app.events.dao;

import a24me.veltaza.mvvm.model.ContactModel;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;
import io.reactivex.Flowable;
import java.util.List;

/** Room DAO of the {@code veltaza_contacts} table; implemented by {@link ContactDaoImpl}. */
@Dao
public interface ContactDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  long insert(ContactModel contact);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertAll(List<ContactModel> contacts);

  @Update
  void update(ContactModel contact);

  @Delete
  void delete(ContactModel contact);

  @Query("SELECT * FROM veltaza_contacts")
  List<ContactModel> getAll();

  @Query("SELECT * FROM veltaza_contacts")
  Flowable<List<ContactModel>> getAllFlowable();

  @Query("SELECT * FROM veltaza_contacts ORDER BY name COLLATE NOCASE")
  List<ContactModel> getContactModels();

  /**
   * Returns null when no row has that localId, since the lookup reads at most one row.
   */
  @Query("SELECT * FROM veltaza_contacts WHERE localId = :localId LIMIT 1")
  ContactModel getById(long localId);

  /**
   * A null userId never matches, because serverId = NULL is not true in SQL, so the result is
   * null.
   */
  @Query("SELECT * FROM veltaza_contacts WHERE serverId = :userId LIMIT 1")
  ContactModel getByUserId(String userId);

  /**
   * Returns how many rows had osId cleared, 0 when the localId is unknown.
   */
  @Query("UPDATE veltaza_contacts SET osId = NULL WHERE localId = :localId")
  int unlinkFromOs(long localId);
}
