/*
 * Gson model for a criterion from getCrieterias, mapping PascalCase keys onto fields; ranking is
 * an int, so it reads 0 when the key is absent.
 */
package dedc.app.com.dedc_2.api.model;

import com.google.gson.annotations.SerializedName;

public class Criteria {
    @SerializedName("DisplayName")
    public String displayName;
    @SerializedName("Ranking")
    public int ranking;
    @SerializedName("Id")
    public String id;
    @SerializedName("EnglishName")
    public String englishName;
    @SerializedName("ArabicName")
    public String arabicName;
    @SerializedName("OutletType")
    public String outletType;
    @SerializedName("AdditionalInfo")
    public String additionalInfo;
    @SerializedName("$$hashKey")
    public String hashKey;

}
