/*
 * Turns a SearchView into an Observable of query strings. Each text change is emitted, and
 * submitting a query completes the stream. Calling this again on the same view replaces the
 * earlier listener.
 */
package com.eldavel.rx

import androidx.appcompat.widget.SearchView
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Observable

class RxSearchObservable {

    companion object {
        fun fromView(searchView: SearchView): Observable<String> {

            val subject = PublishSubject.create<String>()

            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Completing the subject ends the stream, and PublishSubject ignores later
                    // onNext calls, so typing after a submit emits nothing.
                    subject.onComplete()
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    subject.onNext(newText)
                    return true
                }
            })

            return subject
        }
    }
}
