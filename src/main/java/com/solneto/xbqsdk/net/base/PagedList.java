/*
 * Generic class with no fields or methods; T is declared but not used inside it.
 */
package com.solneto.xbqsdk.net.base;

public class PagedList<T> {
}
