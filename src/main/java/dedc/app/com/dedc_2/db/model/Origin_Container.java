/*
 * Performs the same row mapping as the Origin adapter, but for ModelContainer objects, which keep
 * column values in a map keyed by name rather than in Origin fields. The constructor registers the
 * nine column names with String type in columnMap. The bind methods read values back with
 * getStringValue under those names, and loadFromCursor writes them with put or putDefault. toModel
 * copies a container into a new Origin. toForeignKeyContainer goes the other way and carries only
 * value, which is also the only column in getPrimaryConditionClause and exists. The string keys
 * used throughout must match the table's column names exactly, case included.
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

public final class Origin_Container extends ModelContainerAdapter<Origin> {

    /**
     * Each column is registered with String type to match its TEXT column in the table. These
     * names are the keys the other methods pass to getStringValue, put and putDefault.
     */
    public Origin_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
      columnMap.put("id", String.class);
      columnMap.put("systemId", String.class);
      columnMap.put("displaySeq", String.class);
      columnMap.put("userDeltFlag", String.class);
      columnMap.put("nameAr", String.class);
      columnMap.put("value", String.class);
      columnMap.put("nameEn", String.class);
      columnMap.put("displayName", String.class);
      columnMap.put("bankWebServiceAllow", String.class);
    }

    @Override
    public final Class<Origin> getModelClass() {
        return Origin.class;
    }

    

    /**
     * Values are fetched by column name and stored under the same cursor keys the Origin adapter
     * uses. A null result becomes an explicit putNull, so the values always list all nine columns.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, ModelContainer<Origin, ?> model) {
                // A single variable holds each column's value in turn before it is stored.
                String val;
        val = model.getStringValue("id");
        if (val != null) {
            contentValues.put(Origin_Table.id.getCursorKey(), val);
        } else {
            contentValues.putNull(Origin_Table.id.getCursorKey());
        }
        val = model.getStringValue("systemId");
        if (val != null) {
            contentValues.put(Origin_Table.systemId.getCursorKey(), val);
        } else {
            contentValues.putNull(Origin_Table.systemId.getCursorKey());
        }
        val = model.getStringValue("displaySeq");
        if (val != null) {
            contentValues.put(Origin_Table.displaySeq.getCursorKey(), val);
        } else {
            contentValues.putNull(Origin_Table.displaySeq.getCursorKey());
        }
        val = model.getStringValue("userDeltFlag");
        if (val != null) {
            contentValues.put(Origin_Table.userDeltFlag.getCursorKey(), val);
        } else {
            contentValues.putNull(Origin_Table.userDeltFlag.getCursorKey());
        }
        val = model.getStringValue("nameAr");
        if (val != null) {
            contentValues.put(Origin_Table.nameAr.getCursorKey(), val);
        } else {
            contentValues.putNull(Origin_Table.nameAr.getCursorKey());
        }
        val = model.getStringValue("value");
        if (val != null) {
            contentValues.put(Origin_Table.value.getCursorKey(), val);
        } else {
            contentValues.putNull(Origin_Table.value.getCursorKey());
        }
        val = model.getStringValue("nameEn");
        if (val != null) {
            contentValues.put(Origin_Table.nameEn.getCursorKey(), val);
        } else {
            contentValues.putNull(Origin_Table.nameEn.getCursorKey());
        }
        val = model.getStringValue("displayName");
        if (val != null) {
            contentValues.put(Origin_Table.displayName.getCursorKey(), val);
        } else {
            contentValues.putNull(Origin_Table.displayName.getCursorKey());
        }
        val = model.getStringValue("bankWebServiceAllow");
        if (val != null) {
            contentValues.put(Origin_Table.bankWebServiceAllow.getCursorKey(), val);
        } else {
            contentValues.putNull(Origin_Table.bankWebServiceAllow.getCursorKey());
        }
    }

    /**
     * Update values equal insert values here as well, so value and id are rewritten on update.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, ModelContainer<Origin, ?> model) {
                bindToInsertValues(contentValues, model);
    }

    /**
     * Parameter slots follow the same 1-based order as the INSERT column list. With start 0, id
     * goes to ?1 and bankWebServiceAllow to ?9. A null from getStringValue binds SQL NULL in that
     * slot.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ModelContainer<Origin, ?> model, int start) {
                String val;
        val = model.getStringValue("id");
        if (val != null) {
            statement.bindString(start + 1, val);
        } else {
            statement.bindNull(start + 1);
        }
        val = model.getStringValue("systemId");
        if (val != null) {
            statement.bindString(start + 2, val);
        } else {
            statement.bindNull(start + 2);
        }
        val = model.getStringValue("displaySeq");
        if (val != null) {
            statement.bindString(start + 3, val);
        } else {
            statement.bindNull(start + 3);
        }
        val = model.getStringValue("userDeltFlag");
        if (val != null) {
            statement.bindString(start + 4, val);
        } else {
            statement.bindNull(start + 4);
        }
        val = model.getStringValue("nameAr");
        if (val != null) {
            statement.bindString(start + 5, val);
        } else {
            statement.bindNull(start + 5);
        }
        val = model.getStringValue("value");
        if (val != null) {
            statement.bindString(start + 6, val);
        } else {
            statement.bindNull(start + 6);
        }
        val = model.getStringValue("nameEn");
        if (val != null) {
            statement.bindString(start + 7, val);
        } else {
            statement.bindNull(start + 7);
        }
        val = model.getStringValue("displayName");
        if (val != null) {
            statement.bindString(start + 8, val);
        } else {
            statement.bindNull(start + 8);
        }
        val = model.getStringValue("bankWebServiceAllow");
        if (val != null) {
            statement.bindString(start + 9, val);
        } else {
            statement.bindNull(start + 9);
        }
    }

    /**
     * An offset of 0 fills ?1 to ?9 of the compiled insert.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, ModelContainer<Origin, ?> model) {
                bindToInsertStatement(statement, model, 0);
    }

    /**
     * The row counts as present when at least one row matches the container's value.
     */
    @Override
    public final boolean exists(ModelContainer<Origin, ?> model, DatabaseWrapper wrapper) {
        return new Select(Method.count()).from(Origin.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

        /**
         * The key is read from the container by the name "value"; no other column takes part in
         * row identity.
         */
        @Override
    public final ConditionGroup getPrimaryConditionClause(ModelContainer<Origin, ?> model) {
        ConditionGroup clause = ConditionGroup.clause();
      clause.and(Origin_Table.value.eq(model.getStringValue("value")));
        return clause;
    }

                /**
                 * Copies each field from the container by column name into a fresh Origin. The
                 * container is left unchanged, and the new object is not saved by this method.
                 */
                @Override
    public final Origin toModel(ModelContainer<Origin, ?> model) {
        Origin newModel = new Origin();
            newModel.id = model.getStringValue("id");
      newModel.systemId = model.getStringValue("systemId");
      newModel.displaySeq = model.getStringValue("displaySeq");
      newModel.userDeltFlag = model.getStringValue("userDeltFlag");
      newModel.nameAr = model.getStringValue("nameAr");
      newModel.value = model.getStringValue("value");
      newModel.nameEn = model.getStringValue("nameEn");
      newModel.displayName = model.getStringValue("displayName");
      newModel.bankWebServiceAllow = model.getStringValue("bankWebServiceAllow");
        return newModel;
    }

    /**
     * Columns are located by name, so a partial projection still loads. For a missing column or a
     * SQL NULL, putDefault is called instead of put, so each of the nine keys is written either
     * way. This differs from the Origin adapter, which assigns null directly.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, ModelContainer<Origin, ?> model) {
              int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            model.put("id", cursor.getString(index_id));
        } else {
            model.putDefault("id");
        }
              int index_systemId = cursor.getColumnIndex("systemId");
        if (index_systemId != -1 && !cursor.isNull(index_systemId)) {
            model.put("systemId", cursor.getString(index_systemId));
        } else {
            model.putDefault("systemId");
        }
              int index_displaySeq = cursor.getColumnIndex("displaySeq");
        if (index_displaySeq != -1 && !cursor.isNull(index_displaySeq)) {
            model.put("displaySeq", cursor.getString(index_displaySeq));
        } else {
            model.putDefault("displaySeq");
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
              int index_value = cursor.getColumnIndex("value");
        if (index_value != -1 && !cursor.isNull(index_value)) {
            model.put("value", cursor.getString(index_value));
        } else {
            model.putDefault("value");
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
              int index_bankWebServiceAllow = cursor.getColumnIndex("bankWebServiceAllow");
        if (index_bankWebServiceAllow != -1 && !cursor.isNull(index_bankWebServiceAllow)) {
            model.put("bankWebServiceAllow", cursor.getString(index_bankWebServiceAllow));
        } else {
            model.putDefault("bankWebServiceAllow");
        }
    }

            /**
             * Only value is placed in the foreign-key container, since that column alone
             * identifies an Origin row. The other eight fields are not carried.
             */
            @Override
    public final ForeignKeyContainer<Origin> toForeignKeyContainer(Origin model) {
        ForeignKeyContainer<Origin> foreignKeyContainer = new ForeignKeyContainer<Origin>(Origin.class);
                      foreignKeyContainer.put(Origin_Table.value, model.value);
        return foreignKeyContainer;
    }

                /**
                 * This is the same backquoted name the Origin adapter returns.
                 */
                @Override
    public final String getTableName() {
        return "`Origin`";
    }
}
