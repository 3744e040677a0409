// Stand-in for the Calldorado SDK's registry of the receiver chain's listeners: the news listener
// that is handed an article's text once it is saved.
package com.calldorado.receivers.chain;

public class ChainRegistry {
    public interface NewsListener {
        void onContent(String content);
    }

    public static NewsListener newsListener;
}
