/*
 * Gson model for the body returned by MockApiService.getAction, with top-level fields taken from
 * PascalCase JSON keys through @SerializedName. Target holds periods, privileges and its own list
 * of Actions, so the structure can nest to any depth, and each RolesPrivilage ties a numeric
 * privilege to a Role.
 */
package dedc.app.com.dedc_2.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Actions {

    @SerializedName("Target")
    public Actions.Target target;
    @SerializedName("RolesPrivilages")
    public List<Actions.RolesPrivilage> rolesPrivilages = new ArrayList<Actions.RolesPrivilage>();
    @SerializedName("ActivityId")
    public String activityId;
    @SerializedName("UniqueKey")
    public String uniqueKey;
    @SerializedName("EnglishName")
    public String englishName;
    @SerializedName("ArabicName")
    public String arabicName;
    @SerializedName("DisplayName")
    public String displayName;
    @SerializedName("AdditionalInfo")
    public String additionalInfo;
    @SerializedName("Id")
    public String id;
    @SerializedName("CreatedDate")
    public String createdDate;
    @SerializedName("ModifiedDate")
    public String modifiedDate;
    @SerializedName("CreatedBy")
    public String createdBy;
    @SerializedName("ModifiedBy")
    public String modifiedBy;
    
    public class Target {

        @SerializedName("WarningPeriod")
        public Integer warningPeriod;
        @SerializedName("Privilage")
        public String privilage;
        /**
         * Elements are typed as Object, so Gson builds them as generic maps, lists, strings or
         * numbers rather than a model class; the same holds for rolesPrivilages below.
         */
        @SerializedName("OwnerPrivilages")
        public List<Object> ownerPrivilages = new ArrayList<Object>();
        @SerializedName("EscalationPeriod")
        public Integer escalationPeriod;
        @SerializedName("DelegationPeriod")
        public Integer delegationPeriod;
        /**
         * Unlike the other periods, which are Integer and stay null when absent, this one is kept
         * as a String.
         */
        @SerializedName("AutoCancelPeriod")
        public String autoCancelPeriod;
        @SerializedName("Id")
        public String id;
        /**
         * Read from a separate OWNER_PRIVILAGES key as a string, apart from the OwnerPrivilages
         * list above.
         */
        @SerializedName("OWNER_PRIVILAGES")
        public String oWNERPRIVILAGES;
        @SerializedName("ExpirationDuration")
        public Integer expirationDuration;
        @SerializedName("WorkflowId")
        public String workflowId;
        @SerializedName("EnglishName")
        public String englishName;
        @SerializedName("ArabicName")
        public String arabicName;
        @SerializedName("DisplayName")
        public String displayName;
        @SerializedName("Process")
        public String process;
        @SerializedName("AdditionalInfo")
        public String additionalInfo;
        @SerializedName("UniqueKey")
        public String uniqueKey;
        @SerializedName("RolesPrivilages")
        public List<Object> rolesPrivilages = new ArrayList<Object>();
        @SerializedName("ActivityMode")
        public Integer activityMode;
        /**
         * Each entry is a full Actions object, which may again hold a Target with more Actions.
         */
        @SerializedName("Actions")
        public List<Actions> actions = new ArrayList<Actions>();

    }
    public class RolesPrivilage {

        @SerializedName("Privilage")
        public Integer privilage;
        @SerializedName("Role")
        public Actions.Role role;
        @SerializedName("AdditionalInfo")
        public String additionalInfo;

    }
    
    public class Role {

        @SerializedName("Id")
        public String id;
        @SerializedName("Name")
        public String name;
        @SerializedName("NameAR")
        public String nameAR;
        @SerializedName("NameEN")
        public String nameEN;
        @SerializedName("AdditionalInfo")
        public String additionalInfo;

    }
}
