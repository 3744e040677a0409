/*
 * Click listener that forwards its SearchView and the clicked view to one of three static
 * SearchView methods, chosen by the action code: 0, 1, or any other value.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final int action;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int action) {
        this.action = action;
        this.searchView = searchView;
        
    }

    @Override
    public final void onClick(View v) {
        switch(action){
            case 0:
            SearchView.j(searchView, v);
            break;
            case 1:
            SearchView.f(searchView, v);
            break;
            default:
            SearchView.a(searchView,v);
            break;
        }
    }
}
