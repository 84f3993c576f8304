package com.talmevan.android.data.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import app.behavior.Behavior;

import java.util.List;

/**
 * 数据库BehaviorDao封装
 */
@Dao
public interface BehaviorDao {

    /**添加更新数据*/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    void insert(Behavior behavior);

    /**获取所有数据*/
    @Query("SELECT * FROM T_BEHAVIOR")
    List<Behavior> getAll();

    /**根据页面Id查询数据*/
    @Transaction
    @Query("SELECT * FROM T_BEHAVIOR as b WHERE b.page = :page ORDER BY b.page= :page")
    Behavior findByPage(int page);

    /**根据页面ID、开始时间查询数据*/
    @Transaction
    @Query("SELECT * FROM T_BEHAVIOR as b WHERE b.page = :page AND b.start_time = :startTime " +
            "ORDER BY b.page= :page")
    Behavior findByPageAndStartTime(int page, long startTime);

    /**根据开始时间排序查询数据*/
    @Transaction
    @Query("SELECT * FROM T_BEHAVIOR as b ORDER BY b.start_time DESC")
    List<Behavior> getBehaviorsByStartTime();

    /**根据开始时间、结束时间排序查询数据*/
    @Transaction
    @Query("SELECT * FROM T_BEHAVIOR as b ORDER BY b.start_time DESC, b.end_time DESC")
    List<Behavior> getBehaviorsByStartAndEndTime();

    /**更新某行数据*/
    @Transaction
    @Update
    void update(Behavior behaviors);

    /**删除所有数据*/
    @Transaction
    @Query("DELETE FROM T_BEHAVIOR")
    void deleteAll();

}
