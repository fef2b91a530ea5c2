/*
 * Keeps a list of past searches in the SearchHistory table through Room. Each row holds searchKey,
 * searchKeyAr and product-style fields such as category, image, prices and discount text, all
 * stored as text except the Integer id. Writes go through adapters that bind the nine columns in a
 * fixed order and that match on searchKey for delete and update. Each write runs inside one
 * transaction on the shared RoomDatabase and commits only when the statement finishes without
 * throwing. getHistory returns rows highest rowid first and requires every column, while doFindAll
 * runs a caller-built query and maps rows through convertCursorToSearchHistory, which tolerates
 * missing columns.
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

import com.dorrelin.android.v2.models.searchHistory.SearchHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl extends SearchHistoryDao {
  // The database every adapter and shared statement below was built against; all transactions here
  // begin and end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

  private final EntityDeletionOrUpdateAdapter<SearchHistory> __deletionAdapterOfSearchHistory;

  private final EntityDeletionOrUpdateAdapter<SearchHistory> __updateAdapterOfSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchHistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds the nine columns in the order listed in the INSERT, categoryName as 1 through
    // discountMessage as 9. Any value may be null, and the Integer id is widened to a long only
    // when present. OR REPLACE means a row clashing on a unique column is removed and this one
    // written in its place instead of the insert failing.
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final SearchHistory entity) {
        if (entity.getCategoryName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCategoryName());
        }
        if (entity.getDiscountPercent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDiscountPercent());
        }
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getId());
        }
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        if (entity.getMarketPrice() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMarketPrice());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPrice());
        }
        if (entity.getSearchKey() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSearchKey());
        }
        if (entity.getSearchKeyAr() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSearchKeyAr());
        }
        if (entity.getDiscountMessage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDiscountMessage());
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SearchHistory` (`categoryName`,`discountPercent`,`id`,`image`,`marketPrice`,`price`,`searchKey`,`searchKeyAr`,`discountMessage`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    };
    // Rows are matched on searchKey alone, so every row with the entity's searchKey is deleted
    // whatever its other fields hold. A null searchKey binds NULL, which matches nothing under SQL
    // equality, so such an entity deletes no rows.
    this.__deletionAdapterOfSearchHistory = new EntityDeletionOrUpdateAdapter<SearchHistory>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final SearchHistory entity) {
        if (entity.getSearchKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSearchKey());
        }
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `SearchHistory` WHERE `searchKey` = ?";
      }
    };
    // Parameters 1 to 9 set the columns in the same order as the insert, and parameter 10 repeats
    // searchKey for the WHERE clause, so the row keeps its key while every other column is
    // overwritten. That includes writing NULL wherever the entity's getter returns null. An entity
    // with a null searchKey updates nothing.
    this.__updateAdapterOfSearchHistory = new EntityDeletionOrUpdateAdapter<SearchHistory>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final SearchHistory entity) {
        if (entity.getCategoryName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCategoryName());
        }
        if (entity.getDiscountPercent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDiscountPercent());
        }
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getId());
        }
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        if (entity.getMarketPrice() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMarketPrice());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPrice());
        }
        if (entity.getSearchKey() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSearchKey());
        }
        if (entity.getSearchKeyAr() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSearchKeyAr());
        }
        if (entity.getDiscountMessage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDiscountMessage());
        }
        if (entity.getSearchKey() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSearchKey());
        }
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `SearchHistory` SET `categoryName` = ?,`discountPercent` = ?,`id` = ?,`image` = ?,`marketPrice` = ?,`price` = ?,`searchKey` = ?,`searchKeyAr` = ?,`discountMessage` = ? WHERE `searchKey` = ?";
      }
    };
    // SQLite table names ignore case, so searchhistory reaches the SearchHistory table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from searchhistory";
        return _query;
      }
    };
  }

  @Override
  public long insert(final SearchHistory entity) {
    // Room's guard against running this blocking call inside a coroutine transaction. If the
    // insert throws, the success mark is skipped and endTransaction in the finally rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSearchHistory.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends SearchHistory> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in list order; the whole list commits or rolls back
      // together.
      final List<Long> _result = __insertionAdapterOfSearchHistory.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SearchHistory entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the searchKey delete for this one entity; a failure leaves the table as it was.
      __deletionAdapterOfSearchHistory.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SearchHistory entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSearchHistory.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends SearchHistory> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple applies the update to each entity in turn. Because all of them share this
      // transaction, an OR ABORT failure on any entity also undoes the updates made before it.
      __updateAdapterOfSearchHistory.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final SearchHistory entity) {
    // The inherited upsert body runs inside this transaction, so all of its writes commit or roll
    // back as one unit.
    __db.beginTransaction();
    try {
      SearchHistoryDao_Impl.super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is shared between calls; the outer finally returns it even when the delete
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
  public List<SearchHistory> getHistory() {
    // DISTINCT drops rows whose selected columns are all equal, and ORDER BY rowid DESC puts the
    // highest rowid first. Rows stored with rowids 1, 2 and 3 come back as 3, 2, 1. The query has
    // no parameters, hence the zero bind count.
    final String _sql = "Select DISTINCT * from searchhistory ORDER BY rowid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once before the loop and must all exist. getColumnIndexOrThrow throws
      // if any column is missing, unlike convertCursorToSearchHistory, which falls back to null.
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfDiscountPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPercent");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfMarketPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "marketPrice");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
      final int _cursorIndexOfSearchKeyAr = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyAr");
      final int _cursorIndexOfDiscountMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "discountMessage");
      // Sized from the row count so the list does not grow while it fills.
      final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchHistory _item;
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final String _tmpDiscountPercent;
        if (_cursor.isNull(_cursorIndexOfDiscountPercent)) {
          _tmpDiscountPercent = null;
        } else {
          _tmpDiscountPercent = _cursor.getString(_cursorIndexOfDiscountPercent);
        }
        final Integer _tmpId;
        // id is read into a nullable Integer, so a NULL id stays null rather than becoming 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpMarketPrice;
        if (_cursor.isNull(_cursorIndexOfMarketPrice)) {
          _tmpMarketPrice = null;
        } else {
          _tmpMarketPrice = _cursor.getString(_cursorIndexOfMarketPrice);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpSearchKey;
        if (_cursor.isNull(_cursorIndexOfSearchKey)) {
          _tmpSearchKey = null;
        } else {
          _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
        }
        final String _tmpSearchKeyAr;
        if (_cursor.isNull(_cursorIndexOfSearchKeyAr)) {
          _tmpSearchKeyAr = null;
        } else {
          _tmpSearchKeyAr = _cursor.getString(_cursorIndexOfSearchKeyAr);
        }
        final String _tmpDiscountMessage;
        if (_cursor.isNull(_cursorIndexOfDiscountMessage)) {
          _tmpDiscountMessage = null;
        } else {
          _tmpDiscountMessage = _cursor.getString(_cursorIndexOfDiscountMessage);
        }
        // Arguments follow the same column order as the insert bindings, categoryName first and
        // discountMessage last.
        _item = new SearchHistory(_tmpCategoryName,_tmpDiscountPercent,_tmpId,_tmpImage,_tmpMarketPrice,_tmpPrice,_tmpSearchKey,_tmpSearchKeyAr,_tmpDiscountMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchHistory> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Sized from the row count so the list does not grow while it fills.
      final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchHistory _item;
        // Each row is mapped separately, so a projection lacking some columns still produces one
        // object per row.
        _item = convertCursorToSearchHistory(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Empty because every column maps directly to String or Integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Column indices are resolved again for every row. Each missing column becomes null instead of
  // failing, so a query selecting only searchKey yields objects whose other eight fields are null.
  private SearchHistory convertCursorToSearchHistory(final Cursor _cursor) {
    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndex(_cursor, "categoryName");
    final int _cursorIndexOfDiscountPercent = CursorUtil.getColumnIndex(_cursor, "discountPercent");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
    final int _cursorIndexOfMarketPrice = CursorUtil.getColumnIndex(_cursor, "marketPrice");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
    final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndex(_cursor, "searchKey");
    final int _cursorIndexOfSearchKeyAr = CursorUtil.getColumnIndex(_cursor, "searchKeyAr");
    final int _cursorIndexOfDiscountMessage = CursorUtil.getColumnIndex(_cursor, "discountMessage");
    final String _tmpCategoryName;
    if (_cursorIndexOfCategoryName == -1) {
      _tmpCategoryName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfCategoryName)) {
        _tmpCategoryName = null;
      } else {
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
      }
    }
    final String _tmpDiscountPercent;
    if (_cursorIndexOfDiscountPercent == -1) {
      _tmpDiscountPercent = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfDiscountPercent)) {
        _tmpDiscountPercent = null;
      } else {
        _tmpDiscountPercent = _cursor.getString(_cursorIndexOfDiscountPercent);
      }
    }
    final Integer _tmpId;
    // id needs both checks: an absent column or a NULL value gives null, otherwise getInt reads
    // the stored number and it is boxed.
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = _cursor.getInt(_cursorIndexOfId);
      }
    }
    final String _tmpImage;
    if (_cursorIndexOfImage == -1) {
      _tmpImage = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfImage)) {
        _tmpImage = null;
      } else {
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
      }
    }
    final String _tmpMarketPrice;
    if (_cursorIndexOfMarketPrice == -1) {
      _tmpMarketPrice = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfMarketPrice)) {
        _tmpMarketPrice = null;
      } else {
        _tmpMarketPrice = _cursor.getString(_cursorIndexOfMarketPrice);
      }
    }
    final String _tmpPrice;
    if (_cursorIndexOfPrice == -1) {
      _tmpPrice = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfPrice)) {
        _tmpPrice = null;
      } else {
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
      }
    }
    final String _tmpSearchKey;
    if (_cursorIndexOfSearchKey == -1) {
      _tmpSearchKey = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfSearchKey)) {
        _tmpSearchKey = null;
      } else {
        _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
      }
    }
    final String _tmpSearchKeyAr;
    if (_cursorIndexOfSearchKeyAr == -1) {
      _tmpSearchKeyAr = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfSearchKeyAr)) {
        _tmpSearchKeyAr = null;
      } else {
        _tmpSearchKeyAr = _cursor.getString(_cursorIndexOfSearchKeyAr);
      }
    }
    final String _tmpDiscountMessage;
    if (_cursorIndexOfDiscountMessage == -1) {
      _tmpDiscountMessage = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfDiscountMessage)) {
        _tmpDiscountMessage = null;
      } else {
        _tmpDiscountMessage = _cursor.getString(_cursorIndexOfDiscountMessage);
      }
    }
    // The same nine values in the same order as in getHistory, so both read paths build objects
    // alike when every column is present.
    final SearchHistory _entity = new SearchHistory(_tmpCategoryName,_tmpDiscountPercent,_tmpId,_tmpImage,_tmpMarketPrice,_tmpPrice,_tmpSearchKey,_tmpSearchKeyAr,_tmpDiscountMessage);
    return _entity;
  }
}
