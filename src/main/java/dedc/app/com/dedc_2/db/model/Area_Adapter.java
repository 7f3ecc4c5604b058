/*
 * Maps Area objects to and from the SQLite table `Area` for the DBFlow library. On write, fields
 * go into ContentValues or a prepared statement; on read, they come back from a Cursor; rows are
 * matched by the value column alone. The write methods bind the ten columns in one fixed order,
 * systemId first and id last, and that order has to stay in step with the column list in the
 * INSERT text and with Area_Table. Renaming a column means changing the strings here and the
 * matching Property in Area_Table.
 */
package dedc.app.com.dedc_2.db.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class Area_Adapter extends ModelAdapter<Area> {
  /**
   * Creates an instance of {@link Area_Adapter} using the specified {@link DatabaseHolder} and database
   */
  public Area_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Area> getModelClass() {
    return Area.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return Area_Table.getAllColumnProperties();
  }

  /**
   * Puts all ten columns into values and writes an explicit SQL NULL for a null field rather than
   * leaving the key out. An update built from these values therefore overwrites stored text with
   * NULL instead of keeping it.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, Area model) {
    if (model.systemId != null) {
      values.put(Area_Table.systemId.getCursorKey(), model.systemId);
    } else {
      values.putNull(Area_Table.systemId.getCursorKey());
    }
    if (model.value != null) {
      values.put(Area_Table.value.getCursorKey(), model.value);
    } else {
      values.putNull(Area_Table.value.getCursorKey());
    }
    if (model.displaySeq != null) {
      values.put(Area_Table.displaySeq.getCursorKey(), model.displaySeq);
    } else {
      values.putNull(Area_Table.displaySeq.getCursorKey());
    }
    if (model.bankWebServiceAllow != null) {
      values.put(Area_Table.bankWebServiceAllow.getCursorKey(), model.bankWebServiceAllow);
    } else {
      values.putNull(Area_Table.bankWebServiceAllow.getCursorKey());
    }
    if (model.userDeltFlag != null) {
      values.put(Area_Table.userDeltFlag.getCursorKey(), model.userDeltFlag);
    } else {
      values.putNull(Area_Table.userDeltFlag.getCursorKey());
    }
    if (model.nameAr != null) {
      values.put(Area_Table.nameAr.getCursorKey(), model.nameAr);
    } else {
      values.putNull(Area_Table.nameAr.getCursorKey());
    }
    if (model.nameEn != null) {
      values.put(Area_Table.nameEn.getCursorKey(), model.nameEn);
    } else {
      values.putNull(Area_Table.nameEn.getCursorKey());
    }
    if (model.displayName != null) {
      values.put(Area_Table.displayName.getCursorKey(), model.displayName);
    } else {
      values.putNull(Area_Table.displayName.getCursorKey());
    }
    if (model.additionalInfo != null) {
      values.put(Area_Table.additionalInfo.getCursorKey(), model.additionalInfo);
    } else {
      values.putNull(Area_Table.additionalInfo.getCursorKey());
    }
    if (model.id != null) {
      values.put(Area_Table.id.getCursorKey(), model.id);
    } else {
      values.putNull(Area_Table.id.getCursorKey());
    }
  }

  /**
   * Updates and inserts share one binding, so an update also writes the key column value and id,
   * not only the fields that changed.
   */
  @Override
  public final void bindToContentValues(ContentValues values, Area model) {
    bindToInsertValues(values, model);
  }

  /**
   * Binds positions start+1 to start+10 in the order of the INSERT column list. With start 0,
   * systemId goes to placeholder 1, value to 2 and id to 10. Moving a block here without
   * reordering the SQL text would store that field under the wrong column.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, Area model,
      int start) {
    if (model.systemId != null) {
      sqLiteStatement.bindString(start + 1, model.systemId);
    } else {
      sqLiteStatement.bindNull(start + 1);
    }
    if (model.value != null) {
      sqLiteStatement.bindString(start + 2, model.value);
    } else {
      sqLiteStatement.bindNull(start + 2);
    }
    if (model.displaySeq != null) {
      sqLiteStatement.bindString(start + 3, model.displaySeq);
    } else {
      sqLiteStatement.bindNull(start + 3);
    }
    if (model.bankWebServiceAllow != null) {
      sqLiteStatement.bindString(start + 4, model.bankWebServiceAllow);
    } else {
      sqLiteStatement.bindNull(start + 4);
    }
    if (model.userDeltFlag != null) {
      sqLiteStatement.bindString(start + 5, model.userDeltFlag);
    } else {
      sqLiteStatement.bindNull(start + 5);
    }
    if (model.nameAr != null) {
      sqLiteStatement.bindString(start + 6, model.nameAr);
    } else {
      sqLiteStatement.bindNull(start + 6);
    }
    if (model.nameEn != null) {
      sqLiteStatement.bindString(start + 7, model.nameEn);
    } else {
      sqLiteStatement.bindNull(start + 7);
    }
    if (model.displayName != null) {
      sqLiteStatement.bindString(start + 8, model.displayName);
    } else {
      sqLiteStatement.bindNull(start + 8);
    }
    if (model.additionalInfo != null) {
      sqLiteStatement.bindString(start + 9, model.additionalInfo);
    } else {
      sqLiteStatement.bindNull(start + 9);
    }
    if (model.id != null) {
      sqLiteStatement.bindString(start + 10, model.id);
    } else {
      sqLiteStatement.bindNull(start + 10);
    }
  }

  /**
   * Starts binding at offset 0, so the insert query's placeholders 1 to 10 are the ones filled.
   */
  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, Area model) {
    bindToInsertStatement(sqLiteStatement, model, 0);
  }

  /**
   * Finds each column by name rather than by position, so the cursor may list its columns in any
   * order. A column missing from the cursor (index -1) or holding NULL sets the field to null.
   * Loading from a query that selects only some columns therefore clears every other field of the
   * model.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, Area model) {
    int index_systemId = cursor.getColumnIndex("systemId");
    if (index_systemId != -1 && !cursor.isNull(index_systemId)) {
      model.systemId = cursor.getString(index_systemId);
    } else {
      model.systemId = null;
    }
    int index_value = cursor.getColumnIndex("value");
    if (index_value != -1 && !cursor.isNull(index_value)) {
      model.value = cursor.getString(index_value);
    } else {
      model.value = null;
    }
    int index_displaySeq = cursor.getColumnIndex("displaySeq");
    if (index_displaySeq != -1 && !cursor.isNull(index_displaySeq)) {
      model.displaySeq = cursor.getString(index_displaySeq);
    } else {
      model.displaySeq = null;
    }
    int index_bankWebServiceAllow = cursor.getColumnIndex("bankWebServiceAllow");
    if (index_bankWebServiceAllow != -1 && !cursor.isNull(index_bankWebServiceAllow)) {
      model.bankWebServiceAllow = cursor.getString(index_bankWebServiceAllow);
    } else {
      model.bankWebServiceAllow = null;
    }
    int index_userDeltFlag = cursor.getColumnIndex("userDeltFlag");
    if (index_userDeltFlag != -1 && !cursor.isNull(index_userDeltFlag)) {
      model.userDeltFlag = cursor.getString(index_userDeltFlag);
    } else {
      model.userDeltFlag = null;
    }
    int index_nameAr = cursor.getColumnIndex("nameAr");
    if (index_nameAr != -1 && !cursor.isNull(index_nameAr)) {
      model.nameAr = cursor.getString(index_nameAr);
    } else {
      model.nameAr = null;
    }
    int index_nameEn = cursor.getColumnIndex("nameEn");
    if (index_nameEn != -1 && !cursor.isNull(index_nameEn)) {
      model.nameEn = cursor.getString(index_nameEn);
    } else {
      model.nameEn = null;
    }
    int index_displayName = cursor.getColumnIndex("displayName");
    if (index_displayName != -1 && !cursor.isNull(index_displayName)) {
      model.displayName = cursor.getString(index_displayName);
    } else {
      model.displayName = null;
    }
    int index_additionalInfo = cursor.getColumnIndex("additionalInfo");
    if (index_additionalInfo != -1 && !cursor.isNull(index_additionalInfo)) {
      model.additionalInfo = cursor.getString(index_additionalInfo);
    } else {
      model.additionalInfo = null;
    }
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getString(index_id);
    } else {
      model.id = null;
    }
  }

  /**
   * Runs a count of rows whose value equals model.value. Any count above zero means a row with the
   * same key is stored, whatever its other columns hold.
   */
  @Override
  public final boolean exists(Area model, DatabaseWrapper wrapper) {
    return new Select(Method.count()).from(Area.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  /**
   * Matches on value only, because the creation query makes value the table's sole primary key; id
   * plays no part in identifying a row.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(Area model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(Area_Table.value.eq(model.value));
    return clause;
  }

  @Override
  public final Area newInstance() {
    return new Area();
  }

  /**
   * Name lookup is delegated to Area_Table, which throws IllegalArgumentException for any name
   * that is not one of the ten columns.
   */
  @Override
  public final BaseProperty getProperty(String name) {
    return Area_Table.getProperty(name);
  }

  /**
   * Same text as the insert query: a plain INSERT with ten placeholders, whose order the binding
   * methods above follow.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Area`(`systemId`,`value`,`displaySeq`,`bankWebServiceAllow`,`userDeltFlag`,`nameAr`,`nameEn`,`displayName`,`additionalInfo`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Every column is stored as TEXT, and value is the primary key, so two rows with the same value
   * cannot both be stored. IF NOT EXISTS leaves an already created table untouched, so changing
   * the columns here does not alter a table that already exists on a device.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Area`(`systemId` TEXT,`value` TEXT,`displaySeq` TEXT,`bankWebServiceAllow` TEXT,`userDeltFlag` TEXT,`nameAr` TEXT,`nameEn` TEXT,`displayName` TEXT,`additionalInfo` TEXT,`id` TEXT, PRIMARY KEY(`value`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Area`(`systemId`,`value`,`displaySeq`,`bankWebServiceAllow`,`userDeltFlag`,`nameAr`,`nameEn`,`displayName`,`additionalInfo`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * The name is returned with backticks so it can be placed into SQL text as is.
   */
  @Override
  public final String getTableName() {
    return "`Area`";
  }
}
