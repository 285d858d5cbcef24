package app.events.dao;

import a24me.veltaza.mvvm.model.responses.signupResponse.UserSettings;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;
import io.reactivex.Flowable;
import io.reactivex.Single;

/** Room DAO of the {@code UserSettings} table; implemented by {@link UserSettingsDaoImpl}. */
@Dao
public interface UserSettingsDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  long insert(UserSettings userSettings);

  @Update(onConflict = OnConflictStrategy.REPLACE)
  int update(UserSettings userSettings);

  @Query("SELECT * FROM usersettings WHERE userID = ?")
  Single<UserSettings> findSingleByUserId(String userId);

  /** The user's settings, again after each change (the settings screen shows what was just chosen). */
  default Flowable<UserSettings> getUserSettingsById(String userId) {
    return observeByUserId(userId);
  }

  @Query("SELECT * FROM usersettings WHERE userID = ?")
  Flowable<UserSettings> observeByUserId(String userId);

  @Query("SELECT * FROM usersettings WHERE userID = ?")
  UserSettings findByUserId(String userId);
}
