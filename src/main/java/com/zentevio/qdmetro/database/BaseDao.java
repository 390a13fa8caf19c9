/*
 * Declares the write operations that the entity DAOs extending it inherit: insert, delete and
 * update, each accepting either varargs or a list of entities.
 */
package com.zentevio.qdmetro.database;

import androidx.annotation.NonNull;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import java.util.List;

public interface BaseDao<T> {
 
 // ********************************插入
 
 @Insert(onConflict = OnConflictStrategy.REPLACE)
 long[] insert(@NonNull T... ts);

 /**
  * On a primary-key clash, REPLACE swaps out the existing row instead of failing. The returned row
  * ids follow the input order.
  */
 @Insert(onConflict = OnConflictStrategy.REPLACE)
 List<Long> insert(@NonNull List<T> ts);

 // ********************************删除
 @Delete
 int delete(@NonNull T... ts);

 /**
  * Deletes match rows by primary key. The result counts only the rows actually removed.
  */
 @Delete
 int delete(@NonNull List<T> ts);

 // ********************************更新
 @Update
 int update(@NonNull T... ts);

 @Update
 int update(@NonNull List<T> ts);

}
