/*
 * Declares an empty final class with no fields or methods.
 */
package com.dorrelin.android.v2;

public final class CartlowApplication_ComponentTreeDeps {
}
