/*
 * Plain DBFlow model holding category fields as strings, except value, a long. id is
 * package-private and the rest are public.
 */
package dedc.app.com.dedc_2.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ProductCategory extends BaseModel {

    public long value;
    public String systemId;
    public String nameAr;
    public String nameEn;
    public String displayName;
    public String displaySeq;
    public String bankWebServiceAllow;
    public String userDeltFlag;
    String id;
    public String additionalInfo;
}
