/*
 * Room queries and writes for master labels keyed by user id: the REPLACE writes overwrite a row
 * whose key clashes, and the label can be read once or as an RxJava Observable.
 */
package app.events.dao;

import a24me.veltaza.mvvm.model.veltazaModels.MasterLabel;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;
import io.reactivex.Observable;

/** Room DAO of the {@code master_labels} table; implemented by {@link MasterLabelDaoImpl}. */
@Dao
public interface MasterLabelDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  long insertLabel(MasterLabel masterLabel);

  @Update(onConflict = OnConflictStrategy.REPLACE)
  int update(MasterLabel label);

  @Query("SELECT * FROM master_labels WHERE userID = ?")
  MasterLabel getLabelByUserId(String userId);

  /**
   * Room runs this query again and emits a new value whenever the table changes.
   */
  @Query("SELECT * FROM master_labels WHERE userID = ?")
  Observable<MasterLabel> observeLabelByUserId(String userId);
}
