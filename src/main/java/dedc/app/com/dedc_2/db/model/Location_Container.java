/*
 * Adapts a Location held in a generic, key-based DBFlow ModelContainer to the Location table. It
 * copies the nine string columns into ContentValues or a prepared statement for writes, loads them
 * from a Cursor into the container for reads, and builds a Location object from the container.
 * Each column is read with getStringValue under its exact column name, so the keys registered in
 * the constructor, the names used in every method and the Location_Table properties must stay in
 * step. The Value column alone acts as the key: exists, getPrimaryConditionClause and
 * toForeignKeyContainer use only it.
 */
package dedc.app.com.dedc_2.db.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;

/**
 * Model Container for {@link Location}
 */
public final class Location_Container extends ModelContainerAdapter<Location> {

    /**
     * Records all nine column names with String as their type in the inherited columnMap; a column
     * added to Location needs an entry here as well as in each bind, load and toModel step below.
     */
    public Location_Container(com.raizlabs.android.dbflow.config.DatabaseHolder holder, com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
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

    /**
     * @return The {@link Class} that represents the table associated with this class.
     */
    @Override
    public final Class<Location> getModelClass() {
        return Location.class;
    }

    /**
     * @return The name of the table associated with this class.
     */
    @Override
    public final String getTableName() {
        // The backticks quote the name for SQL, the same quoted form that
        // Location_Table.getProperty compares against.
        return "`Location`";
    }

    /**
     * @param objectValues The {@link ContentValues} to bind the values to.
     * @param objectModel  The {@link Location} model container to bind to the {@link ContentValues}
     */
    @Override
    public final void bindToInsertValues(ContentValues objectValues, ModelContainer<Location, ?> objectModel) {

        // Each column follows the same pattern: a non-null string is put under the column's cursor
        // key, and a null one is stored as an explicit NULL with putNull, so the column is still
        // written rather than left out of the ContentValues. The order here differs from the
        // statement binding below, which does not matter because ContentValues is keyed by name,
        // not position.
        String WrapperValue = objectModel.getStringValue("systemId");
        if (WrapperValue != null) {
            objectValues.put(Location_Table.systemId.getCursorKey(), WrapperValue);
        } else {
            objectValues.putNull(Location_Table.systemId.getCursorKey());
        }

        String WrapperValue1 = objectModel.getStringValue("Value");
        if (WrapperValue1 != null) {
            objectValues.put(Location_Table.Value.getCursorKey(), WrapperValue1);
        } else {
            objectValues.putNull(Location_Table.Value.getCursorKey());
        }

        String WrapperValue2 = objectModel.getStringValue("id");
        if (WrapperValue2 != null) {
            objectValues.put(Location_Table.id.getCursorKey(), WrapperValue2);
        } else {
            objectValues.putNull(Location_Table.id.getCursorKey());
        }

        String WrapperValue3 = objectModel.getStringValue("displaySeq");
        if (WrapperValue3 != null) {
            objectValues.put(Location_Table.displaySeq.getCursorKey(), WrapperValue3);
        } else {
            objectValues.putNull(Location_Table.displaySeq.getCursorKey());
        }

        String WrapperValue4 = objectModel.getStringValue("userDeltFlag");
        if (WrapperValue4 != null) {
            objectValues.put(Location_Table.userDeltFlag.getCursorKey(), WrapperValue4);
        } else {
            objectValues.putNull(Location_Table.userDeltFlag.getCursorKey());
        }

        String WrapperValue5 = objectModel.getStringValue("nameAr");
        if (WrapperValue5 != null) {
            objectValues.put(Location_Table.nameAr.getCursorKey(), WrapperValue5);
        } else {
            // So a container with no nameAr writes NULL into that column, replacing whatever was
            // stored, rather than keeping the old value.
            objectValues.putNull(Location_Table.nameAr.getCursorKey());
        }

        String WrapperValue6 = objectModel.getStringValue("nameEn");
        if (WrapperValue6 != null) {
            objectValues.put(Location_Table.nameEn.getCursorKey(), WrapperValue6);
        } else {
            objectValues.putNull(Location_Table.nameEn.getCursorKey());
        }

        String WrapperValue7 = objectModel.getStringValue("displayName");
        if (WrapperValue7 != null) {
            objectValues.put(Location_Table.displayName.getCursorKey(), WrapperValue7);
        } else {
            objectValues.putNull(Location_Table.displayName.getCursorKey());
        }

        String WrapperValue8 = objectModel.getStringValue("bankWebServiceAllow");
        if (WrapperValue8 != null) {
            objectValues.put(Location_Table.bankWebServiceAllow.getCursorKey(), WrapperValue8);
        } else {
            objectValues.putNull(Location_Table.bankWebServiceAllow.getCursorKey());
        }
    }

    /**
     * Binds all values, the same way as for an insert.
     *
     * @param objectValues The {@link ContentValues} reference to store our values to bind
     * @param objectModel  The {@link Location} model container object that we want to bind to the {@link ContentValues}
     */
    @Override
    public final void bindToContentValues(ContentValues objectValues, ModelContainer<Location, ?> objectModel) {
        // Inserts and updates share the same nine columns, including Value, so both go through the
        // one binding method.
        bindToInsertValues(objectValues, objectModel);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement objectStatement, ModelContainer<Location, ?> objectModel, int start) {

        // Statement parameters are 1-based and placed after the caller's offset, so with start 0
        // Value goes to index 1, id to 2 and bankWebServiceAllow to 9. This fixed order, the same
        // one Location_Table.getAllColumnProperties returns, has to line up with the statement's
        // column list.
        String WrapperValue = objectModel.getStringValue("Value");
        if (WrapperValue != null) {
            objectStatement.bindString(start + 1, WrapperValue);
        } else {
            objectStatement.bindNull(start + 1);
        }

        String WrapperValue1 = objectModel.getStringValue("id");
        if (WrapperValue1 != null) {
            objectStatement.bindString(start + 2, WrapperValue1);
        } else {
            objectStatement.bindNull(start + 2);
        }

        String WrapperValue2 = objectModel.getStringValue("systemId");
        if (WrapperValue2 != null) {
            objectStatement.bindString(start + 3, WrapperValue2);
        } else {
            objectStatement.bindNull(start + 3);
        }

        String WrapperValue3 = objectModel.getStringValue("displaySeq");
        if (WrapperValue3 != null) {
            objectStatement.bindString(start + 4, WrapperValue3);
        } else {
            objectStatement.bindNull(start + 4);
        }

        String WrapperValue4 = objectModel.getStringValue("userDeltFlag");
        if (WrapperValue4 != null) {
            objectStatement.bindString(start + 5, WrapperValue4);
        } else {
            objectStatement.bindNull(start + 5);
        }

        String WrapperValue5 = objectModel.getStringValue("nameAr");
        if (WrapperValue5 != null) {
            objectStatement.bindString(start + 6, WrapperValue5);
        } else {
            objectStatement.bindNull(start + 6);
        }

        String WrapperValue6 = objectModel.getStringValue("nameEn");
        if (WrapperValue6 != null) {
            objectStatement.bindString(start + 7, WrapperValue6);
        } else {
            objectStatement.bindNull(start + 7);
        }

        String WrapperValue7 = objectModel.getStringValue("displayName");
        if (WrapperValue7 != null) {
            objectStatement.bindString(start + 8, WrapperValue7);
        } else {
            objectStatement.bindNull(start + 8);
        }

        String WrapperValue8 = objectModel.getStringValue("bankWebServiceAllow");
        if (WrapperValue8 != null) {
            objectStatement.bindString(start + 9, WrapperValue8);
        } else {
            objectStatement.bindNull(start + 9);
        }
    }

    /**
     * Binds all fields to the statement, starting at the first index.
     *
     * @param objectStatement         The statement to bind to
     * @param objectModelContainer The model container with data
     */
    @Override
    public final void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement objectStatement, ModelContainer<Location, ?> objectModelContainer) {
        // Passing 0 as start puts the nine values at indexes 1 through 9, as for a statement whose
        // only parameters are these columns.
        bindToInsertStatement(objectStatement, objectModelContainer, 0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean exists(ModelContainer<Location, ?> objectModel, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        // Runs a COUNT query on Location filtered by the Value key and treats any count above zero
        // as present. If two rows share a Value the count is 2, but the answer is still true.
        return new com.raizlabs.android.dbflow.sql.language.Select(com.raizlabs.android.dbflow.sql.language.Method.count()).from(Location.class).where(getPrimaryConditionClause(objectModel)).count(wrapper) > 0;
    }

    /**
     * @return A {@link ConditionGroup} of all PK columns specified in the Model.
     */
    @Override
    public final com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(ModelContainer<Location, ?> objectModelContainer) {
        // The clause holds a single equality on Value, so two containers with the same Value match
        // the same row whatever their other columns hold.
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(Location_Table.Value.eq(objectModelContainer.getStringValue("Value")));
        return clause;
    }

    /**
     * @return A new {@link Location} model populated with the specified {@link ModelContainer}
     */
    @Override
    public final Location toModel(ModelContainer<Location, ?> objectModelContainer) {
        // Builds a new Location on each call rather than filling an existing one, copying the nine
        // string values by column name into its public fields.
        Location ret = new Location();
        ret.Value = objectModelContainer.getStringValue("Value");
        ret.systemId = objectModelContainer.getStringValue("systemId");
        ret.id = objectModelContainer.getStringValue("id");
        ret.displaySeq = objectModelContainer.getStringValue("displaySeq");
        ret.userDeltFlag = objectModelContainer.getStringValue("userDeltFlag");
        ret.nameAr = objectModelContainer.getStringValue("nameAr");
        ret.nameEn = objectModelContainer.getStringValue("nameEn");
        ret.displayName = objectModelContainer.getStringValue("displayName");
        ret.bankWebServiceAllow = objectModelContainer.getStringValue("bankWebServiceAllow");
        return ret;
    }

    /**
     * Loads the values of a {@link Location} from the specified {@link Cursor} into the container
     */
    @Override
    public final void loadFromCursor(Cursor cursor, ModelContainer<Location, ?> objectModelContainer) {
        // getColumnIndex returns -1 when the cursor has no such column, as with a projection that
        // selects only some columns. The check against -1 and isNull sends both that case and an
        // SQL NULL to putDefault instead of reading the cell.
        int index_Value = cursor.getColumnIndex("Value");
        if (index_Value != -1 && !cursor.isNull(index_Value)) {
            // cursor.getString returns the cell as text, so the container always receives String
            // values here, in line with the types in columnMap.
            objectModelContainer.put("Value", cursor.getString(index_Value));
        } else {
            objectModelContainer.putDefault("Value");
        }

        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            objectModelContainer.put("id", cursor.getString(index_id));
        } else {
            objectModelContainer.putDefault("id");
        }

        int index_systemId = cursor.getColumnIndex("systemId");
        if (index_systemId != -1 && !cursor.isNull(index_systemId)) {
            objectModelContainer.put("systemId", cursor.getString(index_systemId));
        } else {
            objectModelContainer.putDefault("systemId");
        }

        int index_displaySeq = cursor.getColumnIndex("displaySeq");
        if (index_displaySeq != -1 && !cursor.isNull(index_displaySeq)) {
            objectModelContainer.put("displaySeq", cursor.getString(index_displaySeq));
        } else {
            objectModelContainer.putDefault("displaySeq");
        }

        int index_userDeltFlag = cursor.getColumnIndex("userDeltFlag");
        if (index_userDeltFlag != -1 && !cursor.isNull(index_userDeltFlag)) {
            objectModelContainer.put("userDeltFlag", cursor.getString(index_userDeltFlag));
        } else {
            objectModelContainer.putDefault("userDeltFlag");
        }

        int index_nameAr = cursor.getColumnIndex("nameAr");
        if (index_nameAr != -1 && !cursor.isNull(index_nameAr)) {
            objectModelContainer.put("nameAr", cursor.getString(index_nameAr));
        } else {
            objectModelContainer.putDefault("nameAr");
        }

        int index_nameEn = cursor.getColumnIndex("nameEn");
        if (index_nameEn != -1 && !cursor.isNull(index_nameEn)) {
            objectModelContainer.put("nameEn", cursor.getString(index_nameEn));
        } else {
            objectModelContainer.putDefault("nameEn");
        }

        int index_displayName = cursor.getColumnIndex("displayName");
        if (index_displayName != -1 && !cursor.isNull(index_displayName)) {
            objectModelContainer.put("displayName", cursor.getString(index_displayName));
        } else {
            objectModelContainer.putDefault("displayName");
        }

        // Each of the nine lookups finds its own index by name, so they do not depend on the
        // cursor's column order or on one another.
        int index_bankWebServiceAllow = cursor.getColumnIndex("bankWebServiceAllow");
        if (index_bankWebServiceAllow != -1 && !cursor.isNull(index_bankWebServiceAllow)) {
            objectModelContainer.put("bankWebServiceAllow", cursor.getString(index_bankWebServiceAllow));
        } else {
            objectModelContainer.putDefault("bankWebServiceAllow");
        }
    }

    /**
     * @return A new instance of the {@link com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer} for {@link Location}
     */
    @Override
    public final ForeignKeyContainer<Location> toForeignKeyContainer(Location objectModel) {
        // Only Value is put into the foreign-key container, since it is the sole key column; the
        // other eight fields of the passed Location are not carried over.
        ForeignKeyContainer<Location> objectLocationForeignKeyContainer = new com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer<Location>(Location.class);
        // objectModel must be non-null because its Value field is read directly.
        objectLocationForeignKeyContainer.put(Location_Table.Value, objectModel.Value);
        return objectLocationForeignKeyContainer;
    }
}
