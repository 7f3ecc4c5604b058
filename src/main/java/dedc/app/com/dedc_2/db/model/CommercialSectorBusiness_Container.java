/*
 * Maps CommercialSectorBusiness rows between DBFlow's map-backed ModelContainer and the database.
 * The constructor registers thirteen String keys. The bind methods copy container values into
 * ContentValues or into a prepared statement, loadFromCursor copies a cursor row back into the
 * container, and toModel turns the container into a plain object. Every column is handled as text,
 * and a null container value is written as SQL NULL rather than skipped. Row identity rests on the
 * id column alone in exists, getPrimaryConditionClause and toForeignKeyContainer, and the key
 * strings here must stay equal to the column names in CommercialSectorBusiness_Table.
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

public final class CommercialSectorBusiness_Container extends ModelContainerAdapter<CommercialSectorBusiness> {
  /**
   * columnMap records each key's Java type, all String here. Its keys are the same literal strings
   * passed to getStringValue, put and putDefault throughout this class, so adding or renaming a
   * column means touching every one of those places.
   */
  public CommercialSectorBusiness_Container(DatabaseHolder holder, DatabaseDefinition db) {
    super(db);
    columnMap.put("id", String.class);
    columnMap.put("percentageOfRegistry", String.class);
    columnMap.put("printFlag", String.class);
    columnMap.put("economyFlag", String.class);
    columnMap.put("minimumCapital", String.class);
    columnMap.put("tradeNameEN", String.class);
    columnMap.put("liquidationAllow", String.class);
    columnMap.put("displaySeq", String.class);
    columnMap.put("showCommerceRegistryScreen", String.class);
    columnMap.put("allowOnInternet", String.class);
    columnMap.put("nameAr", String.class);
    columnMap.put("nameEn", String.class);
    columnMap.put("displayName", String.class);
  }

  @Override
  public final Class<CommercialSectorBusiness> getModelClass() {
    return CommercialSectorBusiness.class;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ModelContainer<CommercialSectorBusiness, ?> model) {
    // Each column below follows one pattern: read the container value by key, then store it under
    // the matching Table property's cursor key, or store an explicit null. The ContentValues
    // therefore always ends up with all thirteen keys; for example a container holding only id =
    // "7" yields id → "7" plus twelve null entries.
    String idContainer = model.getStringValue("id");
    if (idContainer != null) {
      values.put(CommercialSectorBusiness_Table.id.getCursorKey(), idContainer);
    } else {
      values.putNull(CommercialSectorBusiness_Table.id.getCursorKey());
    }

    String percentageOfRegistryContainer = model.getStringValue("percentageOfRegistry");
    if (percentageOfRegistryContainer != null) {
      values.put(CommercialSectorBusiness_Table.percentageOfRegistry.getCursorKey(), percentageOfRegistryContainer);
    } else {
      values.putNull(CommercialSectorBusiness_Table.percentageOfRegistry.getCursorKey());
    }

    String printFlagContainer = model.getStringValue("printFlag");
    if (printFlagContainer != null) {
      values.put(CommercialSectorBusiness_Table.printFlag.getCursorKey(), printFlagContainer);
    } else {
      values.putNull(CommercialSectorBusiness_Table.printFlag.getCursorKey());
    }

    String economyFlagContainer = model.getStringValue("economyFlag");
    if (economyFlagContainer != null) {
      values.put(CommercialSectorBusiness_Table.economyFlag.getCursorKey(), economyFlagContainer);
    } else {
      values.putNull(CommercialSectorBusiness_Table.economyFlag.getCursorKey());
    }

    String minimumCapitalContainer = model.getStringValue("minimumCapital");
    if (minimumCapitalContainer != null) {
      values.put(CommercialSectorBusiness_Table.minimumCapital.getCursorKey(), minimumCapitalContainer);
    } else {
      values.putNull(CommercialSectorBusiness_Table.minimumCapital.getCursorKey());
    }

    String tradeNameENContainer = model.getStringValue("tradeNameEN");
    if (tradeNameENContainer != null) {
      values.put(CommercialSectorBusiness_Table.tradeNameEN.getCursorKey(), tradeNameENContainer);
    } else {
      values.putNull(CommercialSectorBusiness_Table.tradeNameEN.getCursorKey());
    }

    String liquidationAllowContainer = model.getStringValue("liquidationAllow");
    if (liquidationAllowContainer != null) {
      values.put(CommercialSectorBusiness_Table.liquidationAllow.getCursorKey(), liquidationAllowContainer);
    } else {
      values.putNull(CommercialSectorBusiness_Table.liquidationAllow.getCursorKey());
    }

    String displaySeqContainer = model.getStringValue("displaySeq");
    if (displaySeqContainer != null) {
      values.put(CommercialSectorBusiness_Table.displaySeq.getCursorKey(), displaySeqContainer);
    } else {
      values.putNull(CommercialSectorBusiness_Table.displaySeq.getCursorKey());
    }

    String showCommerceRegistryScreenContainer = model.getStringValue("showCommerceRegistryScreen");
    if (showCommerceRegistryScreenContainer != null) {
      values.put(CommercialSectorBusiness_Table.showCommerceRegistryScreen.getCursorKey(), showCommerceRegistryScreenContainer);
    } else {
      values.putNull(CommercialSectorBusiness_Table.showCommerceRegistryScreen.getCursorKey());
    }

    String allowOnInternetContainer = model.getStringValue("allowOnInternet");
    if (allowOnInternetContainer != null) {
      values.put(CommercialSectorBusiness_Table.allowOnInternet.getCursorKey(), allowOnInternetContainer);
    } else {
      values.putNull(CommercialSectorBusiness_Table.allowOnInternet.getCursorKey());
    }

    String nameArContainer = model.getStringValue("nameAr");
    if (nameArContainer != null) {
      values.put(CommercialSectorBusiness_Table.nameAr.getCursorKey(), nameArContainer);
    } else {
      values.putNull(CommercialSectorBusiness_Table.nameAr.getCursorKey());
    }

    String nameEnContainer = model.getStringValue("nameEn");
    if (nameEnContainer != null) {
      values.put(CommercialSectorBusiness_Table.nameEn.getCursorKey(), nameEnContainer);
    } else {
      values.putNull(CommercialSectorBusiness_Table.nameEn.getCursorKey());
    }

    // displayName is the last of the thirteen keys written; the order of puts into ContentValues
    // carries no meaning because entries are keyed by name.
    String displayNameContainer = model.getStringValue("displayName");
    if (displayNameContainer != null) {
      values.put(CommercialSectorBusiness_Table.displayName.getCursorKey(), displayNameContainer);
    } else {
      values.putNull(CommercialSectorBusiness_Table.displayName.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, ModelContainer<CommercialSectorBusiness, ?> model) {
    // The content-values path reuses the insert mapping unchanged, so it also carries all thirteen
    // entries, id included, with nulls for absent values.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ModelContainer<CommercialSectorBusiness, ?> model,
                                          int start) {
    // Parameter positions are 1-based and shifted by start, and their order (id first, displayName
    // last) is the same as getAllColumnProperties in CommercialSectorBusiness_Table. With start 0,
    // id binds at 1 and displayName at 13; with start 2, id binds at 3 and displayName at 15.
    String idContainer = model.getStringValue("id");
    if (idContainer != null) {
      // Choosing between bindString and bindNull per value means a null container value never
      // reaches bindString.
      statement.bindString(1 + start, idContainer);
    } else {
      statement.bindNull(1 + start);
    }

    String percentageOfRegistryContainer = model.getStringValue("percentageOfRegistry");
    if (percentageOfRegistryContainer != null) {
      statement.bindString(2 + start, percentageOfRegistryContainer);
    } else {
      statement.bindNull(2 + start);
    }

    String printFlagContainer = model.getStringValue("printFlag");
    if (printFlagContainer != null) {
      statement.bindString(3 + start, printFlagContainer);
    } else {
      statement.bindNull(3 + start);
    }

    String economyFlagContainer = model.getStringValue("economyFlag");
    if (economyFlagContainer != null) {
      statement.bindString(4 + start, economyFlagContainer);
    } else {
      statement.bindNull(4 + start);
    }

    String minimumCapitalContainer = model.getStringValue("minimumCapital");
    if (minimumCapitalContainer != null) {
      statement.bindString(5 + start, minimumCapitalContainer);
    } else {
      statement.bindNull(5 + start);
    }

    String tradeNameENContainer = model.getStringValue("tradeNameEN");
    if (tradeNameENContainer != null) {
      statement.bindString(6 + start, tradeNameENContainer);
    } else {
      statement.bindNull(6 + start);
    }

    String liquidationAllowContainer = model.getStringValue("liquidationAllow");
    if (liquidationAllowContainer != null) {
      statement.bindString(7 + start, liquidationAllowContainer);
    } else {
      statement.bindNull(7 + start);
    }

    String displaySeqContainer = model.getStringValue("displaySeq");
    if (displaySeqContainer != null) {
      statement.bindString(8 + start, displaySeqContainer);
    } else {
      statement.bindNull(8 + start);
    }

    String showCommerceRegistryScreenContainer = model.getStringValue("showCommerceRegistryScreen");
    if (showCommerceRegistryScreenContainer != null) {
      statement.bindString(9 + start, showCommerceRegistryScreenContainer);
    } else {
      statement.bindNull(9 + start);
    }

    String allowOnInternetContainer = model.getStringValue("allowOnInternet");
    if (allowOnInternetContainer != null) {
      statement.bindString(10 + start, allowOnInternetContainer);
    } else {
      statement.bindNull(10 + start);
    }

    String nameArContainer = model.getStringValue("nameAr");
    if (nameArContainer != null) {
      statement.bindString(11 + start, nameArContainer);
    } else {
      statement.bindNull(11 + start);
    }

    String nameEnContainer = model.getStringValue("nameEn");
    if (nameEnContainer != null) {
      statement.bindString(12 + start, nameEnContainer);
    } else {
      statement.bindNull(12 + start);
    }

    String displayNameContainer = model.getStringValue("displayName");
    if (displayNameContainer != null) {
      // This is the last slot, 13 + start, so one call fills exactly thirteen consecutive
      // parameters beginning at start + 1.
      statement.bindString(13 + start, displayNameContainer);
    } else {
      statement.bindNull(13 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ModelContainer<CommercialSectorBusiness, ?> model) {
    // Offset 0 makes the statement's first thirteen parameters the columns, with id at parameter
    // 1.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final boolean exists(ModelContainer<CommercialSectorBusiness, ?> model, DatabaseWrapper wrapper) {
    // Runs a COUNT query on the given wrapper for rows whose id equals the container's id, and
    // answers true for any count above zero, so two rows sharing an id still give true.
    return  new Select(Method.count()).from(CommercialSectorBusiness.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ModelContainer<CommercialSectorBusiness, ?> model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only id forms the key: two containers with the same id but different other fields produce
    // the same clause and so address the same row wherever this clause is used.
    clause.and(CommercialSectorBusiness_Table.id.eq(model.getStringValue("id")));
    return clause;
  }

  @Override
  public final CommercialSectorBusiness toModel(ModelContainer<CommercialSectorBusiness, ?> model) {
    // A new plain object is built on every call and all thirteen values are copied straight across
    // with no conversion or defaulting here; the result holds whatever getStringValue returns for
    // each key.
    CommercialSectorBusiness commercialSectorBusiness = new CommercialSectorBusiness();
    commercialSectorBusiness.id = model.getStringValue("id");
    commercialSectorBusiness.percentageOfRegistry = model.getStringValue("percentageOfRegistry");
    commercialSectorBusiness.printFlag = model.getStringValue("printFlag");
    commercialSectorBusiness.economyFlag = model.getStringValue("economyFlag");
    commercialSectorBusiness.minimumCapital = model.getStringValue("minimumCapital");
    commercialSectorBusiness.tradeNameEN = model.getStringValue("tradeNameEN");
    commercialSectorBusiness.liquidationAllow = model.getStringValue("liquidationAllow");
    commercialSectorBusiness.displaySeq = model.getStringValue("displaySeq");
    commercialSectorBusiness.showCommerceRegistryScreen = model.getStringValue("showCommerceRegistryScreen");
    commercialSectorBusiness.allowOnInternet = model.getStringValue("allowOnInternet");
    commercialSectorBusiness.nameAr = model.getStringValue("nameAr");
    commercialSectorBusiness.nameEn = model.getStringValue("nameEn");
    commercialSectorBusiness.displayName = model.getStringValue("displayName");
    return commercialSectorBusiness;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ModelContainer<CommercialSectorBusiness, ?> model) {
    // getColumnIndex returns -1 when the cursor's projection lacks the column, so a partial select
    // does not throw. That case and an SQL NULL both fall to putDefault instead of put; for
    // example a cursor selecting only id and nameEn fills those two and gives the other eleven
    // keys their defaults.
    int index_idContainer = cursor.getColumnIndex("id");
    if(index_idContainer != -1 && !cursor.isNull(index_idContainer)) {
      model.put("id", cursor.getString(index_idContainer));
    } else {
      model.putDefault("id");
    }

    int index_percentageOfRegistryContainer = cursor.getColumnIndex("percentageOfRegistry");
    if(index_percentageOfRegistryContainer != -1 && !cursor.isNull(index_percentageOfRegistryContainer)) {
      model.put("percentageOfRegistry", cursor.getString(index_percentageOfRegistryContainer));
    } else {
      model.putDefault("percentageOfRegistry");
    }

    int index_printFlagContainer = cursor.getColumnIndex("printFlag");
    if(index_printFlagContainer != -1 && !cursor.isNull(index_printFlagContainer)) {
      model.put("printFlag", cursor.getString(index_printFlagContainer));
    } else {
      model.putDefault("printFlag");
    }

    int index_economyFlagContainer = cursor.getColumnIndex("economyFlag");
    if(index_economyFlagContainer != -1 && !cursor.isNull(index_economyFlagContainer)) {
      model.put("economyFlag", cursor.getString(index_economyFlagContainer));
    } else {
      model.putDefault("economyFlag");
    }

    int index_minimumCapitalContainer = cursor.getColumnIndex("minimumCapital");
    if(index_minimumCapitalContainer != -1 && !cursor.isNull(index_minimumCapitalContainer)) {
      model.put("minimumCapital", cursor.getString(index_minimumCapitalContainer));
    } else {
      model.putDefault("minimumCapital");
    }

    int index_tradeNameENContainer = cursor.getColumnIndex("tradeNameEN");
    if(index_tradeNameENContainer != -1 && !cursor.isNull(index_tradeNameENContainer)) {
      model.put("tradeNameEN", cursor.getString(index_tradeNameENContainer));
    } else {
      model.putDefault("tradeNameEN");
    }

    int index_liquidationAllowContainer = cursor.getColumnIndex("liquidationAllow");
    if(index_liquidationAllowContainer != -1 && !cursor.isNull(index_liquidationAllowContainer)) {
      model.put("liquidationAllow", cursor.getString(index_liquidationAllowContainer));
    } else {
      model.putDefault("liquidationAllow");
    }

    int index_displaySeqContainer = cursor.getColumnIndex("displaySeq");
    if(index_displaySeqContainer != -1 && !cursor.isNull(index_displaySeqContainer)) {
      model.put("displaySeq", cursor.getString(index_displaySeqContainer));
    } else {
      model.putDefault("displaySeq");
    }

    int index_showCommerceRegistryScreenContainer = cursor.getColumnIndex("showCommerceRegistryScreen");
    if(index_showCommerceRegistryScreenContainer != -1 && !cursor.isNull(index_showCommerceRegistryScreenContainer)) {
      model.put("showCommerceRegistryScreen", cursor.getString(index_showCommerceRegistryScreenContainer));
    } else {
      model.putDefault("showCommerceRegistryScreen");
    }

    int index_allowOnInternetContainer = cursor.getColumnIndex("allowOnInternet");
    if(index_allowOnInternetContainer != -1 && !cursor.isNull(index_allowOnInternetContainer)) {
      model.put("allowOnInternet", cursor.getString(index_allowOnInternetContainer));
    } else {
      model.putDefault("allowOnInternet");
    }

    int index_nameArContainer = cursor.getColumnIndex("nameAr");
    if(index_nameArContainer != -1 && !cursor.isNull(index_nameArContainer)) {
      model.put("nameAr", cursor.getString(index_nameArContainer));
    } else {
      model.putDefault("nameAr");
    }

    int index_nameEnContainer = cursor.getColumnIndex("nameEn");
    if(index_nameEnContainer != -1 && !cursor.isNull(index_nameEnContainer)) {
      model.put("nameEn", cursor.getString(index_nameEnContainer));
    } else {
      model.putDefault("nameEn");
    }

    // Each lookup here is by column name, so the order of these blocks doesn't matter, unlike the
    // positional binds in bindToInsertStatement.
    int index_displayNameContainer = cursor.getColumnIndex("displayName");
    if(index_displayNameContainer != -1 && !cursor.isNull(index_displayNameContainer)) {
      model.put("displayName", cursor.getString(index_displayNameContainer));
    } else {
      model.putDefault("displayName");
    }
  }

  @Override
  public final ForeignKeyContainer<CommercialSectorBusiness> toForeignKeyContainer(
      CommercialSectorBusiness model) {
    // The foreign-key container carries only id, read from the plain object's field, which matches
    // the id-only condition built in getPrimaryConditionClause.
    ForeignKeyContainer<CommercialSectorBusiness> foreignKeyContainer =
        new ForeignKeyContainer<>(CommercialSectorBusiness.class);
    foreignKeyContainer.put(CommercialSectorBusiness_Table.id, model.id);
    return foreignKeyContainer;
  }

  @Override
  public final String getTableName() {
    // The table name comes back already wrapped in backticks, the same quoting style getProperty
    // in CommercialSectorBusiness_Table matches column names against.
    return "`CommercialSectorBusiness`";
  }
}
