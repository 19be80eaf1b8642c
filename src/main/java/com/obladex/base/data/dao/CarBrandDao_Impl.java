/*
 * Maps TbCarBrand objects to rows of the car_brand table and back, through the Room database
 * passed to the constructor. The constructor compiles four statement holders once: an insert that
 * skips rows whose id already exists, a delete and an update that match by id, and a delete of
 * every row. Each write method runs its statement inside a transaction that is committed only if
 * no exception escapes, so a batch applies fully or not at all. The two reads build a new
 * TbCarBrand from each cursor row, either once as a list or as a Flowable that re-runs its query
 * whenever Room reports a change to car_brand.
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

import com.obladex.base.entity.TbCarBrand;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed access to the `car_brand` table (generated-style).
 */
public final class CarBrandDao_Impl implements CarBrandDao {
  /**
   * Owns the connection and the transactions; every adapter and statement below is built against
   * it, so it is assigned first.
   */
  private final RoomDatabase __db;

  /**
   * With OR IGNORE, an entity whose id already exists is dropped without error and the stored row
   * stays unchanged.
   */
  private final EntityInsertionAdapter<TbCarBrand> __insertionAdapterOfTbCarBrand;

  private final EntityDeletionOrUpdateAdapter<TbCarBrand> __deletionAdapterOfTbCarBrand;

  private final EntityDeletionOrUpdateAdapter<TbCarBrand> __updateAdapterOfTbCarBrand;

