package app.events.dao;

import a24me.veltaza.mvvm.model.SnoozeEventModel;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import java.util.List;

/** Room DAO of the {@code snoozes} table; implemented by {@link SnoozeDaoImpl}. */
@Dao
public interface SnoozeDao {
  @Query("SELECT * FROM snoozes WHERE triggerAt > ?")
  List<SnoozeEventModel> findTriggeredAfter(long lastTrigger);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  long insert(SnoozeEventModel snoozeEventModel);
}
