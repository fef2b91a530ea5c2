/*
 * Stores CartListDBModel rows, each an itemId and cartId pair, in a Room database for CartListDao.
 * Writes go through adapters and shared statements built once in the constructor. Every write
 * method opens a transaction, marks it successful only after the statement completes, and ends it
 * in finally, so an exception rolls the work back. Reads run through DBUtil and turn rows into
 * models with a cursor converter that tolerates missing or null columns. itemId is the match key
 * for delete, update, exists and deleteByID.
 */
package com.dorrelin.android.v2.core.database.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorrelin.android.v2.models.CartListDBModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CartListDao_Impl extends CartListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CartListDBModel> __insertionAdapterOfCartListDBModel;

  private final EntityDeletionOrUpdateAdapter<CartListDBModel> __deletionAdapterOfCartListDBModel;

  private final EntityDeletionOrUpdateAdapter<CartListDBModel> __updateAdapterOfCartListDBModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  public CartListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a key conflict replaces the old row instead of failing the insert.
    this.__insertionAdapterOfCartListDBModel = new EntityInsertionAdapter<CartListDBModel>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, final CartListDBModel entity) {
        // A null boxed id is bound as SQL NULL; otherwise the Integer is widened to long for
        // bindLong.
        if (entity.getItemId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getItemId());
        }
        if (entity.getCartId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCartId());
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `CartListDBModel` (`itemId`,`cartId`) VALUES (?,?)";
      }
    };
    // Deletion matches on itemId alone, so the model's cartId plays no part.
    this.__deletionAdapterOfCartListDBModel = new EntityDeletionOrUpdateAdapter<CartListDBModel>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, final CartListDBModel entity) {
        if (entity.getItemId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getItemId());
        }
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `CartListDBModel` WHERE `itemId` = ?";
      }
    };
    this.__updateAdapterOfCartListDBModel = new EntityDeletionOrUpdateAdapter<CartListDBModel>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, final CartListDBModel entity) {
        if (entity.getItemId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getItemId());
        }
        if (entity.getCartId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCartId());
        }
        // itemId is bound twice, in slot 1 for SET and slot 3 for WHERE; e.g. itemId 5 and cartId
        // 9 bind 5, 9, 5.
        if (entity.getItemId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getItemId());
        }
      }

      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful and
        // rolls back the transaction.
        return "UPDATE OR ABORT `CartListDBModel` SET `itemId` = ?,`cartId` = ? WHERE `itemId` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names ignore case, so this lowercase name reaches the same CartListDBModel
        // table.
        final String _query = "DELETE from cartlistdbmodel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from cartlistdbmodel where itemId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CartListDBModel obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCartListDBModel.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes in one transaction, so a failure part way leaves none of the rows; the
  // returned ids follow list order.
  @Override
  public List<Long> insert(final List<? extends CartListDBModel> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCartListDBModel.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // handle's affected-row count is dropped, so deleting a model with no matching row does nothing
  // and reports nothing.
  @Override
  public void delete(final CartListDBModel obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCartListDBModel.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CartListDBModel obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCartListDBModel.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends CartListDBModel> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCartListDBModel.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the inherited upsert so its steps commit or roll back together; any transactions its
  // calls open nest inside this one.
  @Override
  public void upsert(final CartListDBModel obj) {
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement must be released in the outer finally, even when the delete throws, so
    // later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByID(final int itemID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction starts; the query has only one placeholder.
    _stmt.bindLong(_argIndex, itemID);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  @Override
  public boolean exists(final int id) {
    // EXISTS yields one row holding 1 or 0; e.g. a stored itemId 7 makes exists(7) read 1 and
    // return true.
    final String _sql = "SELECT EXISTS (SELECT * FROM cartlistdbmodel WHERE itemId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // An empty cursor is treated as not found.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query returns to Room's shared pool here and must not be touched after release.
      _statement.release();
    }
  }

  // Runs any caller-built query; the list is presized to the row count, and no rows give an empty
  // list, not null.
  @Override
  public List<CartListDBModel> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<CartListDBModel> _result = new ArrayList<CartListDBModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CartListDBModel _item;
        _item = __entityCursorConverter_comCartlowAndroidV2ModelsCartListDBModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Columns are looked up by name, so a query may return them in any order or leave some out.
  private CartListDBModel __entityCursorConverter_comCartlowAndroidV2ModelsCartListDBModel(
      final Cursor cursor) {
    final Integer _tmpItemId;
    final int _cursorIndexOfItemId = CursorUtil.getColumnIndex(cursor, "itemId");
    // A column absent from the result (index -1) gives a null id, not an exception; e.g. selecting
    // only itemId yields models with a null cartId.
    if (_cursorIndexOfItemId == -1) {
      _tmpItemId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfItemId)) {
        _tmpItemId = null;
      } else {
        _tmpItemId = cursor.getInt(_cursorIndexOfItemId);
      }
    }
    final Integer _tmpCartId;
    final int _cursorIndexOfCartId = CursorUtil.getColumnIndex(cursor, "cartId");
    if (_cursorIndexOfCartId == -1) {
      _tmpCartId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCartId)) {
        _tmpCartId = null;
      } else {
        _tmpCartId = cursor.getInt(_cursorIndexOfCartId);
      }
    }
    final CartListDBModel _entity;
    _entity = new CartListDBModel(_tmpItemId,_tmpCartId);
    return _entity;
  }
}
