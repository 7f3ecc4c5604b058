/*
 * Maps CommercialSector objects to and from the SQLite table of the same name for DBFlow. DBFlow
 * calls these overrides to create the table, insert or update rows, read query results and check
 * whether a row exists. Writes use either ContentValues keyed by column name or a prepared
 * statement whose thirteen placeholders are bound by position, and reads use a Cursor looked up by
 * column name. All thirteen columns are TEXT and every field is handled as a String: a null field
 * becomes SQL NULL, and a NULL or missing column becomes null on the model. The id column alone
 * identifies a row, and both the primary-key clause and the existence check depend on that.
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
 * The adapter declares no fields of its own, so its behaviour rests on the static column
 * properties in CommercialSector_Table and on whatever ModelAdapter keeps internally.
 */
public final class CommercialSector_Adapter extends ModelAdapter<CommercialSector> {
  /**
   * The holder argument is accepted but not used; only the database definition is passed up to
   * ModelAdapter.
   */
  public CommercialSector_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CommercialSector> getModelClass() {
    return CommercialSector.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return CommercialSector_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CommercialSector model) {
    if (model.id != null) {
      values.put(CommercialSector_Table.id.getCursorKey(), model.id);
    } else {
      values.putNull(CommercialSector_Table.id.getCursorKey());
    }
    if (model.percentageOfRegistry != null) {
      values.put(CommercialSector_Table.percentageOfRegistry.getCursorKey(), model.percentageOfRegistry);
    } else {
      values.putNull(CommercialSector_Table.percentageOfRegistry.getCursorKey());
    }
    if (model.printFlag != null) {
      values.put(CommercialSector_Table.printFlag.getCursorKey(), model.printFlag);
    } else {
      values.putNull(CommercialSector_Table.printFlag.getCursorKey());
    }
    if (model.economyFlag != null) {
      values.put(CommercialSector_Table.economyFlag.getCursorKey(), model.economyFlag);
    } else {
      values.putNull(CommercialSector_Table.economyFlag.getCursorKey());
    }
    if (model.minimumCapital != null) {
      values.put(CommercialSector_Table.minimumCapital.getCursorKey(), model.minimumCapital);
    } else {
      values.putNull(CommercialSector_Table.minimumCapital.getCursorKey());
    }
    if (model.tradeNameEN != null) {
      values.put(CommercialSector_Table.tradeNameEN.getCursorKey(), model.tradeNameEN);
    } else {
      values.putNull(CommercialSector_Table.tradeNameEN.getCursorKey());
    }
    if (model.liquidationAllow != null) {
      values.put(CommercialSector_Table.liquidationAllow.getCursorKey(), model.liquidationAllow);
    } else {
      values.putNull(CommercialSector_Table.liquidationAllow.getCursorKey());
    }
    if (model.displaySeq != null) {
      values.put(CommercialSector_Table.displaySeq.getCursorKey(), model.displaySeq);
    } else {
      values.putNull(CommercialSector_Table.displaySeq.getCursorKey());
    }
    if (model.showCommerceRegistryScreen != null) {
      values.put(CommercialSector_Table.showCommerceRegistryScreen.getCursorKey(), model.showCommerceRegistryScreen);
    } else {
      values.putNull(CommercialSector_Table.showCommerceRegistryScreen.getCursorKey());
    }
    if (model.allowOnInternet != null) {
      values.put(CommercialSector_Table.allowOnInternet.getCursorKey(), model.allowOnInternet);
    } else {
      values.putNull(CommercialSector_Table.allowOnInternet.getCursorKey());
    }
    if (model.nameAr != null) {
      values.put(CommercialSector_Table.nameAr.getCursorKey(), model.nameAr);
    } else {
      values.putNull(CommercialSector_Table.nameAr.getCursorKey());
    }
    if (model.nameEn != null) {
      values.put(CommercialSector_Table.nameEn.getCursorKey(), model.nameEn);
    } else {
      values.putNull(CommercialSector_Table.nameEn.getCursorKey());
    }
    if (model.displayName != null) {
      values.put(CommercialSector_Table.displayName.getCursorKey(), model.displayName);
    } else {
      values.putNull(CommercialSector_Table.displayName.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, CommercialSector model) {
    // Reuses the insert mapping, so updates through ContentValues also carry the id column along
    // with every other column.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CommercialSector model,
      int start) {
    if (model.id != null) {
      // Every field is bound as a string, matching the TEXT column types in getCreationQuery.
      statement.bindString(start + 1, model.id);
    } else {
      statement.bindNull(start + 1);
    }
    if (model.percentageOfRegistry != null) {
      statement.bindString(start + 2, model.percentageOfRegistry);
    } else {
      statement.bindNull(start + 2);
    }
    if (model.printFlag != null) {
      statement.bindString(start + 3, model.printFlag);
    } else {
      statement.bindNull(start + 3);
    }
    if (model.economyFlag != null) {
      statement.bindString(start + 4, model.economyFlag);
    } else {
      statement.bindNull(start + 4);
    }
    if (model.minimumCapital != null) {
      statement.bindString(start + 5, model.minimumCapital);
    } else {
      statement.bindNull(start + 5);
    }
    if (model.tradeNameEN != null) {
      statement.bindString(start + 6, model.tradeNameEN);
    } else {
      statement.bindNull(start + 6);
    }
    if (model.liquidationAllow != null) {
      statement.bindString(start + 7, model.liquidationAllow);
    } else {
      statement.bindNull(start + 7);
    }
    if (model.displaySeq != null) {
      statement.bindString(start + 8, model.displaySeq);
    } else {
      statement.bindNull(start + 8);
    }
    if (model.showCommerceRegistryScreen != null) {
      statement.bindString(start + 9, model.showCommerceRegistryScreen);
    } else {
      statement.bindNull(start + 9);
    }
    if (model.allowOnInternet != null) {
      statement.bindString(start + 10, model.allowOnInternet);
    } else {
      statement.bindNull(start + 10);
    }
    if (model.nameAr != null) {
      statement.bindString(start + 11, model.nameAr);
    } else {
      statement.bindNull(start + 11);
    }
    if (model.nameEn != null) {
      statement.bindString(start + 12, model.nameEn);
    } else {
      statement.bindNull(start + 12);
    }
    if (model.displayName != null) {
      statement.bindString(start + 13, model.displayName);
    } else {
      statement.bindNull(start + 13);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CommercialSector model) {
    // Uses an offset of 0, so the thirteen values fill placeholders 1 through 13 of the insert
    // query with nothing bound before them.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, CommercialSector model) {
    // getColumnIndex returns -1 when the column is not in the result set, and then the field is
    // set to null rather than left unchanged. For example, a query that selects only id and nameEn
    // leaves the other eleven fields null on the model, even if they held values before.
    int index_id= cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getString(index_id);
    } else {
      model.id = null;
    }
    int index_percentageOfRegistry= cursor.getColumnIndex("percentageOfRegistry");
    if(index_percentageOfRegistry != -1 && !cursor.isNull(index_percentageOfRegistry)) {
      model.percentageOfRegistry = cursor.getString(index_percentageOfRegistry);
    } else {
      model.percentageOfRegistry = null;
    }
    int index_printFlag= cursor.getColumnIndex("printFlag");
    if(index_printFlag != -1 && !cursor.isNull(index_printFlag)) {
      model.printFlag = cursor.getString(index_printFlag);
    } else {
      model.printFlag = null;
    }
    int index_economyFlag= cursor.getColumnIndex("economyFlag");
    if(index_economyFlag != -1 && !cursor.isNull(index_economyFlag)) {
      model.economyFlag = cursor.getString(index_economyFlag);
    } else {
      model.economyFlag = null;
    }
    int index_minimumCapital= cursor.getColumnIndex("minimumCapital");
    if(index_minimumCapital != -1 && !cursor.isNull(index_minimumCapital)) {
      model.minimumCapital = cursor.getString(index_minimumCapital);
    } else {
      model.minimumCapital = null;
    }
    int index_tradeNameEN= cursor.getColumnIndex("tradeNameEN");
    if(index_tradeNameEN != -1 && !cursor.isNull(index_tradeNameEN)) {
      model.tradeNameEN = cursor.getString(index_tradeNameEN);
    } else {
      model.tradeNameEN = null;
    }
    int index_liquidationAllow= cursor.getColumnIndex("liquidationAllow");
    if(index_liquidationAllow != -1 && !cursor.isNull(index_liquidationAllow)) {
      model.liquidationAllow = cursor.getString(index_liquidationAllow);
    } else {
      model.liquidationAllow = null;
    }
    int index_displaySeq= cursor.getColumnIndex("displaySeq");
    if(index_displaySeq != -1 && !cursor.isNull(index_displaySeq)) {
      model.displaySeq = cursor.getString(index_displaySeq);
    } else {
      model.displaySeq = null;
    }
    int index_showCommerceRegistryScreen= cursor.getColumnIndex("showCommerceRegistryScreen");
    if(index_showCommerceRegistryScreen != -1 && !cursor.isNull(index_showCommerceRegistryScreen)) {
      model.showCommerceRegistryScreen = cursor.getString(index_showCommerceRegistryScreen);
    } else {
      model.showCommerceRegistryScreen = null;
    }
    int index_allowOnInternet= cursor.getColumnIndex("allowOnInternet");
    if(index_allowOnInternet != -1 && !cursor.isNull(index_allowOnInternet)) {
      model.allowOnInternet = cursor.getString(index_allowOnInternet);
    } else {
      model.allowOnInternet = null;
    }
    int index_nameAr= cursor.getColumnIndex("nameAr");
    if(index_nameAr != -1 && !cursor.isNull(index_nameAr)) {
      model.nameAr = cursor.getString(index_nameAr);
    } else {
      model.nameAr = null;
    }
    int index_nameEn= cursor.getColumnIndex("nameEn");
    if(index_nameEn != -1 && !cursor.isNull(index_nameEn)) {
      model.nameEn = cursor.getString(index_nameEn);
    } else {
      model.nameEn = null;
    }
    // The same name lookup and null handling repeat for each column down to this last one, so
    // every field is assigned on every call.
    int index_displayName= cursor.getColumnIndex("displayName");
    if(index_displayName != -1 && !cursor.isNull(index_displayName)) {
      model.displayName = cursor.getString(index_displayName);
    } else {
      model.displayName = null;
    }
  }

  @Override
  public final boolean exists(CommercialSector model, DatabaseWrapper wrapper) {
    return new Select(Method.count()).from(CommercialSector.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(CommercialSector model) {
    // The clause holds one equality on id, which matches the PRIMARY KEY(id) declared in
    // getCreationQuery. A change to the key in one place must be made in the other as well.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(CommercialSector_Table.id.eq(model.id));
    return clause;
  }

  @Override
  public final CommercialSector newInstance() {
    return new CommercialSector();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return CommercialSector_Table.getProperty(name);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CommercialSector`(`id`,`percentageOfRegistry`,`printFlag`,`economyFlag`,`minimumCapital`,`tradeNameEN`,`liquidationAllow`,`displaySeq`,`showCommerceRegistryScreen`,`allowOnInternet`,`nameAr`,`nameEn`,`displayName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `CommercialSector`(`id` TEXT,`percentageOfRegistry` TEXT,`printFlag` TEXT,`economyFlag` TEXT,`minimumCapital` TEXT,`tradeNameEN` TEXT,`liquidationAllow` TEXT,`displaySeq` TEXT,`showCommerceRegistryScreen` TEXT,`allowOnInternet` TEXT,`nameAr` TEXT,`nameEn` TEXT,`displayName` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `CommercialSector`(`id`,`percentageOfRegistry`,`printFlag`,`economyFlag`,`minimumCapital`,`tradeNameEN`,`liquidationAllow`,`displaySeq`,`showCommerceRegistryScreen`,`allowOnInternet`,`nameAr`,`nameEn`,`displayName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`CommercialSector`";
  }
}
