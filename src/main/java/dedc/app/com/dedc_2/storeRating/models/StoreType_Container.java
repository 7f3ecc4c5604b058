/*
 * Maps StoreType rows to and from DBFlow ModelContainer objects, which hold column values by
 * string key rather than as model fields. Writes go through bindToInsertValues or
 * bindToInsertStatement. Reads come in through loadFromCursor and leave as a StoreType through
 * toModel. Existence checks and foreign-key containers both key on categoryID alone. Every method
 * lists the six columns itself, so keys, order and the StoreType_Table properties have to be kept
 * in step across all of them.
 */
package dedc.app.com.dedc_2.storeRating.models;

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
 * Converts between {@link ModelContainer} instances and {@link StoreType} rows.
 */
public final class StoreType_Container extends ModelContainerAdapter<StoreType> {

    /**
     * Registers the Java type of each of the six container keys in the inherited columnMap. All of
     * them are String, so a new column belongs here as well as in every bind and load method.
     */
    public StoreType_Container(DatabaseHolder holder, DatabaseDefinition definition) {
        super(definition);
        columnMap.put("categoryID", String.class);
        columnMap.put("categoryName", String.class);
        columnMap.put("value", String.class);
        columnMap.put("hoverImage", String.class);
        columnMap.put("categoryNameAR", String.class);
        columnMap.put("categoryNameEN", String.class);
    }

    @Override
    public final Class<StoreType> getModelClass() {
        return StoreType.class;
    }

    /**
     * Copies each container value into the ContentValues under the column's cursor key from
     * StoreType_Table. A null value is stored as an explicit SQL NULL through putNull rather than
     * left out, so every insert names all six columns.
     */
    @Override
    public final void bindToInsertValues(ContentValues values,
                                         ModelContainer<StoreType, ?> modelContainer) {

        String categoryID = modelContainer.getStringValue("categoryID");
        if (categoryID != null) {
            values.put(StoreType_Table.categoryID.getCursorKey(), categoryID);
        } else {
            values.putNull(StoreType_Table.categoryID.getCursorKey());
        }
        String categoryName = modelContainer.getStringValue("categoryName");
        if (categoryName != null) {
            values.put(StoreType_Table.categoryName.getCursorKey(), categoryName);
        } else {
            values.putNull(StoreType_Table.categoryName.getCursorKey());
        }
        String value = modelContainer.getStringValue("value");
        if (value != null) {
            values.put(StoreType_Table.value.getCursorKey(), value);
        } else {
            values.putNull(StoreType_Table.value.getCursorKey());
        }
        String hoverImage = modelContainer.getStringValue("hoverImage");
        if (hoverImage != null) {
            values.put(StoreType_Table.hoverImage.getCursorKey(), hoverImage);
        } else {
            values.putNull(StoreType_Table.hoverImage.getCursorKey());
        }
        String categoryNameAR = modelContainer.getStringValue("categoryNameAR");
        if (categoryNameAR != null) {
            values.put(StoreType_Table.categoryNameAR.getCursorKey(), categoryNameAR);
        } else {
            values.putNull(StoreType_Table.categoryNameAR.getCursorKey());
        }
        String categoryNameEN = modelContainer.getStringValue("categoryNameEN");
        if (categoryNameEN != null) {
            values.put(StoreType_Table.categoryNameEN.getCursorKey(), categoryNameEN);
        } else {
            values.putNull(StoreType_Table.categoryNameEN.getCursorKey());
        }
    }

    /**
     * Updates reuse the insert binding. An update therefore also writes categoryID, and it sets
     * any null value to NULL instead of keeping the stored one.
     */
    @Override
    public final void bindToContentValues(ContentValues values,
                                          ModelContainer<StoreType, ?> modelContainer) {
        bindToInsertValues(values, modelContainer);
    }

