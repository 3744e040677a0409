/*
 * Single-method callback interface that hands its implementer an AdResultSet.
 */
package unnamed;

import com.calldorado.ad.AdResultSet;

public interface AdResultListener
{
	public void onAdResult(AdResultSet adResultSet);
}
