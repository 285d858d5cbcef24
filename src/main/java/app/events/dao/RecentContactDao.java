package app.events.dao;

import a24me.veltaza.mvvm.model.recentModels.RecentContact;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import io.reactivex.Flowable;
import java.util.List;

/** Room DAO of the {@code recentContacts} table; implemented by {@link RecentContactDaoImpl}. */
@Dao
public interface RecentContactDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertContact(RecentContact contact);

  @Query("SELECT * FROM recentContacts")
  Flowable<List<RecentContact>> getAllContacts();

  // the name callers use (as the Kotlin property allRecentContacts)
  default Flowable<List<RecentContact>> getAllRecentContacts() {
    return getAllContacts();
  }
}
