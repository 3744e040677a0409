/*
 * Runnable that stores a target object and an int argument. When run, it casts the object to the
 * type chosen by kind and hands it the argument. For kind 1, the argument is the reason code
 * reported to a ResourcesCompat.FontCallback as a failed font fetch.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;

import com.applovin.impl.tb;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class IntArgRunnable implements Runnable {
	public final int arg;
	    public final int kind;
		public final Object obj;
	     public IntArgRunnable(int arg, int kind, Object obj) {
			this.kind = kind;
			this.obj = obj;
			this.arg = arg;
		}

	  @Override
	  public final void run() {
		  	// obj must be of the type that kind expects, or the cast throws ClassCastException.
		  	switch(kind){
				case 0: 
				MaxAdPlacer.a((MaxAdPlacer)obj,this.arg);
				break;
				case 1: 
				((ResourcesCompat.FontCallback)obj).onFontRetrievalFailed(this.arg);
				break;
				case 2: 
				SideSheetBehavior.b((SideSheetBehavior)obj,this.arg);
				break;
				case 3: 
				com.applovin.impl.adview.a_2.s((com.applovin.impl.adview.a_2)obj,this.arg);
				break;
				case 4: 
				com.applovin.impl.sdk.f.b((com.applovin.impl.sdk.f.a_2)obj,this.arg);
				break;
				default: 
				tb.c((tb)obj,this.arg);
				break;
		  	}
	  }
    
}
