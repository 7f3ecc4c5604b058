/*
 * Converts Origin objects to and from rows of the `Origin` SQLite table for DBFlow's ModelAdapter.
 * Writes go one of two ways: bindToInsertValues fills ContentValues keyed by column name, while
 * bindToInsertStatement fills the positional ? slots of the INSERT text. loadFromCursor reads rows
 * back by column name. All nine columns are TEXT, bound and read as strings, and a null field
 * stays SQL NULL in both directions. A row is identified by its value column alone: the CREATE
 * TABLE text declares it PRIMARY KEY, and getPrimaryConditionClause builds the WHERE clause that
 * exists uses.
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

public final class Origin_Adapter extends ModelAdapter<Origin> {

    /**
     * Only the database definition is handed to ModelAdapter, which ties this adapter to that
     * database.
     */
    public Origin_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Origin> getModelClass() {
        return Origin.class;
    }

    /**
     * The array comes from Origin_Table, so the column order here follows that class rather than
     * being repeated in this one.
     */
    @Override
    public final IProperty[] getAllColumnProperties() {
        return Origin_Table.getAllColumnProperties();
    }



    

    /**
     * Each field is stored under its column's cursor key. A null field gets an explicit putNull
     * instead of an absent key, so these values always carry all nine columns, and an update built
     * from them clears a column rather than leaving its old content.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, Origin model) {
                if (model.id != null) {
            contentValues.put(Origin_Table.id.getCursorKey(), model.id);
        } else {
            contentValues.putNull(Origin_Table.id.getCursorKey());
        }
        if (model.systemId != null) {
            contentValues.put(Origin_Table.systemId.getCursorKey(), model.systemId);
        } else {
            contentValues.putNull(Origin_Table.systemId.getCursorKey());
        }
        if (model.displaySeq != null) {
            contentValues.put(Origin_Table.displaySeq.getCursorKey(), model.displaySeq);
        } else {
            contentValues.putNull(Origin_Table.displaySeq.getCursorKey());
        }
        if (model.userDeltFlag != null) {
            contentValues.put(Origin_Table.userDeltFlag.getCursorKey(), model.userDeltFlag);
        } else {
            contentValues.putNull(Origin_Table.userDeltFlag.getCursorKey());
        }
        if (model.nameAr != null) {
            contentValues.put(Origin_Table.nameAr.getCursorKey(), model.nameAr);
        } else {
            contentValues.putNull(Origin_Table.nameAr.getCursorKey());
        }
        if (model.value != null) {
            contentValues.put(Origin_Table.value.getCursorKey(), model.value);
        } else {
            contentValues.putNull(Origin_Table.value.getCursorKey());
        }
        if (model.nameEn != null) {
            contentValues.put(Origin_Table.nameEn.getCursorKey(), model.nameEn);
        } else {
            contentValues.putNull(Origin_Table.nameEn.getCursorKey());
        }
        if (model.displayName != null) {
            contentValues.put(Origin_Table.displayName.getCursorKey(), model.displayName);
        } else {
            contentValues.putNull(Origin_Table.displayName.getCursorKey());
        }
        if (model.bankWebServiceAllow != null) {
            contentValues.put(Origin_Table.bankWebServiceAllow.getCursorKey(), model.bankWebServiceAllow);
        } else {
            contentValues.putNull(Origin_Table.bankWebServiceAllow.getCursorKey());
        }
    }

    /**
     * Update values are the same as insert values, so an update also writes value (the key) and id
     * along with the other columns.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, Origin model) {
                bindToInsertValues(contentValues, model);
    }

    /**
     * SQLite parameters are 1-based, hence start + 1 through start + 9. The order must match the
     * column list in getInsertStatementQuery: with start 0, nameAr lands in ?5 and value in ?6.
     * Adding or reordering a column means shifting every later position here and changing the
     * query text to match.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Origin model, int start) {
                if (model.id != null) {
            statement.bindString(start + 1, model.id);
        } else {
            statement.bindNull(start + 1);
        }
        if (model.systemId != null) {
            statement.bindString(start + 2, model.systemId);
        } else {
            statement.bindNull(start + 2);
        }
        if (model.displaySeq != null) {
            statement.bindString(start + 3, model.displaySeq);
        } else {
            statement.bindNull(start + 3);
        }
        if (model.userDeltFlag != null) {
            statement.bindString(start + 4, model.userDeltFlag);
        } else {
            statement.bindNull(start + 4);
        }
        if (model.nameAr != null) {
            statement.bindString(start + 5, model.nameAr);
        } else {
            statement.bindNull(start + 5);
        }
        if (model.value != null) {
            statement.bindString(start + 6, model.value);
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
        if (model.bankWebServiceAllow != null) {
            statement.bindString(start + 9, model.bankWebServiceAllow);
        } else {
            statement.bindNull(start + 9);
        }
    }

    /**
     * An offset of 0 puts the nine fields into ?1 to ?9 of the insert text.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, Origin model) {
                bindToInsertStatement(statement, model, 0);
    }

    /**
     * Each column is found by name, not position, so a cursor from a narrower projection still
     * loads. A column that is missing (index -1) or holds SQL NULL sets the field to null,
     * replacing anything the model held before.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, Origin model) {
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
        int index_value = cursor.getColumnIndex("value");
        if (index_value != -1 && !cursor.isNull(index_value)) {
            model.value = cursor.getString(index_value);
        } else {
            model.value = null;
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
        int index_bankWebServiceAllow = cursor.getColumnIndex("bankWebServiceAllow");
        if (index_bankWebServiceAllow != -1 && !cursor.isNull(index_bankWebServiceAllow)) {
            model.bankWebServiceAllow = cursor.getString(index_bankWebServiceAllow);
        } else {
            model.bankWebServiceAllow = null;
        }
    }

    
    /**
     * Counts the rows whose value equals the model's value; a count above zero means the row is
     * present.
     */
    @Override
    public final boolean exists(Origin model, DatabaseWrapper wrapper) {
        return new Select(Method.count()).from(Origin.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

        /**
         * Only value goes into the clause, matching PRIMARY KEY(`value`). Two Origin objects with
         * the same value but different id therefore refer to the same row.
         */
        @Override
    public final ConditionGroup getPrimaryConditionClause(Origin model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(Origin_Table.value.eq(model.value));
        return clause;
    }

                @Override
    public final Origin newInstance() {
        return new Origin();
    }

    @Override
    public final BaseProperty getProperty(String name) {
        return Origin_Table.getProperty(name);
    }

        /**
         * The text is the same as getInsertStatementQuery. It has no conflict clause, so SQLite
         * rejects inserting a second row whose value is already in the table.
         */
        @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Origin`(`id`,`systemId`,`displaySeq`,`userDeltFlag`,`nameAr`,`value`,`nameEn`,`displayName`,`bankWebServiceAllow`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    /**
     * id is an ordinary TEXT column here and value is the key. Any column added to the model needs
     * a matching entry in this text, in both INSERT strings and in the bind positions.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Origin`(`id` TEXT,`systemId` TEXT,`displaySeq` TEXT,`userDeltFlag` TEXT,`nameAr` TEXT,`value` TEXT,`nameEn` TEXT,`displayName` TEXT,`bankWebServiceAllow` TEXT, PRIMARY KEY(`value`));";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `Origin`(`id`,`systemId`,`displaySeq`,`userDeltFlag`,`nameAr`,`value`,`nameEn`,`displayName`,`bankWebServiceAllow`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

                /**
                 * The name is backquoted, the same form used in the query strings above.
                 */
                @Override
    public final String getTableName() {
        return "`Origin`";
    }
}
