// Helper missing from unnamed/, written from its caller (NewsBottomSheetFragment.onComplete): it
// is handed nothing but its type, and its body is nowhere in the tree, so it does nothing.
package unnamed

internal class SharedRunnable(val type: Int) : Runnable {
  override fun run() {
  }
}
