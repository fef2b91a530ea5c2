/*
 * Distinguishes the two kinds of picker: image or document.
 */
package presentation.ui.orders

enum class PickerType {
    IMAGE,
    DOCUMENT
}
