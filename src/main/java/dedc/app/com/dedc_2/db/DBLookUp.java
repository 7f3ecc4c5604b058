/*
 * Reads lookup tables from the local DBFlow database through static methods. Each method selects
 * all rows of one model class, or only the rows whose id or value matches an argument. Currency
 * codes, commercial sectors, complaint types, the full emirate list, origins, locations and
 * inquiry categories are sorted with Collections.sort, which relies on those models' natural
 * ordering; the other queries keep database order. Each query runs in a try block whose catch
 * returns a new empty list. Several methods also store their result in a private static field that
 * the next call of the same method replaces.
 */
package dedc.app.com.dedc_2.db;

import com.raizlabs.android.dbflow.sql.language.Select;

import dedc.app.com.dedc_2.db.model.Area;
import dedc.app.com.dedc_2.db.model.Area_Table;
import dedc.app.com.dedc_2.db.model.Category;
import dedc.app.com.dedc_2.db.model.CommercialSector;
import dedc.app.com.dedc_2.db.model.CommercialSectorBusiness;
import dedc.app.com.dedc_2.db.model.ComplaintType;
import dedc.app.com.dedc_2.db.model.ComplaintTypeBusiness;
import dedc.app.com.dedc_2.db.model.CurrencyCode;
import dedc.app.com.dedc_2.db.model.CurrencyCode_Table;
import dedc.app.com.dedc_2.db.model.EmirateHc;
import dedc.app.com.dedc_2.db.model.EmirateHc_Table;
import dedc.app.com.dedc_2.db.model.InquiryCategory;
import dedc.app.com.dedc_2.db.model.Location;
import dedc.app.com.dedc_2.db.model.Nationality;
import dedc.app.com.dedc_2.db.model.Nationality_Table;
import dedc.app.com.dedc_2.db.model.Origin;
import dedc.app.com.dedc_2.db.model.OutletTypes;
import dedc.app.com.dedc_2.db.model.ResidencyID;
import dedc.app.com.dedc_2.storeRating.models.StoreType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DBLookUp {

    /**
     * Each of these holders is overwritten by every call of its matching getter; none is read back
     * to serve a cached result.
     */
    private static List<CurrencyCode> currencyCodeList;
    private static List<CommercialSector> commercialSectorList;
    private static List<CommercialSectorBusiness> commercialSectorBusinessList;
    private static List<ComplaintType> complaintTypeList;
    private static List<ComplaintTypeBusiness> complaintTypeBusinessList;
    private static List<Nationality> nationalityList;
    private static List<EmirateHc> emirateHcList;

    public static List<CurrencyCode> getCurrencyCodeList() {
        // The empty list assigned first is replaced by the query result. On an exception a fresh
        // empty list is returned instead, and the field keeps that initial empty list.
        currencyCodeList = new ArrayList<>();
        try {
            currencyCodeList = new Select().from(CurrencyCode.class).queryList();
            // Sorting uses CurrencyCode's compareTo, so the list comes back in that order rather
            // than in row order.
            Collections.sort(currencyCodeList);
            return currencyCodeList;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Filters currency codes by id; with no arguments it skips the query and returns the empty
     * list.
     */
    public static List<CurrencyCode> getCurrencyCodeListById(String... value) {
        currencyCodeList = new ArrayList<>();
        if (value.length > 0) {
            try {
                currencyCodeList = new Select().from(CurrencyCode.class)
                        .where(CurrencyCode_Table.id.in(value[0], value)).queryList();
                Collections.sort(currencyCodeList);
                return currencyCodeList;
            } catch (Exception e) {
                return new ArrayList<>();
            }
        } else {
            return currencyCodeList;
        }
    }

    public static List<CommercialSector> getCommercialList() {
        commercialSectorList = new ArrayList<>();
        try {
            // Same pattern as the currency codes: query all rows, sort by natural ordering, or
            // return an empty list on any exception.
            commercialSectorList = new Select().from(CommercialSector.class).queryList();
            Collections.sort(commercialSectorList);
            return commercialSectorList;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static List<CommercialSectorBusiness> getCommercialBusinessList() {
        commercialSectorBusinessList = new ArrayList<>();
        try {
            commercialSectorBusinessList = new Select().from(CommercialSectorBusiness.class).queryList();
            Collections.sort(commercialSectorBusinessList);
            return commercialSectorBusinessList;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static List<ComplaintType> getComplaintTypeList() {
        complaintTypeList = new ArrayList<>();
        try {
            complaintTypeList = new Select().from(ComplaintType.class).queryList();
            Collections.sort(complaintTypeList);
            return complaintTypeList;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static List<ComplaintTypeBusiness> getComplaintTypeBusinessList() {
        complaintTypeBusinessList = new ArrayList<>();
        try {
            complaintTypeBusinessList = new Select().from(ComplaintTypeBusiness.class).queryList();
            Collections.sort(complaintTypeBusinessList);
            return complaintTypeBusinessList;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static List<Nationality> getNationalityList() {
        nationalityList = new ArrayList<>();
        try {
            // Unlike the currency, sector and complaint getters, nationalities are not sorted and
            // come back in database order.
            nationalityList = new Select().from(Nationality.class).queryList();
            return nationalityList;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static List<EmirateHc> getEmirateList() {
        emirateHcList = new ArrayList<>();
        try {
            emirateHcList = new Select().from(EmirateHc.class).queryList();
            Collections.sort(emirateHcList);
            return emirateHcList;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Matches emirates whose value column equals the argument; no match gives an empty list, and
     * the result is not sorted.
     */
    public static List<EmirateHc> getEmirateListValue(String value) {
        emirateHcList = new ArrayList<>();
        try {
            emirateHcList = new Select().from(EmirateHc.class).where(EmirateHc_Table.value.is(value)).queryList();
            return emirateHcList;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Same equality filter on Area's value column; the result is kept only in a local list, not in
     * a static field.
     */
    public static List<Area> getAreaListValue(String value) {
        List<Area> area = new ArrayList<>();
        try {
            area = new Select().from(Area.class).where(Area_Table.value.is(value)).queryList();
            return area;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static List<Nationality> getNationalityListValue(int id) {
        nationalityList = new ArrayList<>();
        try {
            // The int id is passed as its decimal string, so 12 becomes "12", because the id
            // property compares String values.
            nationalityList = new Select().from(Nationality.class).where(Nationality_Table.id.is(String.valueOf(id))).queryList();
            return nationalityList;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Origins, locations and inquiry categories are sorted like the tables above; residencies,
     * areas, outlet types, categories and store types are returned unsorted.
     */
    public static List<Origin> getOriginsList() {
        List<Origin> originList = new ArrayList<>();
        try {
            originList = new Select().from(Origin.class).queryList();
            Collections.sort(originList);
            return originList;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static List<Location> getLocationList() {
        List<Location> locationList = new ArrayList<>();
        try {
            locationList = new Select().from(Location.class).queryList();
            Collections.sort(locationList);
            return locationList;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static List<ResidencyID> getResidenciesList() {
        List<ResidencyID> residencyList = new ArrayList<>();
        try {
            residencyList = new Select().from(ResidencyID.class).queryList();
            return residencyList;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static List<InquiryCategory> getInquiryCategoryList() {
        List<InquiryCategory> inquiryCategoryList = new ArrayList<>();
        try {
            inquiryCategoryList = new Select().from(InquiryCategory.class).queryList();
            Collections.sort(inquiryCategoryList);
            return inquiryCategoryList;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static List<Area> getAreas() {
        List<Area> areaList = new ArrayList<>();
        try {
            areaList = new Select().from(Area.class).queryList();
            return areaList;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static List<OutletTypes> getOutletTypeList() {
        List<OutletTypes> outletTypeList = new ArrayList<>();
        try {
            outletTypeList = new Select().from(OutletTypes.class).queryList();
            return outletTypeList;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static List<Category> getProductCategory() {
        List<Category> productCategories = new ArrayList<>();
        try {
            productCategories =new Select().from(Category.class).queryList();

            return productCategories ;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * No empty list is created before this query; the catch branch alone supplies the empty
     * fallback.
     */
    public static List<StoreType> getStoreTypeList() {
        try {
            List<StoreType> storeTypes =new Select().from(StoreType.class).queryList();

            return storeTypes ;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
