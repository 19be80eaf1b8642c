/*
 * Writes, updates, deletes and reads rows of the part_info table, each row mapped to one
 * TbPartInfo. The constructor builds three entity adapters and two shared delete statements once;
 * every later call reuses them against the same RoomDatabase. insert, delete, update and deleteAll
 * run right away on the calling thread, each in its own transaction. insertPartInfo and
 * deletePartInfoByKeyName return a Single that does no work until subscribed. getPartInfos returns
 * a Flowable that re-runs its select whenever part_info is invalidated. Shared statements taken
 * with acquire are returned with release in a finally block, so a failed run still gives them
 * back.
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

import com.obladex.base.entity.TbPartInfo;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PartInfoDao_Impl implements PartInfoDao {
  /**
   * The database every method opens its transactions on; it is also handed to each adapter and
   * shared statement so they compile their SQL against it.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means inserting an entity whose id already exists overwrites that row
   * instead of failing with a constraint error.
   */
  private final EntityInsertionAdapter<TbPartInfo> __insertionAdapterOfTbPartInfo;

  /**
   * Deletes by primary key only; no other field of the entity is looked at.
   */
  private final EntityDeletionOrUpdateAdapter<TbPartInfo> __deletionAdapterOfTbPartInfo;

  /**
   * Rewrites every column of the row whose id matches, and aborts the statement on a constraint
   * conflict.
   */
  private final EntityDeletionOrUpdateAdapter<TbPartInfo> __updateAdapterOfTbPartInfo;

  /**
   * Compiled once and reused through acquire/release rather than re-prepared on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeletePartInfoByKeyName;

  public PartInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTbPartInfo = new EntityInsertionAdapter<TbPartInfo>(__db) {
      @Override
      public String createQuery() {
        // The eleven placeholders are bound by position, so this column list, the placeholder
        // count and the bind indices below must change together if TbPartInfo gains or loses a
        // field.
        return "INSERT OR REPLACE INTO `part_info` (`id`,`pic_path`,`per_use_num`,`pic_sequence`,`kps_code`,`oem`,`price`,`pic_num`,`kps_name`,`pic_name`,`epc_parts_basket_detail_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TbPartInfo value) {
        // Each boxed field is null-checked first because passing a null Long into bindLong would
        // unbox it and throw; a null field is stored as SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPicPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPicPath());
        }
        if (value.getPerUseNum() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPerUseNum());
        }
        if (value.getPicSequence() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPicSequence());
        }
        if (value.getKpsCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKpsCode());
        }
        if (value.getOem() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOem());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(7);
        } else {
          // price is stored as a REAL through bindDouble, and getPrice reads it back the same way.
          stmt.bindDouble(7, value.getPrice());
        }
        if (value.getPicNum() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPicNum());
        }
        if (value.getKpsName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getKpsName());
        }
        if (value.getPicName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPicName());
        }
        if (value.getEpcPartsBasketDetailId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getEpcPartsBasketDetailId());
        }
      }
    };
    this.__deletionAdapterOfTbPartInfo = new EntityDeletionOrUpdateAdapter<TbPartInfo>(__db) {
      @Override
      public String createQuery() {
        // A row only matches when its id equals the bound value; SQL NULL never compares equal, so
        // an entity with a null id deletes nothing.
        return "DELETE FROM `part_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TbPartInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfTbPartInfo = new EntityDeletionOrUpdateAdapter<TbPartInfo>(__db) {
      @Override
      public String createQuery() {
        // id appears twice: placeholder 1 sets the column and placeholder 12 selects the row. Both
        // are bound from the same getId, so this update never changes a row's key.
        return "UPDATE OR ABORT `part_info` SET `id` = ?,`pic_path` = ?,`per_use_num` = ?,`pic_sequence` = ?,`kps_code` = ?,`oem` = ?,`price` = ?,`pic_num` = ?,`kps_name` = ?,`pic_name` = ?,`epc_parts_basket_detail_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TbPartInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPicPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPicPath());
        }
        if (value.getPerUseNum() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPerUseNum());
        }
        if (value.getPicSequence() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPicSequence());
        }
        if (value.getKpsCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKpsCode());
        }
        if (value.getOem() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOem());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getPrice());
        }
        if (value.getPicNum() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPicNum());
        }
        if (value.getKpsName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getKpsName());
        }
        if (value.getPicName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPicName());
        }
        if (value.getEpcPartsBasketDetailId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getEpcPartsBasketDetailId());
        }
        // Binds the WHERE key from the same id; when it is null, no row matches and the entity is
        // skipped without error.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table.
        final String _query = "delete from part_info";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePartInfoByKeyName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Equality match on kps_name; a null keyName is bound as NULL, which matches no row, so
        // the count comes back 0.
        final String _query = "delete from part_info where kps_name=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TbPartInfo... data) {
    // Throws if called while a suspending transaction is open, since this blocking call would
    // stall it.
    __db.assertNotSuspendingTransaction();
    // All varargs entities share one transaction. If any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every earlier insert in the same call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTbPartInfo.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertPartInfo(final List<TbPartInfo> list) {
    // fromCallable defers the insert to subscription time, on whatever scheduler the caller
    // subscribes on; subscribing twice inserts the list twice.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one row id per list element, in list order; for example, a three-item list
          // yields three ids.
          List<Long> _result = __insertionAdapterOfTbPartInfo.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final TbPartInfo... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per entity inside the single enclosing transaction.
      __deletionAdapterOfTbPartInfo.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TbPartInfo... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per entity; entities whose id matches no row are skipped without
      // error.
      __updateAdapterOfTbPartInfo.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after
    // endTransaction, so the shared statement is never handed out again while still in use.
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
  public Single<Integer> deletePartInfoByKeyName(final String keyName) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquire and bind happen inside call, so each subscription binds keyName at run time and
        // returns the statement afterwards.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePartInfoByKeyName.acquire();
        int _argIndex = 1;
        if (keyName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, keyName);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete gives the number of rows removed; for example, three rows with
          // that kps_name yield 3.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePartInfoByKeyName.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<TbPartInfo>> getPartInfos() {
    final String _sql = "select * from part_info";
    // Takes a query from Room's pool with zero bind arguments, since this select has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells Room that any write to part_info invalidates this query, which re-runs
    // the callable and emits a fresh list; false marks it as not run inside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"part_info"}, new Callable<List<TbPartInfo>>() {
      @Override
      public List<TbPartInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per run, so the order of columns in select * does not
          // matter; a missing column throws instead of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_path");
          final int _cursorIndexOfPerUseNum = CursorUtil.getColumnIndexOrThrow(_cursor, "per_use_num");
          final int _cursorIndexOfPicSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_sequence");
          final int _cursorIndexOfKpsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "kps_code");
          final int _cursorIndexOfOem = CursorUtil.getColumnIndexOrThrow(_cursor, "oem");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPicNum = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_num");
          final int _cursorIndexOfKpsName = CursorUtil.getColumnIndexOrThrow(_cursor, "kps_name");
          final int _cursorIndexOfPicName = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_name");
          final int _cursorIndexOfEpcPartsBasketDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "epc_parts_basket_detail_id");
          // Pre-sizes the list to the row count so adding each mapped row does not grow the
          // backing array.
          final List<TbPartInfo> _result = new ArrayList<TbPartInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TbPartInfo _item;
            final Long _tmpId;
            // isNull is checked before getLong because getLong returns 0 for NULL, which would
            // turn a missing id into a real-looking 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpPicPath;
            if (_cursor.isNull(_cursorIndexOfPicPath)) {
              _tmpPicPath = null;
            } else {
              _tmpPicPath = _cursor.getString(_cursorIndexOfPicPath);
            }
            final Long _tmpPerUseNum;
            if (_cursor.isNull(_cursorIndexOfPerUseNum)) {
              _tmpPerUseNum = null;
            } else {
              _tmpPerUseNum = _cursor.getLong(_cursorIndexOfPerUseNum);
            }
            final String _tmpPicSequence;
            if (_cursor.isNull(_cursorIndexOfPicSequence)) {
              _tmpPicSequence = null;
            } else {
              _tmpPicSequence = _cursor.getString(_cursorIndexOfPicSequence);
            }
            final String _tmpKpsCode;
            if (_cursor.isNull(_cursorIndexOfKpsCode)) {
              _tmpKpsCode = null;
            } else {
              _tmpKpsCode = _cursor.getString(_cursorIndexOfKpsCode);
            }
            final String _tmpOem;
            if (_cursor.isNull(_cursorIndexOfOem)) {
              _tmpOem = null;
            } else {
              _tmpOem = _cursor.getString(_cursorIndexOfOem);
            }
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              // getDouble is reached only for non-NULL values, so a stored NULL price comes back
              // as null, not 0.0.
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            final String _tmpPicNum;
            if (_cursor.isNull(_cursorIndexOfPicNum)) {
              _tmpPicNum = null;
            } else {
              _tmpPicNum = _cursor.getString(_cursorIndexOfPicNum);
            }
            final String _tmpKpsName;
            if (_cursor.isNull(_cursorIndexOfKpsName)) {
              _tmpKpsName = null;
            } else {
              _tmpKpsName = _cursor.getString(_cursorIndexOfKpsName);
            }
            final String _tmpPicName;
            if (_cursor.isNull(_cursorIndexOfPicName)) {
              _tmpPicName = null;
            } else {
              _tmpPicName = _cursor.getString(_cursorIndexOfPicName);
            }
            final Long _tmpEpcPartsBasketDetailId;
            if (_cursor.isNull(_cursorIndexOfEpcPartsBasketDetailId)) {
              _tmpEpcPartsBasketDetailId = null;
            } else {
              _tmpEpcPartsBasketDetailId = _cursor.getLong(_cursorIndexOfEpcPartsBasketDetailId);
            }
            // Arguments are passed in the same order as the insert column list; the constructor's
            // parameter order must stay in step with it.
            _item = new TbPartInfo(_tmpId,_tmpPicPath,_tmpPerUseNum,_tmpPicSequence,_tmpKpsCode,_tmpOem,_tmpPrice,_tmpPicNum,_tmpKpsName,_tmpPicName,_tmpEpcPartsBasketDetailId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same pooled query serves every re-run of the Flowable, so it is returned to Room's
        // pool only when this callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Tells Room that this DAO needs no type converters; each column maps directly to a Long, String
   * or Double.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
