/*
 * Builds the platform event logger from the application context held by AppAndActivityContext.
 */
package analytics

import elvivan.AppAndActivityContext

internal fun provideEventLogger(): EventLogger = AndroidEventLogger(AppAndActivityContext.getAppContext())
