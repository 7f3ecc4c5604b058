/*
 * Moves InquiryCategory objects to and from the InquiryCategory SQLite table for DBFlow. The bind
 * methods copy the nine fields into ContentValues or positional statement parameters,
 * loadFromCursor fills a model from a query row, and exists checks for a row with the same value.
 * Column keys and properties come from InquiryCategory_Table, while the create and insert SQL are
 * written out in this class. The column list must therefore stay in step across the table class,
 * the SQL strings and the bind order. Every column is stored as TEXT, with value as the primary
 * key.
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

public final class InquiryCategory_Adapter extends
    ModelAdapter<InquiryCategory> {
  public InquiryCategory_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<InquiryCategory> getModelClass() {
    return InquiryCategory.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // Column properties and name lookups are delegated to InquiryCategory_Table, so column names
    // are resolved in one place.
    return InquiryCategory_Table.getAllColumnProperties();
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    return InquiryCategory_Table.getProperty(columnName);
  }

  @Override
  public final InquiryCategory newInstance() {
    // Returns a blank instance with every field null, because the constructor is empty and all
    // fields are Strings.
    return new InquiryCategory();
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, InquiryCategory model) {
    // Every field is written, with null stored as an explicit SQL NULL, so the ContentValues
    // always holds nine keys. value is included, so an update through these values also writes the
    // primary key column.
    if (model.id != null) {
      contentValues.put(InquiryCategory_Table.id.getCursorKey(), model.id);
    } else {
      contentValues.putNull(InquiryCategory_Table.id.getCursorKey());
    }
    if (model.systemId != null) {
      contentValues.put(InquiryCategory_Table.systemId.getCursorKey(), model.systemId);
    } else {
      contentValues.putNull(InquiryCategory_Table.systemId.getCursorKey());
    }
    if (model.displaySeq != null) {
      contentValues.put(InquiryCategory_Table.displaySeq.getCursorKey(), model.displaySeq);
    } else {
      contentValues.putNull(InquiryCategory_Table.displaySeq.getCursorKey());
    }
    if (model.userDeltFlag != null) {
      contentValues.put(InquiryCategory_Table.userDeltFlag.getCursorKey(), model.userDeltFlag);
    } else {
      contentValues.putNull(InquiryCategory_Table.userDeltFlag.getCursorKey());
    }
    if (model.nameAr != null) {
      contentValues.put(InquiryCategory_Table.nameAr.getCursorKey(), model.nameAr);
    } else {
      contentValues.putNull(InquiryCategory_Table.nameAr.getCursorKey());
    }
    if (model.nameEn != null) {
      contentValues.put(InquiryCategory_Table.nameEn.getCursorKey(), model.nameEn);
    } else {
      contentValues.putNull(InquiryCategory_Table.nameEn.getCursorKey());
    }
    if (model.value != null) {
      contentValues.put(InquiryCategory_Table.value.getCursorKey(), model.value);
    } else {
      contentValues.putNull(InquiryCategory_Table.value.getCursorKey());
    }
    if (model.displayName != null) {
      contentValues.put(InquiryCategory_Table.displayName.getCursorKey(), model.displayName);
    } else {
      contentValues.putNull(InquiryCategory_Table.displayName.getCursorKey());
    }
    if (model.bankWebServiceAllow != null) {
      contentValues.put(InquiryCategory_Table.bankWebServiceAllow.getCursorKey(), model.bankWebServiceAllow);
    } else {
      contentValues.putNull(InquiryCategory_Table.bankWebServiceAllow.getCursorKey());
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, InquiryCategory model) {
    // Uses the same mapping as bindToContentValues, so inserts and updates carry identical column
    // sets.
    if (model.id != null) {
      contentValues.put(InquiryCategory_Table.id.getCursorKey(), model.id);
    } else {
      contentValues.putNull(InquiryCategory_Table.id.getCursorKey());
    }
    if (model.systemId != null) {
      contentValues.put(InquiryCategory_Table.systemId.getCursorKey(), model.systemId);
    } else {
      contentValues.putNull(InquiryCategory_Table.systemId.getCursorKey());
    }
    if (model.displaySeq != null) {
      contentValues.put(InquiryCategory_Table.displaySeq.getCursorKey(), model.displaySeq);
    } else {
      contentValues.putNull(InquiryCategory_Table.displaySeq.getCursorKey());
    }
    if (model.userDeltFlag != null) {
      contentValues.put(InquiryCategory_Table.userDeltFlag.getCursorKey(), model.userDeltFlag);
    } else {
      contentValues.putNull(InquiryCategory_Table.userDeltFlag.getCursorKey());
    }
    if (model.nameAr != null) {
      contentValues.put(InquiryCategory_Table.nameAr.getCursorKey(), model.nameAr);
    } else {
      contentValues.putNull(InquiryCategory_Table.nameAr.getCursorKey());
    }
    if (model.nameEn != null) {
      contentValues.put(InquiryCategory_Table.nameEn.getCursorKey(), model.nameEn);
    } else {
      contentValues.putNull(InquiryCategory_Table.nameEn.getCursorKey());
    }
    if (model.value != null) {
      contentValues.put(InquiryCategory_Table.value.getCursorKey(), model.value);
    } else {
      contentValues.putNull(InquiryCategory_Table.value.getCursorKey());
    }
    if (model.displayName != null) {
      contentValues.put(InquiryCategory_Table.displayName.getCursorKey(), model.displayName);
    } else {
      contentValues.putNull(InquiryCategory_Table.displayName.getCursorKey());
    }
    if (model.bankWebServiceAllow != null) {
      contentValues.put(InquiryCategory_Table.bankWebServiceAllow.getCursorKey(), model.bankWebServiceAllow);
    } else {
      contentValues.putNull(InquiryCategory_Table.bankWebServiceAllow.getCursorKey());
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, InquiryCategory model) {
    // A fixed start of 0 places the fields at parameters 1 to 9. They follow the column order of
    // getCompiledStatementQuery, not the field declaration order: displayName is declared third
    // but binds eighth, after value.
    int start = 0;
    if (model.id != null) {
      sqLiteStatement.bindString(1 + start, model.id);
    } else {
      sqLiteStatement.bindNull(1 + start);
    }
    if (model.systemId != null) {
      sqLiteStatement.bindString(2 + start, model.systemId);
    } else {
      sqLiteStatement.bindNull(2 + start);
    }
    if (model.displaySeq != null) {
      sqLiteStatement.bindString(3 + start, model.displaySeq);
    } else {
      sqLiteStatement.bindNull(3 + start);
    }
    if (model.userDeltFlag != null) {
      sqLiteStatement.bindString(4 + start, model.userDeltFlag);
    } else {
      sqLiteStatement.bindNull(4 + start);
    }
    if (model.nameAr != null) {
      sqLiteStatement.bindString(5 + start, model.nameAr);
    } else {
      sqLiteStatement.bindNull(5 + start);
    }
    if (model.nameEn != null) {
      sqLiteStatement.bindString(6 + start, model.nameEn);
    } else {
      sqLiteStatement.bindNull(6 + start);
    }
    if (model.value != null) {
      sqLiteStatement.bindString(7 + start, model.value);
    } else {
      sqLiteStatement.bindNull(7 + start);
    }
    if (model.displayName != null) {
      sqLiteStatement.bindString(8 + start, model.displayName);
    } else {
      sqLiteStatement.bindNull(8 + start);
    }
    if (model.bankWebServiceAllow != null) {
      sqLiteStatement.bindString(9 + start, model.bankWebServiceAllow);
    } else {
      sqLiteStatement.bindNull(9 + start);
    }
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, InquiryCategory model, int start) {
    // The nth field fills parameter n + start of getInsertStatementQuery. With start 9, id would
    // bind to 10 and bankWebServiceAllow to 18.
    if (model.id != null) {
      sqLiteStatement.bindString(1 + start, model.id);
    } else {
      sqLiteStatement.bindNull(1 + start);
    }
    if (model.systemId != null) {
      sqLiteStatement.bindString(2 + start, model.systemId);
    } else {
      sqLiteStatement.bindNull(2 + start);
    }
    if (model.displaySeq != null) {
      sqLiteStatement.bindString(3 + start, model.displaySeq);
    } else {
      sqLiteStatement.bindNull(3 + start);
    }
    if (model.userDeltFlag != null) {
      sqLiteStatement.bindString(4 + start, model.userDeltFlag);
    } else {
      sqLiteStatement.bindNull(4 + start);
    }
    if (model.nameAr != null) {
      sqLiteStatement.bindString(5 + start, model.nameAr);
    } else {
      sqLiteStatement.bindNull(5 + start);
    }
    if (model.nameEn != null) {
      sqLiteStatement.bindString(6 + start, model.nameEn);
    } else {
      sqLiteStatement.bindNull(6 + start);
    }
    if (model.value != null) {
      sqLiteStatement.bindString(7 + start, model.value);
    } else {
      sqLiteStatement.bindNull(7 + start);
    }
    if (model.displayName != null) {
      sqLiteStatement.bindString(8 + start, model.displayName);
    } else {
      sqLiteStatement.bindNull(8 + start);
    }
    if (model.bankWebServiceAllow != null) {
      sqLiteStatement.bindString(9 + start, model.bankWebServiceAllow);
    } else {
      sqLiteStatement.bindNull(9 + start);
    }
  }

  @Override
  public final void loadFromCursor(Cursor cursor, InquiryCategory model) {
    // A column missing from the cursor (index -1) or holding SQL NULL sets the field to null. A
    // model reused for several rows therefore never keeps a value from an earlier row.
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
    int index_displaySeq = cursor.getColumnIndex("displaySeq");
    if (index_displaySeq != -1 && !cursor.isNull(index_displaySeq)) {
      model.displaySeq = cursor.getString(index_displaySeq);
    } else {
      model.displaySeq = null;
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
    int index_value = cursor.getColumnIndex("value");
    if (index_value != -1 && !cursor.isNull(index_value)) {
      model.value = cursor.getString(index_value);
    } else {
      model.value = null;
    }
    int index_displayName = cursor.getColumnIndex("displayName");
    if (index_displayName != -1 && !cursor.isNull(index_displayName)) {
      model.displayName = cursor.getString(index_displayName);
    } else {
      model.displayName = null;
    }
    // bankWebServiceAllow is looked up by its bare name. A query that does not select it leaves
    // the field null instead of failing.
    int index_bankWebServiceAllow = cursor.getColumnIndex("bankWebServiceAllow");
    if (index_bankWebServiceAllow != -1 && !cursor.isNull(index_bankWebServiceAllow)) {
      model.bankWebServiceAllow = cursor.getString(index_bankWebServiceAllow);
    } else {
      model.bankWebServiceAllow = null;
    }
  }

  @Override
  public final boolean exists(InquiryCategory model, DatabaseWrapper wrapper) {
    // Runs SELECT COUNT with the primary key clause and returns true when at least one row has the
    // same value.
    return new Select(Method.count())
    .from(InquiryCategory.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0L;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(InquiryCategory model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only value identifies a row, so two categories with different names but equal value are
    // treated as the same record.
    clause.and(InquiryCategory_Table.value.eq(model.value));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Every column is TEXT, and PRIMARY KEY(value) keeps value unique. IF NOT EXISTS leaves an
    // existing table as it is, so a column added only to this string does not reach a table
    // already created.
    return "CREATE TABLE IF NOT EXISTS `InquiryCategory`(`id` TEXT,`systemId` TEXT,`displaySeq` TEXT,`userDeltFlag` TEXT,`nameAr` TEXT,`nameEn` TEXT,`value` TEXT,`displayName` TEXT,`bankWebServiceAllow` TEXT, PRIMARY KEY(`value`));";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // A plain INSERT with no conflict clause, so a row whose value already exists fails the
    // primary key constraint instead of replacing the old row. The nine placeholders line up with
    // parameters 1 to 9 of the bind methods.
    return "INSERT INTO `InquiryCategory`(`id`,`systemId`,`displaySeq`,`userDeltFlag`,`nameAr`,`nameEn`,`value`,`displayName`,`bankWebServiceAllow`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Same SQL as getCompiledStatementQuery, so both statements expect the same binding order.
    return "INSERT INTO `InquiryCategory`(`id`,`systemId`,`displaySeq`,`userDeltFlag`,`nameAr`,`nameEn`,`value`,`displayName`,`bankWebServiceAllow`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // The backtick-quoted name matches the quoted table name used in the creation and insert SQL.
    return "`InquiryCategory`";
  }
}
