/*
 * Mutable holder for a role: a name, extra info, an id, a unique key, and separate English and
 * Arabic names. NameEN and NameAR start as empty strings rather than null, while the other four
 * fields start as null.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet;

public class Role {
    private String Name;

    private String AdditionalInfo;

    private String Id;

    /**
     * Because of this initial value, getNameEN returns an empty string, not null, when the name is
     * never set; the same holds for NameAR.
     */
    private String NameEN="";

    private String NameAR="";

    private String UniqueKey;

    public String getNameEN() {
        return NameEN;
    }

    public void setNameEN(String nameEN) {
        NameEN = nameEN;
    }

    public String getNameAR() {
        return NameAR;
    }

    public void setNameAR(String nameAR) {
        NameAR = nameAR;
    }

    public String getUniqueKey() {
        return UniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        UniqueKey = uniqueKey;
    }

    public String getName ()
    {
        return Name;
    }

    public void setName (String Name)
    {
        this.Name = Name;
    }

    public String getAdditionalInfo ()
    {
        return AdditionalInfo;
    }

    public void setAdditionalInfo (String AdditionalInfo)
    {
        this.AdditionalInfo = AdditionalInfo;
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
        // Prints only Name, AdditionalInfo and Id; NameEN, NameAR and UniqueKey do not appear in
        // the output.
        return "Role{" +
                "Name='" + Name + '\'' +
                ", AdditionalInfo='" + AdditionalInfo + '\'' +
                ", Id='" + Id + '\'' +
                '}';
    }
}
