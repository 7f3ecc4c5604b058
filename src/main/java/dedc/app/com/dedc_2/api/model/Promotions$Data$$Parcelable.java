/*
 * Moves one Promotions.Data record between an Android Parcel and its object form, both for each
 * list element of the Promotions wrapper and on its own through CREATOR. For an instance seen for
 * the first time, write emits its key and then every field in one fixed sequence, and read
 * consumes that same sequence. A field added, removed or moved in one method has to be changed
 * identically in the other, or every later field is misread. Strings go through writeString and
 * readString, ints are written as they are, and booleans as 1 or 0.
 */
package dedc.app.com.dedc_2.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Promotions$Data$$Parcelable implements Parcelable, ParcelWrapper<Promotions.Data> {

    private Promotions.Data data$$0;
    public static final Creator<Promotions$Data$$Parcelable> CREATOR = new Creator<Promotions$Data$$Parcelable>() {
        public Promotions$Data$$Parcelable createFromParcel(Parcel parcel) {
            return new Promotions$Data$$Parcelable(Promotions$Data$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Promotions$Data$$Parcelable[] newArray(int size) {
            return new Promotions$Data$$Parcelable[size];
        }
    };

    public Promotions$Data$$Parcelable(Promotions.Data data) {
        data$$0 = data;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(data$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Promotions.Data data, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 for an instance not yet written in this pass; any other value means
        // the record was already written, so only its key is emitted and the early return skips
        // the fields.
        int key = identityCollection.getKey(data);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        key = identityCollection.put(data);
        parcel.writeInt(key);
        // The field order here is the wire format: it differs from the declaration order in
        // Promotions.Data and must stay matched to read below, with unitPrice first and
        // expirationDate last.
        parcel.writeInt(data.unitPrice);
        parcel.writeString(data.branchId);
        parcel.writeInt(data.orderType);
        parcel.writeString(data.image);
        parcel.writeString(data.created);
        parcel.writeString(data.publishDate);
        parcel.writeString(data.summaryAr);
        // true is stored as 1 and false as 0; read treats only 1 as true.
        parcel.writeInt(((data.isActive) ? 1 : 0));
        parcel.writeString(data.branchPromotion);
        parcel.writeString(data.permitNumber);
        parcel.writeString(data.summaryEn);
        parcel.writeString(data.titleEn);
        parcel.writeString(data.createdBy);
        parcel.writeString(data.imageUrl);
        parcel.writeString(data.additionalInfo);
        parcel.writeString(data.modified);
        parcel.writeString(data.modifiedBy);
        parcel.writeString(data.id);
        parcel.writeInt(((data.isFeatured) ? 1 : 0));
        parcel.writeString(data.titleAr);
        parcel.writeString(data.categoryId);
        parcel.writeString(data.expirationDate);
    }

    public Promotions.Data getParcel() {
        return data$$0;
    }

    public static Promotions.Data read(Parcel parcel, IdentityCollection identityCollection) {
        // Every record starts with its key, whether the full fields follow or not.
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            // If the collection still reports this key as reserved, the read ends with
            // ParcelerRuntimeException instead of returning a record.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Promotions.Data) identityCollection.get(key);
        }

        // The new record is put under a reserved key before any field is read, then stored under
        // the parcel's key once all 22 fields are set.
        int reservedKey = identityCollection.reserve();
        Promotions.Data data = new Promotions.Data();
        identityCollection.put(reservedKey, data);
        data.unitPrice = parcel.readInt();
        data.branchId = parcel.readString();
        data.orderType = parcel.readInt();
        data.image = parcel.readString();
        data.created = parcel.readString();
        data.publishDate = parcel.readString();
        data.summaryAr = parcel.readString();
        data.isActive = parcel.readInt() == 1;
        data.branchPromotion = parcel.readString();
        data.permitNumber = parcel.readString();
        data.summaryEn = parcel.readString();
        data.titleEn = parcel.readString();
        data.createdBy = parcel.readString();
        data.imageUrl = parcel.readString();
        data.additionalInfo = parcel.readString();
        data.modified = parcel.readString();
        data.modifiedBy = parcel.readString();
        data.id = parcel.readString();
        data.isFeatured = parcel.readInt() == 1;
        data.titleAr = parcel.readString();
        data.categoryId = parcel.readString();
        data.expirationDate = parcel.readString();
        identityCollection.put(key, data);
        return data;
    }

    public int describeContents() {
        return 0;
    }
}
