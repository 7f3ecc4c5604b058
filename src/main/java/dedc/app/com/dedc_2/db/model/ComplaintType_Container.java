/*
 * Does the same table mapping as the plain adapter, but for ModelContainer objects, which hold
 * column values by name rather than in ComplaintType fields. The binders read each of the ten
 * columns with getStringValue and copy it into ContentValues or into positional insert parameters,
 * and loadFromCursor writes a row back into the container by column name. toModel and
 * toForeignKeyContainer convert between containers and ComplaintType objects. A row is again
 * identified by the pair id and value. The column-name strings used as keys must match those
 * registered in columnMap and those read from the cursor.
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

public final class ComplaintType_Container extends ModelContainerAdapter<ComplaintType> {
	public ComplaintType_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
		// The holder argument is unused; only the definition goes to the superclass.
		super(databaseDefinition);
		// columnMap records the Java type of each column by name. All ten are String, which
		// matches the TEXT columns and the getStringValue reads below.
		columnMap.put("id", String.class);
		columnMap.put("systemId", String.class);
		columnMap.put("value", String.class);
		columnMap.put("displaySeq", String.class);
		columnMap.put("bankWebServiceAllow", String.class);
		columnMap.put("userDeltFlag", String.class);
		columnMap.put("nameAr", String.class);
		columnMap.put("nameEn", String.class);
		columnMap.put("displayName", String.class);
		columnMap.put("additionalInfo", String.class);
	}

	@Override
	public final Class<ComplaintType> getModelClass() {
		// Ties this container adapter to ComplaintType, the same model class the plain adapter
		// returns.
		return ComplaintType.class;
	}

	@Override
	public final void bindToInsertValues(ContentValues values, ModelContainer<ComplaintType, ?> model) {
		String _model_id = model.getStringValue("id");
		if (_model_id != null) {
			values.put(ComplaintType_Table.id.getCursorKey(), _model_id); 
		} else {
			values.putNull(ComplaintType_Table.id.getCursorKey());
		}
		String _model_systemId = model.getStringValue("systemId");
		if (_model_systemId != null) {
			values.put(ComplaintType_Table.systemId.getCursorKey(), _model_systemId); 
		} else {
			values.putNull(ComplaintType_Table.systemId.getCursorKey());
		}
		String _model_value = model.getStringValue("value");
		if (_model_value != null) {
			values.put(ComplaintType_Table.value.getCursorKey(), _model_value); 
		} else {
			values.putNull(ComplaintType_Table.value.getCursorKey());
		}
		String _model_displaySeq = model.getStringValue("displaySeq");
		if (_model_displaySeq != null) {
			values.put(ComplaintType_Table.displaySeq.getCursorKey(), _model_displaySeq); 
		} else {
			values.putNull(ComplaintType_Table.displaySeq.getCursorKey());
		}
		String _model_bankWebServiceAllow = model.getStringValue("bankWebServiceAllow");
		if (_model_bankWebServiceAllow != null) {
			values.put(ComplaintType_Table.bankWebServiceAllow.getCursorKey(), _model_bankWebServiceAllow); 
		} else {
			values.putNull(ComplaintType_Table.bankWebServiceAllow.getCursorKey());
		}
		String _model_userDeltFlag = model.getStringValue("userDeltFlag");
		if (_model_userDeltFlag != null) {
			values.put(ComplaintType_Table.userDeltFlag.getCursorKey(), _model_userDeltFlag); 
		} else {
			values.putNull(ComplaintType_Table.userDeltFlag.getCursorKey());
		}
		String _model_nameAr = model.getStringValue("nameAr");
		if (_model_nameAr != null) {
			values.put(ComplaintType_Table.nameAr.getCursorKey(), _model_nameAr); 
		} else {
			values.putNull(ComplaintType_Table.nameAr.getCursorKey());
		}
		String _model_nameEn = model.getStringValue("nameEn");
		if (_model_nameEn != null) {
			values.put(ComplaintType_Table.nameEn.getCursorKey(), _model_nameEn); 
		} else {
			values.putNull(ComplaintType_Table.nameEn.getCursorKey());
		}
		String _model_displayName = model.getStringValue("displayName");
		if (_model_displayName != null) {
			values.put(ComplaintType_Table.displayName.getCursorKey(), _model_displayName); 
		} else {
			values.putNull(ComplaintType_Table.displayName.getCursorKey());
		}
		String _model_additionalInfo = model.getStringValue("additionalInfo");
		if (_model_additionalInfo != null) {
			values.put(ComplaintType_Table.additionalInfo.getCursorKey(), _model_additionalInfo); 
		} else {
			values.putNull(ComplaintType_Table.additionalInfo.getCursorKey());
		}
	}

	@Override
	public final void bindToContentValues(ContentValues values, ModelContainer<ComplaintType, ?> model) {
		// Inserts and updates write the same ten columns, including the key columns.
		bindToInsertValues(values, model);
	}

	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, ModelContainer<ComplaintType, ?> model, int start) {
		String _model_id = model.getStringValue("id");
		if (_model_id != null) {
			statement.bindString(start + 1, _model_id);
		} else {
			statement.bindNull(start + 1);
		}
		String _model_systemId = model.getStringValue("systemId");
		if (_model_systemId != null) {
			statement.bindString(start + 2, _model_systemId);
		} else {
			statement.bindNull(start + 2);
		}
		String _model_value = model.getStringValue("value");
		if (_model_value != null) {
			statement.bindString(start + 3, _model_value);
		} else {
			statement.bindNull(start + 3);
		}
		String _model_displaySeq = model.getStringValue("displaySeq");
		if (_model_displaySeq != null) {
			statement.bindString(start + 4, _model_displaySeq);
		} else {
			statement.bindNull(start + 4);
		}
		String _model_bankWebServiceAllow = model.getStringValue("bankWebServiceAllow");
		if (_model_bankWebServiceAllow != null) {
			statement.bindString(start + 5, _model_bankWebServiceAllow);
		} else {
			statement.bindNull(start + 5);
		}
		String _model_userDeltFlag = model.getStringValue("userDeltFlag");
		if (_model_userDeltFlag != null) {
			statement.bindString(start + 6, _model_userDeltFlag);
		} else {
			statement.bindNull(start + 6);
		}
		String _model_nameAr = model.getStringValue("nameAr");
		if (_model_nameAr != null) {
			statement.bindString(start + 7, _model_nameAr);
		} else {
			statement.bindNull(start + 7);
		}
		String _model_nameEn = model.getStringValue("nameEn");
		if (_model_nameEn != null) {
			statement.bindString(start + 8, _model_nameEn);
		} else {
			statement.bindNull(start + 8);
		}
		String _model_displayName = model.getStringValue("displayName");
		if (_model_displayName != null) {
			statement.bindString(start + 9, _model_displayName);
		} else {
			statement.bindNull(start + 9);
		}
		String _model_additionalInfo = model.getStringValue("additionalInfo");
		if (_model_additionalInfo != null) {
			statement.bindString(start + 10, _model_additionalInfo);
		} else {
			statement.bindNull(start + 10);
		}
	}

	@Override
	public final void bindToStatement(DatabaseStatement statement, ModelContainer<ComplaintType, ?> model) {
		// Start 0 makes the first column, id, bind to parameter 1.
		bindToInsertStatement(statement, model, 0);
	}

	@Override
	public final void loadFromCursor(Cursor cursor, ModelContainer<ComplaintType, ?> model) {
		int indexId = cursor.getColumnIndex("id");
		if(indexId != -1 && !cursor.isNull(indexId)) {
			model.put("id", cursor.getString(indexId));
		} else {
			model.putDefault("id");
		}
		int indexSystemId = cursor.getColumnIndex("systemId");
		if(indexSystemId != -1 && !cursor.isNull(indexSystemId)) {
			model.put("systemId", cursor.getString(indexSystemId));
		} else {
			model.putDefault("systemId");
		}
		int indexValue = cursor.getColumnIndex("value");
		if(indexValue != -1 && !cursor.isNull(indexValue)) {
			model.put("value", cursor.getString(indexValue));
		} else {
			model.putDefault("value");
		}
		int indexDisplaySeq = cursor.getColumnIndex("displaySeq");
		if(indexDisplaySeq != -1 && !cursor.isNull(indexDisplaySeq)) {
			model.put("displaySeq", cursor.getString(indexDisplaySeq));
		} else {
			model.putDefault("displaySeq");
		}
		int indexBankWebServiceAllow = cursor.getColumnIndex("bankWebServiceAllow");
		if(indexBankWebServiceAllow != -1 && !cursor.isNull(indexBankWebServiceAllow)) {
			model.put("bankWebServiceAllow", cursor.getString(indexBankWebServiceAllow));
		} else {
			model.putDefault("bankWebServiceAllow");
		}
		int indexUserDeltFlag = cursor.getColumnIndex("userDeltFlag");
		if(indexUserDeltFlag != -1 && !cursor.isNull(indexUserDeltFlag)) {
			model.put("userDeltFlag", cursor.getString(indexUserDeltFlag));
		} else {
			model.putDefault("userDeltFlag");
		}
		int indexNameAr = cursor.getColumnIndex("nameAr");
		if(indexNameAr != -1 && !cursor.isNull(indexNameAr)) {
			model.put("nameAr", cursor.getString(indexNameAr));
		} else {
			model.putDefault("nameAr");
		}
		int indexNameEn = cursor.getColumnIndex("nameEn");
		if(indexNameEn != -1 && !cursor.isNull(indexNameEn)) {
			model.put("nameEn", cursor.getString(indexNameEn));
		} else {
			model.putDefault("nameEn");
		}
		int indexDisplayName = cursor.getColumnIndex("displayName");
		if(indexDisplayName != -1 && !cursor.isNull(indexDisplayName)) {
			model.put("displayName", cursor.getString(indexDisplayName));
		} else {
			model.putDefault("displayName");
		}
		int indexAdditionalInfo = cursor.getColumnIndex("additionalInfo");
		if(indexAdditionalInfo != -1 && !cursor.isNull(indexAdditionalInfo)) {
			model.put("additionalInfo", cursor.getString(indexAdditionalInfo));
		} else {
			model.putDefault("additionalInfo");
		}
	}

	@Override
	public final boolean exists(ModelContainer<ComplaintType, ?> model, DatabaseWrapper wrapper) {
		// Runs a count over the rows whose id and value equal the container's values; a count
		// above zero means the row exists.
		return new Select(Method.count())
				.from(ComplaintType.class)
				.where(getPrimaryConditionClause(model)).count(wrapper) > 0L;
	}

	@Override
	public final ConditionGroup getPrimaryConditionClause(ModelContainer<ComplaintType, ?> model) {
		// Reads only the two key columns from the container; the other columns do not affect which
		// row is matched.
		ConditionGroup clause = ConditionGroup.clause();
		clause.and(ComplaintType_Table.id.eq(model.getStringValue("id")));
		clause.and(ComplaintType_Table.value.eq(model.getStringValue("value")));
		return clause;
	}

	@Override
	public final String getTableName() {
		// Quoted with backticks, matching the table name the plain adapter returns.
		return "`ComplaintType`";
	}

	@Override
	public final ForeignKeyContainer<ComplaintType> toForeignKeyContainer(ComplaintType model) {
		ForeignKeyContainer<ComplaintType> foreignKeyContainer = new ForeignKeyContainer<ComplaintType>(ComplaintType.class);
		// Each entry is keyed by the column's Property, so the container holds exactly the two
		// columns of the composite key.
		foreignKeyContainer.put(ComplaintType_Table.id, model.id);
		foreignKeyContainer.put(ComplaintType_Table.value, model.value);
		return foreignKeyContainer;
	}

	@Override
	public final ComplaintType toModel(ModelContainer<ComplaintType, ?> model) {
		// Builds a new ComplaintType rather than changing an existing one, copying all ten values
		// by column name. A column absent from the container gives its field whatever
		// getStringValue returns for that name.
		ComplaintType _result = new ComplaintType();
		_result.id = model.getStringValue("id");
		_result.systemId = model.getStringValue("systemId");
		_result.value = model.getStringValue("value");
		_result.displaySeq = model.getStringValue("displaySeq");
		_result.bankWebServiceAllow = model.getStringValue("bankWebServiceAllow");
		_result.userDeltFlag = model.getStringValue("userDeltFlag");
		_result.nameAr = model.getStringValue("nameAr");
		_result.nameEn = model.getStringValue("nameEn");
		_result.displayName = model.getStringValue("displayName");
		_result.additionalInfo = model.getStringValue("additionalInfo");
		return _result;
	}
}
