/*
 * Stores and reads cart item identifiers in the ItemIDsEntity table through Room. The constructor
 * builds one statement holder for each kind of write, each bound from an entity's id and itemID.
 * The public write methods run those holders inside a transaction that commits only if the
 * statement finishes without throwing. Reads go through a cursor: exists asks SQLite for a single
 * 0-or-1 row, and findAll hands a fixed select to doFindAll, which maps every row with
 * convertCursorToItemIDsEntity. All methods share the one RoomDatabase passed to the constructor.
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
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorrelin.android.v2.models.ItemIDsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemIDsOfCartDao_Impl extends ItemIDsOfCartDao {
  // The database that every adapter and shared statement below was built against; all transactions
  // in this class begin and end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ItemIDsEntity> __insertionAdapterOfItemIDsEntity;

  private final EntityDeletionOrUpdateAdapter<ItemIDsEntity> __deletionAdapterOfItemIDsEntity;

  private final EntityDeletionOrUpdateAdapter<ItemIDsEntity> __updateAdapterOfItemIDsEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  public ItemIDsOfCartDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds id as parameter 1 and itemID, or NULL, as parameter 2. nullif(?, 0) turns an id of 0
    // into NULL, so an entity with id 0 is inserted without a chosen id, while any other id is
    // written as given. OR REPLACE overwrites a row that clashes on a unique column instead of
    // failing.
    this.__insertionAdapterOfItemIDsEntity = new EntityInsertionAdapter<ItemIDsEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final ItemIDsEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getItemID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getItemID());
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ItemIDsEntity` (`id`,`itemID`) VALUES (nullif(?, 0),?)";
      }
    };
    this.__deletionAdapterOfItemIDsEntity = new EntityDeletionOrUpdateAdapter<ItemIDsEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final ItemIDsEntity entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `ItemIDsEntity` WHERE `id` = ?";
      }
    };
    // Parameters 1 and 3 both carry the entity's id, so the row is found by id and its id is
    // written back unchanged; only itemID really changes. OR ABORT stops the statement on a
    // constraint clash, and the exception leaves update before the commit is marked.
    this.__updateAdapterOfItemIDsEntity = new EntityDeletionOrUpdateAdapter<ItemIDsEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final ItemIDsEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getItemID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getItemID());
        }
        statement.bindLong(3, entity.getId());
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `ItemIDsEntity` SET `id` = ?,`itemID` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from ItemIDsEntity";
        return _query;
      }
    };
    // SQLite matches table names without regard to case, so itemIDsEntity reaches the same table
    // as ItemIDsEntity.
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from itemIDsEntity where itemID = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ItemIDsEntity entity) {
    // Room's guard against running this blocking call inside a coroutine transaction. If
    // insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in the
    // finally rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfItemIDsEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends ItemIDsEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in list order; the whole list commits or rolls back
      // together.
      final List<Long> _result = __insertionAdapterOfItemIDsEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ItemIDsEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfItemIDsEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ItemIDsEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfItemIDsEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends ItemIDsEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfItemIDsEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final ItemIDsEntity entity) {
    // The inherited upsert body runs inside this transaction, so every write it makes commits or
    // rolls back as one unit.
    __db.beginTransaction();
    try {
      ItemIDsOfCartDao_Impl.super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is shared between calls; the outer finally hands it back even when the delete
    // throws.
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
  public void deleteByID(final String itemID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    // Binding happens before the transaction opens. A null itemID binds NULL, and itemID = NULL is
    // never true in SQL, so deleteByID(null) removes no rows, not even rows whose itemID is null.
    if (itemID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, itemID);
    }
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
  public boolean exists(final String itemID) {
    // EXISTS yields exactly one row holding 1 or 0; with a stored itemID "a", exists("a") reads 1
    // and returns true. As with deleteByID, a null argument never matches.
    final String _sql = "SELECT EXISTS (SELECT * FROM ItemIDsEntity WHERE itemID = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (itemID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        return _tmp != 0;
      } else {
        return false;
      }
    } finally {
      // The cursor and the pooled query are both given back even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ItemIDsEntity> findAll() {
    return doFindAll(new SimpleSQLiteQuery("SELECT * FROM ItemIDsEntity"));
  }

  public List<ItemIDsEntity> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ItemIDsEntity> _result = new ArrayList<ItemIDsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ItemIDsEntity _item;
        _item = convertCursorToItemIDsEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // No type converters are needed because both columns map straight to int and String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private ItemIDsEntity convertCursorToItemIDsEntity(final Cursor _cursor) {
    // Column indices are looked up again for each row, and a column missing from the result is
    // tolerated: id falls back to 0 and itemID to null. A query selecting only itemID therefore
    // still yields entities, each with id 0.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfItemId = CursorUtil.getColumnIndex(_cursor, "itemID");
    final int __id;
    if (_cursorIndexOfId == -1) {
      __id = 0;
    } else {
      __id = _cursor.getInt(_cursorIndexOfId);
    }
    final String _tmpItemId;
    if (_cursorIndexOfItemId == -1) {
      _tmpItemId = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfItemId)) {
        _tmpItemId = null;
      } else {
        _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
      }
    }
    final ItemIDsEntity _entity = new ItemIDsEntity(__id, _tmpItemId);
    return _entity;
  }
}
