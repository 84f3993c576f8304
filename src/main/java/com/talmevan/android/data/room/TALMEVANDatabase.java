package com.talmevan.android.data.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.talmevan.android.data.room.dao.BehaviorDao;

import app.behavior.Behavior;

/**
 * Room database of the app. It holds the `t_behavior` table only. Version 3 is reached from older
 * installs through the migrations that TALMEVAN registers (1 -> 2, 2 -> 3).
 */
@Database(entities = {Behavior.class}, version = 3, exportSchema = false)
@TypeConverters({BehaviorConverters.class})
public abstract class TALMEVANDatabase extends RoomDatabase {

    /**
     * DAO of the `t_behavior` table. The same instance is returned on every call.
     */
    public abstract BehaviorDao behaviorDao();
}
