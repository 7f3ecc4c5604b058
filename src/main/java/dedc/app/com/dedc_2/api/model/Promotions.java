/*
 * Holds a promotions result as a parcelable model made of a list of Data records, a Response
 * status block and a free-text additionalInfo. Each class is marked with Parceler's @Parcel, and
 * the $$Parcelable wrappers copy their public fields. GetPromotionsFromResponse builds a
 * Promotions from a list of PromotionsResponse items, turning each item into a Data through
 * GetResponseData. GetResonse copies type, description and code from an API Response into the
 * nested Response.
 */
package dedc.app.com.dedc_2.api.model;

import dedc.app.com.dedc_2.api.response.PromotionsResponse;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Promotions {
    public String additionalInfo;
    public List<Data> data;
    public Response response;


    @Parcel
    public static class Data {
        public String additionalInfo;
        public String branchId;
        public String branchPromotion;
        public String categoryId;
        public String created;
        public String createdBy;
        public String expirationDate;
        public String id;
        public String image;
        public String imageUrl;
        public boolean isActive;
        public boolean isFeatured;
        public String modified;
        public String modifiedBy;
        public int orderType;
        public String permitNumber;
        public String publishDate;
        public String summaryAr;
        public String summaryEn;
        public String titleAr;
        public String titleEn;
        public int unitPrice;
    }

    @Parcel
    public static class Response {
        public int code;
        public String description;
        public String innerException;
        public boolean isValid;
        public int type;
    }

    public static Promotions GetPromotionsFromResponse(List<PromotionsResponse> promotionsResponse) {
        Promotions promotions = new Promotions();

        // Only data is filled; response and additionalInfo stay null on the returned object.
        promotions.data = GetResponseData(promotionsResponse);

        return promotions;
    }

    private static List<Data> GetResponseData(List<PromotionsResponse> promotionsList) {
        List<Data> dataList = new ArrayList<>();
        // An empty input list gives an empty, non-null data list, and each item keeps its input
        // position.
        for(int i = 0; i < promotionsList.size(); i++) {
            Data data = new Data();
            data.additionalInfo = promotionsList.get(i).getAdditionalInfo();
            data.branchId = promotionsList.get(i).getBranchId();
            data.branchPromotion = promotionsList.get(i).getBranchPromotion();
            data.categoryId = promotionsList.get(i).getCategoryId();
            data.created = promotionsList.get(i).getCreated();
            data.createdBy = promotionsList.get(i).getCreatedBy();
            data.expirationDate = promotionsList.get(i).getExpirationDate();
            data.image = promotionsList.get(i).getImage();
            data.id = promotionsList.get(i).getId();
            data.imageUrl = promotionsList.get(i).getImageUrl();
            data.titleAr = promotionsList.get(i).getTitleAr();
            data.titleEn = promotionsList.get(i).getTitleEn();
            data.summaryAr = promotionsList.get(i).getSummaryAr();
            data.summaryEn = promotionsList.get(i).getSummaryEn();
            data.permitNumber = promotionsList.get(i).getPermitNumber();
            // Seven Data fields are never set here (publishDate, modified, modifiedBy, orderType,
            // unitPrice, isActive and isFeatured) and keep their defaults of null, 0 or false.
            dataList.add(data);
        }
        return dataList;
    }

    private static Response GetResonse(dedc.app.com.dedc_2.api.response.Response resonse) {
        Response result = new Response();
        // isValid and innerException are left at false and null.
        result.type = resonse.type;
        result.description = resonse.description;
        result.code = resonse.code;
        return result;
    }
}
