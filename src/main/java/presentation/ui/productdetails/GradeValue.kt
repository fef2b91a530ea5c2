package presentation.ui.productdetails

// Data classes
data class GradeValue(
    val title: String,
    val description: String
)
