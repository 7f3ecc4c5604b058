/*
 * Maps OutletTypes objects to and from rows of the OutletTypes SQLite table through the DBFlow
 * ModelAdapter. Writes go through either ContentValues or a prepared statement, and both bind the
 * same ten text columns in the fixed order of the INSERT query. Reads copy a cursor row back into
 * the object's fields. Column keys and properties come from OutletTypes_Table, and the existence
 * check and the primary-key clause both rely on the value column alone. The binding order, the
 * column list in the SQL strings and the table's property array must stay in step.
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

public final class OutletTypes_Adapter extends ModelAdapter<OutletTypes> {

    /**
     * Constructor for this adapter.
     */
    public OutletTypes_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<OutletTypes> getModelClass() {
        return OutletTypes.class;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        // Returns the table's ten properties in the same order as the INSERT column list.
        return OutletTypes_Table.getAllColumnProperties();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, OutletTypes model) {
        // Each null field is written as an explicit SQL NULL rather than left out, so the
        // ContentValues always carries all ten keys.
        if (model.systemId != null) {
            values.put(OutletTypes_Table.systemId.getCursorKey(), model.systemId);
        } else {
            values.putNull(OutletTypes_Table.systemId.getCursorKey());
        }
        if (model.value != null) {
            values.put(OutletTypes_Table.value.getCursorKey(), model.value);
        } else {
            values.putNull(OutletTypes_Table.value.getCursorKey());
        }
        if (model.displaySeq != null) {
            values.put(OutletTypes_Table.displaySeq.getCursorKey(), model.displaySeq);
        } else {
            values.putNull(OutletTypes_Table.displaySeq.getCursorKey());
        }
        if (model.bankWebServiceAllow != null) {
            values.put(OutletTypes_Table.bankWebServiceAllow.getCursorKey(), model.bankWebServiceAllow);
        } else {
            values.putNull(OutletTypes_Table.bankWebServiceAllow.getCursorKey());
        }
        if (model.userDeltFlag != null) {
            values.put(OutletTypes_Table.userDeltFlag.getCursorKey(), model.userDeltFlag);
        } else {
            values.putNull(OutletTypes_Table.userDeltFlag.getCursorKey());
        }
        if (model.nameAr != null) {
            values.put(OutletTypes_Table.nameAr.getCursorKey(), model.nameAr);
        } else {
            values.putNull(OutletTypes_Table.nameAr.getCursorKey());
        }
        if (model.nameEn != null) {
            values.put(OutletTypes_Table.nameEn.getCursorKey(), model.nameEn);
        } else {
            values.putNull(OutletTypes_Table.nameEn.getCursorKey());
        }
        if (model.displayName != null) {
            values.put(OutletTypes_Table.displayName.getCursorKey(), model.displayName);
        } else {
            values.putNull(OutletTypes_Table.displayName.getCursorKey());
        }
        if (model.additionalInfo != null) {
            values.put(OutletTypes_Table.additionalInfo.getCursorKey(), model.additionalInfo);
        } else {
            values.putNull(OutletTypes_Table.additionalInfo.getCursorKey());
        }
        if (model.id != null) {
            values.put(OutletTypes_Table.id.getCursorKey(), model.id);
        } else {
            values.putNull(OutletTypes_Table.id.getCursorKey());
        }
    }

    @Override
    public final void bindToContentValues(ContentValues values, OutletTypes model) {
        // Updates reuse the insert binding, so they write all ten columns from the model's current
        // fields, including the primary key value. Any field that is null in the model clears that
        // column.
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, OutletTypes model, int start) {
        // Statement parameters are 1-based and shifted by start. With start 0, systemId goes to
        // position 1 and id to 10, matching the ten placeholders in getInsertStatementQuery; with
        // start 5 they land at 6 through 15. Reordering a binding here without changing the column
        // list would put values into the wrong columns.
        if (model.systemId != null) {
            statement.bindString(start + 1, model.systemId);
        } else {
            // Binding NULL explicitly means this slot never keeps a value bound for a previous
            // model when the statement is reused.
            statement.bindNull(start + 1);
        }
        if (model.value != null) {
            statement.bindString(start + 2, model.value);
        } else {
            statement.bindNull(start + 2);
        }
        if (model.displaySeq != null) {
            statement.bindString(start + 3, model.displaySeq);
        } else {
            statement.bindNull(start + 3);
        }
        if (model.bankWebServiceAllow != null) {
            statement.bindString(start + 4, model.bankWebServiceAllow);
        } else {
            statement.bindNull(start + 4);
        }
        if (model.userDeltFlag != null) {
            statement.bindString(start + 5, model.userDeltFlag);
        } else {
            statement.bindNull(start + 5);
        }
        if (model.nameAr != null) {
            statement.bindString(start + 6, model.nameAr);
        } else {
            statement.bindNull(start + 6);
        }
        if (model.nameEn != null) {
            statement.bindString(start + 7, model.nameEn);
        } else {
            statement.bindNull(start + 7);
        }
        if (model.displayName != null) {
            statement.bindString(start + 8, model.displayName);
        } else {
            statement.bindNull(start + 8);
        }
        if (model.additionalInfo != null) {
            statement.bindString(start + 9, model.additionalInfo);
        } else {
            statement.bindNull(start + 9);
        }
        if (model.id != null) {
            statement.bindString(start + 10, model.id);
        } else {
            statement.bindNull(start + 10);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, OutletTypes model) {
        // Binds from position 1, with no offset for preceding parameters.
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, OutletTypes model) {
        // getColumnIndex returns -1 when the cursor lacks the column, as with a projection that
        // selects only some columns. That case and a SQL NULL both set the field to null, so a
        // reused model never keeps a stale value.
        int index_systemId = cursor.getColumnIndex("systemId");
        if (index_systemId != -1 && !cursor.isNull(index_systemId)) {
            model.systemId = cursor.getString(index_systemId);
        } else {
            model.systemId = null;
        }
        int index_value = cursor.getColumnIndex("value");
        if (index_value != -1 && !cursor.isNull(index_value)) {
            model.value = cursor.getString(index_value);
        } else {
            model.value = null;
        }
        int index_displaySeq = cursor.getColumnIndex("displaySeq");
        if (index_displaySeq != -1 && !cursor.isNull(index_displaySeq)) {
            model.displaySeq = cursor.getString(index_displaySeq);
        } else {
            model.displaySeq = null;
        }
        int index_bankWebServiceAllow = cursor.getColumnIndex("bankWebServiceAllow");
        if (index_bankWebServiceAllow != -1 && !cursor.isNull(index_bankWebServiceAllow)) {
            model.bankWebServiceAllow = cursor.getString(index_bankWebServiceAllow);
        } else {
            model.bankWebServiceAllow = null;
        }
        int index_userDeltFlag = cursor.getColumnIndex("userDeltFlag");
        if (index_userDeltFlag != -1 && !cursor.isNull(index_userDeltFlag)) {
            model.userDeltFlag = cursor.getString(index_userDeltFlag);
        } else {
            model.userDeltFlag = null;
        }
        int index_nameAr = cursor.getColumnIndex("nameAr");
        if (index_nameAr != -1 && !cursor.isNull(index_nameAr)) {
            model.nameAr = cursor.getString(index_nameAr);
        } else {
            model.nameAr = null;
        }
        int index_nameEn = cursor.getColumnIndex("nameEn");
        if (index_nameEn != -1 && !cursor.isNull(index_nameEn)) {
            model.nameEn = cursor.getString(index_nameEn);
        } else {
            model.nameEn = null;
        }
        int index_displayName = cursor.getColumnIndex("displayName");
        if (index_displayName != -1 && !cursor.isNull(index_displayName)) {
            model.displayName = cursor.getString(index_displayName);
        } else {
            model.displayName = null;
        }
        int index_additionalInfo = cursor.getColumnIndex("additionalInfo");
        if (index_additionalInfo != -1 && !cursor.isNull(index_additionalInfo)) {
            model.additionalInfo = cursor.getString(index_additionalInfo);
        } else {
            model.additionalInfo = null;
        }
        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            model.id = cursor.getString(index_id);
        } else {
            model.id = null;
        }
    }

    @Override
    public final boolean exists(OutletTypes model, DatabaseWrapper wrapper) {
        // Counts rows whose value column equals the model's value, and any count above zero means
        // the row is present. The other nine columns are not compared.
        return new Select(Method.count()).from(OutletTypes.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(OutletTypes model) {
        ConditionGroup clause = ConditionGroup.clause();
        // The value column is the table's primary key, so this single equality matches at most one
        // row.
        clause.and(OutletTypes_Table.value.eq(model.value));
        return clause;
    }

    @Override
    public final OutletTypes newInstance() {
        return new OutletTypes();
    }

    @Override
    public final BaseProperty getProperty(String name) {
        return OutletTypes_Table.getProperty(name);
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Returns the same INSERT text as getInsertStatementQuery, with ten placeholders in the
        // order bindToInsertStatement fills them.
        return "INSERT INTO `OutletTypes`(`systemId`,`value`,`displaySeq`,`bankWebServiceAllow`,`userDeltFlag`,`nameAr`,`nameEn`,`displayName`,`additionalInfo`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // Every column is TEXT and value is the primary key. IF NOT EXISTS lets this run against a
        // database that already has the table without error.
        return "CREATE TABLE IF NOT EXISTS `OutletTypes`(`systemId` TEXT,`value` TEXT,`displaySeq` TEXT,`bankWebServiceAllow` TEXT,`userDeltFlag` TEXT,`nameAr` TEXT,`nameEn` TEXT,`displayName` TEXT,`additionalInfo` TEXT,`id` TEXT, PRIMARY KEY(`value`));";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `OutletTypes`(`systemId`,`value`,`displaySeq`,`bankWebServiceAllow`,`userDeltFlag`,`nameAr`,`nameEn`,`displayName`,`additionalInfo`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        // The name comes back wrapped in backticks, ready to place into SQL as is.
        return "`OutletTypes`";
    }
}
