/*
 * Converts CommercialSector rows between a DBFlow ModelContainer, which holds column values by
 * name, and the forms the database layer uses: ContentValues, positional statement parameters,
 * cursors, a plain CommercialSector object and a primary-key condition. All thirteen columns are
 * read and written as strings. The same column order is kept in columnMap, in the statement
 * positions of bindToInsertStatement and in CommercialSector_Table.getAllColumnProperties, and
 * these three must stay in step when a column is added or moved. The update and plain statement
 * paths delegate to the insert paths. Existence checks and foreign-key containers identify a row
 * by id alone.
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

/**
 * Container adapter for CommercialSector; it reads values from the container by column name and
 * writes table keys through the static properties of CommercialSector_Table.
 */
public final class CommercialSector_Container extends ModelContainerAdapter<CommercialSector> {

    /**
     * Registers every column with String as its value type in the base class's columnMap, so the
     * adapter knows each column as text. The registration order follows the table's column order.
     */
    public CommercialSector_Container(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        columnMap.put("id", String.class);
        columnMap.put("percentageOfRegistry", String.class);
        columnMap.put("printFlag", String.class);
        columnMap.put("economyFlag", String.class);
        columnMap.put("minimumCapital", String.class);
        columnMap.put("tradeNameEN", String.class);
        columnMap.put("liquidationAllow", String.class);
        columnMap.put("displaySeq", String.class);
        columnMap.put("showCommerceRegistryScreen", String.class);
        columnMap.put("allowOnInternet", String.class);
        columnMap.put("nameAr", String.class);
        columnMap.put("nameEn", String.class);
        columnMap.put("displayName", String.class);

    }

