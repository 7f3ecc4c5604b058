/*
 * Moves a Promotions.Response between an Android Parcel and its object form, both for the
 * Promotions wrapper, which calls write and read after the Data list, and on its own through
 * CREATOR. Each record is an instance key, followed on first sighting in the current
 * IdentityCollection by innerException, code, isValid as 1 or 0, description and type. read
 * consumes those five values in that same order.
 */
package dedc.app.com.dedc_2.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Promotions$Response$$Parcelable
    implements Parcelable, ParcelWrapper<Promotions.Response>
{

    private Promotions.Response response$$0;
    public static final Creator<Promotions$Response$$Parcelable> CREATOR = new Creator<Promotions$Response$$Parcelable>() {


        public Promotions$Response$$Parcelable createFromParcel(Parcel parcel) {
            return new Promotions$Response$$Parcelable(Promotions$Response$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Promotions$Response$$Parcelable[] newArray(int size) {
            return new Promotions$Response$$Parcelable[size] ;
        }

    }
    ;

    public Promotions$Response$$Parcelable(Promotions.Response response) {
        response$$0 = response;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(response$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Promotions.Response response, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(response);
        // A repeat of an instance already written in this pass costs one int; read then hands back
        // the same object, so two holders of one Response still share it after reading.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            key = identityCollection.put(response);
            parcel.writeInt(key);
            parcel.writeString(response.innerException);
            parcel.writeInt(response.code);
            parcel.writeInt(((response.isValid) ? 1 : 0));
            parcel.writeString(response.description);
            parcel.writeInt(response.type);
        }
    }

    public Promotions.Response getParcel() {
        return response$$0;
    }

    public static Promotions.Response read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        Promotions.Response response;
        if (identityCollection.containsKey(key)) {
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            response = (Promotions.Response)identityCollection.get(key);
        } else {
            // The reader reserves a key and puts in the bare object before reading fields, then
            // puts it again under the parcel's key, following the same steps as the Promotions and
            // Data readers so all three share one key space.
            int reservedKey = identityCollection.reserve();
            response = new Promotions.Response();
            identityCollection.put(reservedKey, response);
            response.innerException = parcel.readString();
            response.code = parcel.readInt();
            response.isValid = (parcel.readInt() == 1);
            response.description = parcel.readString();
            response.type = parcel.readInt();
            identityCollection.put(key, response);
        }
        return response;
    }

    public int describeContents() {
        return 0;
    }

}
