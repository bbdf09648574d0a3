/*
 * Creates TaskViewModel instances for Dagger from a single DocConvertDatabase provider. get
 * resolves the database on each call and forwards it to newInstance. newInstance builds the view
 * model directly from a database the caller already holds.
 */
package com.valvolio.docconvertandroidu2.ui;

import com.valvolio.docconvertandroidu2.db.DocConvertDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskViewModel_Factory implements Factory<TaskViewModel> {
  private final Provider<DocConvertDatabase> dbProvider;

  public TaskViewModel_Factory(Provider<DocConvertDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TaskViewModel get() {
    // If the provider throws, the exception propagates and no TaskViewModel is created.
    return newInstance(dbProvider.get());
  }

  public static TaskViewModel_Factory create(Provider<DocConvertDatabase> dbProvider) {
    return new TaskViewModel_Factory(dbProvider);
  }

  public static TaskViewModel newInstance(DocConvertDatabase db) {
    return new TaskViewModel(db);
  }
}
