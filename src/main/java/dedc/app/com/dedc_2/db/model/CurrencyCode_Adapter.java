/*
 * Moves CurrencyCode objects between memory and the `CurrencyCode` SQLite table for DBFlow. The
 * bind methods write a model's seven text fields either into ContentValues or into the
 * placeholders of a prepared INSERT, and loadFromCursor reads a row back. exists and
 * getPrimaryConditionClause locate a row by its `id` key. Column properties come from
 * CurrencyCode_Table, so that class and the column lists in the SQL strings here must stay in
 * step. A null field is written as SQL NULL rather than skipped, so every insert or update sets
 * all seven columns.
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
 * Maps {@link CurrencyCode} models to and from the `CurrencyCode` table.
 */
public final class CurrencyCode_Adapter extends ModelAdapter<CurrencyCode> {
    public CurrencyCode_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<CurrencyCode> getModelClass() {
        return CurrencyCode.class;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final IProperty[] getAllColumnProperties() {
        // Delegates to the table class, which returns a fresh array in the order id, transferRate,
        // userDeltFlag, nameAr, nameEn, displayName, additionalInfo.
        return CurrencyCode_Table.getAllColumnProperties();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, CurrencyCode model) {
        // Every column follows one pattern: a non-null value is stored under the property's cursor
        // key, and a null is stored as an explicit null. The ContentValues therefore always holds
        // seven keys.
        if (model.id != null) {
            values.put(CurrencyCode_Table.id.getCursorKey(), model.id);
        } else {
            values.putNull(CurrencyCode_Table.id.getCursorKey());
        }
        if (model.transferRate != null) {
            values.put(CurrencyCode_Table.transferRate.getCursorKey(), model.transferRate);
        } else {
            values.putNull(CurrencyCode_Table.transferRate.getCursorKey());
        }
        if (model.userDeltFlag != null) {
            values.put(CurrencyCode_Table.userDeltFlag.getCursorKey(), model.userDeltFlag);
        } else {
            values.putNull(CurrencyCode_Table.userDeltFlag.getCursorKey());
        }
        if (model.nameAr != null) {
            values.put(CurrencyCode_Table.nameAr.getCursorKey(), model.nameAr);
        } else {
            values.putNull(CurrencyCode_Table.nameAr.getCursorKey());
        }
        if (model.nameEn != null) {
            values.put(CurrencyCode_Table.nameEn.getCursorKey(), model.nameEn);
        } else {
            values.putNull(CurrencyCode_Table.nameEn.getCursorKey());
        }
        if (model.displayName != null) {
            values.put(CurrencyCode_Table.displayName.getCursorKey(), model.displayName);
        } else {
            values.putNull(CurrencyCode_Table.displayName.getCursorKey());
        }
        if (model.additionalInfo != null) {
            values.put(CurrencyCode_Table.additionalInfo.getCursorKey(), model.additionalInfo);
        } else {
            values.putNull(CurrencyCode_Table.additionalInfo.getCursorKey());
        }
    }

    @Override
    public final void bindToContentValues(ContentValues values, CurrencyCode model) {
        // Updates use the same seven keys as inserts, so an update also rewrites `id`, the primary
        // key.
        bindToInsertValues(values, model);
    }

    /**
     * Binds the model to the statement; <code>start</code> is added to each 1-based column position.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CurrencyCode model, int start) {
        // Positions 1 to 7 follow the column order of the INSERT strings below. With start 0, id
        // binds to 1 and additionalInfo to 7; with start 3, they move to 4 and 10.
        if (model.id != null) {
            statement.bindString(1 + start, model.id);
        } else {
            statement.bindNull(1 + start);
        }
        if (model.transferRate != null) {
            statement.bindString(2 + start, model.transferRate);
        } else {
            statement.bindNull(2 + start);
        }
        if (model.userDeltFlag != null) {
            statement.bindString(3 + start, model.userDeltFlag);
        } else {
            statement.bindNull(3 + start);
        }
        if (model.nameAr != null) {
            statement.bindString(4 + start, model.nameAr);
        } else {
            statement.bindNull(4 + start);
        }
        if (model.nameEn != null) {
            statement.bindString(5 + start, model.nameEn);
        } else {
            statement.bindNull(5 + start);
        }
        if (model.displayName != null) {
            statement.bindString(6 + start, model.displayName);
        } else {
            statement.bindNull(6 + start);
        }
        if (model.additionalInfo != null) {
            statement.bindString(7 + start, model.additionalInfo);
        } else {
            statement.bindNull(7 + start);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, CurrencyCode model) {
        // Binds from position 1, which fits a statement holding only this table's seven
        // placeholders.
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Same text as getInsertStatementQuery; its seven placeholders must match the positions
        // bound in bindToInsertStatement.
        return "INSERT INTO `CurrencyCode`(`id`,`transferRate`,`userDeltFlag`,`nameAr`,`nameEn`,`displayName`,`additionalInfo`) VALUES (?,?,?,?,?,?,?)";
    }

    /**
     * @return The SQL statement to create this table in the DB.
     */
    @Override
    public final String getCreationQuery() {
        // Every column is TEXT and `id` is the primary key. Because of IF NOT EXISTS, a second run
        // against an existing table does nothing, so a changed column list here does not reach an
        // existing database through this statement alone.
        return "CREATE TABLE IF NOT EXISTS `CurrencyCode`(`id` TEXT,`transferRate` TEXT,`userDeltFlag` TEXT,`nameAr` TEXT,`nameEn` TEXT,`displayName` TEXT,`additionalInfo` TEXT, PRIMARY KEY(`id`));";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `CurrencyCode`(`id`,`transferRate`,`userDeltFlag`,`nameAr`,`nameEn`,`displayName`,`additionalInfo`) VALUES (?,?,?,?,?,?,?)";
    }

    /**
     * Loads a {@link Cursor} row into the specified model; missing or null columns become null.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, CurrencyCode model) {
        // Android's getColumnIndex gives -1 when the cursor lacks the column, so a row fetched
        // with a partial projection sets the absent fields to null, overwriting any value the
        // model held before.
        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            model.id = cursor.getString(index_id);
        } else {
            model.id = null;
        }
        int index_transferRate = cursor.getColumnIndex("transferRate");
        if (index_transferRate != -1 && !cursor.isNull(index_transferRate)) {
            model.transferRate = cursor.getString(index_transferRate);
        } else {
            model.transferRate = null;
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
    }

    /**
     * Returns true if a row with the model's primary key exists in the DB.
     */
    @Override
    public final boolean exists(CurrencyCode model, DatabaseWrapper wrapper) {
        // Counts rows whose `id` equals model.id through the given wrapper; any count above zero
        // means the row exists.
        return new Select(Method.count())
                .from(CurrencyCode.class).where(getPrimaryConditionClause(model)).count(wrapper)
                > 0;
    }

    /**
     * Returns the where clause matching the model's primary key (`id`).
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(CurrencyCode model) {
        ConditionGroup clause = ConditionGroup.clause();
        // The key is the single `id` column, so two models with the same id refer to one row.
        clause.and(CurrencyCode_Table.id.eq(model.id));
        return clause;
    }

    @Override
    public final CurrencyCode newInstance() {
        // Uses the no-argument constructor, which leaves every field null until loadFromCursor
        // fills it.
        return new CurrencyCode();
    }

    /**
     * Returns the property associated with the column name of the {@link CurrencyCode} table.
     *
     * @param columnName Name of the column
     * @return {@link BaseProperty} associate with this column.
     */
    @Override
    public final BaseProperty getProperty(String columnName) {
        // Throws IllegalArgumentException for any name that is not a column of this table.
        return CurrencyCode_Table.getProperty(columnName);
    }

    @Override
    public final String getTableName() {
        // Returned with backticks so it can be placed straight into SQL.
        return "`CurrencyCode`";
    }
}
