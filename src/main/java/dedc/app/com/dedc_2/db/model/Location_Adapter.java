/*
 * Maps Location objects to and from the Location table for DBFlow. It supplies the table's
 * creation and insert SQL, binds a Location's fields into ContentValues or a prepared statement,
 * reads a Cursor row back into the fields, and tests whether a row exists. Column metadata and
 * name lookups come from Location_Table. All nine columns are TEXT, and Value is the primary key
 * that exists and getPrimaryConditionClause match on. The column order Value, id, systemId,
 * displaySeq, userDeltFlag, nameAr, nameEn, displayName, bankWebServiceAllow is shared by the
 * creation query, the insert query and the statement binding, and must stay the same in all three.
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

public final class Location_Adapter extends ModelAdapter<Location> {
  public Location_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Location> getModelClass() {
    return Location.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return Location_Table.getAllColumnProperties();
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table as it is, so changing the column list here does not
    // alter a table that already exists. PRIMARY KEY(Value) makes SQLite refuse a plain INSERT of
    // a second row with the same Value.
    return "CREATE TABLE IF NOT EXISTS `Location`(`Value` TEXT,`id` TEXT,`systemId` TEXT,`displaySeq` TEXT,`userDeltFlag` TEXT,`nameAr` TEXT,`nameEn` TEXT,`displayName` TEXT,`bankWebServiceAllow` TEXT, PRIMARY KEY(`Value`));";
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    return Location_Table.getProperty(columnName);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Location model) {
    // Null fields are stored with putNull, so every column key is present and a missing value is
    // written as NULL.
    if (model.Value != null) {
      values.put(Location_Table.Value.getCursorKey(), model.Value);
    } else {
      values.putNull(Location_Table.Value.getCursorKey());}
    if (model.id != null) {
      values.put(Location_Table.id.getCursorKey(), model.id);
    } else {
      values.putNull(Location_Table.id.getCursorKey());}
    if (model.systemId != null) {
      values.put(Location_Table.systemId.getCursorKey(), model.systemId);
    } else {
      values.putNull(Location_Table.systemId.getCursorKey());}
    if (model.displaySeq != null) {
      values.put(Location_Table.displaySeq.getCursorKey(), model.displaySeq);
    } else {
      values.putNull(Location_Table.displaySeq.getCursorKey());}
    if (model.userDeltFlag != null) {
      values.put(Location_Table.userDeltFlag.getCursorKey(), model.userDeltFlag);
    } else {
      values.putNull(Location_Table.userDeltFlag.getCursorKey());}
    if (model.nameAr != null) {
      values.put(Location_Table.nameAr.getCursorKey(), model.nameAr);
    } else {
      values.putNull(Location_Table.nameAr.getCursorKey());}
    if (model.nameEn != null) {
      values.put(Location_Table.nameEn.getCursorKey(), model.nameEn);
    } else {
      values.putNull(Location_Table.nameEn.getCursorKey());}
    if (model.displayName != null) {
      values.put(Location_Table.displayName.getCursorKey(), model.displayName);
    } else {
      values.putNull(Location_Table.displayName.getCursorKey());}
    if (model.bankWebServiceAllow != null) {
      values.put(Location_Table.bankWebServiceAllow.getCursorKey(), model.bankWebServiceAllow);
    } else {
      values.putNull(Location_Table.bankWebServiceAllow.getCursorKey());}
  }

  @Override
  public final void bindToContentValues(ContentValues values, Location model) {
    // Insert and update share these values, so an update also rewrites Value, the primary key.
    bindToInsertValues(values,model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Location model) {
    bindToInsertStatement(statement,model,0);
  }

  @Override
  public final boolean exists(Location model, DatabaseWrapper wrapper) {
    // Counts the rows with the same Value, and any count above zero returns true.
    return new Select(Method.count())
    .from(Location.class)
    .where(getPrimaryConditionClause(model)).count(wrapper) > 0L;
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Location model,
      int start) {
    // Value comes first here, whereas InquiryCategory binds id first. With start 0, Value goes to
    // placeholder 1, id to 2 and bankWebServiceAllow to 9, matching the column list in
    // getInsertStatementQuery.
    if (model.Value != null) {
      statement.bindString(start + 1, model.Value);
    } else {
      statement.bindNull(start + 1);}
    if (model.id != null) {
      statement.bindString(start + 2, model.id);
    } else {
      statement.bindNull(start + 2);}
    if (model.systemId != null) {
      statement.bindString(start + 3, model.systemId);
    } else {
      statement.bindNull(start + 3);}
    if (model.displaySeq != null) {
      statement.bindString(start + 4, model.displaySeq);
    } else {
      statement.bindNull(start + 4);}
    if (model.userDeltFlag != null) {
      statement.bindString(start + 5, model.userDeltFlag);
    } else {
      statement.bindNull(start + 5);}
    if (model.nameAr != null) {
      statement.bindString(start + 6, model.nameAr);
    } else {
      statement.bindNull(start + 6);}
    if (model.nameEn != null) {
      statement.bindString(start + 7, model.nameEn);
    } else {
      statement.bindNull(start + 7);}
    if (model.displayName != null) {
      statement.bindString(start + 8, model.displayName);
    } else {
      statement.bindNull(start + 8);}
    if (model.bankWebServiceAllow != null) {
      statement.bindString(start + 9, model.bankWebServiceAllow);
    } else {
      statement.bindNull(start + 9);}
  }

  @Override
  public final Location newInstance() {
    // Returns an empty Location for the library to fill, for example through loadFromCursor.
    return new Location();
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Location model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only Value identifies the row, and the other eight fields play no part in matching.
    clause.and(Location_Table.Value.eq(model.Value));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // Nine placeholders, which bindToInsertStatement fills at positions 1 to 9 when start is 0.
    return "INSERT INTO `Location`(`Value`,`id`,`systemId`,`displaySeq`,`userDeltFlag`,`nameAr`,`nameEn`,`displayName`,`bankWebServiceAllow`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The text is the same as the insert query, so both statements take the same bindings.
    return "INSERT INTO `Location`(`Value`,`id`,`systemId`,`displaySeq`,`userDeltFlag`,`nameAr`,`nameEn`,`displayName`,`bankWebServiceAllow`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Location model) {
    // A missing column (index -1) or an SQL NULL sets the field to null instead of leaving it
    // unchanged, so a reused Location keeps no values from an earlier row.
    int index_Value = cursor.getColumnIndex("Value");
    if(index_Value != -1 && !cursor.isNull(index_Value)) {
      model.Value = cursor.getString(index_Value);
    } else {
      model.Value = null;
    }
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getString(index_id);
    } else {
      model.id = null;
    }
    int index_systemId = cursor.getColumnIndex("systemId");
    if(index_systemId != -1 && !cursor.isNull(index_systemId)) {
      model.systemId = cursor.getString(index_systemId);
    } else {
      model.systemId = null;
    }
    int index_displaySeq = cursor.getColumnIndex("displaySeq");
    if(index_displaySeq != -1 && !cursor.isNull(index_displaySeq)) {
      model.displaySeq = cursor.getString(index_displaySeq);
    } else {
      model.displaySeq = null;
    }
    int index_userDeltFlag = cursor.getColumnIndex("userDeltFlag");
    if(index_userDeltFlag != -1 && !cursor.isNull(index_userDeltFlag)) {
      model.userDeltFlag = cursor.getString(index_userDeltFlag);
    } else {
      model.userDeltFlag = null;
    }
    int index_nameAr = cursor.getColumnIndex("nameAr");
    if(index_nameAr != -1 && !cursor.isNull(index_nameAr)) {
      model.nameAr = cursor.getString(index_nameAr);
    } else {
      model.nameAr = null;
    }
    int index_nameEn = cursor.getColumnIndex("nameEn");
    if(index_nameEn != -1 && !cursor.isNull(index_nameEn)) {
      model.nameEn = cursor.getString(index_nameEn);
    } else {
      model.nameEn = null;
    }
    int index_displayName = cursor.getColumnIndex("displayName");
    if(index_displayName != -1 && !cursor.isNull(index_displayName)) {
      model.displayName = cursor.getString(index_displayName);
    } else {
      model.displayName = null;
    }
    int index_bankWebServiceAllow = cursor.getColumnIndex("bankWebServiceAllow");
    if(index_bankWebServiceAllow != -1 && !cursor.isNull(index_bankWebServiceAllow)) {
      model.bankWebServiceAllow = cursor.getString(index_bankWebServiceAllow);
    } else {
      model.bankWebServiceAllow = null;
    }
  }

  @Override
  public final String getTableName() {
    // Backticks make the table name a quoted SQL identifier.
    return "`Location`";
  }
}
