/*
 * Serializable holder for one attachment's text fields; it has no getters, and each setter writes
 * its field without checks.
 */
package dedc.app.com.dedc_2.complaints.activities.comments_obj;

import java.io.Serializable;

public class Attachments implements Serializable {
    /**
     * Id, DMSId, Provider and Path start as null like the other fields, so the explicit null
     * changes nothing.
     */
    private String Id = null;
    private String DMSId = null;
    private String Provider = null;
    private String Path = null;
    private String Name;
    private String Extension;
    private String Data;
    private String CRUD;
    private String $$hashKey;

    public void set$$hashKey(String $$hashKey) {
        this.$$hashKey = $$hashKey;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public void setDMSId(String DMSId) {
        this.DMSId = DMSId;
    }

    public void setProvider(String provider) {
        this.Provider = provider;
    }

    public void setPath(String path) {
        this.Path = path;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public void setExtension(String extension) {
        this.Extension = extension;
    }

    public void setCRUD(String CRUD) {
        this.CRUD = CRUD;
    }

    public void setData(String data) {
        this.Data = data;
    }

    /**
     * Prints every field except CRUD and $$hashKey. String values are quoted but Data is not, so
     * an unset Data shows as Data=null while an unset Id shows as Id='null'.
     */
    @Override
    public String toString() {
        return "Attachments{" +
                "Id='" + Id + '\'' +
                ", DMSId='" + DMSId + '\'' +
                ", Provider='" + Provider + '\'' +
                ", Path='" + Path + '\'' +
                ", Name='" + Name + '\'' +
                ", Extension='" + Extension + '\'' +
                ", Data=" + Data +
                '}';
    }
}
