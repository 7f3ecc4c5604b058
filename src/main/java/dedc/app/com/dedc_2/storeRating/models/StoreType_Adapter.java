/*
 * Maps StoreType objects to and from the StoreType SQLite table for DBFlow. Writes go through
 * either ContentValues or a prepared statement whose placeholders follow the column list of the
 * insert query. Reads come back through loadFromCursor by column name, and existence checks count
 * rows that share the model's categoryID, the table's primary key. The column order categoryID,
 * categoryName, value, hoverImage, categoryNameAR, categoryNameEN is fixed across the insert SQL,
 * the statement bindings and the creation SQL, so all three must change together.
 */
package dedc.app.com.dedc_2.storeRating.models;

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

public final class StoreType_Adapter extends ModelAdapter<StoreType> {
  public StoreType_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }


  @Override
  public final Class<StoreType> getModelClass() {
    return StoreType.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return StoreType_Table.getAllColumnProperties();
  }

  /**
   * Puts all six columns every time, storing each null field as an explicit SQL NULL.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, StoreType model) {
    if (model.categoryID != null) {
      values.put(StoreType_Table.categoryID.getCursorKey(), model.categoryID);
    } else {
      values.putNull(StoreType_Table.categoryID.getCursorKey());
    }
    if (model.categoryName != null) {
      values.put(StoreType_Table.categoryName.getCursorKey(), model.categoryName);
    } else {
      values.putNull(StoreType_Table.categoryName.getCursorKey());
    }
    if (model.value != null) {
      values.put(StoreType_Table.value.getCursorKey(), model.value);
    } else {
      values.putNull(StoreType_Table.value.getCursorKey());
    }
    if (model.hoverImage != null) {
      values.put(StoreType_Table.hoverImage.getCursorKey(), model.hoverImage);
    } else {
      values.putNull(StoreType_Table.hoverImage.getCursorKey());
    }
    if (model.categoryNameAR != null) {
      values.put(StoreType_Table.categoryNameAR.getCursorKey(), model.categoryNameAR);
    } else {
      values.putNull(StoreType_Table.categoryNameAR.getCursorKey());
    }
    if (model.categoryNameEN != null) {
      values.put(StoreType_Table.categoryNameEN.getCursorKey(), model.categoryNameEN);
    } else {
      values.putNull(StoreType_Table.categoryNameEN.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, StoreType model) {
    bindToInsertValues(values, model);
  }

  /**
   * Binds the six columns at start + 1 through start + 6, because SQLite statement indexes are
   * 1-based. With start 0, as bindToStatement passes, categoryID lands on the first ? and
   * categoryNameEN on the sixth, matching the column list of the insert query.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, StoreType model,
      int start) {
    if (model.categoryID != null) {
      statement.bindString(start + 1, model.categoryID);
    } else {
      statement.bindNull(start + 1);
    }
    if (model.categoryName != null) {
      statement.bindString(start + 2, model.categoryName);
    } else {
      statement.bindNull(start + 2);
    }
    if (model.value != null) {
      statement.bindString(start + 3, model.value);
    } else {
      statement.bindNull(start + 3);
    }
    if (model.hoverImage != null) {
      statement.bindString(start + 4, model.hoverImage);
    } else {
      statement.bindNull(start + 4);
    }
    // AR is bound before EN here, following the column order of the SQL rather than the field
    // order in StoreType.
    if (model.categoryNameAR != null) {
      statement.bindString(start + 5, model.categoryNameAR);
    } else {
      statement.bindNull(start + 5);
    }
    if (model.categoryNameEN != null) {
      statement.bindString(start + 6, model.categoryNameEN);
    } else {
      statement.bindNull(start + 6);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, StoreType model) {
    bindToInsertStatement(statement, model, 0);
  }

  /**
   * Looks up each column by name, so it works with any projection. A column absent from the cursor
   * (index -1) or holding SQL NULL sets the field to null, overwriting whatever the model held.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, StoreType model) {
    int index_categoryID = cursor.getColumnIndex("categoryID");
    if (index_categoryID != -1 && !cursor.isNull(index_categoryID)) {
      model.categoryID = cursor.getString(index_categoryID);
    } else {
      model.categoryID = null;
    }
    int index_categoryName = cursor.getColumnIndex("categoryName");
    if (index_categoryName != -1 && !cursor.isNull(index_categoryName)) {
      model.categoryName = cursor.getString(index_categoryName);
    } else {
      model.categoryName = null;
    }
    int index_value = cursor.getColumnIndex("value");
    if (index_value != -1 && !cursor.isNull(index_value)) {
      model.value = cursor.getString(index_value);
    } else {
      model.value = null;
    }
    int index_hoverImage = cursor.getColumnIndex("hoverImage");
    if (index_hoverImage != -1 && !cursor.isNull(index_hoverImage)) {
      model.hoverImage = cursor.getString(index_hoverImage);
    } else {
      model.hoverImage = null;
    }
    int index_categoryNameAR = cursor.getColumnIndex("categoryNameAR");
    if (index_categoryNameAR != -1 && !cursor.isNull(index_categoryNameAR)) {
      model.categoryNameAR = cursor.getString(index_categoryNameAR);
    } else {
      model.categoryNameAR = null;
    }
    int index_categoryNameEN = cursor.getColumnIndex("categoryNameEN");
    if (index_categoryNameEN != -1 && !cursor.isNull(index_categoryNameEN)) {
      model.categoryNameEN = cursor.getString(index_categoryNameEN);
    } else {
      model.categoryNameEN = null;
    }
  }

  /**
   * Runs a COUNT query restricted to this model's categoryID and returns true when at least one
   * row matches.
   */
  @Override
  public final boolean exists(StoreType model, DatabaseWrapper wrapper) {
    return new Select(Method.count()).from(StoreType.class)
    .where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  /**
   * categoryID is the only key column, so a row is identified by it alone; two StoreType objects
   * with the same categoryID refer to the same row.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(StoreType model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(StoreType_Table.categoryID.eq(model.categoryID));
    return clause;
  }

  /**
   * Uses StoreType's no-argument constructor, which leaves every field null until loadFromCursor
   * fills it.
   */
  @Override
  public final StoreType newInstance() {
    return new StoreType();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return StoreType_Table.getProperty(name);
  }

  /**
   * Same SQL as getInsertStatementQuery. It is a plain INSERT with no conflict clause, so
   * inserting an existing categoryID fails on the primary key.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `StoreType`(`categoryID`,`categoryName`,`value`,`hoverImage`,`categoryNameAR`,`categoryNameEN`) VALUES (?,?,?,?,?,?)";
  }

  /**
   * All six columns are TEXT and categoryID is the primary key; IF NOT EXISTS lets the statement
   * run against a database that already has the table without raising an error.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `StoreType`(`categoryID` TEXT,`categoryName` TEXT,`value` TEXT,`hoverImage` TEXT,`categoryNameAR` TEXT,`categoryNameEN` TEXT, PRIMARY KEY(`categoryID`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `StoreType`(`categoryID`,`categoryName`,`value`,`hoverImage`,`categoryNameAR`,`categoryNameEN`) VALUES (?,?,?,?,?,?)";
  }

  /**
   * Returns the table name wrapped in backticks, ready to place into SQL.
   */
  @Override
  public final String getTableName() {
    return "`StoreType`";
  }
}
