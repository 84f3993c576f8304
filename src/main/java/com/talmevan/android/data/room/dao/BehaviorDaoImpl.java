/*
 * Stores, rewrites, clears and reads Behavior records in the SQLite table t_behavior through a
 * Room database. Writes go through prepared statements whose bind methods copy 27 entity fields
 * into numbered slots, turning five structured fields into JSON text with BehaviorConverters.
 * Reads turn each result row back into a new Behavior by looking up column indexes by name and
 * running the reverse converters. Every write, and every read except getAll, runs inside a
 * transaction on the shared database that commits only if the body reaches
 * setTransactionSuccessful. Column order in the SQL strings, slot numbers in the bind methods and
 * column names in the readers must agree, so a new column has to be added in all of them.
 */
package com.talmevan.android.data.room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talmevan.android.data.room.BehaviorConverters;

import app.behavior.Behavior;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements BehaviorDao with hand-written binding and row mapping, so no reflection is involved.
 * Each method runs synchronously on the calling thread and blocks until the database work is
 * finished.
 */
public final class BehaviorDaoImpl implements BehaviorDao {
  /**
   * The one database all statements and queries run against. Its beginTransaction and
   * endTransaction calls bracket the writes and four of the five reads, and the adapters and the
   * clear statement below are built on this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and reuses its compiled form between calls. The insert
   * method runs it for one entity at a time.
   */
  private final EntityInsertionAdapter<Behavior> insertionAdapter;

  /**
   * Holds the UPDATE statement keyed by id. The update method uses it, and the statement has 28
   * slots because the id is bound twice.
   */
  private final EntityDeletionOrUpdateAdapter<Behavior> deletionOrUpdateAdapter;

  /**
   * Holds the reusable DELETE statement for the whole table. Used only by deleteAll, which must
   * acquire and release it around each run.
   */
  private final SharedSQLiteStatement clearStatement;

