/*
 * Moves EmirateHc rows between a DBFlow ModelContainer, which holds column values by name, and
 * SQLite. The constructor registers eight String columns in columnMap. The bind methods copy those
 * values into ContentValues or into positional statement parameters. loadFromCursor fills a
 * container from one query row, and toModel turns a container into a plain EmirateHc object. Rows
 * are identified only by the value column, which getPrimaryConditionClause turns into the WHERE
 * clause used by exists. Column keys come from EmirateHc_Table, so the names used here, the names
 * there and the table's columns must all agree.
 */
package dedc.app.com.dedc_2.db.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class EmirateHc_Container extends ModelContainerAdapter<EmirateHc> {
 
  /**
   * columnMap records each column's Java type by name. All eight are String, matching the
   * getStringValue calls and the string keys used by the other methods.
   */
  public EmirateHc_Container(DatabaseHolder holder, DatabaseDefinition definition) {
    super(definition);
 
    columnMap.put("id", String.class);
    columnMap.put("systemId", String.class);
    columnMap.put("displaySeq", String.class);
    columnMap.put("userDeltFlag", String.class);
    columnMap.put("nameAr", String.class);
    columnMap.put("nameEn", String.class);
    columnMap.put("value", String.class);
    columnMap.put("displayName", String.class);
  }
 
  @Override
  public final Class<EmirateHc> getModelClass() {
    return EmirateHc.class;
  }
 
  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      ModelContainer<EmirateHc, ?> modelContainer) {
    // Each column is read from the container as a String and written under the cursor key from
    // EmirateHc_Table. A null becomes an explicit SQL NULL instead of an omitted key, so the
    // ContentValues always holds all eight keys.
    String id = modelContainer.getStringValue("id");
    if (id != null) {
      contentValues.put(EmirateHc_Table.id.getCursorKey(), id);
    } else {
      contentValues.putNull(EmirateHc_Table.id.getCursorKey());
    }
 
    String systemId = modelContainer.getStringValue("systemId");
    if (systemId != null) {
      contentValues.put(EmirateHc_Table.systemId.getCursorKey(), systemId);
    } else {
      contentValues.putNull(EmirateHc_Table.systemId.getCursorKey());
    }
 
    String displaySeq = modelContainer.getStringValue("displaySeq");
    if (displaySeq != null) {
      contentValues.put(EmirateHc_Table.displaySeq.getCursorKey(), displaySeq);
    } else {
      contentValues.putNull(EmirateHc_Table.displaySeq.getCursorKey());
    }
 
    String userDeltFlag = modelContainer.getStringValue("userDeltFlag");
    if (userDeltFlag != null) {
      contentValues.put(EmirateHc_Table.userDeltFlag.getCursorKey(), userDeltFlag);
    } else {
      contentValues.putNull(EmirateHc_Table.userDeltFlag.getCursorKey());
    }
 
    String nameAr = modelContainer.getStringValue("nameAr");
    if (nameAr != null) {
      contentValues.put(EmirateHc_Table.nameAr.getCursorKey(), nameAr);
    } else {
      contentValues.putNull(EmirateHc_Table.nameAr.getCursorKey());
    }
 
    String nameEn = modelContainer.getStringValue("nameEn");
    if (nameEn != null) {
      contentValues.put(EmirateHc_Table.nameEn.getCursorKey(), nameEn);
    } else {
      contentValues.putNull(EmirateHc_Table.nameEn.getCursorKey());
    }
 
    // value is the key column, yet it is handled like the others here, so a null key is written as
    // SQL NULL rather than rejected.
    String value = modelContainer.getStringValue("value");
    if (value != null) {
      contentValues.put(EmirateHc_Table.value.getCursorKey(), value);
    } else {
      contentValues.putNull(EmirateHc_Table.value.getCursorKey());
    }
 
    String displayName = modelContainer.getStringValue("displayName");
    if (displayName != null) {
      contentValues.put(EmirateHc_Table.displayName.getCursorKey(), displayName);
    } else {
      contentValues.putNull(EmirateHc_Table.displayName.getCursorKey());
    }
 
  }
 
  @Override
  public final void bindToContentValues(ContentValues contentValues,
      ModelContainer<EmirateHc, ?> modelContainer) {
    // Updates reuse the insert mapping, so the value key column is written as well and no column
    // is left out of an update.
    bindToInsertValues(contentValues, modelContainer);
  }
 
  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      ModelContainer<EmirateHc, ?> modelContainer, int start) {
    // Statement parameters are 1-based and offset by start. With start 0, id binds to 1 and
    // displayName to 8; with start 8, they bind to 9 through 16. This order must match the column
    // order of the insert query the statement was compiled from.
    String id = modelContainer.getStringValue("id");
    if (id != null) {
      databaseStatement.bindString(start + 1, id);
    } else {
      databaseStatement.bindNull(start + 1);
    }
 
    String systemId = modelContainer.getStringValue("systemId");
    if (systemId != null) {
      databaseStatement.bindString(start + 2, systemId);
    } else {
      databaseStatement.bindNull(start + 2);
    }
 
    String displaySeq = modelContainer.getStringValue("displaySeq");
    if (displaySeq != null) {
      databaseStatement.bindString(start + 3, displaySeq);
    } else {
      databaseStatement.bindNull(start + 3);
    }
 
    String userDeltFlag = modelContainer.getStringValue("userDeltFlag");
    if (userDeltFlag != null) {
      databaseStatement.bindString(start + 4, userDeltFlag);
    } else {
      databaseStatement.bindNull(start + 4);
    }
 
    String nameAr = modelContainer.getStringValue("nameAr");
    if (nameAr != null) {
      databaseStatement.bindString(start + 5, nameAr);
    } else {
      databaseStatement.bindNull(start + 5);
    }
 
    String nameEn = modelContainer.getStringValue("nameEn");
    if (nameEn != null) {
      databaseStatement.bindString(start + 6, nameEn);
    } else {
      databaseStatement.bindNull(start + 6);
    }
 
    String value = modelContainer.getStringValue("value");
    if (value != null) {
      databaseStatement.bindString(start + 7, value);
    } else {
      databaseStatement.bindNull(start + 7);
    }
 
    String displayName = modelContainer.getStringValue("displayName");
    if (displayName != null) {
      databaseStatement.bindString(start + 8, displayName);
    } else {
      databaseStatement.bindNull(start + 8);
    }
 
  }
 
  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement,
      ModelContainer<EmirateHc, ?> modelContainer) {
    // A start of 0 places the eight values at parameters 1 to 8.
    bindToInsertStatement(databaseStatement, modelContainer, 0);
  }
 
  @Override
  public final boolean exists(ModelContainer<EmirateHc, ?> modelContainer,
      DatabaseWrapper wrapper) {
    // Runs a COUNT over rows whose value equals the container's value; any count above zero means
    // the row exists.
    return new Select(Method.count())
    .from(EmirateHc.class).where(getPrimaryConditionClause(modelContainer)).count(wrapper) > 0L;
  }
 
  @Override
  public final ConditionGroup getPrimaryConditionClause(
      ModelContainer<EmirateHc, ?> modelContainer) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only the value column identifies a row, so the other seven columns play no part in exists or
    // in foreign key references.
    clause.and(EmirateHc_Table.value.eq(modelContainer.getStringValue("value")));
    return clause;
  }
 
  @Override
  public final String getTableName() {
    return "`EmirateHc`";
  }
 
  @Override
  public final EmirateHc toModel(ModelContainer<EmirateHc, ?> modelContainer) {
    // Builds a new EmirateHc straight from the container's strings by assigning its fields
    // directly. Nothing is read from the database here.
    EmirateHc myClass = new EmirateHc();
    myClass.id = modelContainer.getStringValue("id");
    myClass.systemId = modelContainer.getStringValue("systemId");
    myClass.displaySeq = modelContainer.getStringValue("displaySeq");
    myClass.userDeltFlag = modelContainer.getStringValue("userDeltFlag");
    myClass.nameAr = modelContainer.getStringValue("nameAr");
    myClass.nameEn = modelContainer.getStringValue("nameEn");
    // value is copied like any other field; toForeignKeyContainer later reads it back to point at
    // this row.
    myClass.value = modelContainer.getStringValue("value");
    myClass.displayName = modelContainer.getStringValue("displayName");
    return myClass;
  }
 
  @Override
  public final void loadFromCursor(Cursor cursor,
      ModelContainer<EmirateHc, ?> modelContainer) {
    // getColumnIndex returns -1 when the cursor does not have the column, for example a query
    // selecting fewer columns. That case and a SQL NULL both go to putDefault, so getString is
    // never called on a missing or NULL column.
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      modelContainer.put("id", cursor.getString(index_id));
    } else {
      modelContainer.putDefault("id");
    }
 
    int index_systemId = cursor.getColumnIndex("systemId");
    if (index_systemId != -1 && !cursor.isNull(index_systemId)) {
      modelContainer.put("systemId", cursor.getString(index_systemId));
    } else {
      modelContainer.putDefault("systemId");
    }
 
    int index_displaySeq = cursor.getColumnIndex("displaySeq");
    if (index_displaySeq != -1 && !cursor.isNull(index_displaySeq)) {
      modelContainer.put("displaySeq", cursor.getString(index_displaySeq));
    } else {
      modelContainer.putDefault("displaySeq");
    }
 
    int index_userDeltFlag = cursor.getColumnIndex("userDeltFlag");
    if (index_userDeltFlag != -1 && !cursor.isNull(index_userDeltFlag)) {
      modelContainer.put("userDeltFlag", cursor.getString(index_userDeltFlag));
    } else {
      modelContainer.putDefault("userDeltFlag");
    }
 
    int index_nameAr = cursor.getColumnIndex("nameAr");
    if (index_nameAr != -1 && !cursor.isNull(index_nameAr)) {
      modelContainer.put("nameAr", cursor.getString(index_nameAr));
    } else {
      modelContainer.putDefault("nameAr");
    }
 
    int index_nameEn = cursor.getColumnIndex("nameEn");
    if (index_nameEn != -1 && !cursor.isNull(index_nameEn)) {
      modelContainer.put("nameEn", cursor.getString(index_nameEn));
    } else {
      modelContainer.putDefault("nameEn");
    }
 
    int index_value = cursor.getColumnIndex("value");
    if (index_value != -1 && !cursor.isNull(index_value)) {
      modelContainer.put("value", cursor.getString(index_value));
    } else {
      modelContainer.putDefault("value");
    }
 
    int index_displayName = cursor.getColumnIndex("displayName");
    if (index_displayName != -1 && !cursor.isNull(index_displayName)) {
      modelContainer.put("displayName", cursor.getString(index_displayName));
    } else {
      modelContainer.putDefault("displayName");
    }
 
  }
 
  @Override
  public final ForeignKeyContainer<EmirateHc> toForeignKeyContainer(EmirateHc model) {
    // The foreign key container carries only value, which is enough to rebuild
    // getPrimaryConditionClause for the referenced row.
    ForeignKeyContainer<EmirateHc> foreignKeyContainer = new ForeignKeyContainer<>(EmirateHc.class);
    foreignKeyContainer.put(EmirateHc_Table.value, model.value);
    return foreignKeyContainer;
  }
}
