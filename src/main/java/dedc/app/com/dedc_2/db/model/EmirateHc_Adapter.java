/*
 * Moves EmirateHc objects between memory and the `EmirateHc` SQLite table for DBFlow. The bind
 * methods write eight text fields into ContentValues or into a prepared INSERT, and loadFromCursor
 * reads a row back. exists and getPrimaryConditionClause find a row by its key. Unlike
 * CurrencyCode, the key here is the `value` column, so two entries with the same value share one
 * row while their id may differ. A null field is written as SQL NULL, so every write sets all
 * eight columns.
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
 * Maps {@link EmirateHc} models to and from the `EmirateHc` table.
 */
public final class EmirateHc_Adapter extends ModelAdapter<EmirateHc> {
    public EmirateHc_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<EmirateHc> getModelClass() {
        return EmirateHc.class;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final IProperty[] getAllColumnProperties() {
        return EmirateHc_Table.getAllColumnProperties();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, EmirateHc model) {
        // Each block stores a non-null field under the property's cursor key or else puts an
        // explicit null, leaving eight keys. The order follows the INSERT column list, not the
        // field order in EmirateHc.
        if (model.id != null) {
            values.put(EmirateHc_Table.id.getCursorKey(), model.id);
        } else {
            values.putNull(EmirateHc_Table.id.getCursorKey());
        }
        if (model.systemId != null) {
            values.put(EmirateHc_Table.systemId.getCursorKey(), model.systemId);
        } else {
            values.putNull(EmirateHc_Table.systemId.getCursorKey());
        }
        if (model.displaySeq != null) {
            values.put(EmirateHc_Table.displaySeq.getCursorKey(), model.displaySeq);
        } else {
            values.putNull(EmirateHc_Table.displaySeq.getCursorKey());
        }
        if (model.userDeltFlag != null) {
            values.put(EmirateHc_Table.userDeltFlag.getCursorKey(), model.userDeltFlag);
        } else {
            values.putNull(EmirateHc_Table.userDeltFlag.getCursorKey());
        }
        if (model.nameAr != null) {
            values.put(EmirateHc_Table.nameAr.getCursorKey(), model.nameAr);
        } else {
            values.putNull(EmirateHc_Table.nameAr.getCursorKey());
        }
        if (model.nameEn != null) {
            values.put(EmirateHc_Table.nameEn.getCursorKey(), model.nameEn);
        } else {
            values.putNull(EmirateHc_Table.nameEn.getCursorKey());
        }
        if (model.value != null) {
            values.put(EmirateHc_Table.value.getCursorKey(), model.value);
        } else {
            values.putNull(EmirateHc_Table.value.getCursorKey());
        }
        if (model.displayName != null) {
            values.put(EmirateHc_Table.displayName.getCursorKey(), model.displayName);
        } else {
            values.putNull(EmirateHc_Table.displayName.getCursorKey());
        }
    }

    @Override
    public final void bindToContentValues(ContentValues values, EmirateHc model) {
        // Updates reuse the insert keys, so an update rewrites `value`, the key column, along with
        // the rest.
        bindToInsertValues(values, model);
    }

    /**
     * Binds the model to the statement; <code>start</code> is added to each 1-based column position.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, EmirateHc model, int start) {
        // Positions follow the INSERT column list (id 1, systemId 2, displaySeq 3, userDeltFlag 4,
        // nameAr 5, nameEn 6, value 7, displayName 8), each shifted by start; with start 2, value
        // binds to 9.
        if (model.id != null) {
            statement.bindString(1 + start, model.id);
        } else {
            statement.bindNull(1 + start);
        }
        if (model.systemId != null) {
            statement.bindString(2 + start, model.systemId);
        } else {
            statement.bindNull(2 + start);
        }
        if (model.displaySeq != null) {
            statement.bindString(3 + start, model.displaySeq);
        } else {
            statement.bindNull(3 + start);
        }
        if (model.userDeltFlag != null) {
            statement.bindString(4 + start, model.userDeltFlag);
        } else {
            statement.bindNull(4 + start);
        }
        if (model.nameAr != null) {
            statement.bindString(5 + start, model.nameAr);
        } else {
            statement.bindNull(5 + start);
        }
        if (model.nameEn != null) {
            statement.bindString(6 + start, model.nameEn);
        } else {
            statement.bindNull(6 + start);
        }
        if (model.value != null) {
            statement.bindString(7 + start, model.value);
        } else {
            statement.bindNull(7 + start);
        }
        if (model.displayName != null) {
            statement.bindString(8 + start, model.displayName);
        } else {
            statement.bindNull(8 + start);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, EmirateHc model) {
        // A start of 0 fits a statement that holds only this table's eight placeholders.
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Identical to getInsertStatementQuery; its eight placeholders must line up with
        // bindToInsertStatement.
        return "INSERT INTO `EmirateHc`(`id`,`systemId`,`displaySeq`,`userDeltFlag`,`nameAr`,`nameEn`,`value`,`displayName`) VALUES (?,?,?,?,?,?,?,?)";
    }

    /**
     * @return The SQL statement to create this table in the DB.
     */
    @Override
    public final String getCreationQuery() {
        // All eight columns are TEXT, and `value` alone is the primary key. IF NOT EXISTS leaves
        // an existing table as it is, so changes to this column list do not reach a database that
        // already has the table through this statement.
        return "CREATE TABLE IF NOT EXISTS `EmirateHc`(`id` TEXT,`systemId` TEXT,`displaySeq` TEXT,`userDeltFlag` TEXT,`nameAr` TEXT,`nameEn` TEXT,`value` TEXT,`displayName` TEXT, PRIMARY KEY(`value`));";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `EmirateHc`(`id`,`systemId`,`displaySeq`,`userDeltFlag`,`nameAr`,`nameEn`,`value`,`displayName`) VALUES (?,?,?,?,?,?,?,?)";
    }

    /**
     * Loads a {@link Cursor} row into the specified model; missing or null columns become null.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, EmirateHc model) {
        // A column absent from the cursor gives index -1 and, like a SQL NULL, sets the field to
        // null, replacing whatever the model held.
        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            model.id = cursor.getString(index_id);
        } else {
            model.id = null;
        }
        int index_systemId = cursor.getColumnIndex("systemId");
        if (index_systemId != -1 && !cursor.isNull(index_systemId)) {
            model.systemId = cursor.getString(index_systemId);
        } else {
            model.systemId = null;
        }
        int index_displaySeq = cursor.getColumnIndex("displaySeq");
        if (index_displaySeq != -1 && !cursor.isNull(index_displaySeq)) {
            model.displaySeq = cursor.getString(index_displaySeq);
        } else {
            model.displaySeq = null;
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
        int index_value = cursor.getColumnIndex("value");
        if (index_value != -1 && !cursor.isNull(index_value)) {
            model.value = cursor.getString(index_value);
        } else {
            model.value = null;
        }
        int index_displayName = cursor.getColumnIndex("displayName");
        if (index_displayName != -1 && !cursor.isNull(index_displayName)) {
            model.displayName = cursor.getString(index_displayName);
        } else {
            model.displayName = null;
        }
    }

    /**
     * Returns true if a row with the model's primary key exists in the DB.
     */
    @Override
    public final boolean exists(EmirateHc model, DatabaseWrapper wrapper) {
        // Counts rows whose `value` equals model.value, so a model that shares only its id with a
        // stored row is reported as absent.
        return new Select(Method.count())
                .from(EmirateHc.class).where(getPrimaryConditionClause(model)).count(wrapper)
                > 0;
    }

    /**
     * Returns the where clause matching the model's primary key (`value`).
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(EmirateHc model) {
        ConditionGroup clause = ConditionGroup.clause();
        // Matches on `value` only, consistent with the PRIMARY KEY in getCreationQuery; id plays
        // no part in finding the row.
        clause.and(EmirateHc_Table.value.eq(model.value));
        return clause;
    }

    @Override
    public final EmirateHc newInstance() {
        // All fields start null until loadFromCursor fills them from a row.
        return new EmirateHc();
    }

    /**
     * Returns the property associated with the column name of the {@link EmirateHc} table.
     *
     * @param columnName Name of the column
     * @return {@link BaseProperty} associate with this column.
     */
    @Override
    public final BaseProperty getProperty(String columnName) {
        // Resolves through EmirateHc_Table, the same class the rest of this adapter takes its
        // column keys from.
        return EmirateHc_Table.getProperty(columnName);
    }

    @Override
    public final String getTableName() {
        // Backtick-quoted so it can be placed directly into SQL.
        return "`EmirateHc`";
    }
}
