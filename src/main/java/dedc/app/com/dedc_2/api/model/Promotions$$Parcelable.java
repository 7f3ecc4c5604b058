/*
 * Copies a Promotions object into and out of an Android Parcel, handing its list items and its
 * response to the Data and Response wrappers' static write and read methods. One
 * IdentityCollection is shared across a whole write or read pass and maps each instance to an
 * integer key. An object met twice is written in full once and after that only by its key, so
 * shared references survive the round trip. The read order must match the write order exactly:
 * key, list size or -1, each Data record, the Response record, then additionalInfo.
 */
package dedc.app.com.dedc_2.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Promotions$$Parcelable
    implements Parcelable, ParcelWrapper<Promotions>
{

    private Promotions promotions$$0;
    public static final Creator<Promotions$$Parcelable> CREATOR = new Creator<Promotions$$Parcelable>() {


        public Promotions$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a fresh IdentityCollection, so keys only match up within
            // a single parcel.
            return new Promotions$$Parcelable(Promotions$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Promotions$$Parcelable[] newArray(int size) {
            return new Promotions$$Parcelable[size] ;
        }

    }
    ;

    public Promotions$$Parcelable(Promotions promotions) {
        promotions$$0 = promotions;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(promotions$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Promotions promotions, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(promotions);
        // A known instance is written as its key alone; read then looks that key up and returns
        // the earlier object instead of reading any fields.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            key = identityCollection.put(promotions);
            parcel.writeInt(key);
            if (promotions.data == null) {
                // -1 marks a null list so that read restores null, while an empty list writes 0
                // and comes back as an empty ArrayList; a list of two writes 2 followed by two
                // Data records.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(promotions.data.size());
                for (Promotions.Data data : promotions.data) {
                    Promotions$Data$$Parcelable.write(data, parcel, flags, identityCollection);
                }
            }
            Promotions$Response$$Parcelable.write(promotions.response, parcel, flags, identityCollection);
            parcel.writeString(promotions.additionalInfo);
        }
    }

    public Promotions getParcel() {
        return promotions$$0;
    }

    public static Promotions read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        Promotions promotions;
        if (identityCollection.containsKey(key)) {
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            promotions = (Promotions)identityCollection.get(key);
        } else {
            // The empty object is put under a reserved key before its fields are read, and is only
            // filed under the key from the parcel once every field is set.
            int reservedKey = identityCollection.reserve();
            promotions = new Promotions();
            identityCollection.put(reservedKey, promotions);
            ArrayList<Promotions.Data> dataList;
            int size = parcel.readInt();
            if (size < 0) {
                dataList = null;
            } else {
                dataList = new ArrayList<Promotions.Data>(size);
                for (int index = 0; index < size; index++) {
                    dataList.add(Promotions$Data$$Parcelable.read(parcel, identityCollection));
                }
            }
            promotions.data = dataList;
            promotions.response = Promotions$Response$$Parcelable.read(parcel, identityCollection);
            promotions.additionalInfo = parcel.readString();
            identityCollection.put(key, promotions);
        }
        return promotions;
    }

    public int describeContents() {
        return 0;
    }

}
