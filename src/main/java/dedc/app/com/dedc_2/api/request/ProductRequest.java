/*
 * Holds a page number and size fixed at construction, plus an optional filter list set afterwards;
 * Gson writes that list under FiltersCriteria.
 */
package dedc.app.com.dedc_2.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a search (products, promotions or store reviews), narrowed by filter criteria.
 */
public class ProductRequest {
    @SerializedName("PageNumber")
    @Expose
    private int pageNumber;
    @SerializedName("PageSize")
    @Expose
    private int pageSize;
    @SerializedName("FiltersCriteria")
    @Expose
    private List<FiltersCriterium> filtersCriteria;

    public ProductRequest(int pageNumber, int pageSize) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    /**
     * Until this is called the list stays null; the list passed in is kept as it is.
     */
    public void setFiltersCriteria(List<FiltersCriterium> filtersCriteria) {
        this.filtersCriteria = filtersCriteria;
    }
}