  /**
   * A compiled statement that is reused; deleteAll acquires it and releases it on each call
   * instead of compiling a new one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CarBrandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTbCarBrand = new EntityInsertionAdapter<TbCarBrand>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 6 follow this column order, and bind below must use the same numbers.
        // Because id is the table's integer primary key, a null id lets SQLite choose a new one.
        return "INSERT OR IGNORE INTO `car_brand` (`c_id`,`brand_id`,`brand_name`,`first_spell`,`id`,`logo`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TbCarBrand value) {
        // Each nullable field is tested first because bindLong and bindString need a value, so a
        // null getter result is written as SQL NULL.
        if (value.getCId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCId());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBrandId());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBrandName());
        }
        if (value.getFirstSpell() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstSpell());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLogo());
        }
      }
    };
    this.__deletionAdapterOfTbCarBrand = new EntityDeletionOrUpdateAdapter<TbCarBrand>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `car_brand` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TbCarBrand value) {
        // A null id binds NULL, and id = NULL matches no row, so such an entity deletes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfTbCarBrand = new EntityDeletionOrUpdateAdapter<TbCarBrand>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw, and the enclosing transaction is then never
        // marked successful, so the whole update call rolls back.
        return "UPDATE OR ABORT `car_brand` SET `c_id` = ?,`brand_id` = ?,`brand_name` = ?,`first_spell` = ?,`id` = ?,`logo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TbCarBrand value) {
        if (value.getCId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCId());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBrandId());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBrandName());
        }
        if (value.getFirstSpell() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstSpell());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLogo());
        }
        // Slot 7 repeats slot 5 for the WHERE clause, so the row is found by the entity's own id;
        // with a null id no row matches and nothing changes.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from car_brand";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TbCarBrand... data) {
    // Guards against use from inside a suspending transaction, which these blocking calls do not
    // support.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the insert once for each element; if one throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back every row of this call.
      __insertionAdapterOfTbCarBrand.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertCarBrand(final List<TbCarBrand> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id for each element, in order; an element skipped by OR IGNORE gets -1, so
      // inserting ids 5 and 7 when 5 already exists gives [-1, 7].
      List<Long> _result = __insertionAdapterOfTbCarBrand.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TbCarBrand... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the delete once for each element; an element with no matching row is not an
      // error.
      __deletionAdapterOfTbCarBrand.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TbCarBrand... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once for each element, inside the same single transaction.
      __updateAdapterOfTbCarBrand.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after it ends, so it
    // cannot be handed out again while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement; running it on an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<TbCarBrand> getCarBrands() {
    final String _sql = "SELECT * FROM car_brand";
    // Zero arguments because the query has no placeholders; the query object goes back to Room's
    // pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no copied cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so the loop does not rely on the column order
      // of SELECT *; a missing column throws here.
      final int _cursorIndexOfCId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_id");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
      final int _cursorIndexOfFirstSpell = CursorUtil.getColumnIndexOrThrow(_cursor, "first_spell");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<TbCarBrand> _result = new ArrayList<TbCarBrand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
          final Long _tmpCId;
          // Tested before getLong because a primitive read cannot show NULL, so a NULL column
          // becomes a null field and not a number.
          if (_cursor.isNull(_cursorIndexOfCId)) {
            _tmpCId = null;
          } else {
            _tmpCId = _cursor.getLong(_cursorIndexOfCId);
          }
          final Long _tmpBrandId;
          if (_cursor.isNull(_cursorIndexOfBrandId)) {
            _tmpBrandId = null;
          } else {
            _tmpBrandId = _cursor.getLong(_cursorIndexOfBrandId);
          }
          final String _tmpBrandName;
          if (_cursor.isNull(_cursorIndexOfBrandName)) {
            _tmpBrandName = null;
          } else {
            _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
          }
          final String _tmpFirstSpell;
          if (_cursor.isNull(_cursorIndexOfFirstSpell)) {
            _tmpFirstSpell = null;
          } else {
            _tmpFirstSpell = _cursor.getString(_cursorIndexOfFirstSpell);
          }
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final String _tmpLogo;
          if (_cursor.isNull(_cursorIndexOfLogo)) {
            _tmpLogo = null;
          } else {
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
          }
          final TbCarBrand _item = new TbCarBrand(_tmpCId, _tmpBrandId, _tmpBrandName, _tmpFirstSpell, _tmpId, _tmpLogo);
          _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on success and on exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<TbCarBrand>> loadCarBrandsByKey(final String keyName) {
    // The key is wrapped in % on both sides, so keyName "ab" becomes '%ab%' and matches any
    // brand_name that contains it, with ASCII letters compared without case; results are sorted by
    // first_spell. A null key makes the whole pattern NULL, which matches nothing and gives an
    // empty list.
    final String _sql = "SELECT * FROM car_brand WHERE brand_name LIKE '%' || ? || '%' order by first_spell";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyName);
    }
    // The Flowable runs call again each time car_brand is invalidated, so the list refreshes after
    // any write through this database; false means each run is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"car_brand"}, new Callable<List<TbCarBrand>>() {
      @Override
      public List<TbCarBrand> call() throws Exception {
        // Every run reuses the same bound statement, so it is not released in this finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_id");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
          final int _cursorIndexOfFirstSpell = CursorUtil.getColumnIndexOrThrow(_cursor, "first_spell");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final List<TbCarBrand> _result = new ArrayList<TbCarBrand>(_cursor.getCount());
          while(_cursor.moveToNext()) {
              final Long _tmpCId;
              if (_cursor.isNull(_cursorIndexOfCId)) {
                _tmpCId = null;
              } else {
                _tmpCId = _cursor.getLong(_cursorIndexOfCId);
              }
              final Long _tmpBrandId;
              if (_cursor.isNull(_cursorIndexOfBrandId)) {
                _tmpBrandId = null;
              } else {
                _tmpBrandId = _cursor.getLong(_cursorIndexOfBrandId);
              }
              final String _tmpBrandName;
              if (_cursor.isNull(_cursorIndexOfBrandName)) {
                _tmpBrandName = null;
              } else {
                _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
              }
              final String _tmpFirstSpell;
              if (_cursor.isNull(_cursorIndexOfFirstSpell)) {
                _tmpFirstSpell = null;
              } else {
                _tmpFirstSpell = _cursor.getString(_cursorIndexOfFirstSpell);
              }
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              final String _tmpLogo;
              if (_cursor.isNull(_cursorIndexOfLogo)) {
                _tmpLogo = null;
              } else {
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
              }
              final TbCarBrand _item = new TbCarBrand(_tmpCId, _tmpBrandId, _tmpBrandName, _tmpFirstSpell, _tmpId, _tmpLogo);
              _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable itself is collected, because every
        // later run still needs its bound key.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every column is read as a Long or a String, so no type converters are listed;
    // AppDatabase_Impl collects this list.
    return Collections.emptyList();
  }
}