    @Override
    public final Class<CommercialSector> getModelClass() {
        return CommercialSector.class;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ModelContainer<CommercialSector, ?> model) {
        String v;

        v = model.getStringValue("id");
        if (v != null) {
            values.put(CommercialSector_Table.id.getCursorKey(), v);
        } else {
            values.putNull(CommercialSector_Table.id.getCursorKey());
        }

        v = model.getStringValue("percentageOfRegistry");
        if (v != null) {
            values.put(CommercialSector_Table.percentageOfRegistry.getCursorKey(), v);
        } else {
            values.putNull(CommercialSector_Table.percentageOfRegistry.getCursorKey());
        }

        v = model.getStringValue("printFlag");
        if (v != null) {
            values.put(CommercialSector_Table.printFlag.getCursorKey(), v);
        } else {
            values.putNull(CommercialSector_Table.printFlag.getCursorKey());
        }

        v = model.getStringValue("economyFlag");
        if (v != null) {
            values.put(CommercialSector_Table.economyFlag.getCursorKey(), v);
        } else {
            values.putNull(CommercialSector_Table.economyFlag.getCursorKey());
        }

        v = model.getStringValue("minimumCapital");
        if (v != null) {
            values.put(CommercialSector_Table.minimumCapital.getCursorKey(), v);
        } else {
            values.putNull(CommercialSector_Table.minimumCapital.getCursorKey());
        }

        v = model.getStringValue("tradeNameEN");
        if (v != null) {
            values.put(CommercialSector_Table.tradeNameEN.getCursorKey(), v);
        } else {
            values.putNull(CommercialSector_Table.tradeNameEN.getCursorKey());
        }

        v = model.getStringValue("liquidationAllow");
        if (v != null) {
            values.put(CommercialSector_Table.liquidationAllow.getCursorKey(), v);
        } else {
            values.putNull(CommercialSector_Table.liquidationAllow.getCursorKey());
        }

        v = model.getStringValue("displaySeq");
        if (v != null) {
            values.put(CommercialSector_Table.displaySeq.getCursorKey(), v);
        } else {
            values.putNull(CommercialSector_Table.displaySeq.getCursorKey());
        }

        v = model.getStringValue("showCommerceRegistryScreen");
        if (v != null) {
            values.put(CommercialSector_Table.showCommerceRegistryScreen.getCursorKey(), v);
        } else {
            values.putNull(CommercialSector_Table.showCommerceRegistryScreen.getCursorKey());
        }

        v = model.getStringValue("allowOnInternet");
        if (v != null) {
            values.put(CommercialSector_Table.allowOnInternet.getCursorKey(), v);
        } else {
            values.putNull(CommercialSector_Table.allowOnInternet.getCursorKey());
        }

        v = model.getStringValue("nameAr");
        if (v != null) {
            values.put(CommercialSector_Table.nameAr.getCursorKey(), v);
        } else {
            values.putNull(CommercialSector_Table.nameAr.getCursorKey());
        }

        v = model.getStringValue("nameEn");
        if (v != null) {
            values.put(CommercialSector_Table.nameEn.getCursorKey(), v);
        } else {
            values.putNull(CommercialSector_Table.nameEn.getCursorKey());
        }

        v = model.getStringValue("displayName");
        if (v != null) {
            values.put(CommercialSector_Table.displayName.getCursorKey(), v);
        } else {
            values.putNull(CommercialSector_Table.displayName.getCursorKey());
        }

    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, ModelContainer<CommercialSector, ?> model) {
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ModelContainer<CommercialSector, ?> model, int start) {
        String v;

        v = model.getStringValue("id");
        if (v != null) {
            statement.bindString(1 + start, v);
        } else {
            statement.bindNull(1 + start);
        }

        v = model.getStringValue("percentageOfRegistry");
        if (v != null) {
            statement.bindString(2 + start, v);
        } else {
            statement.bindNull(2 + start);
        }

        v = model.getStringValue("printFlag");
        if (v != null) {
            statement.bindString(3 + start, v);
        } else {
            statement.bindNull(3 + start);
        }

        v = model.getStringValue("economyFlag");
        if (v != null) {
            statement.bindString(4 + start, v);
        } else {
            statement.bindNull(4 + start);
        }

        v = model.getStringValue("minimumCapital");
        if (v != null) {
            statement.bindString(5 + start, v);
        } else {
            statement.bindNull(5 + start);
        }

        v = model.getStringValue("tradeNameEN");
        if (v != null) {
            statement.bindString(6 + start, v);
        } else {
            statement.bindNull(6 + start);
        }

        v = model.getStringValue("liquidationAllow");
        if (v != null) {
            statement.bindString(7 + start, v);
        } else {
            statement.bindNull(7 + start);
        }

        v = model.getStringValue("displaySeq");
        if (v != null) {
            statement.bindString(8 + start, v);
        } else {
            statement.bindNull(8 + start);
        }

        v = model.getStringValue("showCommerceRegistryScreen");
        if (v != null) {
            statement.bindString(9 + start, v);
        } else {
            statement.bindNull(9 + start);
        }

        v = model.getStringValue("allowOnInternet");
        if (v != null) {
            statement.bindString(10 + start, v);
        } else {
            statement.bindNull(10 + start);
        }

        v = model.getStringValue("nameAr");
        if (v != null) {
            statement.bindString(11 + start, v);
        } else {
            statement.bindNull(11 + start);
        }

        v = model.getStringValue("nameEn");
        if (v != null) {
            statement.bindString(12 + start, v);
        } else {
            statement.bindNull(12 + start);
        }

        v = model.getStringValue("displayName");
        if (v != null) {
            statement.bindString(13 + start, v);
        } else {
            statement.bindNull(13 + start);
        }

    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, ModelContainer<CommercialSector, ?> model) {
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final boolean exists(ModelContainer<CommercialSector, ?> model, DatabaseWrapper wrapper) {
        return new Select(Method.count()).from(CommercialSector.class)
                .where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(ModelContainer<CommercialSector, ?> model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(CommercialSector_Table.id.eq(model.getStringValue("id")));
        return clause;
    }

    @Override
    public final CommercialSector toModel(ModelContainer<CommercialSector, ?> model) {
        CommercialSector object = new CommercialSector();
        object.id = model.getStringValue("id");
        object.percentageOfRegistry = model.getStringValue("percentageOfRegistry");
        object.printFlag = model.getStringValue("printFlag");
        object.economyFlag = model.getStringValue("economyFlag");
        object.minimumCapital = model.getStringValue("minimumCapital");
        object.tradeNameEN = model.getStringValue("tradeNameEN");
        object.liquidationAllow = model.getStringValue("liquidationAllow");
        object.displaySeq = model.getStringValue("displaySeq");
        object.showCommerceRegistryScreen = model.getStringValue("showCommerceRegistryScreen");
        object.allowOnInternet = model.getStringValue("allowOnInternet");
        object.nameAr = model.getStringValue("nameAr");
        object.nameEn = model.getStringValue("nameEn");
        object.displayName = model.getStringValue("displayName");
        return object;
    }

    @Override
    public final void loadFromCursor(Cursor cursor, ModelContainer<CommercialSector, ?> model) {
        int index;

        index = cursor.getColumnIndex("id");
        if (index != -1 && !cursor.isNull(index)) {
            model.put("id", cursor.getString(index));
        } else {
            model.putDefault("id");
        }

        index = cursor.getColumnIndex("percentageOfRegistry");
        if (index != -1 && !cursor.isNull(index)) {
            model.put("percentageOfRegistry", cursor.getString(index));
        } else {
            model.putDefault("percentageOfRegistry");
        }

        index = cursor.getColumnIndex("printFlag");
        if (index != -1 && !cursor.isNull(index)) {
            model.put("printFlag", cursor.getString(index));
        } else {
            model.putDefault("printFlag");
        }

        index = cursor.getColumnIndex("economyFlag");
        if (index != -1 && !cursor.isNull(index)) {
            model.put("economyFlag", cursor.getString(index));
        } else {
            model.putDefault("economyFlag");
        }

        index = cursor.getColumnIndex("minimumCapital");
        if (index != -1 && !cursor.isNull(index)) {
            model.put("minimumCapital", cursor.getString(index));
        } else {
            model.putDefault("minimumCapital");
        }

        index = cursor.getColumnIndex("tradeNameEN");
        if (index != -1 && !cursor.isNull(index)) {
            model.put("tradeNameEN", cursor.getString(index));
        } else {
            model.putDefault("tradeNameEN");
        }

        index = cursor.getColumnIndex("liquidationAllow");
        if (index != -1 && !cursor.isNull(index)) {
            model.put("liquidationAllow", cursor.getString(index));
        } else {
            model.putDefault("liquidationAllow");
        }

        index = cursor.getColumnIndex("displaySeq");
        if (index != -1 && !cursor.isNull(index)) {
            model.put("displaySeq", cursor.getString(index));
        } else {
            model.putDefault("displaySeq");
        }

        index = cursor.getColumnIndex("showCommerceRegistryScreen");
        if (index != -1 && !cursor.isNull(index)) {
            model.put("showCommerceRegistryScreen", cursor.getString(index));
        } else {
            model.putDefault("showCommerceRegistryScreen");
        }

        index = cursor.getColumnIndex("allowOnInternet");
        if (index != -1 && !cursor.isNull(index)) {
            model.put("allowOnInternet", cursor.getString(index));
        } else {
            model.putDefault("allowOnInternet");
        }

        index = cursor.getColumnIndex("nameAr");
        if (index != -1 && !cursor.isNull(index)) {
            model.put("nameAr", cursor.getString(index));
        } else {
            model.putDefault("nameAr");
        }

        index = cursor.getColumnIndex("nameEn");
        if (index != -1 && !cursor.isNull(index)) {
            model.put("nameEn", cursor.getString(index));
        } else {
            model.putDefault("nameEn");
        }

        index = cursor.getColumnIndex("displayName");
        if (index != -1 && !cursor.isNull(index)) {
            model.put("displayName", cursor.getString(index));
        } else {
            model.putDefault("displayName");
        }

    }

    @Override
    public final ForeignKeyContainer<CommercialSector> toForeignKeyContainer(CommercialSector model) {
        ForeignKeyContainer<CommercialSector> foreignKeyContainer = new ForeignKeyContainer<>(
                CommercialSector.class);
        foreignKeyContainer.put(CommercialSector_Table.id, model.id);
        return foreignKeyContainer;
    }

    @Override
    public final String getTableName() {
        return "`CommercialSector`";
    }
}
