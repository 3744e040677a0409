/*
 * Runnable that passes its stored owner to one of three static methods of the owner's class when
 * run, picked by the action code fixed at construction: 0, 1, or any other value.
 */
package unnamed;

public final class ActionRunnable2 implements Runnable{
   public final int action;
    public final com.applovin.impl.y4 owner;

    public ActionRunnable2(com.applovin.impl.y4 owner, int action) {
        this.action = action;
        this.owner = owner;
        
    }

    @Override
    public final void run() {
        switch(action){
                case 0:
                com.applovin.impl.y4.d(owner);
                break;
                case 1:
                com.applovin.impl.y4.g(owner);
                break;
                default:
                com.applovin.impl.y4.h(owner);
                break;
        }
    }
}
