// Stand-in for the SQLite extension: SQL on the app's database named DatabaseName, the values of
// the bindings list in place of its ? marks. A query's rows reach AfterQuery as lists of values.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.google.youngandroid.runtime;
import gnu.lists.LList;

public class SQLite implements Component {
  private final Form form;
  private SQLiteDatabase database;

  public SQLite(Form form) {
    this.form = form;
  }

  public void DatabaseName(String name) {
    database = form.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
  }

  public void ExecuteSQL(String sql, LList bindings) {
    database.execSQL(sql, values(bindings));
  }

  public void Query(String sql, LList bindings) {
    LList result = new LList();
    try (Cursor cursor = database.rawQuery(sql, values(bindings))) {
      while (cursor.moveToNext()) {
        LList row = new LList();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
          row.add(cursor.getString(i));
        }
        result.add(row);
      }
    }
    Form.raiseEvent(form, this, "AfterQuery", result, result.size());
  }

  private static String[] values(LList bindings) {
    return bindings.stream().map(runtime::getDisplayRepresentation).toArray(String[]::new);
  }
}
