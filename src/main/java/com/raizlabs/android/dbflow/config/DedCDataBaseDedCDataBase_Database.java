/*
 * Binds fifteen model classes to one database definition and reports that database's fixed
 * settings. The constructor first registers every class with the shared holder, then fills the
 * inherited models list, table-name map and adapter maps. This lets lookups by class or by table
 * name reach the same adapter objects. Each model gets a model adapter, and most also get a
 * container adapter. The overridden getters return constants: the name, version 1, the associated
 * class, and several disabled options.
 */
package com.raizlabs.android.dbflow.config;

import dedc.app.com.dedc_2.db.DedCDataBase;
import dedc.app.com.dedc_2.db.model.Area;
import dedc.app.com.dedc_2.db.model.Area_Adapter;
import dedc.app.com.dedc_2.db.model.Area_Container;
import dedc.app.com.dedc_2.db.model.Category;
import dedc.app.com.dedc_2.db.model.Category_Adapter;
import dedc.app.com.dedc_2.db.model.Category_Container;
import dedc.app.com.dedc_2.db.model.CommercialSector;
import dedc.app.com.dedc_2.db.model.CommercialSectorBusiness;
import dedc.app.com.dedc_2.db.model.CommercialSectorBusiness_Adapter;
import dedc.app.com.dedc_2.db.model.CommercialSectorBusiness_Container;
import dedc.app.com.dedc_2.db.model.CommercialSector_Adapter;
import dedc.app.com.dedc_2.db.model.CommercialSector_Container;
import dedc.app.com.dedc_2.db.model.ComplaintType;
import dedc.app.com.dedc_2.db.model.ComplaintTypeBusiness;
import dedc.app.com.dedc_2.db.model.ComplaintTypeBusiness_Adapter;
import dedc.app.com.dedc_2.db.model.ComplaintTypeBusiness_Container;
import dedc.app.com.dedc_2.db.model.ComplaintType_Adapter;
import dedc.app.com.dedc_2.db.model.ComplaintType_Container;
import dedc.app.com.dedc_2.db.model.CurrencyCode;
import dedc.app.com.dedc_2.db.model.CurrencyCode_Adapter;
import dedc.app.com.dedc_2.db.model.EmirateHc;
import dedc.app.com.dedc_2.db.model.EmirateHc_Adapter;
import dedc.app.com.dedc_2.db.model.EmirateHc_Container;
import dedc.app.com.dedc_2.db.model.InquiryCategory;
import dedc.app.com.dedc_2.db.model.InquiryCategory_Adapter;
import dedc.app.com.dedc_2.db.model.InquiryCategory_Container;
import dedc.app.com.dedc_2.db.model.Location;
import dedc.app.com.dedc_2.db.model.Location_Adapter;
import dedc.app.com.dedc_2.db.model.Location_Container;
import dedc.app.com.dedc_2.db.model.Nationality;
import dedc.app.com.dedc_2.db.model.Nationality_Adapter;
import dedc.app.com.dedc_2.db.model.Nationality_Container;
import dedc.app.com.dedc_2.db.model.Origin;
import dedc.app.com.dedc_2.db.model.Origin_Adapter;
import dedc.app.com.dedc_2.db.model.Origin_Container;
import dedc.app.com.dedc_2.db.model.OutletTypes;
import dedc.app.com.dedc_2.db.model.OutletTypes_Adapter;
import dedc.app.com.dedc_2.db.model.OutletTypes_Container;
import dedc.app.com.dedc_2.db.model.ResidencyID;
import dedc.app.com.dedc_2.db.model.ResidencyID_Adapter;
import dedc.app.com.dedc_2.db.model.ResidencyID_Container;
import dedc.app.com.dedc_2.storeRating.models.StoreType;
import dedc.app.com.dedc_2.storeRating.models.StoreType_Adapter;
import dedc.app.com.dedc_2.storeRating.models.StoreType_Container;

/**
 * This is generated code. Please do not modify!
 */
