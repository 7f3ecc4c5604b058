/*
 * Maps Category objects to and from the SQLite table `Category` for DBFlow. Writing goes through
 * bindToInsertValues or bindToInsertStatement, which both emit the twelve columns in one fixed
 * order that matches the INSERT query text. Reading goes through loadFromCursor, which finds each
 * column by name. exists and getPrimaryConditionClause identify a row by categoryCode alone, the
 * table's declared primary key. Cursor keys and property lookups come from Category_Table, while
 * the SQL strings and cursor lookups here spell the column names out literally, so both must stay
 * in step.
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
 * Declares no fields of its own; each method works only from its arguments, Category_Table and
 * fixed SQL text.
 */
public final class Category_Adapter extends ModelAdapter<Category> {
  /**
   * Creates an instance of {@link dedc.app.com.dedc_2.db.model.Category_Adapter} for DBFlow to access Category.
   */
  public Category_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    // Only the database definition is passed on to ModelAdapter; the holder argument is not
    // stored.
    super(databaseDefinition);
  }

  @Override
  public final Class<Category> getModelClass() {
    return Category.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // Column properties come from Category_Table, the same source that supplies the cursor keys
    // used in bindToInsertValues.
    return Category_Table.getAllColumnProperties();
  }

  /**
   * Puts each field under its cursor key and writes an explicit null rather than leaving the key
   * out, so the ContentValues always carries all twelve columns. For example, a model with
   * categoryCode "A1" and nameEn null yields twelve entries, one of them nameEn mapped to null,
   * which clears that column when used for an update.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, Category model) {
    if (model.iD != null) {
      values.put(Category_Table.iD.getCursorKey(), model.iD);
   } else {
      values.putNull(Category_Table.iD.getCursorKey());
    }

    if (model.categoryCode != null) {
      values.put(Category_Table.categoryCode.getCursorKey(), model.categoryCode);
   } else {
      values.putNull(Category_Table.categoryCode.getCursorKey());
    }

    if (model.parentID != null) {
      values.put(Category_Table.parentID.getCursorKey(), model.parentID);
   } else {
      values.putNull(Category_Table.parentID.getCursorKey());
    }

    if (model.iconUrl != null) {
      values.put(Category_Table.iconUrl.getCursorKey(), model.iconUrl);
   } else {
      values.putNull(Category_Table.iconUrl.getCursorKey());
    }

    if (model.created != null) {
      values.put(Category_Table.created.getCursorKey(), model.created);
   } else {
      values.putNull(Category_Table.created.getCursorKey());
    }

    if (model.modified != null) {
      values.put(Category_Table.modified.getCursorKey(), model.modified);
   } else {
      values.putNull(Category_Table.modified.getCursorKey());
    }

    if (model.createdBy != null) {
      values.put(Category_Table.createdBy.getCursorKey(), model.createdBy);
   } else {
      values.putNull(Category_Table.createdBy.getCursorKey());
    }

    if (model.callingSystem != null) {
      values.put(Category_Table.callingSystem.getCursorKey(), model.callingSystem);
   } else {
      values.putNull(Category_Table.callingSystem.getCursorKey());
    }

    if (model.nameAr != null) {
      values.put(Category_Table.nameAr.getCursorKey(), model.nameAr);
   } else {
      values.putNull(Category_Table.nameAr.getCursorKey());
    }

    if (model.nameEn != null) {
      values.put(Category_Table.nameEn.getCursorKey(), model.nameEn);
   } else {
      values.putNull(Category_Table.nameEn.getCursorKey());
    }

    if (model.displayName != null) {
      values.put(Category_Table.displayName.getCursorKey(), model.displayName);
   } else {
      values.putNull(Category_Table.displayName.getCursorKey());
    }

    if (model.additionalInfo != null) {
      values.put(Category_Table.additionalInfo.getCursorKey(), model.additionalInfo);
   } else {
      values.putNull(Category_Table.additionalInfo.getCursorKey());
    }

  }

  /**
   * Reuses the insert bindings unchanged, so the values used for updates include categoryCode as
   * well as every other column.
   */
  @Override
  public final void bindToContentValues(ContentValues values, Category model) {
    bindToInsertValues(values, model);
  }

  /**
   * Binds the twelve fields to positional parameters start+1 through start+12 in the column order
   * of getInsertStatementQuery. With start 0, iD goes to placeholder 1, categoryCode to 2 and
   * additionalInfo to 12. Reordering either the bindings or the column list shifts values into the
   * wrong columns.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Category model,
                                          int start) {
    // iD is bound first because it comes first in the INSERT column list, even though categoryCode
    // is the key.
    if (model.iD != null) {
      statement.bindString(start + 1, model.iD);
    } else {
      statement.bindNull(start + 1);
    }

    if (model.categoryCode != null) {
      statement.bindString(start + 2, model.categoryCode);
    } else {
      statement.bindNull(start + 2);
    }

    if (model.parentID != null) {
      statement.bindString(start + 3, model.parentID);
    } else {
      statement.bindNull(start + 3);
    }

    if (model.iconUrl != null) {
      statement.bindString(start + 4, model.iconUrl);
    } else {
      statement.bindNull(start + 4);
    }

    if (model.created != null) {
      statement.bindString(start + 5, model.created);
    } else {
      statement.bindNull(start + 5);
    }

    if (model.modified != null) {
      statement.bindString(start + 6, model.modified);
    } else {
      statement.bindNull(start + 6);
    }

    if (model.createdBy != null) {
      statement.bindString(start + 7, model.createdBy);
    } else {
      statement.bindNull(start + 7);
    }

    if (model.callingSystem != null) {
      statement.bindString(start + 8, model.callingSystem);
    } else {
      statement.bindNull(start + 8);
    }

    if (model.nameAr != null) {
      statement.bindString(start + 9, model.nameAr);
    } else {
      statement.bindNull(start + 9);
    }

    if (model.nameEn != null) {
      statement.bindString(start + 10, model.nameEn);
    } else {
      statement.bindNull(start + 10);
    }

    if (model.displayName != null) {
      statement.bindString(start + 11, model.displayName);
    } else {
      statement.bindNull(start + 11);
    }

    if (model.additionalInfo != null) {
      statement.bindString(start + 12, model.additionalInfo);
    } else {
      statement.bindNull(start + 12);
    }

  }

  /**
   * Passes start 0 because the statement's first placeholder is iD.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, Category model) {
    bindToInsertStatement(statement, model, 0);
  }

  /**
   * Overwrites every field of the passed model, so a reused instance keeps nothing from a
   * previously loaded row.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, Category model) {
    // Columns are looked up by literal name rather than by position, so the cursor's column order
    // does not matter.
    int index_iD = cursor.getColumnIndex("iD");
    // A column missing from the cursor's projection (index -1) and a column holding SQL NULL both
    // give a null field, so a partial select loads without throwing.
    if(index_iD != -1 && !cursor.isNull(index_iD)) {
      model.iD = cursor.getString(index_iD);
    } else {
      model.iD = null;
    }

    int index_categoryCode = cursor.getColumnIndex("categoryCode");
    if(index_categoryCode != -1 && !cursor.isNull(index_categoryCode)) {
      model.categoryCode = cursor.getString(index_categoryCode);
    } else {
      model.categoryCode = null;
    }

    int index_parentID = cursor.getColumnIndex("parentID");
    if(index_parentID != -1 && !cursor.isNull(index_parentID)) {
      model.parentID = cursor.getString(index_parentID);
    } else {
      model.parentID = null;
    }

    int index_iconUrl = cursor.getColumnIndex("iconUrl");
    if(index_iconUrl != -1 && !cursor.isNull(index_iconUrl)) {
      model.iconUrl = cursor.getString(index_iconUrl);
    } else {
      model.iconUrl = null;
    }

    int index_created = cursor.getColumnIndex("created");
    if(index_created != -1 && !cursor.isNull(index_created)) {
      model.created = cursor.getString(index_created);
    } else {
      model.created = null;
    }

    int index_modified = cursor.getColumnIndex("modified");
    if(index_modified != -1 && !cursor.isNull(index_modified)) {
      model.modified = cursor.getString(index_modified);
    } else {
      model.modified = null;
    }

    int index_createdBy = cursor.getColumnIndex("createdBy");
    if(index_createdBy != -1 && !cursor.isNull(index_createdBy)) {
      model.createdBy = cursor.getString(index_createdBy);
    } else {
      model.createdBy = null;
    }

    int index_callingSystem = cursor.getColumnIndex("callingSystem");
    if(index_callingSystem != -1 && !cursor.isNull(index_callingSystem)) {
      model.callingSystem = cursor.getString(index_callingSystem);
    } else {
      model.callingSystem = null;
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

    int index_additionalInfo = cursor.getColumnIndex("additionalInfo");
    if(index_additionalInfo != -1 && !cursor.isNull(index_additionalInfo)) {
      model.additionalInfo = cursor.getString(index_additionalInfo);
    } else {
      model.additionalInfo = null;
    }

  }

  @Override
  public final boolean exists(Category model, DatabaseWrapper wrapper) {
    // Runs a COUNT over rows that match the primary-key clause; any count above zero means a row
    // with this categoryCode is already stored.
    return new Select(Method.count()).from(Category.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Category model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only categoryCode is compared, so two objects with equal codes count as the same row
    // whatever their other fields, iD included, hold.
    clause.and(Category_Table.categoryCode.eq(model.categoryCode));
    return clause;
  }

  @Override
  public final Category newInstance() {
    return new Category();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return Category_Table.getProperty(name);
  }

  /**
   * The column order in this list fixes the parameter positions that bindToInsertStatement relies
   * on.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Category`(`iD`,`categoryCode`,`parentID`,`iconUrl`,`created`,`modified`,`createdBy`,`callingSystem`,`nameAr`,`nameEn`,`displayName`,`additionalInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Returns the same INSERT text as getInsertStatementQuery, so both statement kinds share one
   * parameter layout.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Category`(`iD`,`categoryCode`,`parentID`,`iconUrl`,`created`,`modified`,`createdBy`,`callingSystem`,`nameAr`,`nameEn`,`displayName`,`additionalInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Backtick-quoted, matching the quoting used in the SQL strings of this class.
    return "`Category`";
  }

  @Override
  public final String getCreationQuery() {
    // Every column is TEXT and the primary key is categoryCode rather than iD. Because of IF NOT
    // EXISTS, running this against an existing table does nothing, so it will not add columns to
    // an older schema.
    return "CREATE TABLE IF NOT EXISTS `Category`(`iD` TEXT,`categoryCode` TEXT,`parentID` TEXT,`iconUrl` TEXT,`created` TEXT,`modified` TEXT,`createdBy` TEXT,`callingSystem` TEXT,`nameAr` TEXT,`nameEn` TEXT,`displayName` TEXT,`additionalInfo` TEXT, PRIMARY KEY(`categoryCode`));";
  }
}
