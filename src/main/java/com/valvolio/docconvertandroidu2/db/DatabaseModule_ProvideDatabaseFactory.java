/*
 * Forwards to DatabaseModule.provideDatabase with the given context and returns its
 * DocConvertDatabase as is.
 */
package com.valvolio.docconvertandroidu2.db;

import android.content.Context;

public final class DatabaseModule_ProvideDatabaseFactory {
  public static DocConvertDatabase provideDatabase(DatabaseModule instance, Context dbContext) {
    return instance.provideDatabase(dbContext);
  }
}
