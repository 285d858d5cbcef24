/*
 * Room access to profile rows by user id, with REPLACE writes, one blocking read and one Flowable
 * read; the two default methods only give those reads other names.
 */
package app.events.dao;

import a24me.veltaza.mvvm.model.responses.signupResponse.Profile;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;
import io.reactivex.Flowable;

/** Room DAO of the {@code Profile} table; implemented by {@link ProfileDaoImpl}. */
@Dao
public interface ProfileDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  long insert(Profile profile);

  @Update(onConflict = OnConflictStrategy.REPLACE)
  int update(Profile profile);

  /**
   * Runs synchronously on the caller's thread and returns null when no row has the user id.
   */
  @Query("SELECT * FROM profile WHERE userID = ?")
  Profile findByUserId(String userId);

  @Query("SELECT * FROM profile WHERE userID = ?")
  Flowable<Profile> observeByUserId(String userId);

  // the names callers use
  default Flowable<Profile> getProfile(String userId) {
    return observeByUserId(userId);
  }

  default Profile getById(String userId) {
    return findByUserId(userId);
  }
}
