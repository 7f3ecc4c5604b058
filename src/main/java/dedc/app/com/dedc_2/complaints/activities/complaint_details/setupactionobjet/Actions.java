/*
 * Mutable holder with the same fields as Action minus $$hashKey and isChecked, kept in a different
 * order, with RolesPrivilages held as an array rather than a list. Accessors store and return
 * values with no checks or copies. Target holds a list of Actions, so the two types nest: an
 * Actions points to a Target, which can point to more Actions. toString prints all thirteen fields
 * and follows that nesting through Target.toString.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet;

import java.util.Arrays;

public class Actions {
    private String ModifiedDate;

    /**
     * Printing follows this link: Target.toString prints its Actions list, and each Actions in it
     * prints its own Target in turn.
     */
    private Target Target;

    private String ActivityId;

    private String AdditionalInfo;

    private String ModifiedBy;

    private String CreatedDate;

    private String CreatedBy;

    private String UniqueKey;

    private String EnglishName;

    /**
     * An array, unlike the List in Action, so its length is fixed once it is set; replacing
     * entries means building a new array and calling the setter.
     */
    private RolesPrivilages[] RolesPrivilages;

    private String ArabicName;

    private String Id;

    private String DisplayName;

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

    public String getCreatedDate ()
    {
        return CreatedDate;
    }

    public void setCreatedDate (String CreatedDate)
    {
        this.CreatedDate = CreatedDate;
    }

    public String getCreatedBy ()
    {
        return CreatedBy;
    }

    public void setCreatedBy (String CreatedBy)
    {
        this.CreatedBy = CreatedBy;
    }

    public String getUniqueKey ()
    {
        return UniqueKey;
    }

    public void setUniqueKey (String UniqueKey)
    {
        this.UniqueKey = UniqueKey;
    }

    public String getEnglishName ()
    {
        return EnglishName;
    }

    public void setEnglishName (String EnglishName)
    {
        this.EnglishName = EnglishName;
    }

    /**
     * Returns the same array instance, so writing to an element through the result changes this
     * object.
     */
    public RolesPrivilages[] getRolesPrivilages ()
    {
        return RolesPrivilages;
    }

    /**
     * Stores the caller's array without copying; later writes to it by the caller are seen here.
     */
    public void setRolesPrivilages (RolesPrivilages[] RolesPrivilages)
    {
        this.RolesPrivilages = RolesPrivilages;
    }

    public String getArabicName ()
    {
        return ArabicName;
    }

    public void setArabicName (String ArabicName)
    {
        this.ArabicName = ArabicName;
    }

    public String getId ()
    {
        return Id;
    }

    public void setId (String Id)
    {
        this.Id = Id;
    }

    public String getDisplayName ()
    {
        return DisplayName;
    }

    public void setDisplayName (String DisplayName)
    {
        this.DisplayName = DisplayName;
    }

    @Override
    public String toString()
    {
        // A null String field prints as the text null rather than throwing, so this is safe to
        // call on a half-filled object.
        return "Actions{" +
                "ModifiedDate='" + ModifiedDate + '\'' +
                ", Target=" + Target +
                ", ActivityId='" + ActivityId + '\'' +
                ", AdditionalInfo='" + AdditionalInfo + '\'' +
                ", ModifiedBy='" + ModifiedBy + '\'' +
                ", CreatedDate='" + CreatedDate + '\'' +
                ", CreatedBy='" + CreatedBy + '\'' +
                ", UniqueKey='" + UniqueKey + '\'' +
                ", EnglishName='" + EnglishName + '\'' +
                ", RolesPrivilages=" + Arrays.toString(RolesPrivilages) +
                ", ArabicName='" + ArabicName + '\'' +
                ", Id='" + Id + '\'' +
                ", DisplayName='" + DisplayName + '\'' +
                '}';
    }
}
