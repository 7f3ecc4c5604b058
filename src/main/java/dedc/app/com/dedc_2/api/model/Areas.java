/*
 * Holds a list of area entries with a status Response; getAreasFromResponse builds one from an
 * AreaResponse, and the @Parcel classes are what the Parcelable wrappers write and read.
 */
package dedc.app.com.dedc_2.api.model;

import dedc.app.com.dedc_2.api.response.AreaResponse;

import java.util.List;

import org.parceler.Parcel;

public class Areas {
    public String additionalInfo;


    public List<Data> data;
    public Response response;


    public static Areas getAreasFromResponse(AreaResponse aResp){

        Areas areas=new Areas();


        // Only references are assigned, so the list and Response stay shared with aResp; a null
        // aResp throws NullPointerException.
        areas.additionalInfo= aResp.AdditionalInfo;
        areas.response= aResp.Response;
        areas.data=aResp.Data;

        return areas;
    }

    @Parcel
    public static class Data
    {

        /**
         * Package-private so the wrapper in this package can read and set them directly.
         */
        String AdditionalInfo;
        String BankWebServiceAllow;
        String DisplayName;
        String DisplaySeq;
        String Id;
        public String NameEn;
        public String NameAr;
        String SystemId;
        String UserDeltFlag;
        String Value;
        String area;


        public String getNameEn() {
            return NameEn;
        }

        public String getNameAr() {
            return NameAr;
        }


    }

    @Parcel
    public static  class Response{


        public String innerException;
        public int code;
        public boolean isValid;
        public String description;
        public int type;

    }
}