  /**
   * Only stores the database and defines the three statements. Their SQL comes from the
   * createQuery overrides, and the table itself is not touched here.
   */
  public BehaviorDaoImpl(@NonNull final RoomDatabase database) {
    this.__db = database;
    this.insertionAdapter = new EntityInsertionAdapter<Behavior>(database) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Behavior entity) {
        // Slot 1 feeds nullif(?, 0) in the INSERT, so a Behavior whose id is still 0 is written
        // with a NULL id rather than 0. An id of 42 is written as 42.
        statement.bindLong(1, entity.getBehaviorId());
        statement.bindLong(2, entity.getModular());
        statement.bindLong(3, entity.getPage());
        statement.bindLong(4, entity.getStartTime());
        statement.bindLong(5, entity.getEndTime());
        statement.bindLong(6, entity.getDuration());
        // bindString is not given null. Each nullable String field therefore takes the bindNull
        // branch, and a missing package id is stored as SQL NULL rather than as text.
        if (entity.getPackageId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPackageId());
        }
        // Counters and codes such as leave_by and the product counts are primitives. They are
        // bound with bindLong directly, with no null branch, so 0 is stored as 0.
        statement.bindLong(8, entity.getLeaveBy());
        statement.bindLong(9, entity.getActionCnt());
        statement.bindLong(10, entity.getProductsCnt());
        statement.bindLong(11, entity.getBorrowableProductsCnt());
        if (entity.getRepayChannelType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getRepayChannelType());
        }
        statement.bindLong(13, entity.getRepayType());
        // verifyVaList is stored as JSON text in verify_va_list. If the converter returns null,
        // the column gets NULL, and readers hand that NULL back to jsonToProductSelections.
        final String _tmp = BehaviorConverters.productSelectionsToJson(entity.getVerifyVaList());
        if (_tmp == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp);
        }
        // Amount, term, agreement and repayment values follow the same pattern as slot 14. Each is
        // serialised to JSON by its own converter, and a null result becomes a NULL column at
        // slots 15 to 18.
        final String _tmp_1 = BehaviorConverters.amountSelectionsToJson(entity.getAmountSelection());
        if (_tmp_1 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_1);
        }
        final String _tmp_2 = BehaviorConverters.termSelectionsToJson(entity.getTermSelection());
        if (_tmp_2 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_2);
        }
        final String _tmp_3 = BehaviorConverters.loanAgreementToJson(entity.getLoanAgreement());
        if (_tmp_3 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_3);
        }
        // Slot 18 lines up with the column spelled `repaymane_test` in the INSERT. Every reader
        // looks up that same spelling, so a rename must change the SQL strings here and in all
        // readers together.
        final String _tmp_4 = BehaviorConverters.repaymentTestsToJson(entity.getRepaymentTest());
        if (_tmp_4 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_4);
        }
        // Slots 19 to 26 carry the hook, contact and logout integers in the same order as their
        // columns in createQuery. Swapping two lines would silently store values in the wrong
        // columns.
        statement.bindLong(19, entity.getFirstHook());
        statement.bindLong(20, entity.getSecondHook());
        statement.bindLong(21, entity.getThirdHook());
        statement.bindLong(22, entity.getFourthHook());
        statement.bindLong(23, entity.getFourthHookIsCancel());
        statement.bindLong(24, entity.getEmergencyContact1());
        statement.bindLong(25, entity.getEmergencyContact2());
        statement.bindLong(26, entity.getLogout());
        // commit_label is the last of the 27 slots. The INSERT has exactly 27 placeholders, so
        // this is the highest index bound here.
        if (entity.getCommitLabel() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getCommitLabel());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE removes any existing row that clashes on a unique or primary key, such
        // as an equal id, and then writes the new row, so re-inserting id 42 overwrites it. nullif
        // turns an id of 0 into NULL before it reaches the table.
        return "INSERT OR REPLACE INTO `t_behavior` (`id`,`modular`,`page`,`start_time`,`end_time`,`duration`,`package_id`,`leave_by`,`action_cnt`,`products_cnt`,`borrowable_products_cnt`,`repay_channel_type`,`repay_type`,`verify_va_list`,`amount_selection`,`term_selection`,`loan_agreement`,`repaymane_test`,`first_hook`,`second_hook`,`third_hook`,`fourth_hook`,`fourth_hook_iscancel`,`emergency_contact1`,`emergency_contact2`,`logout`,`commit_label`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // The update statement binds the same 27 fields as the insert and then binds the id once more
    // for the WHERE clause.
    this.deletionOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<Behavior>(database) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Behavior entity) {
        // Slot 1 sets `id` to the entity's current id. Because slot 28 selects by that same value,
        // the update never moves a row to a different id.
        statement.bindLong(1, entity.getBehaviorId());
        statement.bindLong(2, entity.getModular());
        statement.bindLong(3, entity.getPage());
        statement.bindLong(4, entity.getStartTime());
        statement.bindLong(5, entity.getEndTime());
        statement.bindLong(6, entity.getDuration());
        if (entity.getPackageId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPackageId());
        }
        statement.bindLong(8, entity.getLeaveBy());
        statement.bindLong(9, entity.getActionCnt());
        statement.bindLong(10, entity.getProductsCnt());
        statement.bindLong(11, entity.getBorrowableProductsCnt());
        if (entity.getRepayChannelType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getRepayChannelType());
        }
        statement.bindLong(13, entity.getRepayType());
        // The JSON converters run again on every update. An update therefore rewrites all five
        // JSON columns even if only one scalar field changed.
        final String _tmp = BehaviorConverters.productSelectionsToJson(entity.getVerifyVaList());
        if (_tmp == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp);
        }
        final String _tmp_1 = BehaviorConverters.amountSelectionsToJson(entity.getAmountSelection());
        if (_tmp_1 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_1);
        }
        final String _tmp_2 = BehaviorConverters.termSelectionsToJson(entity.getTermSelection());
        if (_tmp_2 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_2);
        }
        final String _tmp_3 = BehaviorConverters.loanAgreementToJson(entity.getLoanAgreement());
        if (_tmp_3 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_3);
        }
        final String _tmp_4 = BehaviorConverters.repaymentTestsToJson(entity.getRepaymentTest());
        if (_tmp_4 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_4);
        }
        statement.bindLong(19, entity.getFirstHook());
        statement.bindLong(20, entity.getSecondHook());
        statement.bindLong(21, entity.getThirdHook());
        statement.bindLong(22, entity.getFourthHook());
        statement.bindLong(23, entity.getFourthHookIsCancel());
        statement.bindLong(24, entity.getEmergencyContact1());
        statement.bindLong(25, entity.getEmergencyContact2());
        statement.bindLong(26, entity.getLogout());
        if (entity.getCommitLabel() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getCommitLabel());
        }
        // Slot 28 is the WHERE `id` = ? value. With an id of 7, only the row whose id is 7 is
        // rewritten, and if no such row exists nothing changes.
        statement.bindLong(28, entity.getBehaviorId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT makes SQLite cancel this statement and raise an error if a constraint is
        // violated. The enclosing transaction in update then ends without being marked successful,
        // so the change is rolled back.
        return "UPDATE OR ABORT `t_behavior` SET `id` = ?,`modular` = ?,`page` = ?,`start_time` = ?,`end_time` = ?,`duration` = ?,`package_id` = ?,`leave_by` = ?,`action_cnt` = ?,`products_cnt` = ?,`borrowable_products_cnt` = ?,`repay_channel_type` = ?,`repay_type` = ?,`verify_va_list` = ?,`amount_selection` = ?,`term_selection` = ?,`loan_agreement` = ?,`repaymane_test` = ?,`first_hook` = ?,`second_hook` = ?,`third_hook` = ?,`fourth_hook` = ?,`fourth_hook_iscancel` = ?,`emergency_contact1` = ?,`emergency_contact2` = ?,`logout` = ?,`commit_label` = ? WHERE `id` = ?";
      }
    };
    // A single reusable DELETE with no arguments. SharedSQLiteStatement keeps one compiled copy,
    // and callers borrow it with acquire and give it back with release.
    this.clearStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // SQLite matches table names without regard to case, so T_BEHAVIOR here names the same
        // table as `t_behavior` in the insert and update.
        final String _query = "DELETE FROM T_BEHAVIOR";
        return _query;
      }
    };
  }

  /**
   * Writes one Behavior through the insertion adapter. A new entity with id 0 gets its id from the
   * database, and an existing id replaces the stored row.
   */
  @Override
  public void insert(final Behavior behavior) {
    // Room's check that this blocking call is not made from inside a suspending transaction on
    // this thread. It throws before any SQL runs if it is.
    __db.assertNotSuspendingTransaction();
    // The transaction is begun before the try, so endTransaction in finally always has a matching
    // begin. If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // write back.
    __db.beginTransaction();
    try {
      insertionAdapter.insert(behavior);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row whose id equals behavior's id with every field of behavior, including
   * the five JSON columns.
   */
  @Override
  public void update(final Behavior behavior) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE. The count of rows it changed is dropped, so
      // an id that matches no row passes without any error.
      deletionOrUpdateAdapter.handle(behavior);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row of the table in one statement inside a transaction.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction so that the outer finally can release it
    // whether the transaction commits, rolls back or throws.
    final SupportSQLiteStatement _stmt = clearStatement.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns how many rows were removed, but the value is not used. An
        // empty table simply deletes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returning the statement lets the next deleteAll reuse it. Skipping this release would
      // leave it marked as in use.
      clearStatement.release(_stmt);
    }
  }

  /**
   * Returns the first row whose page matches, or null if there is none. If several rows share a
   * page, the query has no ORDER BY, so which of them comes back is not fixed by the SQL.
   */
  @Override
  public Behavior findByPage(final int page) {
    final String _sql = "SELECT * FROM T_BEHAVIOR as b WHERE b.page = ?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. release in the
    // inner finally returns it to the pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1, matching the single ? in the WHERE clause.
    _statement.bindLong(_argIndex, page);
    __db.assertNotSuspendingTransaction();
    // The read is wrapped in a transaction so the row is read in one consistent step. The
    // transaction is marked successful just before the result is returned.
    __db.beginTransaction();
    try {
      // The false and null arguments ask DBUtil for a plain cursor with no copy of the result
      // window and no cancellation signal.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Indexes are looked up once per query rather than once per row. getColumnIndexOrThrow
        // fails at this point if the table lacks a named column, before any Behavior is built.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfModular = CursorUtil.getColumnIndexOrThrow(_cursor, "modular");
        final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
        final int _cursorIndexOfLeaveBy = CursorUtil.getColumnIndexOrThrow(_cursor, "leave_by");
        final int _cursorIndexOfActionCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "action_cnt");
        final int _cursorIndexOfProductsCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "products_cnt");
        final int _cursorIndexOfBorrowableProductsCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "borrowable_products_cnt");
        final int _cursorIndexOfRepayChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "repay_channel_type");
        final int _cursorIndexOfRepayType = CursorUtil.getColumnIndexOrThrow(_cursor, "repay_type");
        final int _cursorIndexOfVerifyVaList = CursorUtil.getColumnIndexOrThrow(_cursor, "verify_va_list");
        final int _cursorIndexOfAmountSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_selection");
        final int _cursorIndexOfTermSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "term_selection");
        final int _cursorIndexOfLoanAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_agreement");
        // The lookup uses the `repaymane_test` spelling written by the insert and update, so this
        // read and those writes stay in step.
        final int _cursorIndexOfRepaymentTest = CursorUtil.getColumnIndexOrThrow(_cursor, "repaymane_test");
        final int _cursorIndexOfFirstHook = CursorUtil.getColumnIndexOrThrow(_cursor, "first_hook");
        final int _cursorIndexOfSecondHook = CursorUtil.getColumnIndexOrThrow(_cursor, "second_hook");
        final int _cursorIndexOfThirdHook = CursorUtil.getColumnIndexOrThrow(_cursor, "third_hook");
        final int _cursorIndexOfFourthHook = CursorUtil.getColumnIndexOrThrow(_cursor, "fourth_hook");
        final int _cursorIndexOfFourthHookIsCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "fourth_hook_iscancel");
        final int _cursorIndexOfEmergencyContact1 = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_contact1");
        final int _cursorIndexOfEmergencyContact2 = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_contact2");
        final int _cursorIndexOfLogout = CursorUtil.getColumnIndexOrThrow(_cursor, "logout");
        final int _cursorIndexOfCommitLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_label");
        final Behavior _result;
        // moveToFirst is false on an empty result, which sends control to the null branch.
        // Otherwise only this first row is mapped.
        if(_cursor.moveToFirst()) {
          _result = new Behavior();
          // The id is read as a long and the other numeric columns as int or long, matching the
          // types the setters take.
          _result.setBehaviorId(_cursor.getLong(_cursorIndexOfId));
          _result.setModular(_cursor.getInt(_cursorIndexOfModular));
          _result.setPage(_cursor.getInt(_cursorIndexOfPage));
          _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
          _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
          _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
          final String _tmpPackageId;
          // isNull is checked before getString, so a NULL package_id becomes a null field rather
          // than depending on what getString returns for NULL.
          if (_cursor.isNull(_cursorIndexOfPackageId)) {
            _tmpPackageId = null;
          } else {
            _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
          }
          _result.setPackageId(_tmpPackageId);
          _result.setLeaveBy(_cursor.getInt(_cursorIndexOfLeaveBy));
          _result.setActionCnt(_cursor.getInt(_cursorIndexOfActionCnt));
          _result.setProductsCnt(_cursor.getInt(_cursorIndexOfProductsCnt));
          _result.setBorrowableProductsCnt(_cursor.getInt(_cursorIndexOfBorrowableProductsCnt));
          final String _tmpRepayChannelType;
          if (_cursor.isNull(_cursorIndexOfRepayChannelType)) {
            _tmpRepayChannelType = null;
          } else {
            _tmpRepayChannelType = _cursor.getString(_cursorIndexOfRepayChannelType);
          }
          _result.setRepayChannelType(_tmpRepayChannelType);
          _result.setRepayType(_cursor.getInt(_cursorIndexOfRepayType));
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfVerifyVaList)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfVerifyVaList);
          }
          // A NULL verify_va_list is passed to jsonToProductSelections as null. The field then
          // holds whatever that converter returns for null.
          _result.setVerifyVaList(BehaviorConverters.jsonToProductSelections(_tmp));
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAmountSelection)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfAmountSelection);
          }
          _result.setAmountSelection(BehaviorConverters.jsonToAmountSelections(_tmp_1));
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfTermSelection)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfTermSelection);
          }
          _result.setTermSelection(BehaviorConverters.jsonToTermSelections(_tmp_2));
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfLoanAgreement)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfLoanAgreement);
          }
          _result.setLoanAgreement(BehaviorConverters.jsonToLoanAgreement(_tmp_3));
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfRepaymentTest)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfRepaymentTest);
          }
          _result.setRepaymentTest(BehaviorConverters.jsonToRepaymentTests(_tmp_4));
          _result.setFirstHook(_cursor.getInt(_cursorIndexOfFirstHook));
          _result.setSecondHook(_cursor.getInt(_cursorIndexOfSecondHook));
          _result.setThirdHook(_cursor.getInt(_cursorIndexOfThirdHook));
          _result.setFourthHook(_cursor.getInt(_cursorIndexOfFourthHook));
          _result.setFourthHookIsCancel(_cursor.getInt(_cursorIndexOfFourthHookIsCancel));
          _result.setEmergencyContact1(_cursor.getInt(_cursorIndexOfEmergencyContact1));
          _result.setEmergencyContact2(_cursor.getInt(_cursorIndexOfEmergencyContact2));
          _result.setLogout(_cursor.getInt(_cursorIndexOfLogout));
          final String _tmpCommitLabel;
          if (_cursor.isNull(_cursorIndexOfCommitLabel)) {
            _tmpCommitLabel = null;
          } else {
            _tmpCommitLabel = _cursor.getString(_cursorIndexOfCommitLabel);
          }
          _result.setCommitLabel(_tmpCommitLabel);
        } else {
          // No matching row gives a null Behavior, not an empty object, so callers must check for
          // null.
          _result = null;
        }
        // Marking success before returning lets endTransaction commit. The return value is already
        // computed, so the read's result does not depend on the commit.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query released in the inner finally, before the outer
        // finally ends the transaction, so nothing is left open once the transaction is gone.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Runs on every path, including a throw from getColumnIndexOrThrow. In that case success was
      // never marked, so the transaction is rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Finds a row by page and exact start time together. It returns the first matching row, or null
   * if no row has both values.
   */
  @Override
  public Behavior findByPageAndStartTime(final int page, final long startTime) {
    // The SQL holds three placeholders: page and start_time in the WHERE clause, and page again in
    // the ORDER BY expression.
    final String _sql = "SELECT * FROM T_BEHAVIOR as b WHERE b.page = ? AND b.start_time = ? ORDER BY b.page= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, page);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    // Slot 3 repeats the page value because the third ? belongs to the ORDER BY expression. For
    // page 5 and start time 1000, the slots hold 5, 1000 and 5.
    _statement.bindLong(_argIndex, page);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfModular = CursorUtil.getColumnIndexOrThrow(_cursor, "modular");
        final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
        final int _cursorIndexOfLeaveBy = CursorUtil.getColumnIndexOrThrow(_cursor, "leave_by");
        final int _cursorIndexOfActionCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "action_cnt");
        final int _cursorIndexOfProductsCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "products_cnt");
        final int _cursorIndexOfBorrowableProductsCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "borrowable_products_cnt");
        final int _cursorIndexOfRepayChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "repay_channel_type");
        final int _cursorIndexOfRepayType = CursorUtil.getColumnIndexOrThrow(_cursor, "repay_type");
        final int _cursorIndexOfVerifyVaList = CursorUtil.getColumnIndexOrThrow(_cursor, "verify_va_list");
        final int _cursorIndexOfAmountSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_selection");
        final int _cursorIndexOfTermSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "term_selection");
        final int _cursorIndexOfLoanAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_agreement");
        final int _cursorIndexOfRepaymentTest = CursorUtil.getColumnIndexOrThrow(_cursor, "repaymane_test");
        final int _cursorIndexOfFirstHook = CursorUtil.getColumnIndexOrThrow(_cursor, "first_hook");
        final int _cursorIndexOfSecondHook = CursorUtil.getColumnIndexOrThrow(_cursor, "second_hook");
        final int _cursorIndexOfThirdHook = CursorUtil.getColumnIndexOrThrow(_cursor, "third_hook");
        final int _cursorIndexOfFourthHook = CursorUtil.getColumnIndexOrThrow(_cursor, "fourth_hook");
        final int _cursorIndexOfFourthHookIsCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "fourth_hook_iscancel");
        final int _cursorIndexOfEmergencyContact1 = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_contact1");
        final int _cursorIndexOfEmergencyContact2 = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_contact2");
        final int _cursorIndexOfLogout = CursorUtil.getColumnIndexOrThrow(_cursor, "logout");
        final int _cursorIndexOfCommitLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_label");
        final Behavior _result;
        // As in findByPage, only the first row of the cursor is mapped into a Behavior.
        if(_cursor.moveToFirst()) {
          _result = new Behavior();
          _result.setBehaviorId(_cursor.getLong(_cursorIndexOfId));
          _result.setModular(_cursor.getInt(_cursorIndexOfModular));
          _result.setPage(_cursor.getInt(_cursorIndexOfPage));
          _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
          _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
          _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
          final String _tmpPackageId;
          if (_cursor.isNull(_cursorIndexOfPackageId)) {
            _tmpPackageId = null;
          } else {
            _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
          }
          _result.setPackageId(_tmpPackageId);
          _result.setLeaveBy(_cursor.getInt(_cursorIndexOfLeaveBy));
          _result.setActionCnt(_cursor.getInt(_cursorIndexOfActionCnt));
          _result.setProductsCnt(_cursor.getInt(_cursorIndexOfProductsCnt));
          _result.setBorrowableProductsCnt(_cursor.getInt(_cursorIndexOfBorrowableProductsCnt));
          final String _tmpRepayChannelType;
          if (_cursor.isNull(_cursorIndexOfRepayChannelType)) {
            _tmpRepayChannelType = null;
          } else {
            _tmpRepayChannelType = _cursor.getString(_cursorIndexOfRepayChannelType);
          }
          _result.setRepayChannelType(_tmpRepayChannelType);
          _result.setRepayType(_cursor.getInt(_cursorIndexOfRepayType));
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfVerifyVaList)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfVerifyVaList);
          }
          _result.setVerifyVaList(BehaviorConverters.jsonToProductSelections(_tmp));
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAmountSelection)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfAmountSelection);
          }
          _result.setAmountSelection(BehaviorConverters.jsonToAmountSelections(_tmp_1));
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfTermSelection)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfTermSelection);
          }
          _result.setTermSelection(BehaviorConverters.jsonToTermSelections(_tmp_2));
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfLoanAgreement)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfLoanAgreement);
          }
          _result.setLoanAgreement(BehaviorConverters.jsonToLoanAgreement(_tmp_3));
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfRepaymentTest)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfRepaymentTest);
          }
          _result.setRepaymentTest(BehaviorConverters.jsonToRepaymentTests(_tmp_4));
          _result.setFirstHook(_cursor.getInt(_cursorIndexOfFirstHook));
          _result.setSecondHook(_cursor.getInt(_cursorIndexOfSecondHook));
          _result.setThirdHook(_cursor.getInt(_cursorIndexOfThirdHook));
          _result.setFourthHook(_cursor.getInt(_cursorIndexOfFourthHook));
          _result.setFourthHookIsCancel(_cursor.getInt(_cursorIndexOfFourthHookIsCancel));
          _result.setEmergencyContact1(_cursor.getInt(_cursorIndexOfEmergencyContact1));
          _result.setEmergencyContact2(_cursor.getInt(_cursorIndexOfEmergencyContact2));
          _result.setLogout(_cursor.getInt(_cursorIndexOfLogout));
          final String _tmpCommitLabel;
          if (_cursor.isNull(_cursorIndexOfCommitLabel)) {
            _tmpCommitLabel = null;
          } else {
            _tmpCommitLabel = _cursor.getString(_cursorIndexOfCommitLabel);
          }
          _result.setCommitLabel(_tmpCommitLabel);
        } else {
          // Returns null when no row matches both page and start time.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every stored Behavior in whatever order SQLite yields, since the query has no ORDER
   * BY.
   */
  @Override
  public List<Behavior> getAll() {
    final String _sql = "SELECT * FROM T_BEHAVIOR";
    // acquire is passed 0 because this query has no arguments to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Unlike the other reads, this query does not open a transaction of its own, so it runs as a
    // single statement directly on the database.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModular = CursorUtil.getColumnIndexOrThrow(_cursor, "modular");
      final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
      final int _cursorIndexOfLeaveBy = CursorUtil.getColumnIndexOrThrow(_cursor, "leave_by");
      final int _cursorIndexOfActionCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "action_cnt");
      final int _cursorIndexOfProductsCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "products_cnt");
      final int _cursorIndexOfBorrowableProductsCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "borrowable_products_cnt");
      final int _cursorIndexOfRepayChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "repay_channel_type");
      final int _cursorIndexOfRepayType = CursorUtil.getColumnIndexOrThrow(_cursor, "repay_type");
      final int _cursorIndexOfVerifyVaList = CursorUtil.getColumnIndexOrThrow(_cursor, "verify_va_list");
      final int _cursorIndexOfAmountSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_selection");
      final int _cursorIndexOfTermSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "term_selection");
      final int _cursorIndexOfLoanAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_agreement");
      final int _cursorIndexOfRepaymentTest = CursorUtil.getColumnIndexOrThrow(_cursor, "repaymane_test");
      final int _cursorIndexOfFirstHook = CursorUtil.getColumnIndexOrThrow(_cursor, "first_hook");
      final int _cursorIndexOfSecondHook = CursorUtil.getColumnIndexOrThrow(_cursor, "second_hook");
      final int _cursorIndexOfThirdHook = CursorUtil.getColumnIndexOrThrow(_cursor, "third_hook");
      final int _cursorIndexOfFourthHook = CursorUtil.getColumnIndexOrThrow(_cursor, "fourth_hook");
      final int _cursorIndexOfFourthHookIsCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "fourth_hook_iscancel");
      final int _cursorIndexOfEmergencyContact1 = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_contact1");
      final int _cursorIndexOfEmergencyContact2 = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_contact2");
      final int _cursorIndexOfLogout = CursorUtil.getColumnIndexOrThrow(_cursor, "logout");
      final int _cursorIndexOfCommitLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_label");
      // getCount sizes the list to the number of rows up front, so adding items does not grow it.
      // A table with zero rows gives a list of capacity 0.
      final List<Behavior> _result = new ArrayList<Behavior>(_cursor.getCount());
      // A new cursor sits before its first row, so moveToNext reaches row one on the first pass
      // and returns false after the last. Each pass builds a fresh Behavior.
      while(_cursor.moveToNext()) {
        final Behavior _item;
        _item = new Behavior();
        _item.setBehaviorId(_cursor.getLong(_cursorIndexOfId));
        _item.setModular(_cursor.getInt(_cursorIndexOfModular));
        _item.setPage(_cursor.getInt(_cursorIndexOfPage));
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
        final String _tmpPackageId;
        if (_cursor.isNull(_cursorIndexOfPackageId)) {
          _tmpPackageId = null;
        } else {
          _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
        }
        _item.setPackageId(_tmpPackageId);
        _item.setLeaveBy(_cursor.getInt(_cursorIndexOfLeaveBy));
        _item.setActionCnt(_cursor.getInt(_cursorIndexOfActionCnt));
        _item.setProductsCnt(_cursor.getInt(_cursorIndexOfProductsCnt));
        _item.setBorrowableProductsCnt(_cursor.getInt(_cursorIndexOfBorrowableProductsCnt));
        final String _tmpRepayChannelType;
        if (_cursor.isNull(_cursorIndexOfRepayChannelType)) {
          _tmpRepayChannelType = null;
        } else {
          _tmpRepayChannelType = _cursor.getString(_cursorIndexOfRepayChannelType);
        }
        _item.setRepayChannelType(_tmpRepayChannelType);
        _item.setRepayType(_cursor.getInt(_cursorIndexOfRepayType));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfVerifyVaList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfVerifyVaList);
        }
        _item.setVerifyVaList(BehaviorConverters.jsonToProductSelections(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAmountSelection)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAmountSelection);
        }
        _item.setAmountSelection(BehaviorConverters.jsonToAmountSelections(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTermSelection)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTermSelection);
        }
        _item.setTermSelection(BehaviorConverters.jsonToTermSelections(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLoanAgreement)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLoanAgreement);
        }
        _item.setLoanAgreement(BehaviorConverters.jsonToLoanAgreement(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRepaymentTest)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfRepaymentTest);
        }
        _item.setRepaymentTest(BehaviorConverters.jsonToRepaymentTests(_tmp_4));
        _item.setFirstHook(_cursor.getInt(_cursorIndexOfFirstHook));
        _item.setSecondHook(_cursor.getInt(_cursorIndexOfSecondHook));
        _item.setThirdHook(_cursor.getInt(_cursorIndexOfThirdHook));
        _item.setFourthHook(_cursor.getInt(_cursorIndexOfFourthHook));
        _item.setFourthHookIsCancel(_cursor.getInt(_cursorIndexOfFourthHookIsCancel));
        _item.setEmergencyContact1(_cursor.getInt(_cursorIndexOfEmergencyContact1));
        _item.setEmergencyContact2(_cursor.getInt(_cursorIndexOfEmergencyContact2));
        _item.setLogout(_cursor.getInt(_cursorIndexOfLogout));
        final String _tmpCommitLabel;
        if (_cursor.isNull(_cursorIndexOfCommitLabel)) {
          _tmpCommitLabel = null;
        } else {
          _tmpCommitLabel = _cursor.getString(_cursorIndexOfCommitLabel);
        }
        _item.setCommitLabel(_tmpCommitLabel);
        _result.add(_item);
      }
      // An empty table returns an empty list, never null.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if mapping a row throws
      // partway through the loop.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows ordered by start_time from largest to smallest. Start times 100, 300 and 200
   * come back as 300, 200, 100, and rows with equal start times have no defined order among
   * themselves.
   */
  @Override
  public List<Behavior> getBehaviorsByStartTime() {
    final String _sql = "SELECT * FROM T_BEHAVIOR as b ORDER BY b.start_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // This list read is wrapped in a transaction, so the whole ordered result comes from one
    // consistent view of the table.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfModular = CursorUtil.getColumnIndexOrThrow(_cursor, "modular");
        final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
        final int _cursorIndexOfLeaveBy = CursorUtil.getColumnIndexOrThrow(_cursor, "leave_by");
        final int _cursorIndexOfActionCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "action_cnt");
        final int _cursorIndexOfProductsCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "products_cnt");
        final int _cursorIndexOfBorrowableProductsCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "borrowable_products_cnt");
        final int _cursorIndexOfRepayChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "repay_channel_type");
        final int _cursorIndexOfRepayType = CursorUtil.getColumnIndexOrThrow(_cursor, "repay_type");
        final int _cursorIndexOfVerifyVaList = CursorUtil.getColumnIndexOrThrow(_cursor, "verify_va_list");
        final int _cursorIndexOfAmountSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_selection");
        final int _cursorIndexOfTermSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "term_selection");
        final int _cursorIndexOfLoanAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_agreement");
        final int _cursorIndexOfRepaymentTest = CursorUtil.getColumnIndexOrThrow(_cursor, "repaymane_test");
        final int _cursorIndexOfFirstHook = CursorUtil.getColumnIndexOrThrow(_cursor, "first_hook");
        final int _cursorIndexOfSecondHook = CursorUtil.getColumnIndexOrThrow(_cursor, "second_hook");
        final int _cursorIndexOfThirdHook = CursorUtil.getColumnIndexOrThrow(_cursor, "third_hook");
        final int _cursorIndexOfFourthHook = CursorUtil.getColumnIndexOrThrow(_cursor, "fourth_hook");
        final int _cursorIndexOfFourthHookIsCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "fourth_hook_iscancel");
        final int _cursorIndexOfEmergencyContact1 = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_contact1");
        final int _cursorIndexOfEmergencyContact2 = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_contact2");
        final int _cursorIndexOfLogout = CursorUtil.getColumnIndexOrThrow(_cursor, "logout");
        final int _cursorIndexOfCommitLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_label");
        // Presized from the cursor's row count. Rows are appended in the cursor's sorted order, so
        // the list keeps the descending start_time order.
        final List<Behavior> _result = new ArrayList<Behavior>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Behavior _item;
          _item = new Behavior();
          _item.setBehaviorId(_cursor.getLong(_cursorIndexOfId));
          _item.setModular(_cursor.getInt(_cursorIndexOfModular));
          _item.setPage(_cursor.getInt(_cursorIndexOfPage));
          _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
          _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
          _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
          final String _tmpPackageId;
          if (_cursor.isNull(_cursorIndexOfPackageId)) {
            _tmpPackageId = null;
          } else {
            _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
          }
          _item.setPackageId(_tmpPackageId);
          _item.setLeaveBy(_cursor.getInt(_cursorIndexOfLeaveBy));
          _item.setActionCnt(_cursor.getInt(_cursorIndexOfActionCnt));
          _item.setProductsCnt(_cursor.getInt(_cursorIndexOfProductsCnt));
          _item.setBorrowableProductsCnt(_cursor.getInt(_cursorIndexOfBorrowableProductsCnt));
          final String _tmpRepayChannelType;
          if (_cursor.isNull(_cursorIndexOfRepayChannelType)) {
            _tmpRepayChannelType = null;
          } else {
            _tmpRepayChannelType = _cursor.getString(_cursorIndexOfRepayChannelType);
          }
          _item.setRepayChannelType(_tmpRepayChannelType);
          _item.setRepayType(_cursor.getInt(_cursorIndexOfRepayType));
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfVerifyVaList)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfVerifyVaList);
          }
          _item.setVerifyVaList(BehaviorConverters.jsonToProductSelections(_tmp));
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAmountSelection)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfAmountSelection);
          }
          _item.setAmountSelection(BehaviorConverters.jsonToAmountSelections(_tmp_1));
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfTermSelection)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfTermSelection);
          }
          _item.setTermSelection(BehaviorConverters.jsonToTermSelections(_tmp_2));
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfLoanAgreement)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfLoanAgreement);
          }
          _item.setLoanAgreement(BehaviorConverters.jsonToLoanAgreement(_tmp_3));
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfRepaymentTest)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfRepaymentTest);
          }
          _item.setRepaymentTest(BehaviorConverters.jsonToRepaymentTests(_tmp_4));
          _item.setFirstHook(_cursor.getInt(_cursorIndexOfFirstHook));
          _item.setSecondHook(_cursor.getInt(_cursorIndexOfSecondHook));
          _item.setThirdHook(_cursor.getInt(_cursorIndexOfThirdHook));
          _item.setFourthHook(_cursor.getInt(_cursorIndexOfFourthHook));
          _item.setFourthHookIsCancel(_cursor.getInt(_cursorIndexOfFourthHookIsCancel));
          _item.setEmergencyContact1(_cursor.getInt(_cursorIndexOfEmergencyContact1));
          _item.setEmergencyContact2(_cursor.getInt(_cursorIndexOfEmergencyContact2));
          _item.setLogout(_cursor.getInt(_cursorIndexOfLogout));
          final String _tmpCommitLabel;
          if (_cursor.isNull(_cursorIndexOfCommitLabel)) {
            _tmpCommitLabel = null;
          } else {
            _tmpCommitLabel = _cursor.getString(_cursorIndexOfCommitLabel);
          }
          _item.setCommitLabel(_tmpCommitLabel);
          _result.add(_item);
        }
        // Success is marked only after every row has been mapped. A throw from a converter or
        // setter skips it, and the transaction ends without committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Orders by start_time descending and breaks ties by end_time descending. Rows (start 300, end
   * 350), (300, 400) and (200, 500) come back as (300, 400), (300, 350), (200, 500).
   */
  @Override
  public List<Behavior> getBehaviorsByStartAndEndTime() {
    // The second ORDER BY key only matters between rows whose start_time is equal. Rows that also
    // tie on end_time have no defined order.
    final String _sql = "SELECT * FROM T_BEHAVIOR as b ORDER BY b.start_time DESC, b.end_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfModular = CursorUtil.getColumnIndexOrThrow(_cursor, "modular");
        final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
        final int _cursorIndexOfLeaveBy = CursorUtil.getColumnIndexOrThrow(_cursor, "leave_by");
        final int _cursorIndexOfActionCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "action_cnt");
        final int _cursorIndexOfProductsCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "products_cnt");
        final int _cursorIndexOfBorrowableProductsCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "borrowable_products_cnt");
        final int _cursorIndexOfRepayChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "repay_channel_type");
        final int _cursorIndexOfRepayType = CursorUtil.getColumnIndexOrThrow(_cursor, "repay_type");
        final int _cursorIndexOfVerifyVaList = CursorUtil.getColumnIndexOrThrow(_cursor, "verify_va_list");
        final int _cursorIndexOfAmountSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_selection");
        final int _cursorIndexOfTermSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "term_selection");
        final int _cursorIndexOfLoanAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_agreement");
        final int _cursorIndexOfRepaymentTest = CursorUtil.getColumnIndexOrThrow(_cursor, "repaymane_test");
        final int _cursorIndexOfFirstHook = CursorUtil.getColumnIndexOrThrow(_cursor, "first_hook");
        final int _cursorIndexOfSecondHook = CursorUtil.getColumnIndexOrThrow(_cursor, "second_hook");
        final int _cursorIndexOfThirdHook = CursorUtil.getColumnIndexOrThrow(_cursor, "third_hook");
        final int _cursorIndexOfFourthHook = CursorUtil.getColumnIndexOrThrow(_cursor, "fourth_hook");
        final int _cursorIndexOfFourthHookIsCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "fourth_hook_iscancel");
        final int _cursorIndexOfEmergencyContact1 = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_contact1");
        final int _cursorIndexOfEmergencyContact2 = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_contact2");
        final int _cursorIndexOfLogout = CursorUtil.getColumnIndexOrThrow(_cursor, "logout");
        final int _cursorIndexOfCommitLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_label");
        // Each row becomes its own Behavior, so the returned objects share no state with one
        // another or with the cursor.
        final List<Behavior> _result = new ArrayList<Behavior>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Behavior _item;
          _item = new Behavior();
          _item.setBehaviorId(_cursor.getLong(_cursorIndexOfId));
          _item.setModular(_cursor.getInt(_cursorIndexOfModular));
          _item.setPage(_cursor.getInt(_cursorIndexOfPage));
          _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
          _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
          _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
          final String _tmpPackageId;
          if (_cursor.isNull(_cursorIndexOfPackageId)) {
            _tmpPackageId = null;
          } else {
            _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
          }
          _item.setPackageId(_tmpPackageId);
          _item.setLeaveBy(_cursor.getInt(_cursorIndexOfLeaveBy));
          _item.setActionCnt(_cursor.getInt(_cursorIndexOfActionCnt));
          _item.setProductsCnt(_cursor.getInt(_cursorIndexOfProductsCnt));
          _item.setBorrowableProductsCnt(_cursor.getInt(_cursorIndexOfBorrowableProductsCnt));
          final String _tmpRepayChannelType;
          if (_cursor.isNull(_cursorIndexOfRepayChannelType)) {
            _tmpRepayChannelType = null;
          } else {
            _tmpRepayChannelType = _cursor.getString(_cursorIndexOfRepayChannelType);
          }
          _item.setRepayChannelType(_tmpRepayChannelType);
          _item.setRepayType(_cursor.getInt(_cursorIndexOfRepayType));
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfVerifyVaList)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfVerifyVaList);
          }
          _item.setVerifyVaList(BehaviorConverters.jsonToProductSelections(_tmp));
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAmountSelection)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfAmountSelection);
          }
          _item.setAmountSelection(BehaviorConverters.jsonToAmountSelections(_tmp_1));
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfTermSelection)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfTermSelection);
          }
          _item.setTermSelection(BehaviorConverters.jsonToTermSelections(_tmp_2));
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfLoanAgreement)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfLoanAgreement);
          }
          _item.setLoanAgreement(BehaviorConverters.jsonToLoanAgreement(_tmp_3));
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfRepaymentTest)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfRepaymentTest);
          }
          _item.setRepaymentTest(BehaviorConverters.jsonToRepaymentTests(_tmp_4));
          _item.setFirstHook(_cursor.getInt(_cursorIndexOfFirstHook));
          _item.setSecondHook(_cursor.getInt(_cursorIndexOfSecondHook));
          _item.setThirdHook(_cursor.getInt(_cursorIndexOfThirdHook));
          _item.setFourthHook(_cursor.getInt(_cursorIndexOfFourthHook));
          _item.setFourthHookIsCancel(_cursor.getInt(_cursorIndexOfFourthHookIsCancel));
          _item.setEmergencyContact1(_cursor.getInt(_cursorIndexOfEmergencyContact1));
          _item.setEmergencyContact2(_cursor.getInt(_cursorIndexOfEmergencyContact2));
          _item.setLogout(_cursor.getInt(_cursorIndexOfLogout));
          final String _tmpCommitLabel;
          if (_cursor.isNull(_cursorIndexOfCommitLabel)) {
            _tmpCommitLabel = null;
          } else {
            _tmpCommitLabel = _cursor.getString(_cursorIndexOfCommitLabel);
          }
          _item.setCommitLabel(_tmpCommitLabel);
          _result.add(_item);
        }
        // Committing after the loop means a read that fails partway never marks success, and
        // endTransaction in the outer finally rolls it back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an immutable empty list of classes. It is static and uses no instance state, so it can
   * be called without a DAO.
   */
  @NonNull
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
