/*
 * Stores one inquiry category as a DBFlow model, with value as its primary key. GetInquiryCategory
 * copies all nine fields from a LookUp response, and compareTo sorts entries by their name in the
 * app's current language.
 */
package dedc.app.com.dedc_2.db.model;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

import dedc.app.com.dedc_2.api.response.LookUp;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;

public class InquiryCategory extends BaseModel implements Comparable<InquiryCategory> {


    public InquiryCategory() {

    }

    /**
     * id
     */
    @Column
    public String id;

    /**
     * systemId
     */
    @Column
    public String systemId;

    /**
     * displayName
     */
    @Column
    public String displayName;

    /**
     * displaySeq
     */
    @Column
    public String displaySeq;

    /**
     * userDeltFlag
     */
    @Column
    public String userDeltFlag;

    /**
     * nameAr
     */
    @Column
    public String nameAr;

    /**
     * nameEn
     */
    @Column
    public String nameEn;

    /**
     * value
     */
    @PrimaryKey
    public String value;

    /**
     * bankWebServiceAllow
     */
    @Column
    String bankWebServiceAllow;

    /**
     * A null lookup throws NullPointerException on the first field read. The String references are
     * shared with the LookUp, and bankWebServiceAllow is copied along with the column fields.
     */
    public static InquiryCategory GetInquiryCategory(LookUp lookup) {
        InquiryCategory inquiryCategory = new InquiryCategory();
        inquiryCategory.id = lookup.id;
        inquiryCategory.systemId = lookup.systemId;
        inquiryCategory.displayName = lookup.displayName;
        inquiryCategory.displaySeq = lookup.displaySeq;
        inquiryCategory.userDeltFlag = lookup.userDeltFlag;
        inquiryCategory.nameAr = lookup.nameAr;
        inquiryCategory.nameEn = lookup.nameEn;
        inquiryCategory.value = lookup.value;
        inquiryCategory.bankWebServiceAllow = lookup.bankWebServiceAllow;

        return inquiryCategory;
    }


    @Override
    public int compareTo(InquiryCategory emirateHc) {
        // Uses nameAr when DEDLocaleUtility reports Arabic and nameEn otherwise. String.compareTo
        // compares UTF-16 code units rather than using locale collation, and a null name on either
        // object throws NullPointerException.
        return DEDLocaleUtility.getInstance().isArabic() ? this.nameAr.compareTo(emirateHc.nameAr) : this.nameEn.compareTo(emirateHc.nameEn);
    }
}
