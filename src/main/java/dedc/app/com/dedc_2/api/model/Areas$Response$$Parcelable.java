/*
 * Parcelable wrapper that writes an Areas.Response to a Parcel as an identity int followed by
 * innerException, code, isValid, description and type, and reads them back in that exact order. An
 * instance already in the IdentityCollection is written as its id only and read back as the same
 * object.
 */
package dedc.app.com.dedc_2.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Areas$Response$$Parcelable implements Parcelable, ParcelWrapper<Areas.Response> {

  private Areas.Response response$$0;

  public Areas$Response$$Parcelable(Areas.Response response$$0) {
    this.response$$0 = response$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(response$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(Areas.Response response$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(response$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      int identity$$1 = identityMap$$0.put(response$$1);
      parcel$$1.writeInt(identity$$1);
      parcel$$1.writeString(response$$1.innerException);
      parcel$$1.writeInt(response$$1.code);
      // isValid is stored as an int, 1 for true and 0 for false.
      parcel$$1.writeInt(response$$1.isValid ? 1 : 0);
      parcel$$1.writeString(response$$1.description);
      parcel$$1.writeInt(response$$1.type);
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because the wrapped fields are strings and ints, with no file descriptors.
    return 0;
  }

  @Override
  public Areas.Response getParcel() {
    return response$$0;
  }

  public static final Parcelable.Creator<Areas$Response$$Parcelable> CREATOR = new Parcelable.Creator<Areas$Response$$Parcelable>() {
    @Override
    public Areas$Response$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each unparcel starts a new IdentityCollection, so ids are matched only within this one
      // read.
      return new Areas$Response$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public Areas$Response$$Parcelable[] newArray(int size) {
      return new Areas$Response$$Parcelable[size];
    }
  };

  public static Areas.Response read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$2 = parcel$$4.readInt();
    if (identityMap$$1.containsKey(identity$$2)) {
      if (identityMap$$1.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Areas.Response) identityMap$$1.get(identity$$2);
    } else {
      int identity$$4 = identityMap$$1.reserve();
      Areas.Response response$$3 = new Areas.Response();
      identityMap$$1.put(identity$$4, response$$3);
      response$$3.innerException = parcel$$4.readString();
      response$$3.code = parcel$$4.readInt();
      // Only the value 1 becomes true; 0 or any other int read here gives false.
      response$$3.isValid = parcel$$4.readInt() == 1;
      response$$3.description = parcel$$4.readString();
      response$$3.type = parcel$$4.readInt();
      identityMap$$1.put(identity$$2, response$$3);
      return response$$3;
    }
  }

}
