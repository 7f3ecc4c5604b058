/*
 * Gives DBFlow a second route to the ComplaintTypeBusiness table, one that works on a
 * ModelContainer: a map keyed by column name, used in place of a ComplaintTypeBusiness object. The
 * constructor registers each column name with its Java type, all String. After that, the binding
 * methods read values by name for inserts, the cursor loader writes values by name, and toModel
 * turns a filled container into a plain model. The column names, the parameter order and the
 * id-and-value key all match those in ComplaintTypeBusiness_Adapter, and the shared field
 * references come from ComplaintTypeBusiness_Table.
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
 * Each method reads or writes container entries by their string column name, so a misspelt key
 * would not match any column and would be read or stored as a separate entry.
 */
public final class ComplaintTypeBusiness_Container extends ModelContainerAdapter<ComplaintTypeBusiness> {
  public ComplaintTypeBusiness_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The column map records the Java type expected for each column name; all ten are String, in
    // line with the TEXT columns of the table.
    columnMap.put("id", String.class);
    columnMap.put("systemId", String.class);
    columnMap.put("value", String.class);
    columnMap.put("displaySeq", String.class);
    columnMap.put("bankWebServiceAllow", String.class);
    columnMap.put("userDeltFlag", String.class);
    columnMap.put("nameAr", String.class);
    columnMap.put("nameEn", String.class);
    columnMap.put("displayName", String.class);
    columnMap.put("additionalInfo", String.class);
  }

  @Override
  public final Class<ComplaintTypeBusiness> getModelClass() {
    return ComplaintTypeBusiness.class;
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      ModelContainer<ComplaintTypeBusiness, ?> modelContainer) {
    // Each column is looked up by name and follows the same rule: a present value is stored, and a
    // null becomes an explicit NULL entry, so all ten keys are always written.
    String id = modelContainer.getStringValue("id");
    if (id != null) {
      values.put(ComplaintTypeBusiness_Table.id.getCursorKey(), id);
    } else {
      values.putNull(ComplaintTypeBusiness_Table.id.getCursorKey());
    }
    String systemId = modelContainer.getStringValue("systemId");
    if (systemId != null) {
      values.put(ComplaintTypeBusiness_Table.systemId.getCursorKey(), systemId);
    } else {
      values.putNull(ComplaintTypeBusiness_Table.systemId.getCursorKey());
    }
    String value = modelContainer.getStringValue("value");
    if (value != null) {
      values.put(ComplaintTypeBusiness_Table.value.getCursorKey(), value);
    } else {
      values.putNull(ComplaintTypeBusiness_Table.value.getCursorKey());
    }
    String displaySeq = modelContainer.getStringValue("displaySeq");
    if (displaySeq != null) {
      values.put(ComplaintTypeBusiness_Table.displaySeq.getCursorKey(), displaySeq);
    } else {
      values.putNull(ComplaintTypeBusiness_Table.displaySeq.getCursorKey());
    }
    String bankWebServiceAllow = modelContainer.getStringValue("bankWebServiceAllow");
    if (bankWebServiceAllow != null) {
      values.put(ComplaintTypeBusiness_Table.bankWebServiceAllow.getCursorKey(), bankWebServiceAllow);
    } else {
      values.putNull(ComplaintTypeBusiness_Table.bankWebServiceAllow.getCursorKey());
    }
    String userDeltFlag = modelContainer.getStringValue("userDeltFlag");
    if (userDeltFlag != null) {
      values.put(ComplaintTypeBusiness_Table.userDeltFlag.getCursorKey(), userDeltFlag);
    } else {
      values.putNull(ComplaintTypeBusiness_Table.userDeltFlag.getCursorKey());
    }
    String nameAr = modelContainer.getStringValue("nameAr");
    if (nameAr != null) {
      values.put(ComplaintTypeBusiness_Table.nameAr.getCursorKey(), nameAr);
    } else {
      values.putNull(ComplaintTypeBusiness_Table.nameAr.getCursorKey());
    }
    String nameEn = modelContainer.getStringValue("nameEn");
    if (nameEn != null) {
      values.put(ComplaintTypeBusiness_Table.nameEn.getCursorKey(), nameEn);
    } else {
      values.putNull(ComplaintTypeBusiness_Table.nameEn.getCursorKey());
    }
    String displayName = modelContainer.getStringValue("displayName");
    if (displayName != null) {
      values.put(ComplaintTypeBusiness_Table.displayName.getCursorKey(), displayName);
    } else {
      values.putNull(ComplaintTypeBusiness_Table.displayName.getCursorKey());
    }
    String additionalInfo = modelContainer.getStringValue("additionalInfo");
    if (additionalInfo != null) {
      values.put(ComplaintTypeBusiness_Table.additionalInfo.getCursorKey(), additionalInfo);
    } else {
      values.putNull(ComplaintTypeBusiness_Table.additionalInfo.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values,
      ModelContainer<ComplaintTypeBusiness, ?> modelContainer) {
    // As in the model adapter, update values are the full insert values, key columns included.
    bindToInsertValues(values, modelContainer);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ModelContainer<ComplaintTypeBusiness, ?> modelContainer, int start) {
    // Positions run from 1 + start to 10 + start in the same column order as the model adapter's
    // INSERT query; with start 2, for example, id binds at 3 and additionalInfo at 12.
    String id = modelContainer.getStringValue("id");
    if (id != null) {
      statement.bindString(1 + start, id);
    } else {
      statement.bindNull(1 + start);
    }
    String systemId = modelContainer.getStringValue("systemId");
    if (systemId != null) {
      statement.bindString(2 + start, systemId);
    } else {
      statement.bindNull(2 + start);
    }
    String value = modelContainer.getStringValue("value");
    if (value != null) {
      statement.bindString(3 + start, value);
    } else {
      statement.bindNull(3 + start);
    }
    String displaySeq = modelContainer.getStringValue("displaySeq");
    if (displaySeq != null) {
      statement.bindString(4 + start, displaySeq);
    } else {
      statement.bindNull(4 + start);
    }
    String bankWebServiceAllow = modelContainer.getStringValue("bankWebServiceAllow");
    if (bankWebServiceAllow != null) {
      statement.bindString(5 + start, bankWebServiceAllow);
    } else {
      statement.bindNull(5 + start);
    }
    String userDeltFlag = modelContainer.getStringValue("userDeltFlag");
    if (userDeltFlag != null) {
      statement.bindString(6 + start, userDeltFlag);
    } else {
      statement.bindNull(6 + start);
    }
    String nameAr = modelContainer.getStringValue("nameAr");
    if (nameAr != null) {
      statement.bindString(7 + start, nameAr);
    } else {
      statement.bindNull(7 + start);
    }
    String nameEn = modelContainer.getStringValue("nameEn");
    if (nameEn != null) {
      statement.bindString(8 + start, nameEn);
    } else {
      statement.bindNull(8 + start);
    }
    String displayName = modelContainer.getStringValue("displayName");
    if (displayName != null) {
      statement.bindString(9 + start, displayName);
    } else {
      statement.bindNull(9 + start);
    }
    String additionalInfo = modelContainer.getStringValue("additionalInfo");
    if (additionalInfo != null) {
      statement.bindString(10 + start, additionalInfo);
    } else {
      statement.bindNull(10 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      ModelContainer<ComplaintTypeBusiness, ?> modelContainer) {
    // An offset of 0 places the ten values at placeholders 1 through 10.
    bindToInsertStatement(statement, modelContainer, 0);
  }

  @Override
  public final boolean exists(ModelContainer<ComplaintTypeBusiness, ?> modelContainer,
      DatabaseWrapper wrapper) {
    // Counts rows matching the container's id and value and reports whether at least one exists.
    return new Select(Method.count()).from(ComplaintTypeBusiness.class).where(getPrimaryConditionClause(modelContainer)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(
      ModelContainer<ComplaintTypeBusiness, ?> modelContainer) {
    // The key values are read from the container by name, so the match uses whatever id and value
    // it currently holds.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(ComplaintTypeBusiness_Table.id.eq(modelContainer.getStringValue("id")));
    clause.and(ComplaintTypeBusiness_Table.value.eq(modelContainer.getStringValue("value")));
    return clause;
  }

  @Override
  public final ComplaintTypeBusiness toModel(
      ModelContainer<ComplaintTypeBusiness, ?> modelContainer) {
    // Builds a fresh model each time and copies all ten entries across by name, so changing the
    // returned model does not affect the container.
    ComplaintTypeBusiness model = new ComplaintTypeBusiness();
    model.id = modelContainer.getStringValue("id");
    model.systemId = modelContainer.getStringValue("systemId");
    model.value = modelContainer.getStringValue("value");
    model.displaySeq = modelContainer.getStringValue("displaySeq");
    model.bankWebServiceAllow = modelContainer.getStringValue("bankWebServiceAllow");
    model.userDeltFlag = modelContainer.getStringValue("userDeltFlag");
    model.nameAr = modelContainer.getStringValue("nameAr");
    model.nameEn = modelContainer.getStringValue("nameEn");
    model.displayName = modelContainer.getStringValue("displayName");
    model.additionalInfo = modelContainer.getStringValue("additionalInfo");
    return model;
  }

  @Override
  public final void loadFromCursor(Cursor cursor,
      ModelContainer<ComplaintTypeBusiness, ?> modelContainer) {
    // A column that is missing from the cursor (index -1) or holds SQL NULL is not read;
    // putDefault is called for its key instead of storing a cursor value.
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      modelContainer.put("id", cursor.getString(index_id));
    } else {
      modelContainer.putDefault("id");
    }
    int index_systemId = cursor.getColumnIndex("systemId");
    if (index_systemId != -1 && !cursor.isNull(index_systemId)) {
      modelContainer.put("systemId", cursor.getString(index_systemId));
    } else {
      modelContainer.putDefault("systemId");
    }
    int index_value = cursor.getColumnIndex("value");
    if (index_value != -1 && !cursor.isNull(index_value)) {
      modelContainer.put("value", cursor.getString(index_value));
    } else {
      modelContainer.putDefault("value");
    }
    int index_displaySeq = cursor.getColumnIndex("displaySeq");
    if (index_displaySeq != -1 && !cursor.isNull(index_displaySeq)) {
      modelContainer.put("displaySeq", cursor.getString(index_displaySeq));
    } else {
      modelContainer.putDefault("displaySeq");
    }
    int index_bankWebServiceAllow = cursor.getColumnIndex("bankWebServiceAllow");
    if (index_bankWebServiceAllow != -1 && !cursor.isNull(index_bankWebServiceAllow)) {
      modelContainer.put("bankWebServiceAllow", cursor.getString(index_bankWebServiceAllow));
    } else {
      modelContainer.putDefault("bankWebServiceAllow");
    }
    int index_userDeltFlag = cursor.getColumnIndex("userDeltFlag");
    if (index_userDeltFlag != -1 && !cursor.isNull(index_userDeltFlag)) {
      modelContainer.put("userDeltFlag", cursor.getString(index_userDeltFlag));
    } else {
      modelContainer.putDefault("userDeltFlag");
    }
    int index_nameAr = cursor.getColumnIndex("nameAr");
    if (index_nameAr != -1 && !cursor.isNull(index_nameAr)) {
      modelContainer.put("nameAr", cursor.getString(index_nameAr));
    } else {
      modelContainer.putDefault("nameAr");
    }
    int index_nameEn = cursor.getColumnIndex("nameEn");
    if (index_nameEn != -1 && !cursor.isNull(index_nameEn)) {
      modelContainer.put("nameEn", cursor.getString(index_nameEn));
    } else {
      modelContainer.putDefault("nameEn");
    }
    int index_displayName = cursor.getColumnIndex("displayName");
    if (index_displayName != -1 && !cursor.isNull(index_displayName)) {
      modelContainer.put("displayName", cursor.getString(index_displayName));
    } else {
      modelContainer.putDefault("displayName");
    }
    int index_additionalInfo = cursor.getColumnIndex("additionalInfo");
    if (index_additionalInfo != -1 && !cursor.isNull(index_additionalInfo)) {
      modelContainer.put("additionalInfo", cursor.getString(index_additionalInfo));
    } else {
      modelContainer.putDefault("additionalInfo");
    }
  }

  @Override
  public final ForeignKeyContainer<ComplaintTypeBusiness> toForeignKeyContainer(
      ComplaintTypeBusiness model) {
    // The container holds only the two primary-key columns, id and value, taken from the model;
    // the other eight fields are not copied.
    ForeignKeyContainer<ComplaintTypeBusiness> foreignKeyContainer = new ForeignKeyContainer(ComplaintTypeBusiness.class);
    foreignKeyContainer.put(ComplaintTypeBusiness_Table.id, model.id);
    foreignKeyContainer.put(ComplaintTypeBusiness_Table.value, model.value);
    return foreignKeyContainer;
  }

  @Override
  public final String getTableName() {
    // The backtick-quoted name matches the one used by ComplaintTypeBusiness_Adapter.
    return "`ComplaintTypeBusiness`";
  }
}
