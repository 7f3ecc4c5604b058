/*
 * Does the same column mapping as Category_Adapter, but for DBFlow ModelContainer objects, which
 * hold values by column name instead of in Category fields. The constructor registers the twelve
 * column names with String as their type in columnMap. The bind methods read values back by those
 * names with getStringValue, and loadFromCursor stores them with put or putDefault. toModel turns
 * a container into a Category, and toForeignKeyContainer goes the other way carrying only
 * categoryCode. As in the adapter, row identity rests on categoryCode alone.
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

/**
 * Declares no fields beyond the inherited columnMap, which its constructor fills.
 */
public final class Category_Container extends ModelContainerAdapter<Category> {
  /**
   * Creates an instance of {@link dedc.app.com.dedc_2.db.model.Category_Container} for DBFlow to access Category.
   */
  public Category_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    // Each name registered here is the same literal used by the read and write methods below, and
    // String.class records that all twelve columns carry text.
    super(databaseDefinition);
    columnMap.put("iD", String.class);
    columnMap.put("categoryCode", String.class);
    columnMap.put("parentID", String.class);
    columnMap.put("iconUrl", String.class);
    columnMap.put("created", String.class);
    columnMap.put("modified", String.class);
    columnMap.put("createdBy", String.class);
    columnMap.put("callingSystem", String.class);
    columnMap.put("nameAr", String.class);
    columnMap.put("nameEn", String.class);
    columnMap.put("displayName", String.class);
    columnMap.put("additionalInfo", String.class);
  }

  @Override
  public final Class<Category> getModelClass() {
    return Category.class;
  }

  /**
   * Reads each value from the container by column name and writes an explicit null for any that
   * are null, so the ContentValues always holds all twelve keys, as in the adapter.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, ModelContainer<Category, ?> model) {
    String iD = model.getStringValue("iD");
    if (iD != null) {
      values.put(Category_Table.iD.getCursorKey(), iD);
    } else {
      values.putNull(Category_Table.iD.getCursorKey());
    }
    // The key column is copied like any other, so a container with no categoryCode value produces
    // a null key entry.
    String categoryCode = model.getStringValue("categoryCode");
    if (categoryCode != null) {
      values.put(Category_Table.categoryCode.getCursorKey(), categoryCode);
    } else {
      values.putNull(Category_Table.categoryCode.getCursorKey());
    }
    String parentID = model.getStringValue("parentID");
    if (parentID != null) {
      values.put(Category_Table.parentID.getCursorKey(), parentID);
    } else {
      values.putNull(Category_Table.parentID.getCursorKey());
    }
    String iconUrl = model.getStringValue("iconUrl");
    if (iconUrl != null) {
      values.put(Category_Table.iconUrl.getCursorKey(), iconUrl);
    } else {
      values.putNull(Category_Table.iconUrl.getCursorKey());
    }
    String created = model.getStringValue("created");
    if (created != null) {
      values.put(Category_Table.created.getCursorKey(), created);
    } else {
      values.putNull(Category_Table.created.getCursorKey());
    }
    String modified = model.getStringValue("modified");
    if (modified != null) {
      values.put(Category_Table.modified.getCursorKey(), modified);
    } else {
      values.putNull(Category_Table.modified.getCursorKey());
    }
    String createdBy = model.getStringValue("createdBy");
    if (createdBy != null) {
      values.put(Category_Table.createdBy.getCursorKey(), createdBy);
    } else {
      values.putNull(Category_Table.createdBy.getCursorKey());
    }
    String callingSystem = model.getStringValue("callingSystem");
    if (callingSystem != null) {
      values.put(Category_Table.callingSystem.getCursorKey(), callingSystem);
    } else {
      values.putNull(Category_Table.callingSystem.getCursorKey());
    }
    String nameAr = model.getStringValue("nameAr");
    if (nameAr != null) {
      values.put(Category_Table.nameAr.getCursorKey(), nameAr);
    } else {
      values.putNull(Category_Table.nameAr.getCursorKey());
    }
    String nameEn = model.getStringValue("nameEn");
    if (nameEn != null) {
      values.put(Category_Table.nameEn.getCursorKey(), nameEn);
    } else {
      values.putNull(Category_Table.nameEn.getCursorKey());
    }
    String displayName = model.getStringValue("displayName");
    if (displayName != null) {
      values.put(Category_Table.displayName.getCursorKey(), displayName);
    } else {
      values.putNull(Category_Table.displayName.getCursorKey());
    }
    String additionalInfo = model.getStringValue("additionalInfo");
    if (additionalInfo != null) {
      values.put(Category_Table.additionalInfo.getCursorKey(), additionalInfo);
    } else {
      values.putNull(Category_Table.additionalInfo.getCursorKey());
    }
  }

  /**
   * Delegates to the insert bindings, so updates rewrite categoryCode along with every other
   * column.
   */
  @Override
  public final void bindToContentValues(ContentValues values, ModelContainer<Category, ?> model) {
    bindToInsertValues(values, model);
  }

  /**
   * Uses positions start+1 to start+12 in the same order as the INSERT column list in
   * Category_Adapter. With start 0, iD lands on parameter 1, categoryCode on 2 and additionalInfo
   * on 12; a change to that list's order must be mirrored here.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
                                          ModelContainer<Category, ?> model, int start) {
    String iD = model.getStringValue("iD");
    if (iD != null) {
      statement.bindString(start + 1, iD);
    } else {
      statement.bindNull(start + 1);
    }
    String categoryCode = model.getStringValue("categoryCode");
    if (categoryCode != null) {
      statement.bindString(start + 2, categoryCode);
    } else {
      statement.bindNull(start + 2);
    }
    String parentID = model.getStringValue("parentID");
    if (parentID != null) {
      statement.bindString(start + 3, parentID);
    } else {
      statement.bindNull(start + 3);
    }
    String iconUrl = model.getStringValue("iconUrl");
    if (iconUrl != null) {
      statement.bindString(start + 4, iconUrl);
    } else {
      statement.bindNull(start + 4);
    }
    String created = model.getStringValue("created");
    if (created != null) {
      statement.bindString(start + 5, created);
    } else {
      statement.bindNull(start + 5);
    }
    String modified = model.getStringValue("modified");
    if (modified != null) {
      statement.bindString(start + 6, modified);
    } else {
      statement.bindNull(start + 6);
    }
    String createdBy = model.getStringValue("createdBy");
    if (createdBy != null) {
      statement.bindString(start + 7, createdBy);
    } else {
      statement.bindNull(start + 7);
    }
    String callingSystem = model.getStringValue("callingSystem");
    if (callingSystem != null) {
      statement.bindString(start + 8, callingSystem);
    } else {
      statement.bindNull(start + 8);
    }
    String nameAr = model.getStringValue("nameAr");
    if (nameAr != null) {
      statement.bindString(start + 9, nameAr);
    } else {
      statement.bindNull(start + 9);
    }
    String nameEn = model.getStringValue("nameEn");
    if (nameEn != null) {
      statement.bindString(start + 10, nameEn);
    } else {
      statement.bindNull(start + 10);
    }
    String displayName = model.getStringValue("displayName");
    if (displayName != null) {
      statement.bindString(start + 11, displayName);
    } else {
      statement.bindNull(start + 11);
    }
    String additionalInfo = model.getStringValue("additionalInfo");
    if (additionalInfo != null) {
      statement.bindString(start + 12, additionalInfo);
    } else {
      statement.bindNull(start + 12);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
                                    ModelContainer<Category, ?> model) {
    // Start 0 because the first placeholder of the shared INSERT text is iD.
    bindToInsertStatement(statement, model, 0);
  }

  /**
   * A column absent from the cursor (index -1) or holding SQL NULL goes through putDefault instead
   * of put. Either way, every one of the twelve names is written into the container on each load.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, ModelContainer<Category, ?> model) {
    int index_iD = cursor.getColumnIndex("iD");
    // Checking -1 first keeps cursor.isNull from being called with an invalid index when the query
    // did not select this column.
    if (index_iD != -1 && !cursor.isNull(index_iD)) {
      model.put("iD", cursor.getString(index_iD));
    } else {
      model.putDefault("iD");
    }
    int index_categoryCode = cursor.getColumnIndex("categoryCode");
    if (index_categoryCode != -1 && !cursor.isNull(index_categoryCode)) {
      model.put("categoryCode", cursor.getString(index_categoryCode));
    } else {
      model.putDefault("categoryCode");
    }
    int index_parentID = cursor.getColumnIndex("parentID");
    if (index_parentID != -1 && !cursor.isNull(index_parentID)) {
      model.put("parentID", cursor.getString(index_parentID));
    } else {
      model.putDefault("parentID");
    }
    int index_iconUrl = cursor.getColumnIndex("iconUrl");
    if (index_iconUrl != -1 && !cursor.isNull(index_iconUrl)) {
      model.put("iconUrl", cursor.getString(index_iconUrl));
    } else {
      model.putDefault("iconUrl");
    }
    int index_created = cursor.getColumnIndex("created");
    if (index_created != -1 && !cursor.isNull(index_created)) {
      model.put("created", cursor.getString(index_created));
    } else {
      model.putDefault("created");
    }
    int index_modified = cursor.getColumnIndex("modified");
    if (index_modified != -1 && !cursor.isNull(index_modified)) {
      model.put("modified", cursor.getString(index_modified));
    } else {
      model.putDefault("modified");
    }
    int index_createdBy = cursor.getColumnIndex("createdBy");
    if (index_createdBy != -1 && !cursor.isNull(index_createdBy)) {
      model.put("createdBy", cursor.getString(index_createdBy));
    } else {
      model.putDefault("createdBy");
    }
    int index_callingSystem = cursor.getColumnIndex("callingSystem");
    if (index_callingSystem != -1 && !cursor.isNull(index_callingSystem)) {
      model.put("callingSystem", cursor.getString(index_callingSystem));
    } else {
      model.putDefault("callingSystem");
    }
    int index_nameAr = cursor.getColumnIndex("nameAr");
    if (index_nameAr != -1 && !cursor.isNull(index_nameAr)) {
      model.put("nameAr", cursor.getString(index_nameAr));
    } else {
      model.putDefault("nameAr");
    }
    int index_nameEn = cursor.getColumnIndex("nameEn");
    if (index_nameEn != -1 && !cursor.isNull(index_nameEn)) {
      model.put("nameEn", cursor.getString(index_nameEn));
    } else {
      model.putDefault("nameEn");
    }
    int index_displayName = cursor.getColumnIndex("displayName");
    if (index_displayName != -1 && !cursor.isNull(index_displayName)) {
      model.put("displayName", cursor.getString(index_displayName));
    } else {
      model.putDefault("displayName");
    }
    int index_additionalInfo = cursor.getColumnIndex("additionalInfo");
    if (index_additionalInfo != -1 && !cursor.isNull(index_additionalInfo)) {
      model.put("additionalInfo", cursor.getString(index_additionalInfo));
    } else {
      model.putDefault("additionalInfo");
    }
  }

  @Override
  public final boolean exists(ModelContainer<Category, ?> model, DatabaseWrapper wrapper) {
    // Counts rows whose categoryCode equals the container's value; a positive count means the row
    // exists.
    return new Select(Method.count()).from(Category.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ModelContainer<Category, ?> model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only categoryCode, read from the container by name, is compared, so the other eleven values
    // play no part in identifying the row.
    clause.and(Category_Table.categoryCode.eq(model.getStringValue("categoryCode")));
    return clause;
  }

  @Override
  public final String getTableName() {
    // Same backtick-quoted table name that Category_Adapter returns.
    return "`Category`";
  }

  @Override
  public final Category toModel(ModelContainer<Category, ?> model) {
    // Builds a fresh Category and copies all twelve values by name, so later changes to the
    // container's entries do not alter the returned object.
    Category category = new Category();
    category.iD = model.getStringValue("iD");
    category.categoryCode = model.getStringValue("categoryCode");
    category.parentID = model.getStringValue("parentID");
    category.iconUrl = model.getStringValue("iconUrl");
    category.created = model.getStringValue("created");
    category.modified = model.getStringValue("modified");
    category.createdBy = model.getStringValue("createdBy");
    category.callingSystem = model.getStringValue("callingSystem");
    category.nameAr = model.getStringValue("nameAr");
    category.nameEn = model.getStringValue("nameEn");
    category.displayName = model.getStringValue("displayName");
    category.additionalInfo = model.getStringValue("additionalInfo");
    return category;
  }

  /**
   * Produces a container that refers to the given Category by its key alone, for DBFlow to use
   * where a foreign key points at a category.
   */
  @Override
  public final ForeignKeyContainer<Category> toForeignKeyContainer(Category model) {
    // Only categoryCode is put in, since it is the single primary-key column; that one value is
    // enough for getPrimaryConditionClause to find the row.
    ForeignKeyContainer<Category> foreignKeyContainer = new ForeignKeyContainer<Category>(Category.class);
    foreignKeyContainer.put(Category_Table.categoryCode, model.categoryCode);
    return foreignKeyContainer;
  }
}
