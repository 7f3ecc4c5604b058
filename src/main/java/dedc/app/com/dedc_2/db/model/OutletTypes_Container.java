/*
 * Moves OutletTypes data between the OutletTypes table and DBFlow model containers, which hold
 * column values by name instead of in object fields. The constructor registers each of the ten
 * columns as String in columnMap. The bind methods read values back by column name and write them
 * to ContentValues or a prepared statement in the INSERT column order, while loadFromCursor fills
 * a container from a row. toModel turns a container into an OutletTypes object, and the existence
 * check, primary clause and foreign-key container all key on the value column only.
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

public final class OutletTypes_Container extends ModelContainerAdapter<OutletTypes> {

  /**
   * Constructor for this adapter.
   */
  public OutletTypes_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // columnMap records the Java type of each column by name. All ten are String, matching the
    // TEXT columns of the table, and the names here must match those used by the bind and load
    // methods below.
    columnMap.put("systemId", String.class);
    columnMap.put("value", String.class);
    columnMap.put("displaySeq", String.class);
    columnMap.put("bankWebServiceAllow", String.class);
    columnMap.put("userDeltFlag", String.class);
    columnMap.put("nameAr", String.class);
    columnMap.put("nameEn", String.class);
    columnMap.put("displayName", String.class);
    columnMap.put("additionalInfo", String.class);
    columnMap.put("id", String.class);
  }

  @Override
  public final Class<OutletTypes> getModelClass() {
    return OutletTypes.class;
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      ModelContainer<OutletTypes, ?> model) {
    // Values are fetched from the container by column name. A null result is written as SQL NULL,
    // so the ContentValues always holds all ten keys.
    String inserted_systemId = (String)model.getStringValue("systemId");
    if (inserted_systemId != null) {
      values.put(OutletTypes_Table.systemId.getCursorKey(), inserted_systemId);
    } else {
      values.putNull(OutletTypes_Table.systemId.getCursorKey());
    }
    String inserted_value = (String)model.getStringValue("value");
    if (inserted_value != null) {
      values.put(OutletTypes_Table.value.getCursorKey(), inserted_value);
    } else {
      values.putNull(OutletTypes_Table.value.getCursorKey());
    }
    String inserted_displaySeq = (String)model.getStringValue("displaySeq");
    if (inserted_displaySeq != null) {
      values.put(OutletTypes_Table.displaySeq.getCursorKey(), inserted_displaySeq);
    } else {
      values.putNull(OutletTypes_Table.displaySeq.getCursorKey());
    }
    String inserted_bankWebServiceAllow = (String)model.getStringValue("bankWebServiceAllow");
    if (inserted_bankWebServiceAllow != null) {
      values.put(OutletTypes_Table.bankWebServiceAllow.getCursorKey(), inserted_bankWebServiceAllow);
    } else {
      values.putNull(OutletTypes_Table.bankWebServiceAllow.getCursorKey());
    }
    String inserted_userDeltFlag = (String)model.getStringValue("userDeltFlag");
    if (inserted_userDeltFlag != null) {
      values.put(OutletTypes_Table.userDeltFlag.getCursorKey(), inserted_userDeltFlag);
    } else {
      values.putNull(OutletTypes_Table.userDeltFlag.getCursorKey());
    }
    String inserted_nameAr = (String)model.getStringValue("nameAr");
    if (inserted_nameAr != null) {
      values.put(OutletTypes_Table.nameAr.getCursorKey(), inserted_nameAr);
    } else {
      values.putNull(OutletTypes_Table.nameAr.getCursorKey());
    }
    String inserted_nameEn = (String)model.getStringValue("nameEn");
    if (inserted_nameEn != null) {
      values.put(OutletTypes_Table.nameEn.getCursorKey(), inserted_nameEn);
    } else {
      values.putNull(OutletTypes_Table.nameEn.getCursorKey());
    }
    String inserted_displayName = (String)model.getStringValue("displayName");
    if (inserted_displayName != null) {
      values.put(OutletTypes_Table.displayName.getCursorKey(), inserted_displayName);
    } else {
      values.putNull(OutletTypes_Table.displayName.getCursorKey());
    }
    String inserted_additionalInfo = (String)model.getStringValue("additionalInfo");
    if (inserted_additionalInfo != null) {
      values.put(OutletTypes_Table.additionalInfo.getCursorKey(), inserted_additionalInfo);
    } else {
      values.putNull(OutletTypes_Table.additionalInfo.getCursorKey());
    }
    String inserted_id = (String)model.getStringValue("id");
    if (inserted_id != null) {
      values.put(OutletTypes_Table.id.getCursorKey(), inserted_id);
    } else {
      values.putNull(OutletTypes_Table.id.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values,
      ModelContainer<OutletTypes, ?> model) {
    // Updates reuse the insert binding and so write every column from the container, nulls
    // included, which also rewrites the primary key value.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ModelContainer<OutletTypes, ?> model, int start) {
    // Positions run from start plus 1 to start plus 10 in the order of the INSERT column list:
    // with start 0, systemId binds to 1 and id to 10. A name passed to getStringValue that differs
    // from the key registered in the constructor would bind that slot as NULL or fail the lookup.
    String inserted_systemId = (String)model.getStringValue("systemId");
    if (inserted_systemId != null) {
      statement.bindString(start + 1, inserted_systemId);
    } else {
      statement.bindNull(start + 1 );
    }
    String inserted_value = (String)model.getStringValue("value");
    if (inserted_value != null) {
      statement.bindString(start + 2, inserted_value);
    } else {
      statement.bindNull(start + 2 );
    }
    String inserted_displaySeq = (String)model.getStringValue("displaySeq");
    if (inserted_displaySeq != null) {
      statement.bindString(start + 3, inserted_displaySeq);
    } else {
      statement.bindNull(start + 3 );
    }
    String inserted_bankWebServiceAllow = (String)model.getStringValue("bankWebServiceAllow");
    if (inserted_bankWebServiceAllow != null) {
      statement.bindString(start + 4, inserted_bankWebServiceAllow);
    } else {
      statement.bindNull(start + 4 );
    }
    String inserted_userDeltFlag = (String)model.getStringValue("userDeltFlag");
    if (inserted_userDeltFlag != null) {
      statement.bindString(start + 5, inserted_userDeltFlag);
    } else {
      statement.bindNull(start + 5 );
    }
    String inserted_nameAr = (String)model.getStringValue("nameAr");
    if (inserted_nameAr != null) {
      statement.bindString(start + 6, inserted_nameAr);
    } else {
      statement.bindNull(start + 6 );
    }
    String inserted_nameEn = (String)model.getStringValue("nameEn");
    if (inserted_nameEn != null) {
      statement.bindString(start + 7, inserted_nameEn);
    } else {
      statement.bindNull(start + 7 );
    }
    String inserted_displayName = (String)model.getStringValue("displayName");
    if (inserted_displayName != null) {
      statement.bindString(start + 8, inserted_displayName);
    } else {
      statement.bindNull(start + 8 );
    }
    String inserted_additionalInfo = (String)model.getStringValue("additionalInfo");
    if (inserted_additionalInfo != null) {
      statement.bindString(start + 9, inserted_additionalInfo);
    } else {
      statement.bindNull(start + 9 );
    }
    String inserted_id = (String)model.getStringValue("id");
    if (inserted_id != null) {
      statement.bindString(start + 10, inserted_id);
    } else {
      statement.bindNull(start + 10 );
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      ModelContainer<OutletTypes, ?> model) {
    // Starts binding at position 1, with no preceding parameters.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final boolean exists(ModelContainer<OutletTypes, ?> model, DatabaseWrapper wrapper) {
    // A row exists when the count of rows with the container's value in the value column is above
    // zero. No other column is compared.
    return new Select(Method.count()).from(OutletTypes.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ModelContainer<OutletTypes, ?> model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only the value column, the primary key, forms the clause, read from the container by name.
    clause.and(OutletTypes_Table.value.eq((String)model.getStringValue("value")));
    return clause;
  }

  @Override
  public final OutletTypes toModel(ModelContainer<OutletTypes, ?> container) {
    // Each call creates a new OutletTypes and copies all ten values into its fields by column
    // name.
    OutletTypes model = new OutletTypes();
    model.systemId=((String) container.getStringValue("systemId"));
    model.value=((String) container.getStringValue("value"));
    model.displaySeq=((String) container.getStringValue("displaySeq"));
    model.bankWebServiceAllow=((String) container.getStringValue("bankWebServiceAllow"));
    model.userDeltFlag=((String) container.getStringValue("userDeltFlag"));
    model.nameAr=((String) container.getStringValue("nameAr"));
    model.nameEn=((String) container.getStringValue("nameEn"));
    model.displayName=((String) container.getStringValue("displayName"));
    model.additionalInfo=((String) container.getStringValue("additionalInfo"));
    model.id=((String) container.getStringValue("id"));
    return model;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ModelContainer<OutletTypes, ?> model) {
    // A column absent from the cursor (index -1) or holding SQL NULL goes through putDefault
    // instead of put. Either way, each of the ten names is written on every load, whatever the row
    // holds.
    int index_systemId = cursor.getColumnIndex("systemId");
    if (index_systemId != -1 && !cursor.isNull(index_systemId)) {
      model.put("systemId", cursor.getString(index_systemId));
    } else {
      model.putDefault("systemId");
    }
    int index_value = cursor.getColumnIndex("value");
    if (index_value != -1 && !cursor.isNull(index_value)) {
      model.put("value", cursor.getString(index_value));
    } else {
      model.putDefault("value");
    }
    int index_displaySeq = cursor.getColumnIndex("displaySeq");
    if (index_displaySeq != -1 && !cursor.isNull(index_displaySeq)) {
      model.put("displaySeq", cursor.getString(index_displaySeq));
    } else {
      model.putDefault("displaySeq");
    }
    int index_bankWebServiceAllow = cursor.getColumnIndex("bankWebServiceAllow");
    if (index_bankWebServiceAllow != -1 && !cursor.isNull(index_bankWebServiceAllow)) {
      model.put("bankWebServiceAllow", cursor.getString(index_bankWebServiceAllow));
    } else {
      model.putDefault("bankWebServiceAllow");
    }
    int index_userDeltFlag = cursor.getColumnIndex("userDeltFlag");
    if (index_userDeltFlag != -1 && !cursor.isNull(index_userDeltFlag)) {
      model.put("userDeltFlag", cursor.getString(index_userDeltFlag));
    } else {
      model.putDefault("userDeltFlag");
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
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.put("id", cursor.getString(index_id));
    } else {
      model.putDefault("id");
    }
  }

  @Override
  public final ForeignKeyContainer<OutletTypes> toForeignKeyContainer(OutletTypes model) {
    // Only the primary key value is placed in the foreign-key container, which is what identifies
    // the referenced row.
    ForeignKeyContainer<OutletTypes> foreignKeyContainer = new ForeignKeyContainer<OutletTypes>(OutletTypes.class);
    foreignKeyContainer.put(OutletTypes_Table.value, model.value);
    return foreignKeyContainer;
  }

  @Override
  public final String getTableName() {
    // Backtick-quoted name, the same as the model adapter returns.
    return "`OutletTypes`";
  }
}
