/*
 * Maps CommercialSectorBusiness objects to and from the `CommercialSectorBusiness` SQLite table
 * for DBFlow, with thirteen TEXT columns keyed by id. Writes go through bindToInsertValues into
 * ContentValues, or through bindToInsertStatement into the positional ? parameters of the INSERT
 * query. Rows are read back by column name in loadFromCursor. exists runs a COUNT query filtered
 * by the id clause from getPrimaryConditionClause. The column lists in the INSERT and CREATE
 * strings, the bind positions and the cursor column names must all stay in step with the model's
 * fields.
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
 * One adapter instance serves every row of the table; it keeps no per-model state.
 */
public final class CommercialSectorBusiness_Adapter extends ModelAdapter<CommercialSectorBusiness> {
  /**
   * Creates an instance of <code>ModelAdapter</code> that interacts with the table
   * specified in <code>databaseDefinition</code>.
   *
   * @param databaseDefinition The DB that the table exists in.
   */
  public CommercialSectorBusiness_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CommercialSectorBusiness> getModelClass() {
    return CommercialSectorBusiness.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return CommercialSectorBusiness_Table.getAllColumnProperties();
  }

  /**
   * Every field gets an entry: a non-null value is put under its column key, and null is written
   * explicitly with putNull. Without putNull, an update built from these values would leave the
   * old column value in place instead of clearing it.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      CommercialSectorBusiness model) {
    if (model.id != null) {
      contentValues.put(CommercialSectorBusiness_Table.id.getCursorKey(), model.id);
    } else {
      contentValues.putNull(CommercialSectorBusiness_Table.id.getCursorKey());
    }
    if (model.percentageOfRegistry != null) {
      contentValues.put(CommercialSectorBusiness_Table.percentageOfRegistry.getCursorKey(), model.percentageOfRegistry);
    } else {
      contentValues.putNull(CommercialSectorBusiness_Table.percentageOfRegistry.getCursorKey());
    }
    if (model.printFlag != null) {
      contentValues.put(CommercialSectorBusiness_Table.printFlag.getCursorKey(), model.printFlag);
    } else {
      contentValues.putNull(CommercialSectorBusiness_Table.printFlag.getCursorKey());
    }
    if (model.economyFlag != null) {
      contentValues.put(CommercialSectorBusiness_Table.economyFlag.getCursorKey(), model.economyFlag);
    } else {
      contentValues.putNull(CommercialSectorBusiness_Table.economyFlag.getCursorKey());
    }
    if (model.minimumCapital != null) {
      contentValues.put(CommercialSectorBusiness_Table.minimumCapital.getCursorKey(), model.minimumCapital);
    } else {
      contentValues.putNull(CommercialSectorBusiness_Table.minimumCapital.getCursorKey());
    }
    if (model.tradeNameEN != null) {
      contentValues.put(CommercialSectorBusiness_Table.tradeNameEN.getCursorKey(), model.tradeNameEN);
    } else {
      contentValues.putNull(CommercialSectorBusiness_Table.tradeNameEN.getCursorKey());
    }
    if (model.liquidationAllow != null) {
      contentValues.put(CommercialSectorBusiness_Table.liquidationAllow.getCursorKey(), model.liquidationAllow);
    } else {
      contentValues.putNull(CommercialSectorBusiness_Table.liquidationAllow.getCursorKey());
    }
    if (model.displaySeq != null) {
      contentValues.put(CommercialSectorBusiness_Table.displaySeq.getCursorKey(), model.displaySeq);
    } else {
      contentValues.putNull(CommercialSectorBusiness_Table.displaySeq.getCursorKey());
    }
    if (model.showCommerceRegistryScreen != null) {
      contentValues.put(CommercialSectorBusiness_Table.showCommerceRegistryScreen.getCursorKey(), model.showCommerceRegistryScreen);
    } else {
      contentValues.putNull(CommercialSectorBusiness_Table.showCommerceRegistryScreen.getCursorKey());
    }
    if (model.allowOnInternet != null) {
      contentValues.put(CommercialSectorBusiness_Table.allowOnInternet.getCursorKey(), model.allowOnInternet);
    } else {
      contentValues.putNull(CommercialSectorBusiness_Table.allowOnInternet.getCursorKey());
    }
    if (model.nameAr != null) {
      contentValues.put(CommercialSectorBusiness_Table.nameAr.getCursorKey(), model.nameAr);
    } else {
      contentValues.putNull(CommercialSectorBusiness_Table.nameAr.getCursorKey());
    }
    if (model.nameEn != null) {
      contentValues.put(CommercialSectorBusiness_Table.nameEn.getCursorKey(), model.nameEn);
    } else {
      contentValues.putNull(CommercialSectorBusiness_Table.nameEn.getCursorKey());
    }
    if (model.displayName != null) {
      contentValues.put(CommercialSectorBusiness_Table.displayName.getCursorKey(), model.displayName);
    } else {
      contentValues.putNull(CommercialSectorBusiness_Table.displayName.getCursorKey());
    }
  }

  /**
   * Update and insert share one mapping, so an update rewrites all thirteen columns, id included.
   */
  @Override
  public final void bindToContentValues(ContentValues contentValues,
      CommercialSectorBusiness model) {
    bindToInsertValues(contentValues, model);
  }

