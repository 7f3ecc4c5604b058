/*
 * Holds a user profile parsed from JSON and makes it Parcelable so Android can hand it between
 * components. writeToParcel writes every field in a fixed order, and the protected constructor,
 * reached through CREATOR, reads them back in that same order. Nullable numbers travel as a
 * presence byte followed by the value only when it exists. Nullable Booleans travel as a single
 * byte that also encodes null. The public no-argument constructor gives an empty object for Gson
 * or for code that fills the fields directly.
 */
package dedc.app.com.dedc_2.smartConsumer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class User implements Parcelable {
    @SerializedName("Id")
    public String id;

    @SerializedName("UserName")
    public String userName;

    /**
     * Boxed Double rather than double so that a missing or null JSON value stays null; the parcel
     * code keeps that null with its presence byte.
     */
    @SerializedName("SerialNumber")
    public Double serialNumber;

    @SerializedName("ST_HC")
    public String sTHC;

    @SerializedName("LastLoginDate")
    public String lastLoginDate;

    @SerializedName("NumberOfLogin")
    public String numberOfLogin;

    @SerializedName("Code")
    public String code;

    @SerializedName("TitleCode")
    public String titleCode;

    @SerializedName("PhoneOffice")
    public String phoneOffice;

    @SerializedName("HomePhone")
    public String homePhone;

    @SerializedName("MobilePhone")
    public String mobilePhone;

    @SerializedName("FaxNumber")
    public String faxNumber;

    @SerializedName("EmailAddress")
    public String emailAddress;

    @SerializedName("DepartmentCode")
    public String departmentCode;

    @SerializedName("ReportTo")
    public String reportTo;

    @SerializedName("OrganizationUnit")
    public String organizationUnit;

    @SerializedName("DstCode")
    public String dstCode;

    @SerializedName("OriginAd")
    public String originAd;

    @SerializedName("DistinguishName")
    public String distinguishName;

    @SerializedName("UserNameAr")
    public String userNameAr;

    @SerializedName("UserNameEn")
    public String userNameEn;

    @SerializedName("FullName")
    public String fullName;

    @SerializedName("FullNameEN")
    public String fullNameEN;

    @SerializedName("FullNameAR")
    public String fullNameAR;

    @SerializedName("Address")
    public String address;

    @SerializedName("DateOfBirth")
    public String dateOfBirth;

    /**
     * The Integer and Boolean fields from here on are boxed so that an absent value stays null
     * instead of becoming 0 or false.
     */
    @SerializedName("ResidencyID")
    public Integer residencyID;

    @SerializedName("EmirateID")
    public String emirateID;

    @SerializedName("PreferredLanguage")
    public Integer preferredLanguage;

    @SerializedName("ReceiveNotification")
    public Boolean receiveNotification;

    @SerializedName("NotificationType")
    public String notificationType;

    @SerializedName("ProfilePic")
    public String profilePic;

    @SerializedName("IsActiveForWebSite")
    public Boolean isActiveForWebSite;

    @SerializedName("IsActiveForPlaceOrder")
    public Boolean isActiveForPlaceOrder;

    @SerializedName("CallingSystem")
    public String callingSystem;

    @SerializedName("Professions")
    public String professions;

    @SerializedName("UserSerialNumber")
    public Double userSerialNumber;

    @SerializedName("PersonSerialNumber")
    public Integer personSerialNumber;

    @SerializedName("LandLineNumber")
    public String landLineNumber;

    @SerializedName("Password")
    public String password;

    @SerializedName("ProfilePicId")
    public String profilePicId;

    @SerializedName("MobileNumber")
    public String mobileNumber;

    @SerializedName("Email")
    public String email;

    @SerializedName("NationalityID")
    public Integer nationalityID;

    @SerializedName("UserType")
    public String userType;

    @SerializedName("POBox")
    public String pOBox;

    @SerializedName("IsAbscent")
    public Boolean isAbscent;

    @SerializedName("UserExtension")
    public String userExtension;

    @SerializedName("AddressList")
    public String addressList;

    @SerializedName("AdditionalInfo")
    public String additionalInfo;

    /**
     * Leaves every field null; Gson can build the object through it and then assign fields from
     * the JSON.
     */
    public User() {
    }

    /**
     * Mirrors writeToParcel field for field. A read that falls out of step with the writer
     * misreads every value after it.
     */
    protected User(Parcel in) {
        id = in.readString();
        userName = in.readString();
        // Presence byte: 0 means the writer stored no double after it, so nothing more is read for
        // this field, and any other value means a double follows. For example, serialNumber 5.0
        // was written as byte 1 then 5.0, and null as byte 0 alone.
        if (in.readByte() == 0) {
            serialNumber = null;
        } else {
            serialNumber = in.readDouble();
        }
        sTHC = in.readString();
        lastLoginDate = in.readString();
        numberOfLogin = in.readString();
        code = in.readString();
        titleCode = in.readString();
        phoneOffice = in.readString();
        homePhone = in.readString();
        mobilePhone = in.readString();
        faxNumber = in.readString();
        emailAddress = in.readString();
        departmentCode = in.readString();
        reportTo = in.readString();
        organizationUnit = in.readString();
        dstCode = in.readString();
        originAd = in.readString();
        distinguishName = in.readString();
        userNameAr = in.readString();
        userNameEn = in.readString();
        fullName = in.readString();
        fullNameEN = in.readString();
        fullNameAR = in.readString();
        address = in.readString();
        dateOfBirth = in.readString();
        // Same presence-byte pattern for an int: 0 means null and no int follows.
        if (in.readByte() == 0) {
            residencyID = null;
        } else {
            residencyID = in.readInt();
        }
        emirateID = in.readString();
        if (in.readByte() == 0) {
            preferredLanguage = null;
        } else {
            preferredLanguage = in.readInt();
        }
        // Booleans use one byte with three states instead of a presence byte: 2 restores null, 0
        // gives false, and any other value gives true.
        byte tmpReceiveNotification = in.readByte();
        receiveNotification = tmpReceiveNotification == 2 ? null : tmpReceiveNotification != 0;
        notificationType = in.readString();
        profilePic = in.readString();
        byte tmpIsActiveForWebSite = in.readByte();
        isActiveForWebSite = tmpIsActiveForWebSite == 2 ? null : tmpIsActiveForWebSite != 0;
        byte tmpIsActiveForPlaceOrder = in.readByte();
        isActiveForPlaceOrder = tmpIsActiveForPlaceOrder == 2 ? null : tmpIsActiveForPlaceOrder != 0;
        callingSystem = in.readString();
        professions = in.readString();
        // userSerialNumber is a Double and personSerialNumber an Integer, so each reads the
        // matching readDouble or readInt after its presence byte. Swapping them would throw the
        // rest of the stream out of step.
        if (in.readByte() == 0) {
            userSerialNumber = null;
        } else {
            userSerialNumber = in.readDouble();
        }
        if (in.readByte() == 0) {
            personSerialNumber = null;
        } else {
            personSerialNumber = in.readInt();
        }
        landLineNumber = in.readString();
        password = in.readString();
        profilePicId = in.readString();
        mobileNumber = in.readString();
        email = in.readString();
        if (in.readByte() == 0) {
            nationalityID = null;
        } else {
            nationalityID = in.readInt();
        }
        userType = in.readString();
        pOBox = in.readString();
        // Last tri-state Boolean; the three strings after it close the stream in the same order
        // they are written.
        byte tmpIsAbscent = in.readByte();
        isAbscent = tmpIsAbscent == 2 ? null : tmpIsAbscent != 0;
        userExtension = in.readString();
        addressList = in.readString();
        additionalInfo = in.readString();
    }


    /**
     * Writes in the order the Parcel constructor reads; any field added here needs a matching read
     * at the same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userName);
        // A null number writes only the 0 byte, so the written size differs between null and
        // present values. The reader relies on that byte to know whether to read a double.
        if (serialNumber == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(serialNumber);
        }
        dest.writeString(sTHC);
        dest.writeString(lastLoginDate);
        dest.writeString(numberOfLogin);
        dest.writeString(code);
        dest.writeString(titleCode);
        dest.writeString(phoneOffice);
        dest.writeString(homePhone);
        dest.writeString(mobilePhone);
        dest.writeString(faxNumber);
        dest.writeString(emailAddress);
        dest.writeString(departmentCode);
        dest.writeString(reportTo);
        dest.writeString(organizationUnit);
        dest.writeString(dstCode);
        dest.writeString(originAd);
        dest.writeString(distinguishName);
        dest.writeString(userNameAr);
        dest.writeString(userNameEn);
        dest.writeString(fullName);
        dest.writeString(fullNameEN);
        dest.writeString(fullNameAR);
        dest.writeString(address);
        dest.writeString(dateOfBirth);
        // residencyID and preferredLanguage both write the presence byte and then writeInt,
        // matching the readInt branches in the constructor.
        if (residencyID == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(residencyID);
        }
        dest.writeString(emirateID);
        if (preferredLanguage == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(preferredLanguage);
        }
        // Writes 2 for null so the reader can tell it apart from false, which is written as 0.
        if (receiveNotification == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (receiveNotification ? 1 : 0));
        }
        dest.writeString(notificationType);
        dest.writeString(profilePic);
        if (isActiveForWebSite == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (isActiveForWebSite ? 1 : 0));
        }
        if (isActiveForPlaceOrder == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (isActiveForPlaceOrder ? 1 : 0));
        }
        dest.writeString(callingSystem);
        dest.writeString(professions);
        if (userSerialNumber == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(userSerialNumber);
        }
        if (personSerialNumber == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(personSerialNumber);
        }
        dest.writeString(landLineNumber);
        dest.writeString(password);
        dest.writeString(profilePicId);
        dest.writeString(mobileNumber);
        dest.writeString(email);
        // nationalityID follows the same presence-byte rule as the other Integer fields: byte 1
        // then the int, or byte 0 alone.
        if (nationalityID == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(nationalityID);
        }
        dest.writeString(userType);
        dest.writeString(pOBox);
        if (isAbscent == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (isAbscent ? 1 : 0));
        }
        dest.writeString(userExtension);
        dest.writeString(addressList);
        dest.writeString(additionalInfo);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this static field by name when unparceling. createFromParcel hands the Parcel
     * to the protected constructor, and newArray sizes arrays of User.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
