/*
 * Declares reads, writes and deletes on the playRate table, where rows are selected by
 * combinations of uid, id, op, projectType, fragmentId and bookId. Inserts replace any row with a
 * clashing key. The two @Delete methods match on the entity's primary key, while deleteAll empties
 * the whole table.
 */
package io.zaltevia.datase.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.zaltevia.datase.bean.PlayRate;

import java.util.List;

@Dao
public interface PlayRateDao {

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insertList(List<PlayRate> list);


	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insertSingle(PlayRate playRate);


	@Delete(entity = PlayRate.class)
	void deleteList(List<PlayRate> list);

	@Delete(entity = PlayRate.class)
	void deleteSingle(PlayRate single);

	/**
	 * A List return gives an empty list, not null, when no row has that uid.
	 */
	@Query("SELECT * FROM playRate WHERE uid = :uid")
	List<PlayRate> getAllDataByUser(String uid);


	@Query("SELECT * FROM playRate")
	List<PlayRate> getAllData();

	/**
	 * With a single-object return, the result is null when nothing matches and the first row when
	 * several do.
	 */
	@Query("SELECT * FROM playRate WHERE uid = :uid AND  id= :id")
	PlayRate getPlayRateById(String uid, String id);

	/**
	 * No uid filter here, so rows from every uid with these three values are returned together.
	 */
	@Query("SELECT * FROM playRate WHERE projectType =:projectType  AND  fragmentId= :fragmentId AND bookId= :bookId")
	List<PlayRate> getMergerDataById(int projectType,long fragmentId,long bookId);


	@Query("SELECT * FROM playRate WHERE uid = :uid AND  id= :id AND op=:opType")
	List<PlayRate> getAllDataByUnit(String uid, String id, String opType);



	/**
	 * The fragments list expands into one placeholder per element.
	 */
	@Query("SELECT * FROM playRate WHERE   projectType =:projectType AND fragmentId IN (:fragments)")
	List<PlayRate> getPlayRateInFragments(int projectType,List<Long> fragments );

	@Query("SELECT * FROM playRate WHERE uid = :uid AND  fragmentId= :fragmentId AND  projectType =:projectType")
	List<PlayRate> getAllDataWithoutUser(String uid, long fragmentId ,long projectType);



	@Query("DELETE FROM playRate")
	void deleteAll();

}
