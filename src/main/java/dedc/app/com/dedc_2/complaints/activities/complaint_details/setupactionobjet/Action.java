/*
 * Mutable holder for one action record: every field is a String except the nested Target and the
 * list of RolesPrivilages entries. Each field is set and read through a matching getter and setter
 * that do no checks, so any field stays null until something sets it. toString joins all fifteen
 * fields into one line. It quotes the String values and hands the nested parts to Target.toString
 * and the list's own toString.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet;

import java.util.List;

public class Action {
    /**
     * The name is used exactly as written; the accessors get$$hashKey and set$$hashKey follow it,
     * and toString prints it first.
     */
    private String $$hashKey;

    private String ActivityId;

    private String AdditionalInfo;

    private String ModifiedBy;

    private String DisplayName;

    private String ModifiedDate;

    /**
     * A nested object, so toString prints it through Target.toString instead of quoting it; a null
     * Target prints as the text null.
     */
    private Target Target;

    /**
     * Held as a String rather than a boolean, so any text passes through unchanged. Its lowercase
     * first letter still yields the accessor pair getIsChecked and setIsChecked.
     */
    private String isChecked;

    private String EnglishName;

    private String UniqueKey;

    private String CreatedBy;

    private String CreatedDate;

    private String ArabicName;

    /**
     * The field and its element type share the name RolesPrivilages. Inside generic brackets the
     * name still means the class, while in expressions in this class it means the field.
     */
    private List<RolesPrivilages> RolesPrivilages;

    private String Id;

    public String get$$hashKey ()
    {
        return $$hashKey;
    }

    public void set$$hashKey (String $$hashKey)
    {
        this.$$hashKey = $$hashKey;
    }

    public String getActivityId ()
    {
        return ActivityId;
    }

    public void setActivityId (String ActivityId)
    {
        this.ActivityId = ActivityId;
    }

    public String getAdditionalInfo ()
    {
        return AdditionalInfo;
    }

    public void setAdditionalInfo (String AdditionalInfo)
    {
        this.AdditionalInfo = AdditionalInfo;
    }

    public String getModifiedBy ()
    {
        return ModifiedBy;
    }

    public void setModifiedBy (String ModifiedBy)
    {
        this.ModifiedBy = ModifiedBy;
    }

    public String getDisplayName ()
    {
        return DisplayName;
    }

    public void setDisplayName (String DisplayName)
    {
        this.DisplayName = DisplayName;
    }

    public String getModifiedDate ()
    {
        return ModifiedDate;
    }

    public void setModifiedDate (String ModifiedDate)
    {
        this.ModifiedDate = ModifiedDate;
    }

    public Target getTarget ()
    {
        return Target;
    }

    public void setTarget (Target Target)
    {
        this.Target = Target;
    }

    public String getIsChecked ()
    {
        return isChecked;
    }

    public void setIsChecked (String isChecked)
    {
        this.isChecked = isChecked;
    }

    public String getEnglishName ()
    {
        return EnglishName;
    }

    public void setEnglishName (String EnglishName)
    {
        this.EnglishName = EnglishName;
    }

    public String getUniqueKey ()
    {
        return UniqueKey;
    }

    public void setUniqueKey (String UniqueKey)
    {
        this.UniqueKey = UniqueKey;
    }

    public String getCreatedBy ()
    {
        return CreatedBy;
    }

    public void setCreatedBy (String CreatedBy)
    {
        this.CreatedBy = CreatedBy;
    }

    public String getCreatedDate ()
    {
        return CreatedDate;
    }

    public void setCreatedDate (String CreatedDate)
    {
        this.CreatedDate = CreatedDate;
    }

    public String getArabicName ()
    {
        return ArabicName;
    }

    public void setArabicName (String ArabicName)
    {
        this.ArabicName = ArabicName;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this object too.
     */
    public List<RolesPrivilages> getRolesPrivilages ()
    {
        return RolesPrivilages;
    }

    /**
     * Keeps the caller's list by reference; later changes to that list show up here and in
     * toString.
     */
    public void setRolesPrivilages (List<RolesPrivilages> RolesPrivilages)
    {
        this.RolesPrivilages = RolesPrivilages;
    }

    public String getId ()
    {
        return Id;
    }

    public void setId (String Id)
    {
        this.Id = Id;
    }

    @Override
    public String toString()
    {
        // Unset Strings concatenate as the text null. For example, with only Id set to "7", the
        // result begins Action{$$hashKey='null', ActivityId='null' and ends Id='7'}.
        return "Action{" +
                "$$hashKey='" + $$hashKey + '\'' +
                ", ActivityId='" + ActivityId + '\'' +
                ", AdditionalInfo='" + AdditionalInfo + '\'' +
                ", ModifiedBy='" + ModifiedBy + '\'' +
                ", DisplayName='" + DisplayName + '\'' +
                ", ModifiedDate='" + ModifiedDate + '\'' +
                ", Target=" + Target +
                ", isChecked='" + isChecked + '\'' +
                ", EnglishName='" + EnglishName + '\'' +
                ", UniqueKey='" + UniqueKey + '\'' +
                ", CreatedBy='" + CreatedBy + '\'' +
                ", CreatedDate='" + CreatedDate + '\'' +
                ", ArabicName='" + ArabicName + '\'' +
                ", RolesPrivilages=" + RolesPrivilages +
                ", Id='" + Id + '\'' +
                '}';
    }
}
