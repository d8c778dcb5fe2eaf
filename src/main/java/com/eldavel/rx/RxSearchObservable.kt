package com.eldavel.rx

import androidx.appcompat.widget.SearchView
import fh.a_2
import lg.f_2

class RxSearchObservable {

    companion object {
        fun fromView(searchView: SearchView): f_2<String> {

            val subject = a_2.F<String>()

            // Both callbacks return true, so the SearchView treats each event as handled here.
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    subject.e()
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Every text change is passed on, including clearing the field to an empty
                    // string.
                    subject.b(newText)
                    return true
                }
            })

            return subject
        }
    }
}
