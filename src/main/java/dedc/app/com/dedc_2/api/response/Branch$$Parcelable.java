/*
 * Lets a Branch travel through an Android Parcel: writeToParcel and the static CREATOR both hand
 * off to the static write and read, which walk every Branch field in one fixed order. An
 * IdentityCollection shared across one write or one read gives each instance an integer key. An
 * instance met again is written as just that key and is read back as the same object. read
 * reserves a key before it fills any field, so a loop back into an unfinished instance is caught.
 */
package dedc.app.com.dedc_2.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Branch$$Parcelable implements Parcelable, ParcelWrapper<Branch> {

	private Branch branch$$0;

	public static final Creator<Branch$$Parcelable> CREATOR = new Creator<Branch$$Parcelable>() {
		@Override public Branch$$Parcelable createFromParcel(Parcel parcel) {
			// A fresh identity map per parcel keeps keys from one parcel from resolving objects of
			// another.
			return new Branch$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public Branch$$Parcelable[] newArray(int size) {
			return new Branch$$Parcelable[size];
		}
	};

	public Branch$$Parcelable(Branch branch) {
		branch$$0 = branch;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(branch$$0, parcel, flags, new IdentityCollection());
	}

	public static void write(Branch branch, Parcel parcel, int flags, IdentityCollection identityMap) {
		// getKey gives -1 for an instance not yet in the map; any other value means it was already
		// written, so only its key goes out and the fields are skipped.
		int identity = identityMap.getKey(branch);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// put records the instance and returns its new key, which goes ahead of the fields so
			// read can tell a first occurrence from a repeat.
			parcel.writeInt(identityMap.put(branch));
			// The field order here must match read exactly, because a parcel carries no field
			// names; swapping two writes would shift every later value into the wrong field.
			parcel.writeFloat(branch.totalPrice);
			parcel.writeInt(branch.minimumDeliveryCharge);
			parcel.writeInt(branch.minimumPickupCharge);
			parcel.writeString(branch.deliveryCharge);
			parcel.writeString(branch.isActive);
			parcel.writeString(branch.apiUrl);
			parcel.writeString(branch.websiteUrl);
			parcel.writeString(branch.requestId);
			parcel.writeString(branch.imageUrl);
			parcel.writeString(branch.additionalInfo);
			// A boolean goes out as 1 or 0, and read treats only 1 as true.
			parcel.writeInt(branch.isSelected ? 1 : 0);
			parcel.writeString(branch.modified);
			parcel.writeString(branch.modifiedBy);
			parcel.writeString(branch.id);
			parcel.writeString(branch.locationY);
			parcel.writeString(branch.nameAr);
			parcel.writeString(branch.address);
			parcel.writeInt(branch.overallRating);
			parcel.writeString(branch.created);
			parcel.writeString(branch.outletId);
			parcel.writeString(branch.locationX);
			parcel.writeString(branch.nameEn);
			parcel.writeInt(branch.totalReviewers);
			parcel.writeString(branch.isPaymentRequired);
			parcel.writeString(branch.outletTypeCode);
			parcel.writeString(branch.areaCode);
			parcel.writeString(branch.tradeLicenseId);
			parcel.writeString(branch.phoneNumber);
			parcel.writeString(branch.createdBy);
			parcel.writeString(branch.pickupCharge);
			parcel.writeInt(branch.notAvailableItemsCount);
			parcel.writeString(branch.callingSystem);
			parcel.writeString(branch.shoppingType);
			parcel.writeString(branch.remarks);
			parcel.writeString(branch.categoryId);
			parcel.writeFloat(branch.productPrice);
		}
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public Branch getParcel() {
		return branch$$0;
	}

	public static Branch read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// A known key means this instance was already read earlier in the same parcel, so the
		// stored object is reused and no fields are read.
		if (identityMap.containsKey(identity)) {
			// A key that is still only reserved belongs to an instance whose fields are being
			// read, so reaching it again is a loop, and reading stops with an exception.
			if (identityMap.isReserved(identity))
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			return (Branch) identityMap.get(identity);
		}
		// The empty Branch sits under a reserved key while its fields are read, and is stored
		// under the parcel's own key once they are all set.
		int key = identityMap.reserve();
		Branch branch = new Branch();
		identityMap.put(key, branch);
		branch.totalPrice = parcel.readFloat();
		branch.minimumDeliveryCharge = parcel.readInt();
		branch.minimumPickupCharge = parcel.readInt();
		branch.deliveryCharge = parcel.readString();
		branch.isActive = parcel.readString();
		branch.apiUrl = parcel.readString();
		branch.websiteUrl = parcel.readString();
		branch.requestId = parcel.readString();
		branch.imageUrl = parcel.readString();
		branch.additionalInfo = parcel.readString();
		branch.isSelected = parcel.readInt() == 1;
		branch.modified = parcel.readString();
		branch.modifiedBy = parcel.readString();
		branch.id = parcel.readString();
		branch.locationY = parcel.readString();
		branch.nameAr = parcel.readString();
		branch.address = parcel.readString();
		branch.overallRating = parcel.readInt();
		branch.created = parcel.readString();
		branch.outletId = parcel.readString();
		branch.locationX = parcel.readString();
		branch.nameEn = parcel.readString();
		branch.totalReviewers = parcel.readInt();
		branch.isPaymentRequired = parcel.readString();
		branch.outletTypeCode = parcel.readString();
		branch.areaCode = parcel.readString();
		branch.tradeLicenseId = parcel.readString();
		branch.phoneNumber = parcel.readString();
		branch.createdBy = parcel.readString();
		branch.pickupCharge = parcel.readString();
		branch.notAvailableItemsCount = parcel.readInt();
		branch.callingSystem = parcel.readString();
		branch.shoppingType = parcel.readString();
		branch.remarks = parcel.readString();
		branch.categoryId = parcel.readString();
		branch.productPrice = parcel.readFloat();
		// A later repeat of this key in the parcel now returns this same instance.
		identityMap.put(identity, branch);
		return branch;
	}
}
