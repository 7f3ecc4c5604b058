/*
 * Does the same table mapping as the model adapter, but for DBFlow model containers, which hold
 * column values in a name-keyed store instead of object fields. Each write reads values out of the
 * container with getStringValue by column name and binds them into ContentValues or a
 * nine-placeholder statement; reads put cursor values back into the container. toModel turns a
 * container into a ResidencyID, and toForeignKeyContainer goes the other way carrying only the
 * key. As with the adapter, Value is the sole key column and the bind order follows the table's
 * insert column list.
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

  public final class ResidencyID_Container extends ModelContainerAdapter<ResidencyID> {

      /**
       * Registers every column name with its Java type in columnMap; all nine are String, matching
       * the TEXT columns of the table. These same names are the keys passed to getStringValue, put
       * and putDefault below, so a rename has to change every one of them.
       */
      public ResidencyID_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) { super(databaseDefinition);
          columnMap.put("Value", String.class);
          columnMap.put("id", String.class);
          columnMap.put("systemId", String.class);
          columnMap.put("displaySeq", String.class);
          columnMap.put("userDeltFlag", String.class);
          columnMap.put("nameAr", String.class);
          columnMap.put("nameEn", String.class);
          columnMap.put("displayName", String.class);
          columnMap.put("bankWebServiceAllow", String.class);
      }

    @Override
    public final Class<ResidencyID> getModelClass() { return ResidencyID.class; }

    /**
     * Reads each column from the container by name and writes it to the ContentValues; a null from
     * the container becomes an explicit NULL entry, so all nine keys are always present.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, ModelContainer<ResidencyID, ?> assignFrom) {
      // getStringValue looks the entry up by its column name; a null result takes the putNull
      // branch.
      String Value = assignFrom.getStringValue("Value");
      if (Value != null) {
        contentValues.put(ResidencyID_Table.Value.getCursorKey(), Value);
      } else {
        contentValues.putNull(ResidencyID_Table.Value.getCursorKey());
      }
      String id = assignFrom.getStringValue("id");
      if (id != null) {
        contentValues.put(ResidencyID_Table.id.getCursorKey(), id);
      } else {
        contentValues.putNull(ResidencyID_Table.id.getCursorKey());
      }
      String systemId = assignFrom.getStringValue("systemId");
      if (systemId != null) {
        contentValues.put(ResidencyID_Table.systemId.getCursorKey(), systemId);
      } else {
        contentValues.putNull(ResidencyID_Table.systemId.getCursorKey());
      }
      String displaySeq = assignFrom.getStringValue("displaySeq");
      if (displaySeq != null) {
        contentValues.put(ResidencyID_Table.displaySeq.getCursorKey(), displaySeq);
      } else {
        contentValues.putNull(ResidencyID_Table.displaySeq.getCursorKey());
      }
      String userDeltFlag = assignFrom.getStringValue("userDeltFlag");
      if (userDeltFlag != null) {
        contentValues.put(ResidencyID_Table.userDeltFlag.getCursorKey(), userDeltFlag);
      } else {
        contentValues.putNull(ResidencyID_Table.userDeltFlag.getCursorKey());
      }
      String nameAr = assignFrom.getStringValue("nameAr");
      if (nameAr != null) {
        contentValues.put(ResidencyID_Table.nameAr.getCursorKey(), nameAr);
      } else {
        contentValues.putNull(ResidencyID_Table.nameAr.getCursorKey());
      }
      String nameEn = assignFrom.getStringValue("nameEn");
      if (nameEn != null) {
        contentValues.put(ResidencyID_Table.nameEn.getCursorKey(), nameEn);
      } else {
        contentValues.putNull(ResidencyID_Table.nameEn.getCursorKey());
      }
      String displayName = assignFrom.getStringValue("displayName");
      if (displayName != null) {
        contentValues.put(ResidencyID_Table.displayName.getCursorKey(), displayName);
      } else {
        contentValues.putNull(ResidencyID_Table.displayName.getCursorKey());
      }
      String bankWebServiceAllow = assignFrom.getStringValue("bankWebServiceAllow");
      if (bankWebServiceAllow != null) {
        contentValues.put(ResidencyID_Table.bankWebServiceAllow.getCursorKey(), bankWebServiceAllow);
      } else {
        contentValues.putNull(ResidencyID_Table.bankWebServiceAllow.getCursorKey());
      }
    }

    /**
     * Updates reuse the insert values, so an update writes every column, Value included.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, ModelContainer<ResidencyID, ?> assignFrom) { this.bindToInsertValues(contentValues, assignFrom); }

    /**
     * Binds in the same column order as the model adapter, at placeholders start+1 through
     * start+9; for start 0 that is 1 to 9, Value first and bankWebServiceAllow last.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, ModelContainer<ResidencyID, ?> assignFrom, int start) {
      String Value = assignFrom.getStringValue("Value");
      if (Value != null) {
        databaseStatement.bindString(start + 1, Value);
      } else {
        databaseStatement.bindNull(start + 1);
      }
      String id = assignFrom.getStringValue("id");
      if (id != null) {
        databaseStatement.bindString(start + 2, id);
      } else {
        databaseStatement.bindNull(start + 2);
      }
      String systemId = assignFrom.getStringValue("systemId");
      if (systemId != null) {
        databaseStatement.bindString(start + 3, systemId);
      } else {
        databaseStatement.bindNull(start + 3);
      }
      String displaySeq = assignFrom.getStringValue("displaySeq");
      if (displaySeq != null) {
        databaseStatement.bindString(start + 4, displaySeq);
      } else {
        databaseStatement.bindNull(start + 4);
      }
      String userDeltFlag = assignFrom.getStringValue("userDeltFlag");
      if (userDeltFlag != null) {
        databaseStatement.bindString(start + 5, userDeltFlag);
      } else {
        databaseStatement.bindNull(start + 5);
      }
      String nameAr = assignFrom.getStringValue("nameAr");
      if (nameAr != null) {
        databaseStatement.bindString(start + 6, nameAr);
      } else {
        databaseStatement.bindNull(start + 6);
      }
      String nameEn = assignFrom.getStringValue("nameEn");
      if (nameEn != null) {
        databaseStatement.bindString(start + 7, nameEn);
      } else {
        databaseStatement.bindNull(start + 7);
      }
      String displayName = assignFrom.getStringValue("displayName");
      if (displayName != null) {
        databaseStatement.bindString(start + 8, displayName);
      } else {
        databaseStatement.bindNull(start + 8);
      }
      String bankWebServiceAllow = assignFrom.getStringValue("bankWebServiceAllow");
      if (bankWebServiceAllow != null) {
        databaseStatement.bindString(start + 9, bankWebServiceAllow);
      } else {
        databaseStatement.bindNull(start + 9);
      }
    }

    /**
     * Offset 0 lines the bindings up with a statement built from the table's insert query.
     */
    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, ModelContainer<ResidencyID, ?> assignFrom) { this.bindToInsertStatement(databaseStatement, assignFrom, 0); }

    /**
     * Counts rows matching the key taken from the container and returns true for a count above
     * zero.
     */
    @Override
    public final boolean exists(ModelContainer<ResidencyID, ?> model, DatabaseWrapper databaseWrapper) {
      return new Select(Method.count())
      .from(ResidencyID.class).where(getPrimaryConditionClause(model)).count(databaseWrapper) > 0;
    }

    /**
     * Only the container's Value entry, read as a string, forms the key condition.
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(ModelContainer<ResidencyID, ?> model) {
      ConditionGroup clause = ConditionGroup.clause();
      clause.and(ResidencyID_Table.Value.eq(model.getStringValue("Value")));
      return clause;
    }

    /**
     * Builds a fresh ResidencyID and copies each of the nine entries into the field of the same
     * name, including Value, which GetResidencyID does not set.
     */
    @Override
    public final ResidencyID toModel(ModelContainer<ResidencyID, ?> assignFrom) {
      ResidencyID model = new ResidencyID();
      model.Value = assignFrom.getStringValue("Value");
      model.id = assignFrom.getStringValue("id");
      model.systemId = assignFrom.getStringValue("systemId");
      model.displaySeq = assignFrom.getStringValue("displaySeq");
      model.userDeltFlag = assignFrom.getStringValue("userDeltFlag");
      model.nameAr = assignFrom.getStringValue("nameAr");
      model.nameEn = assignFrom.getStringValue("nameEn");
      model.displayName = assignFrom.getStringValue("displayName");
      model.bankWebServiceAllow = assignFrom.getStringValue("bankWebServiceAllow");
      return model;
    }

    /**
     * For each column found in the cursor with a non-null value, stores the string under that
     * column name; a missing column or SQL NULL calls putDefault for that name instead of put.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, ModelContainer<ResidencyID, ?> assignFrom) {
      // Index -1 means the cursor lacks the column; that test comes first so isNull is never asked
      // about index -1.
      int index_Value = cursor.getColumnIndex("Value");
      if (index_Value != -1 && !cursor.isNull(index_Value)) {
        assignFrom.put("Value", cursor.getString(index_Value));
      } else {
        assignFrom.putDefault("Value");
      }
      int index_id = cursor.getColumnIndex("id");
      if (index_id != -1 && !cursor.isNull(index_id)) {
        assignFrom.put("id", cursor.getString(index_id));
      } else {
        assignFrom.putDefault("id");
      }
      int index_systemId = cursor.getColumnIndex("systemId");
      if (index_systemId != -1 && !cursor.isNull(index_systemId)) {
        assignFrom.put("systemId", cursor.getString(index_systemId));
      } else {
        assignFrom.putDefault("systemId");
      }
      int index_displaySeq = cursor.getColumnIndex("displaySeq");
      if (index_displaySeq != -1 && !cursor.isNull(index_displaySeq)) {
        assignFrom.put("displaySeq", cursor.getString(index_displaySeq));
      } else {
        assignFrom.putDefault("displaySeq");
      }
      int index_userDeltFlag = cursor.getColumnIndex("userDeltFlag");
      if (index_userDeltFlag != -1 && !cursor.isNull(index_userDeltFlag)) {
        assignFrom.put("userDeltFlag", cursor.getString(index_userDeltFlag));
      } else {
        assignFrom.putDefault("userDeltFlag");
      }
      int index_nameAr = cursor.getColumnIndex("nameAr");
      if (index_nameAr != -1 && !cursor.isNull(index_nameAr)) {
        assignFrom.put("nameAr", cursor.getString(index_nameAr));
      } else {
        assignFrom.putDefault("nameAr");
      }
      int index_nameEn = cursor.getColumnIndex("nameEn");
      if (index_nameEn != -1 && !cursor.isNull(index_nameEn)) {
        assignFrom.put("nameEn", cursor.getString(index_nameEn));
      } else {
        assignFrom.putDefault("nameEn");
      }
      int index_displayName = cursor.getColumnIndex("displayName");
      if (index_displayName != -1 && !cursor.isNull(index_displayName)) {
        assignFrom.put("displayName", cursor.getString(index_displayName));
      } else {
        assignFrom.putDefault("displayName");
      }
      int index_bankWebServiceAllow = cursor.getColumnIndex("bankWebServiceAllow");
      if (index_bankWebServiceAllow != -1 && !cursor.isNull(index_bankWebServiceAllow)) {
        assignFrom.put("bankWebServiceAllow", cursor.getString(index_bankWebServiceAllow));
      } else {
        assignFrom.putDefault("bankWebServiceAllow");
      }
    }

    /**
     * Creates a reference container holding only the Value key, the one column needed to identify
     * this row, and none of the other columns.
     */
    @Override
    public final ForeignKeyContainer<ResidencyID> toForeignKeyContainer(ResidencyID model) {
      ForeignKeyContainer<ResidencyID> foreignKeyContainer = new ForeignKeyContainer<ResidencyID>(ResidencyID.class);
      foreignKeyContainer.put(ResidencyID_Table.Value, model.Value);
      return foreignKeyContainer;
    }

    /**
     * Backquoted table name, the same one the model adapter returns.
     */
    @Override
    public final String getTableName() { return "`ResidencyID`"; }
  }
