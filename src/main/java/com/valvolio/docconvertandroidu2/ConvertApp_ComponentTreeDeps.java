/*
 * Declares an empty final class that has no fields, methods or state.
 */
package com.valvolio.docconvertandroidu2;

public final class ConvertApp_ComponentTreeDeps {
}
