/*
 * Back-stack listener that calls the header fragment's b.i with true exactly when the child
 * manager's d is null or empty.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceHeaderFragmentCompat

class PreferenceBackStackListener(@JvmField val headerFragment: PreferenceHeaderFragmentCompat) :
    FragmentManager.OnBackStackChangedListener {
    override fun a() {
        headerFragment.b!!.i((headerFragment.childFragmentManager.d?.size ?: 0) == 0)
    }
}
