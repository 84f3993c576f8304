package com.talmevan.android.data.room;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.talmevan.android.TALMEVAN;
import com.talmevan.android.TestServer;

import app.behavior.AmountSelection;
import app.behavior.Behavior;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The behaviour database: its migrations from a version 1 file, and the converters of its list columns. */
@RunWith(RobolectricTestRunner.class)
public class BehaviorDatabaseTest {

    @Test
    public void versionOneDatabaseIsMigratedToThreeKeepingItsRecords() throws Exception {
        TestServer.await(() -> TALMEVAN.getInstance().getDatabase() != null);
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(RuntimeEnvironment.getApplication().getDatabasePath("talmevan_behavior.db"), null);
        old.execSQL("CREATE TABLE t_behavior (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, modular INTEGER NOT NULL, page INTEGER NOT NULL,"
                + " start_time INTEGER NOT NULL, end_time INTEGER NOT NULL, duration INTEGER NOT NULL, package_id TEXT,"
                + " leave_by INTEGER NOT NULL, action_cnt INTEGER NOT NULL DEFAULT 0)");
        ContentValues row = new ContentValues();
        row.put("modular", 3);
        row.put("page", 10);
        row.put("start_time", 1000L);
        row.put("end_time", 1045L);
        row.put("duration", 45L);
        row.put("leave_by", 1);
        old.insert("t_behavior", null, row);
        old.setVersion(1);
        old.close();

        List<Behavior> kept = TALMEVAN.getInstance().getDatabase().behaviorDao().getAll();
        assertEquals(1, kept.size());
        assertEquals(45L, kept.get(0).getDuration());
        assertEquals(0, kept.get(0).getRepayType());
    }

    @Test
    public void listColumnsRoundTripThroughTheirText() {
        AmountSelection selection = new AmountSelection();
        selection.setFinalSelectNum(3);
        selection.setDuration(12);
        String text = BehaviorConverters.amountSelectionsToJson(Collections.singletonList(selection));
        List<AmountSelection> back = BehaviorConverters.jsonToAmountSelections(text);
        assertEquals(3, back.get(0).getFinalSelectNum());
        assertEquals(12, back.get(0).getDuration());
        assertEquals(null, BehaviorConverters.jsonToAmountSelections(null));
    }
}
