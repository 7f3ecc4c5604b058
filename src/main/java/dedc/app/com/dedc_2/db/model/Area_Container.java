/*
 * Moves Area rows between SQLite and DBFlow model containers, which hold column values in a map
 * keyed by column name instead of in Area fields. The constructor registers each of the ten column
 * names with its Java type. The write, read and key methods then get and put values under those
 * same names, binding them in the same order as Area_Adapter, systemId first and id last. toModel
 * turns a filled container into an Area, and toForeignKeyContainer goes the other way, keeping
 * only the value key. Rows are identified by value alone, as in the table's primary key.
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

public final class Area_Container extends ModelContainerAdapter<Area> {
  /**
   * Creates an instance of {@link Area_Container} using the specified {@link DatabaseHolder} and database
   */
  public Area_Container(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // Each name registered here has to match the string keys used by getStringValue, put and
    // putDefault below and the column names of the table. All ten are String because every column
    // is TEXT.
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
  public final Class<Area> getModelClass() {
    return Area.class;
  }

  /**
   * Reads each column from the container by name and writes it into values, putting an explicit
   * NULL wherever the container gives null, so all ten columns are present in the result.
   */
  @Override
  public final void bindToInsertValues(ContentValues values,
      ModelContainer<Area, ?> modelContainer) {
    // When getStringValue returns null, the branch below writes SQL NULL, so a partly filled
    // container still produces a full ten-column row.
    String systemId = modelContainer.getStringValue("systemId");
    if (systemId != null) {
      values.put(Area_Table.systemId.getCursorKey(), systemId);
    } else {
      values.putNull(Area_Table.systemId.getCursorKey());
    }
    String value = modelContainer.getStringValue("value");
    if (value != null) {
      values.put(Area_Table.value.getCursorKey(), value);
    } else {
      values.putNull(Area_Table.value.getCursorKey());
    }
    String displaySeq = modelContainer.getStringValue("displaySeq");
    if (displaySeq != null) {
      values.put(Area_Table.displaySeq.getCursorKey(), displaySeq);
    } else {
      values.putNull(Area_Table.displaySeq.getCursorKey());
    }
    String bankWebServiceAllow = modelContainer.getStringValue("bankWebServiceAllow");
    if (bankWebServiceAllow != null) {
      values.put(Area_Table.bankWebServiceAllow.getCursorKey(), bankWebServiceAllow);
    } else {
      values.putNull(Area_Table.bankWebServiceAllow.getCursorKey());
    }
    String userDeltFlag = modelContainer.getStringValue("userDeltFlag");
    if (userDeltFlag != null) {
      values.put(Area_Table.userDeltFlag.getCursorKey(), userDeltFlag);
    } else {
      values.putNull(Area_Table.userDeltFlag.getCursorKey());
    }
    String nameAr = modelContainer.getStringValue("nameAr");
    if (nameAr != null) {
      values.put(Area_Table.nameAr.getCursorKey(), nameAr);
    } else {
      values.putNull(Area_Table.nameAr.getCursorKey());
    }
    String nameEn = modelContainer.getStringValue("nameEn");
    if (nameEn != null) {
      values.put(Area_Table.nameEn.getCursorKey(), nameEn);
    } else {
      values.putNull(Area_Table.nameEn.getCursorKey());
    }
    String displayName = modelContainer.getStringValue("displayName");
    if (displayName != null) {
      values.put(Area_Table.displayName.getCursorKey(), displayName);
    } else {
      values.putNull(Area_Table.displayName.getCursorKey());
    }
    String additionalInfo = modelContainer.getStringValue("additionalInfo");
    if (additionalInfo != null) {
      values.put(Area_Table.additionalInfo.getCursorKey(), additionalInfo);
    } else {
      values.putNull(Area_Table.additionalInfo.getCursorKey());
    }
    String id = modelContainer.getStringValue("id");
    if (id != null) {
      values.put(Area_Table.id.getCursorKey(), id);
    } else {
      values.putNull(Area_Table.id.getCursorKey());
    }
  }

  /**
   * Update and insert share one binding, so an update from a container writes all ten columns,
   * including the value key.
   */
  @Override
  public final void bindToContentValues(ContentValues values,
      ModelContainer<Area, ?> modelContainer) {
    bindToInsertValues(values, modelContainer);
  }

  /**
   * Positions run from start+1 to start+10 in the column order of the adapter's INSERT text. With
   * start 0, value goes to placeholder 2 and additionalInfo to 9. Reordering these blocks without
   * reordering the SQL would swap columns in stored rows.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
      ModelContainer<Area, ?> modelContainer, int start) {
    String systemId = modelContainer.getStringValue("systemId");
    if (systemId != null) {
      sqLiteStatement.bindString(start + 1, systemId);
    } else {
      sqLiteStatement.bindNull(start + 1);
    }
    String value = modelContainer.getStringValue("value");
    if (value != null) {
      sqLiteStatement.bindString(start + 2, value);
    } else {
      sqLiteStatement.bindNull(start + 2);
    }
    String displaySeq = modelContainer.getStringValue("displaySeq");
    if (displaySeq != null) {
      sqLiteStatement.bindString(start + 3, displaySeq);
    } else {
      sqLiteStatement.bindNull(start + 3);
    }
    String bankWebServiceAllow = modelContainer.getStringValue("bankWebServiceAllow");
    if (bankWebServiceAllow != null) {
      sqLiteStatement.bindString(start + 4, bankWebServiceAllow);
    } else {
      sqLiteStatement.bindNull(start + 4);
    }
    String userDeltFlag = modelContainer.getStringValue("userDeltFlag");
    if (userDeltFlag != null) {
      sqLiteStatement.bindString(start + 5, userDeltFlag);
    } else {
      sqLiteStatement.bindNull(start + 5);
    }
    String nameAr = modelContainer.getStringValue("nameAr");
    if (nameAr != null) {
      sqLiteStatement.bindString(start + 6, nameAr);
    } else {
      sqLiteStatement.bindNull(start + 6);
    }
    String nameEn = modelContainer.getStringValue("nameEn");
    if (nameEn != null) {
      sqLiteStatement.bindString(start + 7, nameEn);
    } else {
      sqLiteStatement.bindNull(start + 7);
    }
    String displayName = modelContainer.getStringValue("displayName");
    if (displayName != null) {
      sqLiteStatement.bindString(start + 8, displayName);
    } else {
      sqLiteStatement.bindNull(start + 8);
    }
    String additionalInfo = modelContainer.getStringValue("additionalInfo");
    if (additionalInfo != null) {
      sqLiteStatement.bindString(start + 9, additionalInfo);
    } else {
      sqLiteStatement.bindNull(start + 9);
    }
    String id = modelContainer.getStringValue("id");
    if (id != null) {
      sqLiteStatement.bindString(start + 10, id);
    } else {
      sqLiteStatement.bindNull(start + 10);
    }
  }

  /**
   * Starts at offset 0, which fills placeholders 1 through 10.
   */
  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement,
      ModelContainer<Area, ?> modelContainer) {
    bindToInsertStatement(sqLiteStatement, modelContainer, 0);
  }

  /**
   * Counts rows whose value equals the container's value entry. A count above zero means a row
   * with that key exists, regardless of the other nine columns.
   */
  @Override
  public final boolean exists(ModelContainer<Area, ?> modelContainer, DatabaseWrapper wrapper) {
    return new Select(Method.count()).from(Area.class).where(getPrimaryConditionClause(modelContainer)).count(wrapper) > 0;
  }

  /**
   * The key is read from the container under the name value, the only column declared as primary
   * key in the creation query.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(
      ModelContainer<Area, ?> modelContainer) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(Area_Table.value.eq(modelContainer.getStringValue("value")));
    return clause;
  }

  /**
   * Builds a fresh Area from the container field by field. The package-private id can be set here
   * because this class shares Area's package.
   */
  @Override
  public final Area toModel(ModelContainer<Area, ?> modelContainer) {
    Area model = new Area();
    model.systemId = modelContainer.getStringValue("systemId");
    model.value = modelContainer.getStringValue("value");
    model.displaySeq = modelContainer.getStringValue("displaySeq");
    model.bankWebServiceAllow = modelContainer.getStringValue("bankWebServiceAllow");
    model.userDeltFlag = modelContainer.getStringValue("userDeltFlag");
    model.nameAr = modelContainer.getStringValue("nameAr");
    model.nameEn = modelContainer.getStringValue("nameEn");
    model.displayName = modelContainer.getStringValue("displayName");
    model.additionalInfo = modelContainer.getStringValue("additionalInfo");
    model.id = modelContainer.getStringValue("id");
    return model;
  }

  /**
   * Copies each column found by name in the current cursor row into the container. A column absent
   * from the cursor (index -1) or holding NULL is not skipped; putDefault is called for it
   * instead, so each of the ten names is handled whether or not the query selected it.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, ModelContainer<Area, ?> modelContainer) {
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
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      modelContainer.put("id", cursor.getString(index_id));
    } else {
      modelContainer.putDefault("id");
    }
  }

  /**
   * Only the key column value goes into the foreign key container. A reference to an Area
   * therefore carries just enough to find its row, not the names or the other text.
   */
  @Override
  public final ForeignKeyContainer<Area> toForeignKeyContainer(Area model) {
    ForeignKeyContainer<Area> foreignKeyContainer = new ForeignKeyContainer<Area>(Area.class);
    foreignKeyContainer.put(Area_Table.value, model.value);
    return foreignKeyContainer;
  }

  /**
   * Returns the same backtick-quoted table name that Area_Adapter uses.
   */
  @Override
  public final String getTableName() {
    return "`Area`";
  }
}
