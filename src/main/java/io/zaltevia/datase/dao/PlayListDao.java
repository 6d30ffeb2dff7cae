/*
 * Declares the storage operations for playlist rows in the mediaplaylist table: inserts of one or
 * many rows, deletes matched by each entity's primary key, and an unfiltered read of every row.
 */
package io.zaltevia.datase.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.zaltevia.datase.bean.PlayListTB;

import java.util.List;

@Dao
public interface PlayListDao {

	/**
	 * A row whose key already exists is replaced rather than rejected; the same rule applies to
	 * the single insert below.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insertList(List<PlayListTB> list);


	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insertSingle(PlayListTB playRate);


	@Delete(entity = PlayListTB.class)
	void deleteList(List<PlayListTB> list);

	@Delete(entity = PlayListTB.class)
	void deleteSingle(PlayListTB single);

	@Query("SELECT * FROM mediaplaylist")
	List<PlayListTB> getAllData();


}
