package app.events.dao;

import a24me.veltaza.mvvm.model.recentModels.RecentTimeZone;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import io.reactivex.Single;
import java.util.List;

/** Room DAO of the {@code recentTimeZones} table; implemented by {@link RecentTimeZoneDaoImpl}. */
@Dao
public interface RecentTimeZoneDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(RecentTimeZone recentTimeZone);

  @Query("SELECT * FROM recentTimeZones")
  Single<List<RecentTimeZone>> observeAll();

  // the names callers use (allRecentTimeZones as a Kotlin property)
  default Single<List<RecentTimeZone>> getAllRecentTimeZones() {
    return observeAll();
  }

  default void saveRecentTimeZone(RecentTimeZone recentTimeZone) {
    insert(recentTimeZone);
  }
}