    /**
     * Binds the six columns at consecutive 1-based positions after start, in the same order as
     * StoreType_Table.getAllColumnProperties. With start 0, categoryID goes to index 1 and
     * categoryNameEN to index 6; with start 2 they go to 3 and 8. Null values are bound as NULL.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement,
                                            ModelContainer<StoreType, ?> modelContainer, int start) {

        String categoryID = modelContainer.getStringValue("categoryID");
        if (categoryID != null) {
            statement.bindString(1 + start, categoryID);
        } else {
            statement.bindNull(1 + start);
        }
        String categoryName = modelContainer.getStringValue("categoryName");
        if (categoryName != null) {
            statement.bindString(1 + start + 1, categoryName);
        } else {
            statement.bindNull(1 + start + 1);
        }
        String value = modelContainer.getStringValue("value");
        if (value != null) {
            statement.bindString(1 + start + 2, value);
        } else {
            statement.bindNull(1 + start + 2);
        }
        String hoverImage = modelContainer.getStringValue("hoverImage");
        if (hoverImage != null) {
            statement.bindString(1 + start + 3, hoverImage);
        } else {
            statement.bindNull(1 + start + 3);
        }
        String categoryNameAR = modelContainer.getStringValue("categoryNameAR");
        if (categoryNameAR != null) {
            statement.bindString(1 + start + 4, categoryNameAR);
        } else {
            statement.bindNull(1 + start + 4);
        }
        String categoryNameEN = modelContainer.getStringValue("categoryNameEN");
        if (categoryNameEN != null) {
            statement.bindString(1 + start + 5, categoryNameEN);
        } else {
            statement.bindNull(1 + start + 5);
        }
    }

    /**
     * Binds from offset 0, so placeholders 1 to 6 of the statement have to be these columns in
     * this order.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement,
                                      ModelContainer<StoreType, ?> modelContainer) {
        bindToInsertStatement(statement, modelContainer, 0);
    }

    /**
     * Counts the rows that match the categoryID clause and reports whether there is at least one.
     * No other column is checked, so two containers with the same categoryID count as the same
     * row.
     */
    @Override
    public final boolean exists(ModelContainer<StoreType, ?> modelContainer,
                                DatabaseWrapper wrapper) {
        return new Select(Method.count()).from(StoreType.class)
                .where(getPrimaryConditionClause(modelContainer)).count(wrapper) > 0L;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(
            ModelContainer<StoreType, ?> modelContainer) {

        // categoryID is the only key column, so this single equality is all that exists() filters
        // on.
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(StoreType_Table.categoryID.eq(modelContainer.getStringValue("categoryID")));
        return clause;
    }

    /**
     * Builds a new StoreType by copying each container value into its matching field. No
     * conversion is needed because every column is a String.
     */
    @Override
    public final StoreType toModel(ModelContainer<StoreType, ?> modelContainer) {
        StoreType model = new StoreType();
        model.categoryID = modelContainer.getStringValue("categoryID");
        model.categoryName = modelContainer.getStringValue("categoryName");
        model.value = modelContainer.getStringValue("value");
        model.hoverImage = modelContainer.getStringValue("hoverImage");
        model.categoryNameAR = modelContainer.getStringValue("categoryNameAR");
        model.categoryNameEN = modelContainer.getStringValue("categoryNameEN");
        return model;
    }

    /**
     * Reads each column by name, so the cursor's column order does not matter and a projection may
     * leave columns out. When getColumnIndex returns -1 or the value is SQL NULL, putDefault is
     * stored for that key instead of reading the cursor.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, ModelContainer<StoreType, ?> modelContainer) {
        int index_categoryID = cursor.getColumnIndex("categoryID");
        if (index_categoryID != -1 && !cursor.isNull(index_categoryID)) {
            modelContainer.put("categoryID", cursor.getString(index_categoryID));
        } else {
            modelContainer.putDefault("categoryID");
        }
        int index_categoryName = cursor.getColumnIndex("categoryName");
        if (index_categoryName != -1 && !cursor.isNull(index_categoryName)) {
            modelContainer.put("categoryName", cursor.getString(index_categoryName));
        } else {
            modelContainer.putDefault("categoryName");
        }
        int index_value = cursor.getColumnIndex("value");
        if (index_value != -1 && !cursor.isNull(index_value)) {
            modelContainer.put("value", cursor.getString(index_value));
        } else {
            modelContainer.putDefault("value");
        }
        int index_hoverImage = cursor.getColumnIndex("hoverImage");
        if (index_hoverImage != -1 && !cursor.isNull(index_hoverImage)) {
            modelContainer.put("hoverImage", cursor.getString(index_hoverImage));
        } else {
            modelContainer.putDefault("hoverImage");
        }
        int index_categoryNameAR = cursor.getColumnIndex("categoryNameAR");
        if (index_categoryNameAR != -1 && !cursor.isNull(index_categoryNameAR)) {
            modelContainer.put("categoryNameAR", cursor.getString(index_categoryNameAR));
        } else {
            modelContainer.putDefault("categoryNameAR");
        }
        int index_categoryNameEN = cursor.getColumnIndex("categoryNameEN");
        if (index_categoryNameEN != -1 && !cursor.isNull(index_categoryNameEN)) {
            modelContainer.put("categoryNameEN", cursor.getString(index_categoryNameEN));
        } else {
            modelContainer.putDefault("categoryNameEN");
        }
    }

    /**
     * Only the key column goes into the container, which is enough for getPrimaryConditionClause
     * to match the referenced row. The other fields of model are not copied.
     */
    @Override
    public final ForeignKeyContainer<StoreType> toForeignKeyContainer(StoreType model) {
        ForeignKeyContainer<StoreType> foreignKeyContainer =
                new ForeignKeyContainer<StoreType>(StoreType.class);
        foreignKeyContainer.put(StoreType_Table.categoryID, model.categoryID);
        return foreignKeyContainer;
    }

    /**
     * The name comes back already wrapped in backticks, ready for use in SQL text.
     */
    @Override
    public final String getTableName() {
        return "`StoreType`";
    }
}
