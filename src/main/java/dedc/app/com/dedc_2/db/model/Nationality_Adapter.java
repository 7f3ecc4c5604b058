/*
 * Maps Nationality model objects to and from rows of a SQLite table named Nationality for the
 * DBFlow library, whose ModelAdapter base class calls these methods. Writes go through
 * bindToInsertValues or bindToInsertStatement, which copy the thirteen string fields into
 * ContentValues or into the placeholders of the insert SQL. Reads go through loadFromCursor, which
 * fills a model from the current cursor row. The id column alone forms the primary key, and both
 * exists and getPrimaryConditionClause match rows on it. The field order in the binders, the
 * column names in loadFromCursor and the column lists in the SQL strings must stay in step.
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

public final class Nationality_Adapter extends ModelAdapter<Nationality> {
	/**
	 * The holder argument is not used; only the database definition is passed to the base class.
	 */
	public Nationality_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition_Database) {
		super(databaseDefinition_Database);
	}

	public final Class<Nationality> getModelClass() {
		return Nationality.class;
	}

	public final IProperty[] getAllColumnProperties() {
		return Nationality_Table.getAllColumnProperties();
	}

	/**
	 * Every one of the thirteen columns gets a key, even when its field is null. Using putNull
	 * keeps the key present, so the column is written as NULL rather than left out of the values.
	 * Keys come from the column properties in Nationality_Table.
	 */
	public final void bindToInsertValues(ContentValues contentValues, Nationality model) {
		if(model.id != null) {
			contentValues.put(Nationality_Table.id.getCursorKey(), model.id);
		} else {
			contentValues.putNull(Nationality_Table.id.getCursorKey());
		}

		if(model.feesCategoryCode != null) {
			contentValues.put(Nationality_Table.feesCategoryCode.getCursorKey(), model.feesCategoryCode);
		} else {
			contentValues.putNull(Nationality_Table.feesCategoryCode.getCursorKey());
		}

		if(model.categoryCode1 != null) {
			contentValues.put(Nationality_Table.categoryCode1.getCursorKey(), model.categoryCode1);
		} else {
			contentValues.putNull(Nationality_Table.categoryCode1.getCursorKey());
		}

		if(model.personCategoryCode != null) {
			contentValues.put(Nationality_Table.personCategoryCode.getCursorKey(), model.personCategoryCode);
		} else {
			contentValues.putNull(Nationality_Table.personCategoryCode.getCursorKey());
		}

		if(model.displaySeq != null) {
			contentValues.put(Nationality_Table.displaySeq.getCursorKey(), model.displaySeq);
		} else {
			contentValues.putNull(Nationality_Table.displaySeq.getCursorKey());
		}

		if(model.isLocal != null) {
			contentValues.put(Nationality_Table.isLocal.getCursorKey(), model.isLocal);
		} else {
			contentValues.putNull(Nationality_Table.isLocal.getCursorKey());
		}

		if(model.internetSuppress != null) {
			contentValues.put(Nationality_Table.internetSuppress.getCursorKey(), model.internetSuppress);
		} else {
			contentValues.putNull(Nationality_Table.internetSuppress.getCursorKey());
		}

		if(model.codeDNRD != null) {
			contentValues.put(Nationality_Table.codeDNRD.getCursorKey(), model.codeDNRD);
		} else {
			contentValues.putNull(Nationality_Table.codeDNRD.getCursorKey());
		}

		if(model.codeISO3 != null) {
			contentValues.put(Nationality_Table.codeISO3.getCursorKey(), model.codeISO3);
		} else {
			contentValues.putNull(Nationality_Table.codeISO3.getCursorKey());
		}

		if(model.userDeltFlag != null) {
			contentValues.put(Nationality_Table.userDeltFlag.getCursorKey(), model.userDeltFlag);
		} else {
			contentValues.putNull(Nationality_Table.userDeltFlag.getCursorKey());
		}

		if(model.nameAr != null) {
			contentValues.put(Nationality_Table.nameAr.getCursorKey(), model.nameAr);
		} else {
			contentValues.putNull(Nationality_Table.nameAr.getCursorKey());
		}

		if(model.nameEn != null) {
			contentValues.put(Nationality_Table.nameEn.getCursorKey(), model.nameEn);
		} else {
			contentValues.putNull(Nationality_Table.nameEn.getCursorKey());
		}

		if(model.displayName != null) {
			contentValues.put(Nationality_Table.displayName.getCursorKey(), model.displayName);
		} else {
			contentValues.putNull(Nationality_Table.displayName.getCursorKey());
		}

	}

	/**
	 * Delegates to the insert binding, so the values used for updates include the id and are the
	 * same as those used for inserts.
	 */
	public final void bindToContentValues(ContentValues contentValues,
			Nationality model) {
		bindToInsertValues(contentValues, model);
	}

	/**
	 * The offset start is added to fixed positions 1 to 13, because SQLite statement parameters
	 * are numbered from 1. With start 0, id binds to ?1 and displayName to ?13. The positions
	 * follow the column order of getInsertStatementQuery. Reordering a field here without changing
	 * that SQL would put values in the wrong columns. Every field is bound as a string, which
	 * matches the TEXT columns in getCreationQuery.
	 */
	public final void bindToInsertStatement(DatabaseStatement statement,
			Nationality model, int start) {
		if(model.id != null) {
			statement.bindString(start + 1, model.id);
		} else {
			statement.bindNull(start + 1);
		}

		if(model.feesCategoryCode != null) {
			statement.bindString(start + 2, model.feesCategoryCode);
		} else {
			statement.bindNull(start + 2);
		}

		if(model.categoryCode1 != null) {
			statement.bindString(start + 3, model.categoryCode1);
		} else {
			statement.bindNull(start + 3);
		}

		if(model.personCategoryCode != null) {
			statement.bindString(start + 4, model.personCategoryCode);
		} else {
			statement.bindNull(start + 4);
		}

		if(model.displaySeq != null) {
			statement.bindString(start + 5, model.displaySeq);
		} else {
			statement.bindNull(start + 5);
		}

		if(model.isLocal != null) {
			statement.bindString(start + 6, model.isLocal);
		} else {
			statement.bindNull(start + 6);
		}

		if(model.internetSuppress != null) {
			statement.bindString(start + 7, model.internetSuppress);
		} else {
			statement.bindNull(start + 7);
		}

		if(model.codeDNRD != null) {
			statement.bindString(start + 8, model.codeDNRD);
		} else {
			statement.bindNull(start + 8);
		}

		if(model.codeISO3 != null) {
			statement.bindString(start + 9, model.codeISO3);
		} else {
			statement.bindNull(start + 9);
		}

		if(model.userDeltFlag != null) {
			statement.bindString(start + 10, model.userDeltFlag);
		} else {
			statement.bindNull(start + 10);
		}

		if(model.nameAr != null) {
			statement.bindString(start + 11, model.nameAr);
		} else {
			statement.bindNull(start + 11);
		}

		if(model.nameEn != null) {
			statement.bindString(start + 12, model.nameEn);
		} else {
			statement.bindNull(start + 12);
		}

		if(model.displayName != null) {
			statement.bindString(start + 13, model.displayName);
		} else {
			statement.bindNull(start + 13);
		}

	}

	/**
	 * Passes an offset of zero, so the parameters run from ?1 to ?13 as in the insert SQL.
	 */
	public final void bindToStatement(DatabaseStatement statement,
			Nationality model) {
		bindToInsertStatement(statement, model, 0);
	}

	/**
	 * Each column is looked up by its literal name. getColumnIndex returns -1 when the cursor has
	 * no such column. A missing column and a SQL NULL both set the field to null. So a cursor that
	 * selects only some columns clears every other field of the model instead of leaving it
	 * unchanged.
	 */
	public final void loadFromCursor(Cursor cursor,
			Nationality model) {
		int indiex_id = cursor.getColumnIndex("id");
		if(indiex_id != -1 && !cursor.isNull(indiex_id)) {
			model.id = cursor.getString(indiex_id);
		} else {
			model.id = null;
		}

		int indiex_feesCategoryCode = cursor.getColumnIndex("feesCategoryCode");
		if(indiex_feesCategoryCode != -1 && !cursor.isNull(indiex_feesCategoryCode)) {
			model.feesCategoryCode = cursor.getString(indiex_feesCategoryCode);
		} else {
			model.feesCategoryCode = null;
		}

		int indiex_categoryCode1 = cursor.getColumnIndex("categoryCode1");
		if(indiex_categoryCode1 != -1 && !cursor.isNull(indiex_categoryCode1)) {
			model.categoryCode1 = cursor.getString(indiex_categoryCode1);
		} else {
			model.categoryCode1 = null;
		}

		int indiex_personCategoryCode = cursor.getColumnIndex("personCategoryCode");
		if(indiex_personCategoryCode != -1 && !cursor.isNull(indiex_personCategoryCode)) {
			model.personCategoryCode = cursor.getString(indiex_personCategoryCode);
		} else {
			model.personCategoryCode = null;
		}

		int indiex_displaySeq = cursor.getColumnIndex("displaySeq");
		if(indiex_displaySeq != -1 && !cursor.isNull(indiex_displaySeq)) {
			model.displaySeq = cursor.getString(indiex_displaySeq);
		} else {
			model.displaySeq = null;
		}

		int indiex_isLocal = cursor.getColumnIndex("isLocal");
		if(indiex_isLocal != -1 && !cursor.isNull(indiex_isLocal)) {
			model.isLocal = cursor.getString(indiex_isLocal);
		} else {
			model.isLocal = null;
		}

		int indiex_internetSuppress = cursor.getColumnIndex("internetSuppress");
		if(indiex_internetSuppress != -1 && !cursor.isNull(indiex_internetSuppress)) {
			model.internetSuppress = cursor.getString(indiex_internetSuppress);
		} else {
			model.internetSuppress = null;
		}

		int indiex_codeDNRD = cursor.getColumnIndex("codeDNRD");
		if(indiex_codeDNRD != -1 && !cursor.isNull(indiex_codeDNRD)) {
			model.codeDNRD = cursor.getString(indiex_codeDNRD);
		} else {
			model.codeDNRD = null;
		}

		int indiex_codeISO3 = cursor.getColumnIndex("codeISO3");
		if(indiex_codeISO3 != -1 && !cursor.isNull(indiex_codeISO3)) {
			model.codeISO3 = cursor.getString(indiex_codeISO3);
		} else {
			model.codeISO3 = null;
		}

		int indiex_userDeltFlag = cursor.getColumnIndex("userDeltFlag");
		if(indiex_userDeltFlag != -1 && !cursor.isNull(indiex_userDeltFlag)) {
			model.userDeltFlag = cursor.getString(indiex_userDeltFlag);
		} else {
			model.userDeltFlag = null;
		}

		int indiex_nameAr = cursor.getColumnIndex("nameAr");
		if(indiex_nameAr != -1 && !cursor.isNull(indiex_nameAr)) {
			model.nameAr = cursor.getString(indiex_nameAr);
		} else {
			model.nameAr = null;
		}

		int indiex_nameEn = cursor.getColumnIndex("nameEn");
		if(indiex_nameEn != -1 && !cursor.isNull(indiex_nameEn)) {
			model.nameEn = cursor.getString(indiex_nameEn);
		} else {
			model.nameEn = null;
		}

		int indiex_displayName = cursor.getColumnIndex("displayName");
		if(indiex_displayName != -1 && !cursor.isNull(indiex_displayName)) {
			model.displayName = cursor.getString(indiex_displayName);
		} else {
			model.displayName = null;
		}

	}

	/**
	 * Runs a SELECT COUNT(*) on the Nationality table, filtered by the id clause below. A count of
	 * one or more means the row exists. With id as the primary key, the count for a stored row is
	 * expected to be one.
	 */
	public final boolean exists(Nationality model,
			DatabaseWrapper wrapper) {
		return new Select(Method.count()).from(Nationality.class)
				.where(getPrimaryConditionClause(model)).count(wrapper) > 0;
	}

	/**
	 * Builds the WHERE clause that identifies a row. It compares only the id column with the
	 * model's id, so the other twelve fields play no part in matching.
	 */
	public final ConditionGroup getPrimaryConditionClause(
			Nationality model) {
		ConditionGroup clause = ConditionGroup.clause();
		clause.and(Nationality_Table.id.eq(model.id));
		return clause;
	}

	public final Nationality newInstance() {
		return new Nationality();
	}

	public final BaseProperty getProperty(String name) {
		return Nationality_Table.getProperty(name);
	}

	/**
	 * This is the same text as getInsertStatementQuery. It has thirteen placeholders, one per
	 * column, in the order used by bindToInsertStatement.
	 */
	public final String getCompiledStatementQuery() {
		return "INSERT INTO `Nationality`(`id`,`feesCategoryCode`,`categoryCode1`,`personCategoryCode`,`displaySeq`,`isLocal`,`internetSuppress`,`codeDNRD`,`codeISO3`,`userDeltFlag`,`nameAr`,`nameEn`,`displayName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	/**
	 * IF NOT EXISTS makes running this again harmless once the table is there. It also means that
	 * editing the column list here does not change a table that already exists. Every column is
	 * TEXT, and id is the primary key.
	 */
	public final String getCreationQuery() {
		return "CREATE TABLE IF NOT EXISTS `Nationality`(`id` TEXT,`feesCategoryCode` TEXT,`categoryCode1` TEXT,`personCategoryCode` TEXT,`displaySeq` TEXT,`isLocal` TEXT,`internetSuppress` TEXT,`codeDNRD` TEXT,`codeISO3` TEXT,`userDeltFlag` TEXT,`nameAr` TEXT,`nameEn` TEXT,`displayName` TEXT, PRIMARY KEY(`id`));";
	}

	public final String getInsertStatementQuery() {
		return "INSERT INTO `Nationality`(`id`,`feesCategoryCode`,`categoryCode1`,`personCategoryCode`,`displaySeq`,`isLocal`,`internetSuppress`,`codeDNRD`,`codeISO3`,`userDeltFlag`,`nameAr`,`nameEn`,`displayName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	/**
	 * The name is returned with its backtick quotes, in the same form the SQL strings above use.
	 */
	public final String getTableName() {
		return "`Nationality`";
	}
}