  /**
   * start shifts every parameter index, so these thirteen values can follow parameters the caller
   * has already bound. Indexes are 1-based: with start 0, id binds at 1 and displayName at 13.
   * Every value is a string, so reordering the INSERT column list without reordering these binds
   * would store values in the wrong columns without any error.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      CommercialSectorBusiness model, int start) {
    // Each index is start plus the column's 1-based position in the INSERT column list.
    if (model.id != null) {
      databaseStatement.bindString(start + 1, model.id);
    } else {
      databaseStatement.bindNull(start + 1);
    }
    if (model.percentageOfRegistry != null) {
      databaseStatement.bindString(start + 2, model.percentageOfRegistry);
    } else {
      databaseStatement.bindNull(start + 2);
    }
    if (model.printFlag != null) {
      databaseStatement.bindString(start + 3, model.printFlag);
    } else {
      databaseStatement.bindNull(start + 3);
    }
    if (model.economyFlag != null) {
      databaseStatement.bindString(start + 4, model.economyFlag);
    } else {
      databaseStatement.bindNull(start + 4);
    }
    if (model.minimumCapital != null) {
      databaseStatement.bindString(start + 5, model.minimumCapital);
    } else {
      databaseStatement.bindNull(start + 5);
    }
    if (model.tradeNameEN != null) {
      databaseStatement.bindString(start + 6, model.tradeNameEN);
    } else {
      databaseStatement.bindNull(start + 6);
    }
    if (model.liquidationAllow != null) {
      databaseStatement.bindString(start + 7, model.liquidationAllow);
    } else {
      databaseStatement.bindNull(start + 7);
    }
    if (model.displaySeq != null) {
      databaseStatement.bindString(start + 8, model.displaySeq);
    } else {
      databaseStatement.bindNull(start + 8);
    }
    if (model.showCommerceRegistryScreen != null) {
      databaseStatement.bindString(start + 9, model.showCommerceRegistryScreen);
    } else {
      databaseStatement.bindNull(start + 9);
    }
    if (model.allowOnInternet != null) {
      databaseStatement.bindString(start + 10, model.allowOnInternet);
    } else {
      databaseStatement.bindNull(start + 10);
    }
    if (model.nameAr != null) {
      databaseStatement.bindString(start + 11, model.nameAr);
    } else {
      databaseStatement.bindNull(start + 11);
    }
    if (model.nameEn != null) {
      databaseStatement.bindString(start + 12, model.nameEn);
    } else {
      databaseStatement.bindNull(start + 12);
    }
    if (model.displayName != null) {
      databaseStatement.bindString(start + 13, model.displayName);
    } else {
      databaseStatement.bindNull(start + 13);
    }
  }

  /**
   * Passes start 0 so binding begins at parameter 1, matching the thirteen placeholders of the
   * compiled INSERT.
   */
  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement,
      CommercialSectorBusiness model) {
    bindToInsertStatement(databaseStatement, model, 0);
  }

  /**
   * Looks each column up by name rather than position, so a cursor whose projection lacks some
   * columns still loads the rest. A missing or NULL column sets the field to null, so a reused
   * model does not keep values from an earlier row.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, CommercialSectorBusiness model) {
    int index_id = cursor.getColumnIndex("id");
    // The -1 test comes first because -1 means the cursor has no such column, and calling isNull
    // or getString with it would fail.
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getString(index_id);
    } else {
      model.id = null;
    }
    int index_percentageOfRegistry = cursor.getColumnIndex("percentageOfRegistry");
    if(index_percentageOfRegistry != -1 && !cursor.isNull(index_percentageOfRegistry)) {
      model.percentageOfRegistry = cursor.getString(index_percentageOfRegistry);
    } else {
      model.percentageOfRegistry = null;
    }
    int index_printFlag = cursor.getColumnIndex("printFlag");
    if(index_printFlag != -1 && !cursor.isNull(index_printFlag)) {
      model.printFlag = cursor.getString(index_printFlag);
    } else {
      model.printFlag = null;
    }
    int index_economyFlag = cursor.getColumnIndex("economyFlag");
    if(index_economyFlag != -1 && !cursor.isNull(index_economyFlag)) {
      model.economyFlag = cursor.getString(index_economyFlag);
    } else {
      model.economyFlag = null;
    }
    int index_minimumCapital = cursor.getColumnIndex("minimumCapital");
    if(index_minimumCapital != -1 && !cursor.isNull(index_minimumCapital)) {
      model.minimumCapital = cursor.getString(index_minimumCapital);
    } else {
      model.minimumCapital = null;
    }
    int index_tradeNameEN = cursor.getColumnIndex("tradeNameEN");
    if(index_tradeNameEN != -1 && !cursor.isNull(index_tradeNameEN)) {
      model.tradeNameEN = cursor.getString(index_tradeNameEN);
    } else {
      model.tradeNameEN = null;
    }
    int index_liquidationAllow = cursor.getColumnIndex("liquidationAllow");
    if(index_liquidationAllow != -1 && !cursor.isNull(index_liquidationAllow)) {
      model.liquidationAllow = cursor.getString(index_liquidationAllow);
    } else {
      model.liquidationAllow = null;
    }
    int index_displaySeq = cursor.getColumnIndex("displaySeq");
    if(index_displaySeq != -1 && !cursor.isNull(index_displaySeq)) {
      model.displaySeq = cursor.getString(index_displaySeq);
    } else {
      model.displaySeq = null;
    }
    int index_showCommerceRegistryScreen = cursor.getColumnIndex("showCommerceRegistryScreen");
    if(index_showCommerceRegistryScreen != -1 && !cursor.isNull(index_showCommerceRegistryScreen)) {
      model.showCommerceRegistryScreen = cursor.getString(index_showCommerceRegistryScreen);
    } else {
      model.showCommerceRegistryScreen = null;
    }
    int index_allowOnInternet = cursor.getColumnIndex("allowOnInternet");
    if(index_allowOnInternet != -1 && !cursor.isNull(index_allowOnInternet)) {
      model.allowOnInternet = cursor.getString(index_allowOnInternet);
    } else {
      model.allowOnInternet = null;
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
  }

  @Override
  public final boolean exists(CommercialSectorBusiness model, DatabaseWrapper wrapper) {
    // Builds SELECT COUNT(*) FROM the table WHERE id equals model.id, and reports true for any
    // count above zero.
    return new Select(Method.count()).from(CommercialSectorBusiness.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(CommercialSectorBusiness model) {
    // Only id takes part, matching PRIMARY KEY(`id`) in the creation query; exists filters rows
    // with this clause.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(CommercialSectorBusiness_Table.id.eq(model.id));
    return clause;
  }

  @Override
  public final CommercialSectorBusiness newInstance() {
    return new CommercialSectorBusiness();
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    return CommercialSectorBusiness_Table.getProperty(columnName);
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Holds the same text as getInsertStatementQuery. It is a plain INSERT with no conflict
    // clause, so a second row with an existing non-null id violates the primary key.
    return "INSERT INTO `CommercialSectorBusiness`(`id`,`percentageOfRegistry`,`printFlag`,`economyFlag`,`minimumCapital`,`tradeNameEN`,`liquidationAllow`,`displaySeq`,`showCommerceRegistryScreen`,`allowOnInternet`,`nameAr`,`nameEn`,`displayName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Every column is TEXT. IF NOT EXISTS makes this a no-op when the table is already there, so
    // editing the column list here does not alter an existing table.
    return "CREATE TABLE IF NOT EXISTS `CommercialSectorBusiness`(`id` TEXT,`percentageOfRegistry` TEXT,`printFlag` TEXT,`economyFlag` TEXT,`minimumCapital` TEXT,`tradeNameEN` TEXT,`liquidationAllow` TEXT,`displaySeq` TEXT,`showCommerceRegistryScreen` TEXT,`allowOnInternet` TEXT,`nameAr` TEXT,`nameEn` TEXT,`displayName` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `CommercialSectorBusiness`(`id`,`percentageOfRegistry`,`printFlag`,`economyFlag`,`minimumCapital`,`tradeNameEN`,`liquidationAllow`,`displaySeq`,`showCommerceRegistryScreen`,`allowOnInternet`,`nameAr`,`nameEn`,`displayName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // The name comes back quoted in backticks, ready to drop straight into SQL text.
    return "`CommercialSectorBusiness`";
  }
}
