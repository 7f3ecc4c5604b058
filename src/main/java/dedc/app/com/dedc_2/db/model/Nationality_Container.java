/*
 * Translates Nationality rows between DBFlow's ModelContainer, a map of values keyed by property
 * name, and the forms SQLite works with: ContentValues, positional statement parameters, cursor
 * rows, and a plain Nationality object. The constructor registers thirteen keys, all typed String,
 * and every other method reads or writes those same keys in one fixed order, from id to
 * displayName. Writing goes from a container through bindToInsertValues or bindToInsertStatement,
 * while reading goes from a cursor through loadFromCursor and then toModel. The id key is the only
 * one treated as a primary key, in getPrimaryConditionClause, exists and toForeignKeyContainer.
 * The adapter keeps no state of its own beyond the inherited column map.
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
 * Container adapter that maps {@link Nationality} between {@link ModelContainer}s and the database.
 */
public final class Nationality_Container extends ModelContainerAdapter<Nationality> {

    /**
     * Each key registered here is the exact string later passed to getStringValue, put and
     * putDefault. Renaming a column therefore means changing it in every method below. Mapping all
     * thirteen keys to String tells the container which type to hold for each one.
     */
    public Nationality_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);

        // Create the map of property name to type that will serve as the key in the container.
        columnMap.put("id", String.class);
        columnMap.put("feesCategoryCode", String.class);
        columnMap.put("categoryCode1", String.class);
        columnMap.put("personCategoryCode", String.class);
        columnMap.put("displaySeq", String.class);
        columnMap.put("isLocal", String.class);
        columnMap.put("internetSuppress", String.class);
        columnMap.put("codeDNRD", String.class);
        columnMap.put("codeISO3", String.class);
        columnMap.put("userDeltFlag", String.class);
        columnMap.put("nameAr", String.class);
        columnMap.put("nameEn", String.class);
        columnMap.put("displayName", String.class);
    }

    /**
     * Ties this adapter to Nationality; toModel creates that class and the Select in exists
     * queries it.
     */
    @Override
    public final Class<Nationality> getModelClass() {
        return Nationality.class;
    }

    /**
     * Copies every column value of the container into the given {@link ContentValues}, using null for missing values.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, ModelContainer<Nationality, ?> model) {
        // A value the container returns as null becomes an explicit SQL NULL through putNull
        // rather than a missing key, so all thirteen keys are always present. When these values
        // drive an update, every column is overwritten, and a null clears the stored value instead
        // of keeping the old one.
        String id = model.getStringValue("id");
        if (id != null) {
            values.put(Nationality_Table.id.getCursorKey(), id);
        } else {
            values.putNull(Nationality_Table.id.getCursorKey());
        }
        String feesCategoryCode = model.getStringValue("feesCategoryCode");
        if (feesCategoryCode != null) {
            values.put(Nationality_Table.feesCategoryCode.getCursorKey(), feesCategoryCode);
        } else {
            values.putNull(Nationality_Table.feesCategoryCode.getCursorKey());
        }
        String categoryCode1 = model.getStringValue("categoryCode1");
        if (categoryCode1 != null) {
            values.put(Nationality_Table.categoryCode1.getCursorKey(), categoryCode1);
        } else {
            values.putNull(Nationality_Table.categoryCode1.getCursorKey());
        }
        String personCategoryCode = model.getStringValue("personCategoryCode");
        if (personCategoryCode != null) {
            values.put(Nationality_Table.personCategoryCode.getCursorKey(), personCategoryCode);
        } else {
            values.putNull(Nationality_Table.personCategoryCode.getCursorKey());
        }
        String displaySeq = model.getStringValue("displaySeq");
        if (displaySeq != null) {
            values.put(Nationality_Table.displaySeq.getCursorKey(), displaySeq);
        } else {
            values.putNull(Nationality_Table.displaySeq.getCursorKey());
        }
        String isLocal = model.getStringValue("isLocal");
        if (isLocal != null) {
            values.put(Nationality_Table.isLocal.getCursorKey(), isLocal);
        } else {
            values.putNull(Nationality_Table.isLocal.getCursorKey());
        }
        String internetSuppress = model.getStringValue("internetSuppress");
        if (internetSuppress != null) {
            values.put(Nationality_Table.internetSuppress.getCursorKey(), internetSuppress);
        } else {
            values.putNull(Nationality_Table.internetSuppress.getCursorKey());
        }
        String codeDNRD = model.getStringValue("codeDNRD");
        if (codeDNRD != null) {
            values.put(Nationality_Table.codeDNRD.getCursorKey(), codeDNRD);
        } else {
            values.putNull(Nationality_Table.codeDNRD.getCursorKey());
        }
        String codeISO3 = model.getStringValue("codeISO3");
        if (codeISO3 != null) {
            values.put(Nationality_Table.codeISO3.getCursorKey(), codeISO3);
        } else {
            values.putNull(Nationality_Table.codeISO3.getCursorKey());
        }
        String userDeltFlag = model.getStringValue("userDeltFlag");
        if (userDeltFlag != null) {
            values.put(Nationality_Table.userDeltFlag.getCursorKey(), userDeltFlag);
        } else {
            values.putNull(Nationality_Table.userDeltFlag.getCursorKey());
        }
        String nameAr = model.getStringValue("nameAr");
        if (nameAr != null) {
            values.put(Nationality_Table.nameAr.getCursorKey(), nameAr);
        } else {
            values.putNull(Nationality_Table.nameAr.getCursorKey());
        }
        String nameEn = model.getStringValue("nameEn");
        if (nameEn != null) {
            values.put(Nationality_Table.nameEn.getCursorKey(), nameEn);
        } else {
            values.putNull(Nationality_Table.nameEn.getCursorKey());
        }
        String displayName = model.getStringValue("displayName");
        if (displayName != null) {
            values.put(Nationality_Table.displayName.getCursorKey(), displayName);
        } else {
            values.putNull(Nationality_Table.displayName.getCursorKey());
        }
    }

    /**
     * Updates and inserts share one set of values, so an update built from these values writes id
     * as well as the other twelve columns.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, ModelContainer<Nationality, ?> model) {
        bindToInsertValues(contentValues, model);
    }

    /**
     * Binds every column value of the container to the {@link DatabaseStatement}, starting after the given index.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ModelContainer<Nationality, ?> model, int start) {
        // Positions are 1-based, as SQLite parameter indexes are, and are shifted by start so the
        // thirteen values can follow earlier parameters in the same statement. Worked example:
        // with start 0, id goes to index 1 and displayName to 13; with start 2 they land on 3 and
        // 15. This order must line up with the statement's placeholders, and it is the same order
        // Nationality_Table.getAllColumnProperties returns.
        String id = model.getStringValue("id");
        if (id != null) {
            statement.bindString(1 + start, id);
        } else {
            statement.bindNull(1 + start);
        }
        String feesCategoryCode = model.getStringValue("feesCategoryCode");
        if (feesCategoryCode != null) {
            statement.bindString(2 + start, feesCategoryCode);
        } else {
            statement.bindNull(2 + start);
        }
        String categoryCode1 = model.getStringValue("categoryCode1");
        if (categoryCode1 != null) {
            statement.bindString(3 + start, categoryCode1);
        } else {
            statement.bindNull(3 + start);
        }
        String personCategoryCode = model.getStringValue("personCategoryCode");
        if (personCategoryCode != null) {
            statement.bindString(4 + start, personCategoryCode);
        } else {
            statement.bindNull(4 + start);
        }
        String displaySeq = model.getStringValue("displaySeq");
        if (displaySeq != null) {
            statement.bindString(5 + start, displaySeq);
        } else {
            statement.bindNull(5 + start);
        }
        String isLocal = model.getStringValue("isLocal");
        if (isLocal != null) {
            statement.bindString(6 + start, isLocal);
        } else {
            statement.bindNull(6 + start);
        }
        String internetSuppress = model.getStringValue("internetSuppress");
        if (internetSuppress != null) {
            statement.bindString(7 + start, internetSuppress);
        } else {
            statement.bindNull(7 + start);
        }
        String codeDNRD = model.getStringValue("codeDNRD");
        if (codeDNRD != null) {
            statement.bindString(8 + start, codeDNRD);
        } else {
            statement.bindNull(8 + start);
        }
        String codeISO3 = model.getStringValue("codeISO3");
        if (codeISO3 != null) {
            statement.bindString(9 + start, codeISO3);
        } else {
            statement.bindNull(9 + start);
        }
        String userDeltFlag = model.getStringValue("userDeltFlag");
        if (userDeltFlag != null) {
            statement.bindString(10 + start, userDeltFlag);
        } else {
            statement.bindNull(10 + start);
        }
        String nameAr = model.getStringValue("nameAr");
        if (nameAr != null) {
            statement.bindString(11 + start, nameAr);
        } else {
            statement.bindNull(11 + start);
        }
        String nameEn = model.getStringValue("nameEn");
        if (nameEn != null) {
            statement.bindString(12 + start, nameEn);
        } else {
            statement.bindNull(12 + start);
        }
        String displayName = model.getStringValue("displayName");
        if (displayName != null) {
            statement.bindString(13 + start, displayName);
        } else {
            statement.bindNull(13 + start);
        }
    }

    /**
     * A start of 0 binds the thirteen values to indexes 1 through 13, for a statement with no
     * other parameters before them.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, ModelContainer<Nationality, ?> model) {
        bindToInsertStatement(statement, model, 0);
    }

    /**
     * Checks whether a row with the container's primary key is already stored.
     */
    @Override
    public final boolean exists(ModelContainer<Nationality, ?> model, DatabaseWrapper wrapper) {
        // Runs a count query filtered by the id condition. A count of one or more, duplicates
        // included, yields true, and zero yields false.
        return new Select(Method.count()).from(Nationality.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    /**
     * Builds the primary key condition from the container's id value.
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(ModelContainer<Nationality, ?> model) {
        // Only id takes part, read with the same "id" key the bind methods use, so the other
        // twelve columns never affect which row is matched.
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(Nationality_Table.id.eq(model.getStringValue("id")));
        return clause;
    }

    /**
     * Converts this container into a {@link Nationality} with all column values set.
     */
    @Override
    public final Nationality toModel(ModelContainer<Nationality, ?> model) {
        // Builds a new object from the container's values alone, without a database query. Each
        // field gets whatever getStringValue returns, so a value the container holds as null stays
        // null in the model.
        Nationality _model = new Nationality();
        _model.id = model.getStringValue("id");
        _model.feesCategoryCode = model.getStringValue("feesCategoryCode");
        _model.categoryCode1 = model.getStringValue("categoryCode1");
        _model.personCategoryCode = model.getStringValue("personCategoryCode");
        _model.displaySeq = model.getStringValue("displaySeq");
        _model.isLocal = model.getStringValue("isLocal");
        _model.internetSuppress = model.getStringValue("internetSuppress");
        _model.codeDNRD = model.getStringValue("codeDNRD");
        _model.codeISO3 = model.getStringValue("codeISO3");
        _model.userDeltFlag = model.getStringValue("userDeltFlag");
        _model.nameAr = model.getStringValue("nameAr");
        _model.nameEn = model.getStringValue("nameEn");
        _model.displayName = model.getStringValue("displayName");
        return _model;
    }

    /**
     * Fills the container from the cursor's current row, using defaults for missing or null columns.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, ModelContainer<Nationality, ?> model) {
        // getColumnIndex returns -1 when the cursor's projection lacks the column, and that case
        // is treated the same as a stored SQL NULL, since both call putDefault. Worked example:
        // for a query that selected only id and nameEn, those two keys get the row's strings and
        // the other eleven get defaults. Columns are found by name, so their order in the cursor
        // does not matter.
        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            model.put("id", cursor.getString(index_id));
        } else {
            model.putDefault("id");
        }
        int index_feesCategoryCode = cursor.getColumnIndex("feesCategoryCode");
        if (index_feesCategoryCode != -1 && !cursor.isNull(index_feesCategoryCode)) {
            model.put("feesCategoryCode", cursor.getString(index_feesCategoryCode));
        } else {
            model.putDefault("feesCategoryCode");
        }
        int index_categoryCode1 = cursor.getColumnIndex("categoryCode1");
        if (index_categoryCode1 != -1 && !cursor.isNull(index_categoryCode1)) {
            model.put("categoryCode1", cursor.getString(index_categoryCode1));
        } else {
            model.putDefault("categoryCode1");
        }
        int index_personCategoryCode = cursor.getColumnIndex("personCategoryCode");
        if (index_personCategoryCode != -1 && !cursor.isNull(index_personCategoryCode)) {
            model.put("personCategoryCode", cursor.getString(index_personCategoryCode));
        } else {
            model.putDefault("personCategoryCode");
        }
        int index_displaySeq = cursor.getColumnIndex("displaySeq");
        if (index_displaySeq != -1 && !cursor.isNull(index_displaySeq)) {
            model.put("displaySeq", cursor.getString(index_displaySeq));
        } else {
            model.putDefault("displaySeq");
        }
        int index_isLocal = cursor.getColumnIndex("isLocal");
        if (index_isLocal != -1 && !cursor.isNull(index_isLocal)) {
            model.put("isLocal", cursor.getString(index_isLocal));
        } else {
            model.putDefault("isLocal");
        }
        int index_internetSuppress = cursor.getColumnIndex("internetSuppress");
        if (index_internetSuppress != -1 && !cursor.isNull(index_internetSuppress)) {
            model.put("internetSuppress", cursor.getString(index_internetSuppress));
        } else {
            model.putDefault("internetSuppress");
        }
        int index_codeDNRD = cursor.getColumnIndex("codeDNRD");
        if (index_codeDNRD != -1 && !cursor.isNull(index_codeDNRD)) {
            model.put("codeDNRD", cursor.getString(index_codeDNRD));
        } else {
            model.putDefault("codeDNRD");
        }
        int index_codeISO3 = cursor.getColumnIndex("codeISO3");
        if (index_codeISO3 != -1 && !cursor.isNull(index_codeISO3)) {
            model.put("codeISO3", cursor.getString(index_codeISO3));
        } else {
            model.putDefault("codeISO3");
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
    }

    /**
     * Builds a {@link ForeignKeyContainer} holding only the model's primary key.
     */
    @Override
    public final ForeignKeyContainer<Nationality> toForeignKeyContainer(Nationality model) {
        // Only id is copied, so a model that references a Nationality stores just this key. The
        // argument must be non-null because its id field is read directly.
        ForeignKeyContainer<Nationality> foreignKeyContainer = new ForeignKeyContainer<>(Nationality.class);
        foreignKeyContainer.put(Nationality_Table.id, model.id);
        return foreignKeyContainer;
    }

    /**
     * @return The table name in DB that this ModelContainerAdapter is associated with.
     */
    @Override
    public final String getTableName() {
        // The backticks match the quoted names that Nationality_Table.getProperty compares
        // against, and they make the name a quoted identifier in generated SQL.
        return "`Nationality`";
    }
}
