/*
 * Outcome of downloadPdf; errorMessage can be set even when success is true.
 */
package pdfdownload

interface PdfDownloadResult {
    val success: Boolean
    val filePath: String?
    val errorMessage: String?
}
