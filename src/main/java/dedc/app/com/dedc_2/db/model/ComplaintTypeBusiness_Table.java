/*
 * Holds typed column handles for the ComplaintTypeBusiness table, one Property per column, so
 * queries can name columns without raw strings. getAllColumnProperties lists the handles in a
 * fixed order. getProperty turns a column name back into its handle, and PROPERTY_CONVERTER offers
 * the same lookup to content provider code.
 */
package dedc.app.com.dedc_2.db.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class ComplaintTypeBusiness_Table {
	/**
	 * Each handle is bound to ComplaintTypeBusiness.class and one column name; all ten columns
	 * hold String values.
	 */
	public static final Property<String> id = new Property<String>(ComplaintTypeBusiness.class, "id");

	public static final Property<String> systemId = new Property<String>(ComplaintTypeBusiness.class, "systemId");

	public static final Property<String> value = new Property<String>(ComplaintTypeBusiness.class, "value");

	public static final Property<String> displaySeq = new Property<String>(ComplaintTypeBusiness.class, "displaySeq");

	public static final Property<String> bankWebServiceAllow = new Property<String>(ComplaintTypeBusiness.class, "bankWebServiceAllow");

	public static final Property<String> userDeltFlag = new Property<String>(ComplaintTypeBusiness.class, "userDeltFlag");

	public static final Property<String> nameAr = new Property<String>(ComplaintTypeBusiness.class, "nameAr");

	public static final Property<String> nameEn = new Property<String>(ComplaintTypeBusiness.class, "nameEn");

	public static final Property<String> displayName = new Property<String>(ComplaintTypeBusiness.class, "displayName");

	public static final Property<String> additionalInfo = new Property<String>(ComplaintTypeBusiness.class, "additionalInfo");

	/**
	 * Builds a new array on each call, in declaration order, so a caller may change it without
	 * affecting later calls.
	 */
	public static final IProperty[] getAllColumnProperties() {
		return new IProperty[]{id,systemId,value,displaySeq,bankWebServiceAllow,userDeltFlag,nameAr,nameEn,displayName,additionalInfo};
	}

	public final static BaseProperty getProperty(String columnName) {
		// Wraps the name in backticks when it is not already quoted, so both "nameEn" and
		// "`nameEn`" become "`nameEn`" and reach the same case. Matching stays case-sensitive, so
		// "NameEn" falls through to the default.
		columnName = QueryBuilder.quoteIfNeeded(columnName);
		switch (columnName) {
			case "`id`": {
				return id;
			}
			case "`systemId`": {
				return systemId;
			}
			case "`value`": {
				return value;
			}
			case "`displaySeq`": {
				return displaySeq;
			}
			case "`bankWebServiceAllow`": {
				return bankWebServiceAllow;
			}
			case "`userDeltFlag`": {
				return userDeltFlag;
			}
			case "`nameAr`": {
				return nameAr;
			}
			case "`nameEn`": {
				return nameEn;
			}
			case "`displayName`": {
				return displayName;
			}
			case "`additionalInfo`": {
				return additionalInfo;
			}
			// Any name that is not one of the ten columns, including a column from another table,
			// throws here instead of returning null.
			default: {
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
			}
		}
	}

	/**
	 * Lets a content provider turn a column name from a request into this table's property; an
	 * unknown name throws the same IllegalArgumentException as getProperty.
	 */
	public final static BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
		@Override
		public IProperty fromName(String name) {
			return ComplaintTypeBusiness_Table.getProperty(name);
		}
	};
}
