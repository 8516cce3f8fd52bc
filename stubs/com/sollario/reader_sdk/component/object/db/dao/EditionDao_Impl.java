// Stand-in for the digital edition reader SDK's EditionDao_Impl, in the form Room 2.4 generates
// for EditionDao over the DownloadEntry table.
package com.sollario.reader_sdk.component.object.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollario.reader_sdk.component.object.content.DownloadEntry;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EditionDao_Impl implements EditionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DownloadEntry> __insertionAdapterOfDownloadEntry;

  public EditionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadEntry = new EntityInsertionAdapter<DownloadEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DownloadEntry` (`editionGuid`,`state`,`timestamp`,`options`,`zipLocation`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadEntry value) {
        stmt.bindString(1, value.getEditionGuid());
        bindNullable(stmt, 2, value.getState());
        stmt.bindLong(3, value.getTimestamp());
        bindNullable(stmt, 4, value.getOptions());
        bindNullable(stmt, 5, value.getZipLocation());
      }
    };
  }

  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insertDownloadEntry(final DownloadEntry entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadEntry.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DownloadEntry getDownloadEntry(final String editionGuid) {
    final String _sql = "SELECT * FROM DownloadEntry WHERE editionGuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (editionGuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, editionGuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEditionGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "editionGuid");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfZipLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "zipLocation");
      final DownloadEntry _result;
      if (_cursor.moveToFirst()) {
        _result = new DownloadEntry(_cursor.getString(_cursorIndexOfEditionGuid),
            _cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState),
            _cursor.getLong(_cursorIndexOfTimestamp),
            _cursor.isNull(_cursorIndexOfOptions) ? null : _cursor.getString(_cursorIndexOfOptions),
            _cursor.isNull(_cursorIndexOfZipLocation) ? null : _cursor.getString(_cursorIndexOfZipLocation));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
