// Stand-in for the Basic-style runtime's SQL library (written from the app's callers): an
// android.database.sqlite.SQLiteDatabase file and its query cursors.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import anywheresoftware.b4a.AbsObjectWrapper;

public class SQL extends AbsObjectWrapper<SQLiteDatabase> {
	/** Opens dir/fileName read-write; without createIfNeeded a missing file throws. */
	public void Initialize(String dir, String fileName, boolean createIfNeeded) {
		int flags = SQLiteDatabase.OPEN_READWRITE;
		if (createIfNeeded)
			flags |= SQLiteDatabase.CREATE_IF_NECESSARY;
		setObject(SQLiteDatabase.openDatabase(new File(dir, fileName).getPath(), null, flags));
	}

	public Cursor ExecQuery(String query) {
		return getObject().rawQuery(query, null);
	}

	public Cursor ExecQuery2(String query, String[] args) {
		return getObject().rawQuery(query, args);
	}

	public void ExecNonQuery(String statement) {
		getObject().execSQL(statement);
	}

	/** A query result; columns are read by name at the current row. */
	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
		public void setPosition(int row) {
			getObject().moveToPosition(row);
		}

		public int getRowCount() {
			return getObject().getCount();
		}

		public String GetString(String column) {
			Cursor c = getObject();
			return c.getString(c.getColumnIndexOrThrow(column));
		}

		public int GetInt(String column) {
			Cursor c = getObject();
			return c.getInt(c.getColumnIndexOrThrow(column));
		}

		public void Close() {
			getObject().close();
		}
	}
}
