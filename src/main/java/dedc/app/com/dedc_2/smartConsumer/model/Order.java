/*
 * Holds the data list, status response and additionalInfo of an orders result, and builds them
 * from an API MyOrdersResponse. GetMyOrdersFromResponse copies additionalInfo, maps the API status
 * through GetResonse, and maps each API data item through GetResponseData into the nested Response
 * and Data classes. The @Parcel annotations mark all three classes for Parceler, whose
 * Order$$Parcelable, Order$Data$$Parcelable and Order$Response$$Parcelable wrappers parcel their
 * public fields.
 */
package dedc.app.com.dedc_2.smartConsumer.model;

import dedc.app.com.dedc_2.api.response.MyOrdersResponse;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Order {

    public List<Data> data;
    public Response response;
    public String additionalInfo;

    /**
     * response, response.Response and response.Data must be non-null, since their members are read
     * without checks.
     */
    public static Order GetMyOrdersFromResponse(MyOrdersResponse response)
    {
        Order order = new Order();
        order.additionalInfo = response.AdditionalInfo;
        order.response = GetResonse(response.Response);

        List<Data> dataList = GetResponseData(response.Data);
        order.data = dataList;

        return order;
    }

    /**
     * Only some fields are copied. id, unitPrice, orderType, isActive, isFeatured, imageUrl,
     * publishDate, modified and modifiedBy keep their Java defaults (null, 0 or false). An empty
     * API list yields an empty, non-null list.
     */
    private static List<Data> GetResponseData(List<dedc.app.com.dedc_2.api.response.Data> responseData) {

        List<Data> data = new ArrayList<>();
        for (int i = 0; i < responseData.size(); i++)
        {

            Data d = new Data();
            d.additionalInfo = responseData.get(i).getAdditionalInfo();
            d.branchId = responseData.get(i).getBranchId();
            d.branchPromotion = responseData.get(i).getBranchPromotion();
            d.categoryId = responseData.get(i).getCategoryId();
            d.created = responseData.get(i).getCreated();
            d.createdBy = responseData.get(i).getCreatedBy();
            d.expirationDate = responseData.get(i).getExpirationDate();
            d.image = responseData.get(i).getImage();
            d.created = responseData.get(i).getCreated();
            d.created = responseData.get(i).getCreated();
            d.titleAr = responseData.get(i).getTitleAr();
            d.titleEn = responseData.get(i).getTitleEn();
            d.summaryAr = responseData.get(i).getSummaryAr();
            d.summaryEn = responseData.get(i).getSummaryEn();
            d.permitNumber = responseData.get(i).getPermitNumber();

            data.add(d);
        }

        return data;
    }

    /**
     * Copies type, description and code, so innerException stays null and isValid stays false.
     */
    private static Response GetResonse(dedc.app.com.dedc_2.api.response.Response response) {
        Response r = new Response();
        r.type = response.type;
        r.description = response.description;
        r.code = response.code;
        return r;
    }

    /**
     * The Parceler wrapper accesses these public fields by name, so renaming one requires the same
     * change in Order$Data$$Parcelable.
     */
    @Parcel
    public static class Data {
        public String id;
        public String branchId;
        public int unitPrice;
        public boolean isFeatured;
        public String branchPromotion;
        public boolean isActive;
        public String image;
        public String titleAr;
        public String titleEn;
        public String summaryAr;
        public String summaryEn;
        public int orderType;
        public String expirationDate;
        public String permitNumber;
        public String created;
        public String createdBy;
        public String modified;
        public String modifiedBy;
        public String additionalInfo;
        public String categoryId;
        public String imageUrl;
        public String publishDate;
    }

    /**
     * Order$Response$$Parcelable reads and writes these five fields directly.
     */
    @Parcel
    public static class Response {
        public String innerException;
        public int code;
        public boolean isValid;
        public String description;
        public int type;
    }

}
