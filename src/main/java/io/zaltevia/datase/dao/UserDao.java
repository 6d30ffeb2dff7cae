/*
 * Declares operations on the user table: inserts of one or many users that replace on conflict, a
 * primary-key delete of one user, a full read, and a delete of all rows.
 */
package io.zaltevia.datase.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.zaltevia.datase.bean.User;

import java.util.List;

@Dao
public interface UserDao {


	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insertList(List<User> list);


	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insertSingle(User User);


	@Delete(entity = User.class)
	void deleteSingle(User User);

	@Query("SELECT * FROM user")
	List<User> getAllData();


	@Query("DELETE FROM user")
	void deleteAll();

}
