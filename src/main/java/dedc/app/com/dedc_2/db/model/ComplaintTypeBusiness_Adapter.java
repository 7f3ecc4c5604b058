/*
 * Maps ComplaintTypeBusiness objects to and from the SQLite table of the same name for DBFlow,
 * with all ten columns stored as TEXT and a composite primary key of id and value. Writes go
 * through either ContentValues or a prepared statement whose placeholders follow the column order
 * of the INSERT query. Reads copy each cursor column back into the model field of the same name.
 * Existence checks and row matching both rely on the same id-and-value condition, so those two
 * columns together identify a row.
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

/**
 * Every override is final, and the per-column code is written out field by field, so adding a
 * column means editing each binding method, the cursor loader and both SQL strings together.
 */
public final class ComplaintTypeBusiness_Adapter extends ModelAdapter<ComplaintTypeBusiness> {
  public ComplaintTypeBusiness_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    // Only the database definition is handed to the superclass; the holder argument is not read
    // here.
    super(databaseDefinition);
  }

  @Override
  public final Class<ComplaintTypeBusiness> getModelClass() {
    return ComplaintTypeBusiness.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // The column list comes from the table class, so this adapter and ComplaintTypeBusiness_Table
    // must describe the same columns.
    return ComplaintTypeBusiness_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ComplaintTypeBusiness model) {
    // Each of the ten fields takes the same branch: a non-null value is stored, and null becomes
    // an explicit NULL entry, so the ContentValues always hold all ten keys.
    if (model.id != null) {
      values.put(ComplaintTypeBusiness_Table.id.getCursorKey(), model.id);
    } else {
      values.putNull(ComplaintTypeBusiness_Table.id.getCursorKey());
    }
    if (model.systemId != null) {
      values.put(ComplaintTypeBusiness_Table.systemId.getCursorKey(), model.systemId);
    } else {
      values.putNull(ComplaintTypeBusiness_Table.systemId.getCursorKey());
    }
    if (model.value != null) {
      values.put(ComplaintTypeBusiness_Table.value.getCursorKey(), model.value);
    } else {
      values.putNull(ComplaintTypeBusiness_Table.value.getCursorKey());
    }
    if (model.displaySeq != null) {
      values.put(ComplaintTypeBusiness_Table.displaySeq.getCursorKey(), model.displaySeq);
    } else {
      values.putNull(ComplaintTypeBusiness_Table.displaySeq.getCursorKey());
    }
    if (model.bankWebServiceAllow != null) {
      values.put(ComplaintTypeBusiness_Table.bankWebServiceAllow.getCursorKey(), model.bankWebServiceAllow);
    } else {
      values.putNull(ComplaintTypeBusiness_Table.bankWebServiceAllow.getCursorKey());
    }
    if (model.userDeltFlag != null) {
      values.put(ComplaintTypeBusiness_Table.userDeltFlag.getCursorKey(), model.userDeltFlag);
    } else {
      values.putNull(ComplaintTypeBusiness_Table.userDeltFlag.getCursorKey());
    }
    if (model.nameAr != null) {
      values.put(ComplaintTypeBusiness_Table.nameAr.getCursorKey(), model.nameAr);
    } else {
      values.putNull(ComplaintTypeBusiness_Table.nameAr.getCursorKey());
    }
    if (model.nameEn != null) {
      values.put(ComplaintTypeBusiness_Table.nameEn.getCursorKey(), model.nameEn);
    } else {
      values.putNull(ComplaintTypeBusiness_Table.nameEn.getCursorKey());
    }
    if (model.displayName != null) {
      values.put(ComplaintTypeBusiness_Table.displayName.getCursorKey(), model.displayName);
    } else {
      values.putNull(ComplaintTypeBusiness_Table.displayName.getCursorKey());
    }
    if (model.additionalInfo != null) {
      values.put(ComplaintTypeBusiness_Table.additionalInfo.getCursorKey(), model.additionalInfo);
    } else {
      values.putNull(ComplaintTypeBusiness_Table.additionalInfo.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, ComplaintTypeBusiness model) {
    // Update values reuse the insert values, so an update writes every column, including the key
    // columns id and value.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ComplaintTypeBusiness model, int start) {
    // Statement parameters are 1-based and shifted by start, which lets these ten values sit after
    // earlier parameters in the same statement; with start 0 id binds at 1 and additionalInfo at
    // 10, and with start 3 they bind at 4 and 13. The positions must match the column order in
    // getInsertStatementQuery.
    if (model.id != null) {
      statement.bindString(1 + start, model.id);
    } else {
      statement.bindNull(1 + start);
    }
    if (model.systemId != null) {
      statement.bindString(2 + start, model.systemId);
    } else {
      statement.bindNull(2 + start);
    }
    if (model.value != null) {
      statement.bindString(3 + start, model.value);
    } else {
      statement.bindNull(3 + start);
    }
    if (model.displaySeq != null) {
      statement.bindString(4 + start, model.displaySeq);
    } else {
      statement.bindNull(4 + start);
    }
    if (model.bankWebServiceAllow != null) {
      statement.bindString(5 + start, model.bankWebServiceAllow);
    } else {
      statement.bindNull(5 + start);
    }
    if (model.userDeltFlag != null) {
      statement.bindString(6 + start, model.userDeltFlag);
    } else {
      statement.bindNull(6 + start);
    }
    if (model.nameAr != null) {
      statement.bindString(7 + start, model.nameAr);
    } else {
      statement.bindNull(7 + start);
    }
    if (model.nameEn != null) {
      statement.bindString(8 + start, model.nameEn);
    } else {
      statement.bindNull(8 + start);
    }
    if (model.displayName != null) {
      statement.bindString(9 + start, model.displayName);
    } else {
      statement.bindNull(9 + start);
    }
    if (model.additionalInfo != null) {
      statement.bindString(10 + start, model.additionalInfo);
    } else {
      statement.bindNull(10 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ComplaintTypeBusiness model) {
    // With no leading parameters, the offset is 0 and the ten values fill placeholders 1 to 10.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ComplaintTypeBusiness model) {
    // getColumnIndex returns -1 when the cursor has no such column, and that case is handled like
    // SQL NULL. A query that selects only some columns therefore sets the fields it did not select
    // to null rather than leaving them as they were.
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getString(index_id);
    } else {
      model.id = null;
    }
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
  }

  @Override
  public final boolean exists(ComplaintTypeBusiness model, DatabaseWrapper wrapper) {
    // Runs a SELECT COUNT over rows matching the primary-key condition and reports true for a
    // count of one or more.
    return new Select(Method.count()).from(ComplaintTypeBusiness.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ComplaintTypeBusiness model) {
    // Both key columns are ANDed, matching the composite PRIMARY KEY in getCreationQuery; a row
    // matches only when id and value are both equal.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(ComplaintTypeBusiness_Table.id.eq(model.id));
    clause.and(ComplaintTypeBusiness_Table.value.eq(model.value));
    return clause;
  }

  @Override
  public final ComplaintTypeBusiness newInstance() {
    return new ComplaintTypeBusiness();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return ComplaintTypeBusiness_Table.getProperty(name);
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same text as getInsertStatementQuery; the ten placeholders line up with the positions bound
    // in bindToInsertStatement.
    return "INSERT INTO `ComplaintTypeBusiness`(`id`,`systemId`,`value`,`displaySeq`,`bankWebServiceAllow`,`userDeltFlag`,`nameAr`,`nameEn`,`displayName`,`additionalInfo`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table untouched, so this string alone does not change the
    // columns of a table that was already created.
    return "CREATE TABLE IF NOT EXISTS `ComplaintTypeBusiness`(`id` TEXT,`systemId` TEXT,`value` TEXT,`displaySeq` TEXT,`bankWebServiceAllow` TEXT,`userDeltFlag` TEXT,`nameAr` TEXT,`nameEn` TEXT,`displayName` TEXT,`additionalInfo` TEXT, PRIMARY KEY(`id`,`value`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ComplaintTypeBusiness`(`id`,`systemId`,`value`,`displaySeq`,`bankWebServiceAllow`,`userDeltFlag`,`nameAr`,`nameEn`,`displayName`,`additionalInfo`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // The name is returned with backticks, the same quoting the SQL strings above use.
    return "`ComplaintTypeBusiness`";
  }
}
