/*
 * Maps TbCarSeries objects, each an id and a series name, to rows of the car_series table through
 * the given Room database. Each write runs its compiled statement inside a transaction that is
 * committed only on success. Inserts skip ids that already exist, and delete and update find rows
 * by id. Reads build one TbCarSeries per row, either once as a list or as a Flowable that repeats
 * the query after every change to car_series.
 */
package com.obladex.base.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obladex.base.entity.TbCarSeries;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed access to the `car_series` table (generated-style).
 */
public final class CarSeriesDao_Impl implements CarSeriesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TbCarSeries> __insertionAdapterOfTbCarSeries;

  private final EntityDeletionOrUpdateAdapter<TbCarSeries> __deletionAdapterOfTbCarSeries;

  private final EntityDeletionOrUpdateAdapter<TbCarSeries> __updateAdapterOfTbCarSeries;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CarSeriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTbCarSeries = new EntityInsertionAdapter<TbCarSeries>(__db) {
      @Override
      public String createQuery() {
        // A duplicate id is skipped without error; a null id lets SQLite assign one, since id is
        // the integer primary key.
        return "INSERT OR IGNORE INTO `car_series` (`id`,`series_name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TbCarSeries value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSeriesName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSeriesName());
        }
      }
    };
    this.__deletionAdapterOfTbCarSeries = new EntityDeletionOrUpdateAdapter<TbCarSeries>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `car_series` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TbCarSeries value) {
        // id = NULL matches no row, so an entity with a null id deletes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfTbCarSeries = new EntityDeletionOrUpdateAdapter<TbCarSeries>(__db) {
      @Override
      public String createQuery() {
        // Slot 1 sets id and slot 3 finds the row by the same value. OR ABORT turns a conflict
        // into an exception, which rolls back the whole update call.
        return "UPDATE OR ABORT `car_series` SET `id` = ?,`series_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TbCarSeries value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSeriesName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSeriesName());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from car_series";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TbCarSeries... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One insert for each element, all rolled back together if any of them throws.
      __insertionAdapterOfTbCarSeries.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertCarSeries(final List<TbCarSeries> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row id for each element, in list order, and -1 for each element ignored because its id
      // was already present.
      List<Long> _result = __insertionAdapterOfTbCarSeries.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TbCarSeries... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTbCarSeries.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TbCarSeries... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTbCarSeries.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction, so the shared statement
    // is never reused while it is still running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<TbCarSeries> getCarSeries() {
    final String _sql = "SELECT * FROM car_series";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Both positions are resolved once by name before the loop; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "series_name");
      // Sized to the row count; an empty table gives an empty list.
      final List<TbCarSeries> _result = new ArrayList<TbCarSeries>(_cursor.getCount());
      while(_cursor.moveToNext()) {
          final Long _tmpId;
          // Tested first so that a NULL id becomes a null Long and not a number.
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final String _tmpSeriesName;
          if (_cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
          }
          final TbCarSeries _item = new TbCarSeries(_tmpId, _tmpSeriesName);
          _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even if building a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<TbCarSeries>> loadCarSeriesByKey(final String keyName) {
    // Both the filter and the sort use series_name: key "x" becomes '%x%', and matches come back
    // in name order. A null key makes the pattern NULL and matches no row.
    final String _sql = "SELECT * FROM car_series WHERE series_name LIKE '%' || ? || '%' order by series_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyName);
    }
    // The query runs again after every invalidation of car_series, so subscribers see the current
    // list after each write.
    return RxRoom.createFlowable(__db, false, new String[]{"car_series"}, new Callable<List<TbCarSeries>>() {
      @Override
      public List<TbCarSeries> call() throws Exception {
        // The bound statement is kept across runs, so only the cursor is closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "series_name");
          final List<TbCarSeries> _result = new ArrayList<TbCarSeries>(_cursor.getCount());
          while(_cursor.moveToNext()) {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              final String _tmpSeriesName;
              if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                _tmpSeriesName = null;
              } else {
                _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
              }
              final TbCarSeries _item = new TbCarSeries(_tmpId, _tmpSeriesName);
              _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is collected, because each re-run needs
        // the bound key.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Both columns are a Long or a String, so no converters are required.
    return Collections.emptyList();
  }
}
