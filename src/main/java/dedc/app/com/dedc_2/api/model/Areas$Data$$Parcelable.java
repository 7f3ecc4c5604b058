/*
 * Parcelable wrapper that moves an Areas.Data through an Android Parcel by hand. write emits an
 * int identity and then, the first time an instance is seen, its eleven string fields in a fixed
 * order. read consumes the same int and strings in that same order, so the two sequences must
 * change together. A fresh IdentityCollection per top-level call lets an instance repeated within
 * one parcel be written as its id alone and read back as the same object.
 */
package dedc.app.com.dedc_2.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Areas$Data$$Parcelable implements Parcelable, ParcelWrapper<Areas.Data> {

  private Areas.Data data$$0;

  public Areas$Data$$Parcelable(Areas.Data data$$0) {
    this.data$$0 = data$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(data$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(Areas.Data data$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an instance not yet written; any other value means only its id is
    // needed.
    int identity$$0 = identityMap$$0.getKey(data$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      int identity$$1 = identityMap$$0.put(data$$1);
      parcel$$1.writeInt(identity$$1);
      // Direct field access works because Data's fields are package-private and this class shares
      // its package.
      parcel$$1.writeString(data$$1.area);
      parcel$$1.writeString(data$$1.UserDeltFlag);
      parcel$$1.writeString(data$$1.AdditionalInfo);
      parcel$$1.writeString(data$$1.DisplaySeq);
      parcel$$1.writeString(data$$1.BankWebServiceAllow);
      parcel$$1.writeString(data$$1.NameEn);
      parcel$$1.writeString(data$$1.Value);
      parcel$$1.writeString(data$$1.DisplayName);
      parcel$$1.writeString(data$$1.SystemId);
      parcel$$1.writeString(data$$1.Id);
      parcel$$1.writeString(data$$1.NameAr);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Areas.Data getParcel() {
    return data$$0;
  }

  public static final Parcelable.Creator<Areas$Data$$Parcelable> CREATOR = new Parcelable.Creator<Areas$Data$$Parcelable>() {
    @Override
    public Areas$Data$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new Areas$Data$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public Areas$Data$$Parcelable[] newArray(int size) {
      return new Areas$Data$$Parcelable[size];
    }
  };

  public static Areas.Data read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$2 = parcel$$4.readInt();
    if (identityMap$$1.containsKey(identity$$2)) {
      // Reaching a reserved id means an instance loop, so reading stops with
      // ParcelerRuntimeException instead of returning an object.
      if (identityMap$$1.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Areas.Data) identityMap$$1.get(identity$$2);
    } else {
      // The new object is registered before its fields are read and registered again under the id
      // read from the parcel, so later references to that id within this read resolve to it.
      int identity$$4 = identityMap$$1.reserve();
      Areas.Data data$$3 = new Areas.Data();
      identityMap$$1.put(identity$$4, data$$3);
      data$$3.area = parcel$$4.readString();
      data$$3.UserDeltFlag = parcel$$4.readString();
      data$$3.AdditionalInfo = parcel$$4.readString();
      data$$3.DisplaySeq = parcel$$4.readString();
      data$$3.BankWebServiceAllow = parcel$$4.readString();
      data$$3.NameEn = parcel$$4.readString();
      data$$3.Value = parcel$$4.readString();
      data$$3.DisplayName = parcel$$4.readString();
      data$$3.SystemId = parcel$$4.readString();
      data$$3.Id = parcel$$4.readString();
      data$$3.NameAr = parcel$$4.readString();
      identityMap$$1.put(identity$$2, data$$3);
      return data$$3;
    }
  }

}
