package android.print

import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import java.io.File

/**
 * Writes a print adapter's document (a WebView page) to a PDF file without the system print
 * dialog. It stands in android.print because the SDK keeps the result callbacks' constructors to
 * that package.
 */
class PdfPrinter(private val printAttributes: PrintAttributes) {

    interface Callback {
        fun success(path: String)
        fun onFailure()
        fun onProcess()
    }

    /**
     * Lays the document out with printAttributes, then writes every page to path/fileName.
     * success gets the absolute path of the file.
     */
    fun print(printAdapter: PrintDocumentAdapter, path: File, fileName: String, callback: Callback) {
        callback.onProcess()
        printAdapter.onLayout(null, printAttributes, null, object : PrintDocumentAdapter.LayoutResultCallback() {
            override fun onLayoutFinished(info: PrintDocumentInfo?, changed: Boolean) {
                path.mkdirs()
                val file = File(path, fileName)
                val output = ParcelFileDescriptor.open(
                    file,
                    ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_TRUNCATE or ParcelFileDescriptor.MODE_READ_WRITE
                )
                printAdapter.onWrite(arrayOf(PageRange.ALL_PAGES), output, CancellationSignal(), object : PrintDocumentAdapter.WriteResultCallback() {
                    override fun onWriteFinished(pages: Array<out PageRange>?) {
                        output.close()
                        callback.success(file.absolutePath)
                    }

                    override fun onWriteFailed(error: CharSequence?) {
                        output.close()
                        callback.onFailure()
                    }
                })
            }

            override fun onLayoutFailed(error: CharSequence?) {
                callback.onFailure()
            }
        }, null)
    }
}
