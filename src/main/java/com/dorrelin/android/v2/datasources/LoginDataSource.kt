/*
 * Declares LoginDataSource, a class with no members, constructor parameters or behavior.
 */
package com.dorrelin.android.v2.datasources

class LoginDataSource
