/*
 * Mutable holder for one target: names and ids as strings, five int periods, and three lists. Two
 * of the lists, owner privileges and role privileges, hold OwnerPrivilages elements; the third
 * holds Actions, each of which can carry its own Target. Accessors store and return values with no
 * checks or copies. toString prints only ten of the twenty fields, leaving out Name, the five
 * periods, Privilage, Process, OWNER_PRIVILAGES and UniqueKey.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet;

import java.util.List;

public class Target {

    private List<OwnerPrivilages> OwnerPrivilages;

    private String WorkflowId;

    private String AdditionalInfo;

    private String EnglishName;

    /**
     * Its elements are OwnerPrivilages, a class with no fields, so each entry carries no data of
     * its own.
     */
    private List<OwnerPrivilages> RolesPrivilages;

    /**
     * Each Actions here holds a Target of its own, so a Target can head a tree of actions and
     * further targets.
     */
    private List<Actions> Actions;

    private String ArabicName;

    private String Id;

    private String DisplayName;

    private String ActivityMode;

    private String Name;

    /**
     * Unlike the String fields, this and the next four ints default to 0 rather than null. A value
     * never set reads back as 0 and can't be told apart from an explicit zero.
     */
    private int EscalationPeriod;

    private int WarningPeriod;

    private int DelegationPeriod;

    private int AutoCancelPeriod;

    private int ExpirationDuration;

    private String Privilage;

    private String Process;

    /**
     * A single String, separate from the OwnerPrivilages list above. The two names differ only in
     * case and the underscore, and its accessors are getOWNER_PRIVILAGES and setOWNER_PRIVILAGES.
     */
    private String OWNER_PRIVILAGES;

    private String UniqueKey;

    public List<OwnerPrivilages> getOwnerPrivilages() {
        return OwnerPrivilages;
    }

    public void setOwnerPrivilages(List<OwnerPrivilages> ownerPrivilages) {
        OwnerPrivilages = ownerPrivilages;
    }

    public String getWorkflowId ()
    {
        return WorkflowId;
    }

    public void setWorkflowId (String WorkflowId)
    {
        this.WorkflowId = WorkflowId;
    }

    public String getAdditionalInfo ()
    {
        return AdditionalInfo;
    }

    public void setAdditionalInfo (String AdditionalInfo)
    {
        this.AdditionalInfo = AdditionalInfo;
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
     * Returns the stored list of OwnerPrivilages, not a copy; callers that change it change this
     * Target.
     */
    public List<OwnerPrivilages> getRolesPrivilages() {
        return RolesPrivilages;
    }

    public void setRolesPrivilages(List<OwnerPrivilages> rolesPrivilages) {
        RolesPrivilages = rolesPrivilages;
    }

    public String getUniqueKey ()
    {
        return UniqueKey;
    }

    public void setUniqueKey (String UniqueKey)
    {
        this.UniqueKey = UniqueKey;
    }

    /**
     * Returns the stored list itself; code that walks nested targets has to follow each element's
     * getTarget on its own.
     */
    public List<Actions> getActions() {
        return Actions;
    }

    public void setActions(List<Actions> actions) {
        Actions = actions;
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

    public String getActivityMode ()
    {
        return ActivityMode;
    }

    public void setActivityMode (String ActivityMode)
    {
        this.ActivityMode = ActivityMode;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getEscalationPeriod() {
        return EscalationPeriod;
    }

    public void setEscalationPeriod(int escalationPeriod) {
        EscalationPeriod = escalationPeriod;
    }

    public int getWarningPeriod() {
        return WarningPeriod;
    }

    public void setWarningPeriod(int warningPeriod) {
        WarningPeriod = warningPeriod;
    }

    public int getDelegationPeriod() {
        return DelegationPeriod;
    }

    public void setDelegationPeriod(int delegationPeriod) {
        DelegationPeriod = delegationPeriod;
    }

    public int getAutoCancelPeriod() {
        return AutoCancelPeriod;
    }

    public void setAutoCancelPeriod(int autoCancelPeriod) {
        AutoCancelPeriod = autoCancelPeriod;
    }

    public int getExpirationDuration() {
        return ExpirationDuration;
    }

    public void setExpirationDuration(int expirationDuration) {
        ExpirationDuration = expirationDuration;
    }

    public String getPrivilage() {
        return Privilage;
    }

    public void setPrivilage(String privilage) {
        Privilage = privilage;
    }

    public String getProcess() {
        return Process;
    }

    public void setProcess(String process) {
        Process = process;
    }

    public String getOWNER_PRIVILAGES() {
        return OWNER_PRIVILAGES;
    }

    public void setOWNER_PRIVILAGES(String OWNER_PRIVILAGES) {
        this.OWNER_PRIVILAGES = OWNER_PRIVILAGES;
    }

    @Override
    public String toString()
    {
        // Printing the Actions list calls each Actions.toString, which prints its own Target, so
        // the output grows with the depth of the nesting.
        return "Target{" +
                "OwnerPrivilages=" + OwnerPrivilages +
                ", WorkflowId='" + WorkflowId + '\'' +
                ", AdditionalInfo='" + AdditionalInfo + '\'' +
                ", EnglishName='" + EnglishName + '\'' +
                ", RolesPrivilages=" + RolesPrivilages +
                ", Actions=" + Actions +
                ", ArabicName='" + ArabicName + '\'' +
                ", Id='" + Id + '\'' +
                ", DisplayName='" + DisplayName + '\'' +
                ", ActivityMode='" + ActivityMode + '\'' +
                '}';
    }
}
