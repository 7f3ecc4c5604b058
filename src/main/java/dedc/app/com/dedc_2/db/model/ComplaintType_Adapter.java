/*
 * Moves ComplaintType objects to and from the ComplaintType SQLite table. The binders copy the ten
 * String fields into ContentValues or into the positional parameters of the insert statement, and
 * loadFromCursor copies a row back into the fields. A row is identified by the pair id and value:
 * getPrimaryConditionClause turns that pair into a WHERE clause for exists, and it matches the
 * composite key in getCreationQuery. Column order must stay the same in the insert queries, in
 * bindToInsertStatement and in getAllColumnProperties, because parameters are bound by position.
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

public final class ComplaintType_Adapter extends ModelAdapter<ComplaintType> {
	@Override
	public final ComplaintType newInstance() {
		return new ComplaintType();
	}

	@Override
	public final void bindToInsertValues(ContentValues values, ComplaintType model) {
		if (model.id != null) {
			values.put(ComplaintType_Table.id.getCursorKey(), model.id); 
		} else {
			values.putNull(ComplaintType_Table.id.getCursorKey());
		}
		if (model.systemId != null) {
			values.put(ComplaintType_Table.systemId.getCursorKey(), model.systemId); 
		} else {
			values.putNull(ComplaintType_Table.systemId.getCursorKey());
		}
		if (model.value != null) {
			values.put(ComplaintType_Table.value.getCursorKey(), model.value); 
		} else {
			values.putNull(ComplaintType_Table.value.getCursorKey());
		}
		if (model.displaySeq != null) {
			values.put(ComplaintType_Table.displaySeq.getCursorKey(), model.displaySeq); 
		} else {
			values.putNull(ComplaintType_Table.displaySeq.getCursorKey());
		}
		if (model.bankWebServiceAllow != null) {
			values.put(ComplaintType_Table.bankWebServiceAllow.getCursorKey(), model.bankWebServiceAllow); 
		} else {
			values.putNull(ComplaintType_Table.bankWebServiceAllow.getCursorKey());
		}
		if (model.userDeltFlag != null) {
			values.put(ComplaintType_Table.userDeltFlag.getCursorKey(), model.userDeltFlag); 
		} else {
			values.putNull(ComplaintType_Table.userDeltFlag.getCursorKey());
		}
		if (model.nameAr != null) {
			values.put(ComplaintType_Table.nameAr.getCursorKey(), model.nameAr); 
		} else {
			values.putNull(ComplaintType_Table.nameAr.getCursorKey());
		}
		if (model.nameEn != null) {
			values.put(ComplaintType_Table.nameEn.getCursorKey(), model.nameEn); 
		} else {
			values.putNull(ComplaintType_Table.nameEn.getCursorKey());
		}
		if (model.displayName != null) {
			values.put(ComplaintType_Table.displayName.getCursorKey(), model.displayName); 
		} else {
			values.putNull(ComplaintType_Table.displayName.getCursorKey());
		}
		if (model.additionalInfo != null) {
			values.put(ComplaintType_Table.additionalInfo.getCursorKey(), model.additionalInfo); 
		} else {
			values.putNull(ComplaintType_Table.additionalInfo.getCursorKey());
		}
	}

	@Override
	public final void bindToContentValues(ContentValues values, ComplaintType model) {
		// Insert and update write the same ten columns, including the key columns id and value.
		bindToInsertValues(values, model);
	}

	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, ComplaintType model, int start) {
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
		if (model.value != null) {
			statement.bindString(start + 3, model.value);
		} else {
			statement.bindNull(start + 3);
		}
		if (model.displaySeq != null) {
			statement.bindString(start + 4, model.displaySeq);
		} else {
			statement.bindNull(start + 4);
		}
		if (model.bankWebServiceAllow != null) {
			statement.bindString(start + 5, model.bankWebServiceAllow);
		} else {
			statement.bindNull(start + 5);
		}
		if (model.userDeltFlag != null) {
			statement.bindString(start + 6, model.userDeltFlag);
		} else {
			statement.bindNull(start + 6);
		}
		if (model.nameAr != null) {
			statement.bindString(start + 7, model.nameAr);
		} else {
			statement.bindNull(start + 7);
		}
		if (model.nameEn != null) {
			statement.bindString(start + 8, model.nameEn);
		} else {
			statement.bindNull(start + 8);
		}
		if (model.displayName != null) {
			statement.bindString(start + 9, model.displayName);
		} else {
			statement.bindNull(start + 9);
		}
		if (model.additionalInfo != null) {
			statement.bindString(start + 10, model.additionalInfo);
		} else {
			statement.bindNull(start + 10);
		}
	}

	@Override
	public final void bindToStatement(DatabaseStatement statement, ComplaintType model) {
		// Passing 0 binds the ten fields to parameters 1 through 10 of the compiled insert
		// statement.
		bindToInsertStatement(statement, model, 0);
	}

	@Override
	public final void loadFromCursor(Cursor cursor, ComplaintType model) {
		// getColumnIndex returns -1 when the cursor lacks the column, for example after a select
		// of only some columns. Such a field is set to null, the same as for a SQL NULL.
		int indexId = cursor.getColumnIndex("id");
		if(indexId != -1 && !cursor.isNull(indexId)) {
			model.id = cursor.getString(indexId);
		} else {
			model.id = null;
		}
		int indexSystemId = cursor.getColumnIndex("systemId");
		if(indexSystemId != -1 && !cursor.isNull(indexSystemId)) {
			model.systemId = cursor.getString(indexSystemId);
		} else {
			model.systemId = null;
		}
		int indexValue = cursor.getColumnIndex("value");
		if(indexValue != -1 && !cursor.isNull(indexValue)) {
			model.value = cursor.getString(indexValue);
		} else {
			model.value = null;
		}
		int indexDisplaySeq = cursor.getColumnIndex("displaySeq");
		if(indexDisplaySeq != -1 && !cursor.isNull(indexDisplaySeq)) {
			model.displaySeq = cursor.getString(indexDisplaySeq);
		} else {
			model.displaySeq = null;
		}
		int indexBankWebServiceAllow = cursor.getColumnIndex("bankWebServiceAllow");
		if(indexBankWebServiceAllow != -1 && !cursor.isNull(indexBankWebServiceAllow)) {
			model.bankWebServiceAllow = cursor.getString(indexBankWebServiceAllow);
		} else {
			model.bankWebServiceAllow = null;
		}
		int indexUserDeltFlag = cursor.getColumnIndex("userDeltFlag");
		if(indexUserDeltFlag != -1 && !cursor.isNull(indexUserDeltFlag)) {
			model.userDeltFlag = cursor.getString(indexUserDeltFlag);
		} else {
			model.userDeltFlag = null;
		}
		int indexNameAr = cursor.getColumnIndex("nameAr");
		if(indexNameAr != -1 && !cursor.isNull(indexNameAr)) {
			model.nameAr = cursor.getString(indexNameAr);
		} else {
			model.nameAr = null;
		}
		int indexNameEn = cursor.getColumnIndex("nameEn");
		if(indexNameEn != -1 && !cursor.isNull(indexNameEn)) {
			model.nameEn = cursor.getString(indexNameEn);
		} else {
			model.nameEn = null;
		}
		int indexDisplayName = cursor.getColumnIndex("displayName");
		if(indexDisplayName != -1 && !cursor.isNull(indexDisplayName)) {
			model.displayName = cursor.getString(indexDisplayName);
		} else {
			model.displayName = null;
		}
		int indexAdditionalInfo = cursor.getColumnIndex("additionalInfo");
		if(indexAdditionalInfo != -1 && !cursor.isNull(indexAdditionalInfo)) {
			model.additionalInfo = cursor.getString(indexAdditionalInfo);
		} else {
			model.additionalInfo = null;
		}
	}

	@Override
	public final boolean exists(ComplaintType model, DatabaseWrapper wrapper) {
		// Counts the rows that match both key columns; a count above zero means the model is
		// already stored. Fields other than id and value play no part.
		return new Select(Method.count())
				.from(ComplaintType.class)
				.where(getPrimaryConditionClause(model)).count(wrapper) > 0L;
	}

	@Override
	public final ConditionGroup getPrimaryConditionClause(ComplaintType model) {
		// The key is composite, so both conditions are joined with AND; two rows with the same id
		// but a different value are distinct rows.
		ConditionGroup clause = ConditionGroup.clause();
		clause.and(ComplaintType_Table.id.eq(model.id));
		clause.and(ComplaintType_Table.value.eq(model.value));
		return clause;
	}

	@Override
	public final String getCreationQuery() {
		// Every column is TEXT. Because of IF NOT EXISTS, running this on a database that already
		// has the table does nothing, so an existing table keeps its current layout.
		return "CREATE TABLE IF NOT EXISTS `ComplaintType`(`id` TEXT,`systemId` TEXT,`value` TEXT,`displaySeq` TEXT,`bankWebServiceAllow` TEXT,`userDeltFlag` TEXT,`nameAr` TEXT,`nameEn` TEXT,`displayName` TEXT,`additionalInfo` TEXT, PRIMARY KEY(`id`,`value`));";
	}

	@Override
	public final Class<ComplaintType> getModelClass() {
		return ComplaintType.class;
	}

	@Override
	public final String getTableName() {
		// The name is backtick-quoted, the same way as in the SQL strings of this adapter.
		return "`ComplaintType`";
	}

	@Override
	public final IProperty[] getAllColumnProperties(){
		return ComplaintType_Table.getAllColumnProperties();
	}

	/**
	 * The holder argument is not used; only the database definition is passed on.
	 */
	public ComplaintType_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public final BaseProperty getProperty(String columnName) {
		return ComplaintType_Table.getProperty(columnName);
	}

	@Override
	public final String getCompiledStatementQuery() {
		// Has the same text as getInsertStatementQuery. The placeholder order here is the order in
		// which bindToInsertStatement binds the fields.
		return "INSERT INTO `ComplaintType`(`id`,`systemId`,`value`,`displaySeq`,`bankWebServiceAllow`,`userDeltFlag`,`nameAr`,`nameEn`,`displayName`,`additionalInfo`) VALUES (?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final String getInsertStatementQuery() {
		return "INSERT INTO `ComplaintType`(`id`,`systemId`,`value`,`displaySeq`,`bankWebServiceAllow`,`userDeltFlag`,`nameAr`,`nameEn`,`displayName`,`additionalInfo`) VALUES (?,?,?,?,?,?,?,?,?,?)";
	}
}