public final class DedCDataBaseDedCDataBase_Database extends DatabaseDefinition {
  /**
   * Every adapter is built with the same holder and this definition, so all fifteen tables share
   * one holder. The fifteen holder registrations run before any adapter is constructed. By the
   * time the first adapter is created, each class already maps to this definition in that holder.
   * Registration order is the same in both halves, but no lookup shown here depends on that order.
   */
  public DedCDataBaseDedCDataBase_Database(DatabaseHolder holder) {
    holder.putDatabaseForTable(ComplaintType.class, this);
    holder.putDatabaseForTable(OutletTypes.class, this);
    holder.putDatabaseForTable(Area.class, this);
    holder.putDatabaseForTable(ComplaintTypeBusiness.class, this);
    holder.putDatabaseForTable(Category.class, this);
    holder.putDatabaseForTable(CommercialSector.class, this);
    holder.putDatabaseForTable(StoreType.class, this);
    holder.putDatabaseForTable(Location.class, this);
    holder.putDatabaseForTable(CurrencyCode.class, this);
    holder.putDatabaseForTable(Origin.class, this);
    holder.putDatabaseForTable(InquiryCategory.class, this);
    holder.putDatabaseForTable(EmirateHc.class, this);
    holder.putDatabaseForTable(ResidencyID.class, this);
    holder.putDatabaseForTable(CommercialSectorBusiness.class, this);
    holder.putDatabaseForTable(Nationality.class, this);
    // Each model needs the same group of entries, and they must stay in step. It goes into the
    // models list. It gets a modelTableNames key, which here is always the literal table string
    // and matches the class's simple name. It gets a modelAdapters entry, plus a
    // modelContainerAdapters entry where a container exists. A model added only to the holder, or
    // missing from one of these collections, resolves to this definition in some lookups but not
    // in others.
    models.add(ComplaintType.class);
    modelTableNames.put("ComplaintType", ComplaintType.class);
    modelAdapters.put(ComplaintType.class, new ComplaintType_Adapter(holder, this));
    modelContainerAdapters.put(ComplaintType.class, new ComplaintType_Container(holder, this));
    models.add(OutletTypes.class);
    modelTableNames.put("OutletTypes", OutletTypes.class);
    modelAdapters.put(OutletTypes.class, new OutletTypes_Adapter(holder, this));
    modelContainerAdapters.put(OutletTypes.class, new OutletTypes_Container(holder, this));
    // The Area key "Area" must stay spelled exactly as the table string. modelTableNames is keyed
    // by that string, so any drift breaks name-based lookup while class-based lookup keeps
    // working.
    models.add(Area.class);
    modelTableNames.put("Area", Area.class);
    modelAdapters.put(Area.class, new Area_Adapter(holder, this));
    modelContainerAdapters.put(Area.class, new Area_Container(holder, this));
    models.add(ComplaintTypeBusiness.class);
    modelTableNames.put("ComplaintTypeBusiness", ComplaintTypeBusiness.class);
    modelAdapters.put(ComplaintTypeBusiness.class, new ComplaintTypeBusiness_Adapter(holder, this));
    modelContainerAdapters.put(ComplaintTypeBusiness.class, new ComplaintTypeBusiness_Container(holder, this));
    models.add(Category.class);
    modelTableNames.put("Category", Category.class);
    modelAdapters.put(Category.class, new Category_Adapter(holder, this));
    modelContainerAdapters.put(Category.class, new Category_Container(holder, this));
    models.add(CommercialSector.class);
    modelTableNames.put("CommercialSector", CommercialSector.class);
    modelAdapters.put(CommercialSector.class, new CommercialSector_Adapter(holder, this));
    modelContainerAdapters.put(CommercialSector.class, new CommercialSector_Container(holder, this));
    models.add(StoreType.class);
    modelTableNames.put("StoreType", StoreType.class);
    modelAdapters.put(StoreType.class, new StoreType_Adapter(holder, this));
    modelContainerAdapters.put(StoreType.class, new StoreType_Container(holder, this));
    models.add(Location.class);
    modelTableNames.put("Location", Location.class);
    modelAdapters.put(Location.class, new Location_Adapter(holder, this));
    modelContainerAdapters.put(Location.class, new Location_Container(holder, this));
    // CurrencyCode has no container adapter
    models.add(CurrencyCode.class);
    // CurrencyCode still gets a table name and a model adapter like the others. Only
    // modelContainerAdapters lacks a CurrencyCode key, so code reading that map by class must
    // handle an absent entry.
    modelTableNames.put("CurrencyCode", CurrencyCode.class);
    modelAdapters.put(CurrencyCode.class, new CurrencyCode_Adapter(holder, this));
    models.add(Origin.class);
    modelTableNames.put("Origin", Origin.class);
    modelAdapters.put(Origin.class, new Origin_Adapter(holder, this));
    modelContainerAdapters.put(Origin.class, new Origin_Container(holder, this));
    models.add(InquiryCategory.class);
    modelTableNames.put("InquiryCategory", InquiryCategory.class);
    modelAdapters.put(InquiryCategory.class, new InquiryCategory_Adapter(holder, this));
    modelContainerAdapters.put(InquiryCategory.class, new InquiryCategory_Container(holder, this));
    models.add(EmirateHc.class);
    modelTableNames.put("EmirateHc", EmirateHc.class);
    modelAdapters.put(EmirateHc.class, new EmirateHc_Adapter(holder, this));
    modelContainerAdapters.put(EmirateHc.class, new EmirateHc_Container(holder, this));
    models.add(ResidencyID.class);
    modelTableNames.put("ResidencyID", ResidencyID.class);
    modelAdapters.put(ResidencyID.class, new ResidencyID_Adapter(holder, this));
    modelContainerAdapters.put(ResidencyID.class, new ResidencyID_Container(holder, this));
    models.add(CommercialSectorBusiness.class);
    modelTableNames.put("CommercialSectorBusiness", CommercialSectorBusiness.class);
    modelAdapters.put(CommercialSectorBusiness.class, new CommercialSectorBusiness_Adapter(holder, this));
    modelContainerAdapters.put(CommercialSectorBusiness.class, new CommercialSectorBusiness_Container(holder, this));
    // Nationality is the last of the fifteen registrations. After this point, models,
    // modelTableNames and modelAdapters each hold fifteen entries, and modelContainerAdapters
    // holds fourteen.
    models.add(Nationality.class);
    modelTableNames.put("Nationality", Nationality.class);
    modelAdapters.put(Nationality.class, new Nationality_Adapter(holder, this));
    modelContainerAdapters.put(Nationality.class, new Nationality_Container(holder, this));
  }

  /**
   * Links this definition back to the annotated DedCDataBase class, the class whose definition
   * this is.
   */
  @Override
  public final Class getAssociatedDatabaseClassFile() {
    return DedCDataBase.class;
  }

  /**
   * Fixed at false, so enforcement of foreign-key constraints is not switched on for this
   * database.
   */
  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }

  /**
   * Consistency checking stays disabled. This is a constant, so no runtime setting can turn it on.
   */
  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  /**
   * Backups are reported as off. Like the other flags here, the value is hard-coded rather than
   * read from configuration.
   */
  @Override
  public final boolean backupEnabled() {
    return false;
  }

  /**
   * The schema version is the constant 1. Any change to the tables registered above needs this
   * number raised before any version comparison can see a difference.
   */
  @Override
  public final int getDatabaseVersion() {
    return 1;
  }

  /**
   * Returns the same string as the associated class's simple name. The string is fixed here,
   * separately from the class reference returned above.
   */
  @Override
  public final String getDatabaseName() {
    return "DedCDataBase";
  }

  /**
   * Returns false, so the database is not marked as memory-only. Together with the name above,
   * this describes a named, persistent database.
   */
  @Override
  public final boolean isInMemory() {
    return false;
  }
}
