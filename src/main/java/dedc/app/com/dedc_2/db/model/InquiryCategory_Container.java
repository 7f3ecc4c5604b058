/*
 * Moves InquiryCategory data between a key-value ModelContainer, the InquiryCategory table and
 * plain InquiryCategory objects, using DBFlow's container-based saving and loading. The
 * constructor registers nine column names in columnMap, each with String as its type. Every other
 * method reads or writes those same nine keys. Writes go out either as ContentValues or as
 * positional arguments of a prepared statement. Reads come in from a Cursor into the container,
 * and toModel turns a filled container into an InquiryCategory object. Rows are identified by the
 * value column alone, which is what exists, getPrimaryConditionClause and toForeignKeyContainer
 * all match on.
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

public final class InquiryCategory_Container extends ModelContainerAdapter<InquiryCategory> {

  public InquiryCategory_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // All nine columns are declared as String, the same type every method below reads with
    // getStringValue and writes with bindString or ContentValues.put.
    columnMap.put("id", String.class);
    columnMap.put("systemId", String.class);
    columnMap.put("displaySeq", String.class);
    columnMap.put("userDeltFlag", String.class);
    columnMap.put("nameAr", String.class);
    columnMap.put("nameEn", String.class);
    columnMap.put("value", String.class);
    columnMap.put("displayName", String.class);
    columnMap.put("bankWebServiceAllow", String.class);
  }

  @Override
  public final Class<InquiryCategory> getModelClass() {
    return InquiryCategory.class;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      ModelContainer<InquiryCategory, ?> model) {
    // Each column is put even when its value is null, because putNull keeps the key in the
    // ContentValues and the column is then written as NULL rather than left out.
    String oValue__id = model.getStringValue("id");
    if (oValue__id != null) {
      contentValues.put(InquiryCategory_Table.id.getCursorKey(), oValue__id);
    } else {
      contentValues.putNull(InquiryCategory_Table.id.getCursorKey());}
    String oValue__systemId = model.getStringValue("systemId");
    if (oValue__systemId != null) {
      contentValues.put(InquiryCategory_Table.systemId.getCursorKey(), oValue__systemId);
    } else {
      contentValues.putNull(InquiryCategory_Table.systemId.getCursorKey());}
    String oValue__displaySeq = model.getStringValue("displaySeq");
    if (oValue__displaySeq != null) {
      contentValues.put(InquiryCategory_Table.displaySeq.getCursorKey(), oValue__displaySeq);
    } else {
      contentValues.putNull(InquiryCategory_Table.displaySeq.getCursorKey());}
    String oValue__userDeltFlag = model.getStringValue("userDeltFlag");
    if (oValue__userDeltFlag != null) {
      contentValues.put(InquiryCategory_Table.userDeltFlag.getCursorKey(), oValue__userDeltFlag);
    } else {
      contentValues.putNull(InquiryCategory_Table.userDeltFlag.getCursorKey());}
    String oValue__nameAr = model.getStringValue("nameAr");
    if (oValue__nameAr != null) {
      contentValues.put(InquiryCategory_Table.nameAr.getCursorKey(), oValue__nameAr);
    } else {
      contentValues.putNull(InquiryCategory_Table.nameAr.getCursorKey());}
    String oValue__nameEn = model.getStringValue("nameEn");
    if (oValue__nameEn != null) {
      contentValues.put(InquiryCategory_Table.nameEn.getCursorKey(), oValue__nameEn);
    } else {
      contentValues.putNull(InquiryCategory_Table.nameEn.getCursorKey());}
    String oValue__value = model.getStringValue("value");
    if (oValue__value != null) {
      contentValues.put(InquiryCategory_Table.value.getCursorKey(), oValue__value);
    } else {
      contentValues.putNull(InquiryCategory_Table.value.getCursorKey());}
    String oValue__displayName = model.getStringValue("displayName");
    if (oValue__displayName != null) {
      contentValues.put(InquiryCategory_Table.displayName.getCursorKey(), oValue__displayName);
    } else {
      contentValues.putNull(InquiryCategory_Table.displayName.getCursorKey());}
    String oValue__bankWebServiceAllow = model.getStringValue("bankWebServiceAllow");
    if (oValue__bankWebServiceAllow != null) {
      contentValues.put(InquiryCategory_Table.bankWebServiceAllow.getCursorKey(), oValue__bankWebServiceAllow);
    } else {
      contentValues.putNull(InquiryCategory_Table.bankWebServiceAllow.getCursorKey());}
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      ModelContainer<InquiryCategory, ?> model) {
    // Inserts and updates use the same nine values, so an update also rewrites every column,
    // including value, the row key.
    bindToInsertValues(contentValues,model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      ModelContainer<InquiryCategory, ?> model, int start) {
    // Positions are 1-based and offset by start: with start 0, id binds to placeholder 1 and
    // bankWebServiceAllow to 9; with start 2, they bind to 3 and 11. The order id, systemId,
    // displaySeq, userDeltFlag, nameAr, nameEn, value, displayName, bankWebServiceAllow must match
    // the column order of the statement being bound, or values land in the wrong columns.
    String oValue__id = model.getStringValue("id");
    if (oValue__id != null) {
      databaseStatement.bindString(start + 1, oValue__id);
    } else {
      // A null becomes SQL NULL at its own position, so the positions of later columns do not
      // shift.
      databaseStatement.bindNull(start + 1);}
    String oValue__systemId = model.getStringValue("systemId");
    if (oValue__systemId != null) {
      databaseStatement.bindString(start + 2, oValue__systemId);
    } else {
      databaseStatement.bindNull(start + 2);}
    String oValue__displaySeq = model.getStringValue("displaySeq");
    if (oValue__displaySeq != null) {
      databaseStatement.bindString(start + 3, oValue__displaySeq);
    } else {
      databaseStatement.bindNull(start + 3);}
    String oValue__userDeltFlag = model.getStringValue("userDeltFlag");
    if (oValue__userDeltFlag != null) {
      databaseStatement.bindString(start + 4, oValue__userDeltFlag);
    } else {
      databaseStatement.bindNull(start + 4);}
    String oValue__nameAr = model.getStringValue("nameAr");
    if (oValue__nameAr != null) {
      databaseStatement.bindString(start + 5, oValue__nameAr);
    } else {
      databaseStatement.bindNull(start + 5);}
    String oValue__nameEn = model.getStringValue("nameEn");
    if (oValue__nameEn != null) {
      databaseStatement.bindString(start + 6, oValue__nameEn);
    } else {
      databaseStatement.bindNull(start + 6);}
    String oValue__value = model.getStringValue("value");
    if (oValue__value != null) {
      databaseStatement.bindString(start + 7, oValue__value);
    } else {
      databaseStatement.bindNull(start + 7);}
    String oValue__displayName = model.getStringValue("displayName");
    if (oValue__displayName != null) {
      databaseStatement.bindString(start + 8, oValue__displayName);
    } else {
      databaseStatement.bindNull(start + 8);}
    String oValue__bankWebServiceAllow = model.getStringValue("bankWebServiceAllow");
    if (oValue__bankWebServiceAllow != null) {
      databaseStatement.bindString(start + 9, oValue__bankWebServiceAllow);
    } else {
      databaseStatement.bindNull(start + 9);}
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement,
      ModelContainer<InquiryCategory, ?> model) {
    // Offset 0 binds the nine values to placeholders 1 to 9.
    bindToInsertStatement(databaseStatement,model,0);
  }

  @Override
  public final boolean exists(ModelContainer<InquiryCategory, ?> model, DatabaseWrapper wrapper) {
    // Counts the rows whose value equals the container's value. Any count above zero returns true,
    // so more than one match still counts as existing.
    return new Select(Method.count())
    .from(InquiryCategory.class)
    .where(getPrimaryConditionClause(model)).count(wrapper) > 0L;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(
      ModelContainer<InquiryCategory, ?> model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The value column alone identifies a row, and id plays no part, so two containers with the
    // same value but different ids match the same row.
    clause.and(InquiryCategory_Table.value.eq(model.getStringValue("value")));
    return clause;
  }

  @Override
  public final InquiryCategory toModel(ModelContainer<InquiryCategory, ?> model) {
    // Builds a new InquiryCategory on every call rather than filling an existing one, copying each
    // of the nine keys into the field of the same name.
    InquiryCategory inquirycategory = new InquiryCategory();
    inquirycategory.id  = model.getStringValue("id");
    inquirycategory.systemId  = model.getStringValue("systemId");
    inquirycategory.displaySeq  = model.getStringValue("displaySeq");
    inquirycategory.userDeltFlag  = model.getStringValue("userDeltFlag");
    inquirycategory.nameAr  = model.getStringValue("nameAr");
    inquirycategory.nameEn  = model.getStringValue("nameEn");
    inquirycategory.value  = model.getStringValue("value");
    inquirycategory.displayName  = model.getStringValue("displayName");
    inquirycategory.bankWebServiceAllow  = model.getStringValue("bankWebServiceAllow");
    return inquirycategory;
  }

  @Override
  public final void loadFromCursor(Cursor cursor,
      ModelContainer<InquiryCategory, ?> model) {
    // getColumnIndex returns -1 when the cursor lacks the column, so a query that selects only
    // some columns still loads. Both an absent column and an SQL NULL lead to putDefault for that
    // key.
    int index_id = cursor.getColumnIndex("id");
    if( index_id != -1 && !cursor.isNull(index_id)) {
      model.put("id", cursor.getString(index_id));
    } else { model.putDefault("id"); }
    int index_systemId = cursor.getColumnIndex("systemId");
    if( index_systemId != -1 && !cursor.isNull(index_systemId)) {
      model.put("systemId", cursor.getString(index_systemId));
    } else { model.putDefault("systemId"); }
    int index_displaySeq = cursor.getColumnIndex("displaySeq");
    if( index_displaySeq != -1 && !cursor.isNull(index_displaySeq)) {
      model.put("displaySeq", cursor.getString(index_displaySeq));
    } else { model.putDefault("displaySeq"); }
    int index_userDeltFlag = cursor.getColumnIndex("userDeltFlag");
    if( index_userDeltFlag != -1 && !cursor.isNull(index_userDeltFlag)) {
      model.put("userDeltFlag", cursor.getString(index_userDeltFlag));
    } else { model.putDefault("userDeltFlag"); }
    int index_nameAr = cursor.getColumnIndex("nameAr");
    if( index_nameAr != -1 && !cursor.isNull(index_nameAr)) {
      model.put("nameAr", cursor.getString(index_nameAr));
    } else { model.putDefault("nameAr"); }
    int index_nameEn = cursor.getColumnIndex("nameEn");
    if( index_nameEn != -1 && !cursor.isNull(index_nameEn)) {
      model.put("nameEn", cursor.getString(index_nameEn));
    } else { model.putDefault("nameEn"); }
    int index_value = cursor.getColumnIndex("value");
    if( index_value != -1 && !cursor.isNull(index_value)) {
      model.put("value", cursor.getString(index_value));
    } else { model.putDefault("value"); }
    int index_displayName = cursor.getColumnIndex("displayName");
    if( index_displayName != -1 && !cursor.isNull(index_displayName)) {
      model.put("displayName", cursor.getString(index_displayName));
    } else { model.putDefault("displayName"); }
    int index_bankWebServiceAllow = cursor.getColumnIndex("bankWebServiceAllow");
    if( index_bankWebServiceAllow != -1 && !cursor.isNull(index_bankWebServiceAllow)) {
      model.put("bankWebServiceAllow", cursor.getString(index_bankWebServiceAllow));
    } else { model.putDefault("bankWebServiceAllow"); }
  }

  @Override
  public final ForeignKeyContainer<InquiryCategory> toForeignKeyContainer(
      InquiryCategory model) {
    // The foreign-key container carries only the value key, the same single column
    // getPrimaryConditionClause uses to find the row.
    ForeignKeyContainer<InquiryCategory> foreignKeyContainer = new ForeignKeyContainer<>(InquiryCategory.class);
    foreignKeyContainer.put(InquiryCategory_Table.value, model.value);
    return foreignKeyContainer;
  }

  @Override
  public final String getTableName() {
    // Backticks make the name a quoted SQL identifier, matching the quoted form getProperty
    // compares against.
    return "`InquiryCategory`";
  }
}
