/*
 * Maps a product scan response onto plain objects through Gson. Each product carries names in two
 * languages, a display name, an image URL and a list of outlets, and each outlet holds branches
 * with an address and a price for that product. JSON keys come from the SerializedName values, not
 * from the Java field names.
 */
package dedc.app.com.dedc_2.scan.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ScanDetails {

	@SerializedName("OutLetsList")
	public List<OutLetsList> outLetsList = new ArrayList<OutLetsList>();
	@SerializedName("ProductNameEn")
	public String productNameEn;
	@SerializedName("ProductNameAr")
	public String productNameAr;
	@SerializedName("DisplayName")
	public String displayName;
	@SerializedName("ProductImageURL")
	public String productImageURL;

	public ScanDetails(String productNameEn, String productNameAr, String displayName, String productImageURL) {
		this.productNameEn = productNameEn;
		this.productNameAr = productNameAr;
		this.displayName = displayName;
		this.productImageURL = productImageURL;
	}

	public static class OutLetsList {

		@SerializedName("Branches")
		public List<Branch> branches = new ArrayList<Branch>();
		@SerializedName("Id")
		public String id;
		@SerializedName("NameAr")
		public String nameAr;
		@SerializedName("NameEn")
		public String nameEn;
		@SerializedName("DisplayName")
		public String displayName;

		/**
		 * Gson can build outlets through this no-argument constructor, so branches starts as an
		 * empty list and stays empty when the JSON omits Branches.
		 */
		public OutLetsList() {

		}

		public OutLetsList(String id, String nameAr, String nameEn, String displayName) {
			this.id = id;
			this.nameAr = nameAr;
			this.nameEn = nameEn;
			this.displayName = displayName;
		}

		/**
		 * Two outlets match when their ids are equal ignoring case, so "A1" matches "a1"; a
		 * non-outlet argument, null or a null id throws, and the exception is printed and turned
		 * into false.
		 */
		@Override
		public boolean equals(Object obj) {
			try {
				return
						((OutLetsList) obj).id.equalsIgnoreCase(id);

			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}
	}

	/**
	 * Shares its simple name with this package's top-level Branch but is a separate type;
	 * productPrice is boxed and stays null when ProductPrice is absent.
	 */
	public static class Branch {

		@SerializedName("ProductID")
		public String productID;
		@SerializedName("Id")
		public String id;
		@SerializedName("OutletId")
		public String outletId;
		@SerializedName("NameAr")
		public String nameAr;
		@SerializedName("NameEn")
		public String nameEn;
		@SerializedName("DisplayName")
		public String displayName;
		@SerializedName("Address")
		public String address;
		@SerializedName("ProductPrice")
		public Double productPrice;

		public Branch(String productID, String id, String outletId, String nameAr, String nameEn, String displayName, String address, Double productPrice) {
			this.productID = productID;
			this.id = id;
			this.outletId = outletId;
			this.nameAr = nameAr;
			this.nameEn = nameEn;
			this.displayName = displayName;
			this.address = address;
			this.productPrice = productPrice;
		}

	}

}
