package com.raizlabs.android.dbflow.config;

/**
 * The app's database holder, loaded by FlowManager.init. Creating a database definition registers
 * its tables in this holder.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
  public GeneratedDatabaseHolder() {
    new DedCDataBaseDedCDataBase_Database(this);
  }
}
