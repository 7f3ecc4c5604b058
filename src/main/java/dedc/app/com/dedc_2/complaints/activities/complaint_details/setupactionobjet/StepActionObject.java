/*
 * Mutable holder with the same thirteen values as Actions. It differs in three ways: its fields
 * are package-private, RolesPrivilages is an ArrayList, and it has no toString. Printing it
 * therefore gives only the class name and identity hash.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet;

import java.util.ArrayList;

public class StepActionObject {
    /**
     * The package-private fields let other classes in this package read and write them directly,
     * without going through the accessors.
     */
    ArrayList<RolesPrivilages> RolesPrivilages ;
    String Id;
    String EnglishName;
    String ArabicName;
    String DisplayName;
    String UniqueKey;
    String ActivityId;
    String CreatedBy;
    String ModifiedBy;
    String ModifiedDate;
    String CreatedDate;
    String AdditionalInfo;
    Target Target;

    public ArrayList<RolesPrivilages> getRolesPrivilages() {
        return RolesPrivilages;
    }

    /**
     * The parameter is typed ArrayList rather than List, so a caller holding some other List must
     * copy it into an ArrayList first.
     */
    public void setRolesPrivilages(ArrayList<RolesPrivilages> rolesPrivilages) {
        // Setter parameters here start lowercase, so a bare assignment reaches the field. Naming
        // the parameter exactly like the field would silently assign it to itself.
        RolesPrivilages = rolesPrivilages;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getEnglishName() {
        return EnglishName;
    }

    public void setEnglishName(String englishName) {
        EnglishName = englishName;
    }

    public String getArabicName() {
        return ArabicName;
    }

    public void setArabicName(String arabicName) {
        ArabicName = arabicName;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public String getUniqueKey() {
        return UniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        UniqueKey = uniqueKey;
    }

    public String getActivityId() {
        return ActivityId;
    }

    public void setActivityId(String activityId) {
        ActivityId = activityId;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getAdditionalInfo() {
        return AdditionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        AdditionalInfo = additionalInfo;
    }

    public Target getTarget() {
        return Target;
    }

    public void setTarget(Target target) {
        Target = target;
    }
}
