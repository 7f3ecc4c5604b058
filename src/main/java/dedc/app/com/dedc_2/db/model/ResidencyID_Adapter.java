/*
 * Maps ResidencyID objects to and from the ResidencyID SQLite table for DBFlow. Writes go either
 * through ContentValues keyed by column name or through a prepared statement whose nine
 * placeholders are bound by position, and reads copy cursor columns back into fields by name. Row
 * identity rests on the Value column alone: exists and getPrimaryConditionClause both match on it,
 * and the creation query declares it as the primary key. Column keys come from ResidencyID_Table,
 * so the bind order here, the statement text and that table's property order must stay in step.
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

  public final class ResidencyID_Adapter extends ModelAdapter<ResidencyID> {

      /**
       * The holder argument is not used; only the database definition goes to the superclass.
       */
      public ResidencyID_Adapter(DatabaseHolder holder,DatabaseDefinition databaseDefinition) { super(databaseDefinition);}

    @Override
    public final Class<ResidencyID> getModelClass() { return ResidencyID.class; }

    @Override
    public final IProperty[] getAllColumnProperties() { return ResidencyID_Table.getAllColumnProperties(); }

    /**
     * Puts all nine columns every time, writing an explicit NULL for a null field so that the key
     * is present in the ContentValues rather than left out.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, ResidencyID model) {
      if (model.Value != null) {
        contentValues.put(ResidencyID_Table.Value.getCursorKey(), model.Value);
      } else {
        contentValues.putNull(ResidencyID_Table.Value.getCursorKey());
      }
      if (model.id != null) {
        contentValues.put(ResidencyID_Table.id.getCursorKey(), model.id);
      } else {
        contentValues.putNull(ResidencyID_Table.id.getCursorKey());
      }
      if (model.systemId != null) {
        contentValues.put(ResidencyID_Table.systemId.getCursorKey(), model.systemId);
      } else {
        contentValues.putNull(ResidencyID_Table.systemId.getCursorKey());
      }
      if (model.displaySeq != null) {
        contentValues.put(ResidencyID_Table.displaySeq.getCursorKey(), model.displaySeq);
      } else {
        contentValues.putNull(ResidencyID_Table.displaySeq.getCursorKey());
      }
      if (model.userDeltFlag != null) {
        contentValues.put(ResidencyID_Table.userDeltFlag.getCursorKey(), model.userDeltFlag);
      } else {
        contentValues.putNull(ResidencyID_Table.userDeltFlag.getCursorKey());
      }
      if (model.nameAr != null) {
        contentValues.put(ResidencyID_Table.nameAr.getCursorKey(), model.nameAr);
      } else {
        contentValues.putNull(ResidencyID_Table.nameAr.getCursorKey());
      }
      if (model.nameEn != null) {
        contentValues.put(ResidencyID_Table.nameEn.getCursorKey(), model.nameEn);
      } else {
        contentValues.putNull(ResidencyID_Table.nameEn.getCursorKey());
      }
      if (model.displayName != null) {
        contentValues.put(ResidencyID_Table.displayName.getCursorKey(), model.displayName);
      } else {
        contentValues.putNull(ResidencyID_Table.displayName.getCursorKey());
      }
      if (model.bankWebServiceAllow != null) {
        contentValues.put(ResidencyID_Table.bankWebServiceAllow.getCursorKey(), model.bankWebServiceAllow);
      } else {
        contentValues.putNull(ResidencyID_Table.bankWebServiceAllow.getCursorKey());
      }
    }

    /**
     * Update values are the same as insert values, so an update rewrites all nine columns,
     * including the Value key.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, ResidencyID model) {
      this.bindToInsertValues(contentValues, model);
    }

    /**
     * Binds fields by position in the order of the insert query's column list, offset by start;
     * with start 0, Value goes to placeholder 1 and bankWebServiceAllow to placeholder 9, and with
     * start 3 they would go to 4 and 12. Reordering either this method or the query text without
     * the other would put values in the wrong columns.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, ResidencyID model, int start) {
      if (model.Value != null) {
        databaseStatement.bindString(start + 1, model.Value);
      } else {
        databaseStatement.bindNull(start + 1);
      }
      if (model.id != null) {
        databaseStatement.bindString(start + 2, model.id);
      } else {
        databaseStatement.bindNull(start + 2);
      }
      if (model.systemId != null) {
        databaseStatement.bindString(start + 3, model.systemId);
      } else {
        databaseStatement.bindNull(start + 3);
      }
      if (model.displaySeq != null) {
        databaseStatement.bindString(start + 4, model.displaySeq);
      } else {
        databaseStatement.bindNull(start + 4);
      }
      if (model.userDeltFlag != null) {
        databaseStatement.bindString(start + 5, model.userDeltFlag);
      } else {
        databaseStatement.bindNull(start + 5);
      }
      if (model.nameAr != null) {
        databaseStatement.bindString(start + 6, model.nameAr);
      } else {
        databaseStatement.bindNull(start + 6);
      }
      if (model.nameEn != null) {
        databaseStatement.bindString(start + 7, model.nameEn);
      } else {
        databaseStatement.bindNull(start + 7);
      }
      if (model.displayName != null) {
        databaseStatement.bindString(start + 8, model.displayName);
      } else {
        databaseStatement.bindNull(start + 8);
      }
      if (model.bankWebServiceAllow != null) {
        databaseStatement.bindString(start + 9, model.bankWebServiceAllow);
      } else {
        databaseStatement.bindNull(start + 9);
      }
    }

    /**
     * Uses offset 0, so placeholders 1 to 9 line up with a statement built from
     * getCompiledStatementQuery.
     */
    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, ResidencyID model) { this.bindToInsertStatement(databaseStatement, model, 0); }

    /**
     * Looks each column up by name rather than position, so cursors with a column subset or a
     * different order still load; a column that is missing or holds SQL NULL sets the field to
     * null, overwriting any earlier value in the model.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, ResidencyID model) {
      // getColumnIndex returns -1 when the cursor has no column of that name, and the check below
      // tests that before isNull is called.
      int index_Value = cursor.getColumnIndex("Value");
      if (index_Value != -1 && !cursor.isNull(index_Value)) {
        model.Value = cursor.getString(index_Value);
      } else {
        model.Value = null;
      }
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
     * Runs a COUNT query filtered by the primary key clause and reports true when at least one row
     * matches.
     */
    @Override
    public final boolean exists(ResidencyID model, DatabaseWrapper databaseWrapper) {
      return new Select(Method.count())
      .from(ResidencyID.class).where(getPrimaryConditionClause(model)).count(databaseWrapper) > 0;
    }

    /**
     * Builds the key condition from Value only; two objects with the same Value refer to the same
     * row even if their other fields differ.
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(ResidencyID model) {
      ConditionGroup clause = ConditionGroup.clause();
      clause.and(ResidencyID_Table.Value.eq(model.Value));
      return clause;
    }

    @Override
    public final ResidencyID newInstance() { return new ResidencyID(); }

    /**
     * Delegates to the table class, which throws IllegalArgumentException for a column name it
     * does not know.
     */
    @Override
    public final BaseProperty getProperty(String columnName) { return ResidencyID_Table.getProperty(columnName); }

    /**
     * Same text as getInsertStatementQuery; the nine placeholders correspond to the positions used
     * in bindToInsertStatement.
     */
    @Override
    public final String getCompiledStatementQuery() { return "INSERT INTO `ResidencyID`(`Value`,`id`,`systemId`,`displaySeq`,`userDeltFlag`,`nameAr`,`nameEn`,`displayName`,`bankWebServiceAllow`) VALUES (?,?,?,?,?,?,?,?,?)";}

    /**
     * Every column is TEXT and Value is the primary key; IF NOT EXISTS lets the statement run
     * against a database that already has the table.
     */
    @Override
    public final String getCreationQuery() { return "CREATE TABLE IF NOT EXISTS `ResidencyID`(`Value` TEXT,`id` TEXT,`systemId` TEXT,`displaySeq` TEXT,`userDeltFlag` TEXT,`nameAr` TEXT,`nameEn` TEXT,`displayName` TEXT,`bankWebServiceAllow` TEXT, PRIMARY KEY(`Value`));"; }

    @Override
    public final String getInsertStatementQuery() { return "INSERT INTO `ResidencyID`(`Value`,`id`,`systemId`,`displaySeq`,`userDeltFlag`,`nameAr`,`nameEn`,`displayName`,`bankWebServiceAllow`) VALUES (?,?,?,?,?,?,?,?,?)"; }

    /**
     * Returned with backquotes, as used in the query strings above.
     */
    @Override
    public final String getTableName() { return "`ResidencyID`"; }
  }
