/*
 * Returns the string provided by TaskViewModel_HiltModules.KeyModule, failing at once if that
 * provider returns null.
 */
package com.valvolio.docconvertandroidu2.ui;

import dagger.internal.Preconditions;

public final class TaskViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TaskViewModel_HiltModules.KeyModule.provide());
  }
}
