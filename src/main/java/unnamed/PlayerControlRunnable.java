package unnamed;

// Runnables posted into player control views; each delegates to one control-view method, chosen by type.
public final class PlayerControlRunnable implements Runnable {

    public final int type;
    public final com.applovin.exoplayer2.ui.d view;

    /**
     * 0 runs the static u on the view, and any other value calls a on it.
     */
    public PlayerControlRunnable(com.applovin.exoplayer2.ui.d view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public void run() {
        // Any nonzero type takes the default branch.
        switch (type) {
            case 0:
                com.applovin.exoplayer2.ui.d.u(view);
                break;
            default:
                view.a();
                break;
        }
    }

}
