/*
 * Room access to the account table. It offers a Flowable lookup by email that emits again after
 * table changes, blocking lookups by email or server id, REPLACE-mode insert and update, a full
 * wipe, and a column update that records the server's id and rev.
 */
package app.events.dao;

import a24me.veltaza.mvvm.model.responses.signupResponse.Account;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;
import io.reactivex.Flowable;

/** Room DAO of the {@code account} table; implemented by {@link AccountDaoImpl}. */
@Dao
public interface AccountDao {
  /**
   * On a primary-key clash, REPLACE deletes the old row and inserts this one. Returns the new row
   * id.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  long insert(Account account);

  @Update(onConflict = OnConflictStrategy.REPLACE)
  int update(Account account);

  @Query("DELETE FROM account")
  void deleteAll();

  @Query("SELECT * FROM account WHERE email = ?")
  Flowable<Account> observeByEmail(String email);

  @Query("SELECT * FROM account WHERE email = ?")
  Account findByEmail(String email);

  /**
   * A second name for observeByEmail.
   */
  default Flowable<Account> getAccountByEmail(String email) {
    return observeByEmail(email);
  }

  @Query("SELECT * FROM account WHERE id = ?")
  Account getAccount(String accountId);

  /**
   * Matches by the local key, so a row can get its server id here. needSync = 0 clears the pending
   * flag in the same statement.
   */
  @Query("UPDATE account SET id = :newId, rev = :newRev, needSync = 0 WHERE localId = :localId")
  void updateIdAndRev(long localId, String newId, String newRev);
}
