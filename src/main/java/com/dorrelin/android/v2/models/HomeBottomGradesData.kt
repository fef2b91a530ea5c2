/*
 * Mutable holder for one grade entry: an integer icon, a color string and four texts.
 */
package com.dorrelin.android.v2.models

data class HomeBottomGradesData (
    var gradeIcon: Int,
    var gradeColor: String,
    var gradeTitle: String,
    var gradeDescription: String,
    var gradeTypeOne: String,
    var gradeTypeTwo: String
)
