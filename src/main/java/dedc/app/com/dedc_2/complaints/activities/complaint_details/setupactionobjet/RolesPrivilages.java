/*
 * Pairs a privilege string and extra info with a nested Role, through getters and setters that do
 * no checks. Action, Actions and StepActionObject hold collections of it, and toString prints all
 * three fields.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet;

public class RolesPrivilages {
    private String AdditionalInfo;

    private String Privilage;

    /**
     * The field shares its name with its class, Role; its toString supplies the nested part of
     * this class's output.
     */
    private Role Role;

    public String getAdditionalInfo ()
    {
        return AdditionalInfo;
    }

    public void setAdditionalInfo (String AdditionalInfo)
    {
        this.AdditionalInfo = AdditionalInfo;
    }

    public String getPrivilage ()
    {
        return Privilage;
    }

    public void setPrivilage (String Privilage)
    {
        this.Privilage = Privilage;
    }

    public Role getRole ()
    {
        return Role;
    }

    public void setRole (Role Role)
    {
        this.Role = Role;
    }

    @Override
    public String toString()
    {
        return "RolesPrivilages{" +
                "AdditionalInfo='" + AdditionalInfo + '\'' +
                ", Privilage='" + Privilage + '\'' +
                ", Role=" + Role +
                '}';
    }
}
